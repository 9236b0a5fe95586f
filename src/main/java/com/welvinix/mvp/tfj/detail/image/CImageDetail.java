/*
 * Declares empty presenter and view interfaces that extend the base MVP contracts.
 */
package com.welvinix.mvp.tfj.detail.image;

import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;

public interface CImageDetail {

    interface IPImageDetail extends IBasePresenter {

    }

    interface IVImageDetail extends IBaseView {

    }

}
