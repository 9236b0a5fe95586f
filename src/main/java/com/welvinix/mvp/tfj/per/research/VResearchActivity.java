/*
 * Screen that collects a star rating and a text comment, then submits them with the stored token
 * and the userId taken from the launching intent. The rating bar listener keeps stars current. A
 * submit click checks the text, shows the loading view and calls the presenter. callbackadd hides
 * loading, shows the server message, and closes the screen only when the code is 1.
 */
package com.welvinix.mvp.tfj.per.research;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.utils.SysUtils;

/**
 * Description：问卷调查
 */
public class VResearchActivity extends BaseActivity<PResearchImpl> implements CResearch.IVResearch {

  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.rating_star)
  RatingBar ratingStar;
  @BindView(R.id.edit_text)
  EditText editText;
  @BindView(R.id.btn_submit)
  Button btnSubmit;
  /**
   * Last value reported by the rating bar; it stays 0 if the user never touches the bar, and it is
   * sent as text, e.g. 3.5f becomes "3.5".
   */
  private  float stars=0;
  private  String userId="";
  @Override
  public int setContentViewId() {
    return R.layout.activity_research;
  }

  @Override
  protected void initView() {
    super.initView();
    setTitleText("问卷调查");
    Intent intent = getIntent();
    if (intent!=null){
      // getStringExtra returns null when the extra is absent, so userId can become null here
      // despite its empty default.
      userId= intent.getStringExtra("userId");
    }
    ratingStar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
      @Override
      public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
        stars=v;
      }
    });

  }

  @Override
  public void createPresenter() {
    mPresenter = new PResearchImpl(mContext, this);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The annotated fields and the click handler are injected here, after the base onCreate has
    // run.
    ButterKnife.bind(this);
  }

  @OnClick({R.id.tv_title, R.id.btn_submit})
  public void onViewClicked(View view) {
    switch (view.getId()) {

    // Clicks on tv_title also reach this method but fall through to the default branch.
    case R.id.btn_submit:
      String s = editText.getText().toString();
      // Only empty text is rejected; whitespace-only text passes, and a rating of 0 is accepted.
      if (TextUtils.isEmpty(s)){
        showToast("请输入评价");
        return;
      }
      loadingView(true, "");
      mPresenter.addReseach(SysUtils.getToken(),userId, String.valueOf(stars),s);
      break;
    default:
      break;
    }
  }

  @Override
  public void callbackadd(Result result) {
    loadingView(false, "");
    showToast(result.getMsg());
    if(result.getCode()==1){//成功
      finish();
    }
  }
}
