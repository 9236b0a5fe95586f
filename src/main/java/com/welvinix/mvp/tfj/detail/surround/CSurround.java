/*
 * Surroundings screen contract; its view and presenter interfaces add no methods.
 */
package com.welvinix.mvp.tfj.detail.surround;

import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;

public interface CSurround {

    interface IVSurround extends IBaseView {

    }

    interface IPSurround extends IBasePresenter {

    }
}
