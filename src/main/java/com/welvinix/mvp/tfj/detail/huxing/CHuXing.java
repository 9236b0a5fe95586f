/*
 * Pairs a view contract with a presenter contract; neither adds members to its base interface.
 */
package com.welvinix.mvp.tfj.detail.huxing;

import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;

public interface CHuXing {
    interface IVHuXing extends IBaseView {
    }

    interface IPHuXing extends IBasePresenter {
    }
}
