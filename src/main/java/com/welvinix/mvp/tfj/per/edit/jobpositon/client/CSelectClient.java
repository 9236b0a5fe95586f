/*
 * Pairs empty view and presenter contracts that add nothing to the base MVP interfaces.
 */
package com.welvinix.mvp.tfj.per.edit.jobpositon.client;

import com.welvinix.mvp.base.IBasePresenter;
import com.welvinix.mvp.base.IBaseView;

public interface CSelectClient {

  interface IVSelectClient extends IBaseView {
    
  }

  interface IPSelectClient extends IBasePresenter {
    
  }
}
