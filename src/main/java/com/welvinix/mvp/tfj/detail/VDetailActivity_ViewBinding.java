/*
 * Attaches a VDetailActivity's widget fields to views found by resource id, and routes clicks on
 * twelve of those views to the activity's single onViewClicked method. The constructor walks a
 * fixed list of ids in the source view tree, casts each view to the field's declared widget type
 * and assigns it straight into the activity. For each clickable view it also keeps the untyped
 * View in a private field here, so the listener can be removed later. unbind reverses both steps:
 * it nulls every assigned activity field, then detaches and forgets each listener, and it may
 * succeed only once per instance.
 */
package com.welvinix.mvp.tfj.detail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.hyphenate.tfj.R;
import com.welvinix.widget.RoundAngleImageView;

/**
 * Implements the library's Unbinder contract, so the holder of this object calls unbind to release
 * the views; nothing here calls it automatically.
 */
public class VDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, so its null state also records whether
   * bindings were already cleared.
   */
  private VDetailActivity target;

  /**
   * These twelve fields hold the same views as the activity's clickable fields but as plain View,
   * because unbind nulls the activity's fields before it needs these to clear the click listeners.
   */
  private View btnBaomingView;
  private View btnTelView;
  private View imageViewTopView;
  private View imagebtnPlayView;
  private View btnMarkView;
  private View imgbtnShareView;
  private View imgbtnCouView;
  private View textViewRightView;
  private View rlLocationView;
  private View imagebtnGuideView;
  private View ivShareBgView;
  private View llVrView;

  /**
   * Convenience form for an activity: it binds against the window's decor view, so every id below
   * must be found anywhere in the window's view tree, which means the content view has to be set
   * before this runs.
   */
  @UiThread
  public VDetailActivity_ViewBinding(VDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup either assigns a field or throws, so a successful construction guarantees every
   * listed field is non-null; if a lookup fails partway, fields assigned earlier stay set and no
   * Unbinder is returned to clear them.
   */
  @UiThread
  public VDetailActivity_ViewBinding(final VDetailActivity target, View source) {
    // Stored first so that unbind can reach the same activity later; the final parameter is also
    // what each click listener below captures.
    this.target = target;

    // Reused as a scratch variable for each clickable view, holding it between the untyped lookup
    // and the cast and listener steps.
    View view;
    // findRequiredViewAsType looks the id up under source and casts the result. It throws when the
    // id is absent or the view has another type, and the quoted string only names the field in
    // that error message.
    target.btnVideo = Utils.findRequiredViewAsType(source, R.id.btn_video, "field 'btnVideo'", Button.class);
    target.btnPicture = Utils.findRequiredViewAsType(source, R.id.btn_picture, "field 'btnPicture'", Button.class);
    target.textViewPage = Utils.findRequiredViewAsType(source, R.id.textView_page, "field 'textViewPage'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.btnToggle = Utils.findRequiredViewAsType(source, R.id.btn_toggle, "field 'btnToggle'", Button.class);
    target.rlToggle = Utils.findRequiredViewAsType(source, R.id.rl_toggle, "field 'rlToggle'", RelativeLayout.class);
    target.nestView = Utils.findRequiredViewAsType(source, R.id.nestView, "field 'nestView'", NestedScrollView.class);
    target.recyclewViewIntro = Utils.findRequiredViewAsType(source, R.id.recyclewView_intro, "field 'recyclewViewIntro'", RecyclerView.class);
    target.recyclewDongtai = Utils.findRequiredViewAsType(source, R.id.recyclew_dongtai, "field 'recyclewDongtai'", RecyclerView.class);
    target.recyclewRecomm = Utils.findRequiredViewAsType(source, R.id.recyclew_recomm, "field 'recyclewRecomm'", RecyclerView.class);
    target.recyclewViewComment = Utils.findRequiredViewAsType(source, R.id.recyclewView_comment, "field 'recyclewViewComment'", RecyclerView.class);
    target.recycleViewAdvisor = Utils.findRequiredViewAsType(source, R.id.recycleView_advisor, "field 'recycleViewAdvisor'", RecyclerView.class);
    target.recyclewViewAddr = Utils.findRequiredViewAsType(source, R.id.recyclew_View_addr, "field 'recyclewViewAddr'", RecyclerView.class);
    // Only the reference is stored here; this class makes no lifecycle calls on the map view, so
    // any such calls are left to the activity.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.btnBus = Utils.findRequiredViewAsType(source, R.id.btn_bus, "field 'btnBus'", Button.class);
    target.hospital = Utils.findRequiredViewAsType(source, R.id.hospital, "field 'hospital'", Button.class);
    target.btnShop = Utils.findRequiredViewAsType(source, R.id.btn_shop, "field 'btnShop'", Button.class);
    target.btnBank = Utils.findRequiredViewAsType(source, R.id.btn_bank, "field 'btnBank'", Button.class);
    target.imageViewBuildinfo = Utils.findRequiredViewAsType(source, R.id.imageView_buildinfo, "field 'imageViewBuildinfo'", RoundAngleImageView.class);
    target.llMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
    target.rlHuxingIntro = Utils.findRequiredViewAsType(source, R.id.rl_huxing_intro, "field 'rlHuxingIntro'", RelativeLayout.class);
    target.rlDongtai = Utils.findRequiredViewAsType(source, R.id.rl_dongtai, "field 'rlDongtai'", RelativeLayout.class);
    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    target.rlAdvisor = Utils.findRequiredViewAsType(source, R.id.rl_advisor, "field 'rlAdvisor'", RelativeLayout.class);
    target.rlBuild = Utils.findRequiredViewAsType(source, R.id.rl_build, "field 'rlBuild'", RelativeLayout.class);
    // Clickable views take four steps: an untyped lookup, a checked cast into the activity field,
    // a copy kept in this class, and a listener. The message names both the field and the method,
    // so a missing id points at both uses.
    view = Utils.findRequiredView(source, R.id.btn_baoming, "field 'btnBaoming' and method 'onViewClicked'");
    target.btnBaoming = Utils.castView(view, R.id.btn_baoming, "field 'btnBaoming'", Button.class);
    btnBaomingView = view;
    // This listener drops a click that arrives before a re-enable it posts to the main thread has
    // run. The flag is shared by all such listeners, so two quick taps on different bound views
    // deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All twelve listeners call the same method and pass the tapped view, so onViewClicked can
        // tell the sources apart only through that view, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tel, "field 'btnTel' and method 'onViewClicked'");
    target.btnTel = Utils.castView(view, R.id.btn_tel, "field 'btnTel'", Button.class);
    btnTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textView_price, "field 'textViewPrice'", TextView.class);
    target.txtAddr = Utils.findRequiredViewAsType(source, R.id.txt_addr, "field 'txtAddr'", TextView.class);
    target.textViewType = Utils.findRequiredViewAsType(source, R.id.textView_type, "field 'textViewType'", TextView.class);
    target.textViewDeco = Utils.findRequiredViewAsType(source, R.id.textView_deco, "field 'textViewDeco'", TextView.class);
    target.textViewCount = Utils.findRequiredViewAsType(source, R.id.textView_count, "field 'textViewCount'", TextView.class);
    target.textViewRecom = Utils.findRequiredViewAsType(source, R.id.textView_recom, "field 'textViewRecom'", TextView.class);
    target.textViewStarttime = Utils.findRequiredViewAsType(source, R.id.textView_starttime, "field 'textViewStarttime'", TextView.class);
    target.textViewFinishtime = Utils.findRequiredViewAsType(source, R.id.textView_finishtime, "field 'textViewFinishtime'", TextView.class);
    target.textViewFee = Utils.findRequiredViewAsType(source, R.id.textView_fee, "field 'textViewFee'", TextView.class);
    // The id string and the field name need not match. Here the id textView_property_ ends in an
    // underscore, while the activity field is textViewProperty, and both the lookup and the error
    // message use those exact forms.
    target.textViewProperty = Utils.findRequiredViewAsType(source, R.id.textView_property_, "field 'textViewProperty'", TextView.class);
    target.textViewGreen = Utils.findRequiredViewAsType(source, R.id.textView_green, "field 'textViewGreen'", TextView.class);
    // Same mismatch as above: the id textView_green_rate_ fills the field textViewGreenRate.
    target.textViewGreenRate = Utils.findRequiredViewAsType(source, R.id.textView_green_rate_, "field 'textViewGreenRate'", TextView.class);
    target.textViewWuye = Utils.findRequiredViewAsType(source, R.id.textView_wuye, "field 'textViewWuye'", TextView.class);
    target.textViewKaifa = Utils.findRequiredViewAsType(source, R.id.textView_kaifa, "field 'textViewKaifa'", TextView.class);
    target.txtHuxingCount = Utils.findRequiredViewAsType(source, R.id.txt_huxing_count, "field 'txtHuxingCount'", TextView.class);
    target.txtIntro = Utils.findRequiredViewAsType(source, R.id.txt_intro, "field 'txtIntro'", TextView.class);
    target.txtDongtaiCount = Utils.findRequiredViewAsType(source, R.id.txt_dongtai_count, "field 'txtDongtaiCount'", TextView.class);
    target.txtCommentCount = Utils.findRequiredViewAsType(source, R.id.txt_comment_count, "field 'txtCommentCount'", TextView.class);
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edtComment'", EditText.class);
    target.recycleLabel = Utils.findRequiredViewAsType(source, R.id.recycle_label, "field 'recycleLabel'", RecyclerView.class);
    // A plain ImageView is bound as a click source; any View accepts a click listener, so the cast
    // type only has to match the field's declared type.
    view = Utils.findRequiredView(source, R.id.imageView_top, "field 'imageViewTop' and method 'onViewClicked'");
    target.imageViewTop = Utils.castView(view, R.id.imageView_top, "field 'imageViewTop'", ImageView.class);
    imageViewTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imagebtn_play, "field 'imagebtnPlay' and method 'onViewClicked'");
    target.imagebtnPlay = Utils.castView(view, R.id.imagebtn_play, "field 'imagebtnPlay'", ImageButton.class);
    imagebtnPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mark, "field 'btnMark' and method 'onViewClicked'");
    target.btnMark = Utils.castView(view, R.id.btn_mark, "field 'btnMark'", Button.class);
    btnMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_share, "field 'imgbtnShare' and method 'onViewClicked'");
    target.imgbtnShare = Utils.castView(view, R.id.imgbtn_share, "field 'imgbtnShare'", ImageButton.class);
    imgbtnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtAdvisorCount = Utils.findRequiredViewAsType(source, R.id.txt_advisor_count, "field 'txtAdvisorCount'", TextView.class);
    target.llYongjin = Utils.findRequiredViewAsType(source, R.id.ll_yongjin, "field 'llYongjin'", LinearLayout.class);
    target.rlLive = Utils.findRequiredViewAsType(source, R.id.rl_live, "field 'rlLive'", RelativeLayout.class);
    target.imageViewLive = Utils.findRequiredViewAsType(source, R.id.imageView_live, "field 'imageViewLive'", ImageView.class);
    target.txtLiveName = Utils.findRequiredViewAsType(source, R.id.txt_live_name, "field 'txtLiveName'", TextView.class);
    target.btnLive = Utils.findRequiredViewAsType(source, R.id.btn_live, "field 'btnLive'", Button.class);
    // Lookups need not come in layout order; views that only display data and views that take
    // clicks are interleaved here, and the order only decides which failure is reported first.
    view = Utils.findRequiredView(source, R.id.imgbtn_cou, "field 'imgbtnCou' and method 'onViewClicked'");
    target.imgbtnCou = Utils.castView(view, R.id.imgbtn_cou, "field 'imgbtnCou'", ImageButton.class);
    imgbtnCouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtYongjin = Utils.findRequiredViewAsType(source, R.id.txt_yongjin, "field 'txtYongjin'", TextView.class);
    target.txtShoufu = Utils.findRequiredViewAsType(source, R.id.txt_shoufu, "field 'txtShoufu'", TextView.class);
    // A TextView is used as a click target in the same way, with its untyped copy kept in
    // textViewRightView for unbind.
    view = Utils.findRequiredView(source, R.id.textView_right, "field 'textViewRight' and method 'onViewClicked'");
    target.textViewRight = Utils.castView(view, R.id.textView_right, "field 'textViewRight'", TextView.class);
    textViewRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The clickable target here is a RelativeLayout container rather than a single control, and
    // its listener is wired to the same onViewClicked as the others.
    view = Utils.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'onViewClicked'");
    target.rlLocation = Utils.castView(view, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    rlLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imagebtn_guide, "field 'imagebtnGuide' and method 'onViewClicked'");
    target.imagebtnGuide = Utils.castView(view, R.id.imagebtn_guide, "field 'imagebtnGuide'", ImageButton.class);
    imagebtnGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txt_company, "field 'txtCompany'", TextView.class);
    target.recycleYongjin = Utils.findRequiredViewAsType(source, R.id.recycle_yongjin, "field 'recycleYongjin'", RecyclerView.class);
    target.textViewUnit = Utils.findRequiredViewAsType(source, R.id.textView_unit, "field 'textViewUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share_bg, "field 'ivShareBg' and method 'onViewClicked'");
    target.ivShareBg = Utils.castView(view, R.id.iv_share_bg, "field 'ivShareBg'", ImageView.class);
    ivShareBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last binding in the constructor; once it returns, every field listed in unbind has been
    // assigned and every one of the twelve listener views is non-null.
    view = Utils.findRequiredView(source, R.id.ll_vr, "field 'llVr' and method 'onViewClicked'");
    target.llVr = Utils.castView(view, R.id.ll_vr, "field 'llVr'", LinearLayout.class);
    llVrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * CallSuper requires any subclass override of unbind to call this version, otherwise the field
   * clearing and listener removal below would be skipped.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, because the remaining statements still need
    // the activity after this.target becomes null.
    VDetailActivity target = this.target;
    // A second call fails loudly instead of doing nothing. This is also why the listener fields
    // below can be dereferenced without null checks: they were all set when the constructor
    // succeeded and are only cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work, so this Unbinder no longer refers to the activity and the
    // guard above rejects any later call.
    this.target = null;

    // Every field the constructor assigned is nulled in turn; activity code that reads one of
    // these fields after unbind gets null, not a detached view.
    target.btnVideo = null;
    target.btnPicture = null;
    target.textViewPage = null;
    target.btnBack = null;
    target.btnToggle = null;
    target.rlToggle = null;
    target.nestView = null;
    target.recyclewViewIntro = null;
    target.recyclewDongtai = null;
    target.recyclewRecomm = null;
    target.recyclewViewComment = null;
    target.recycleViewAdvisor = null;
    target.recyclewViewAddr = null;
    target.mapView = null;
    target.btnBus = null;
    target.hospital = null;
    target.btnShop = null;
    target.btnBank = null;
    target.imageViewBuildinfo = null;
    target.llMap = null;
    target.rlHuxingIntro = null;
    target.rlDongtai = null;
    target.rlComment = null;
    target.rlAdvisor = null;
    target.rlBuild = null;
    target.btnBaoming = null;
    target.btnTel = null;
    target.rl_top = null;
    target.llBack = null;
    target.txtName = null;
    target.textViewPrice = null;
    target.txtAddr = null;
    target.textViewType = null;
    target.textViewDeco = null;
    target.textViewCount = null;
    target.textViewRecom = null;
    target.textViewStarttime = null;
    target.textViewFinishtime = null;
    target.textViewFee = null;
    target.textViewProperty = null;
    target.textViewGreen = null;
    target.textViewGreenRate = null;
    target.textViewWuye = null;
    target.textViewKaifa = null;
    target.txtHuxingCount = null;
    target.txtIntro = null;
    target.txtDongtaiCount = null;
    target.txtCommentCount = null;
    target.edtComment = null;
    target.recycleLabel = null;
    target.imageViewTop = null;
    target.imagebtnPlay = null;
    target.btnMark = null;
    target.imgbtnShare = null;
    target.txtAdvisorCount = null;
    target.llYongjin = null;
    target.rlLive = null;
    target.imageViewLive = null;
    target.txtLiveName = null;
    target.btnLive = null;
    target.imgbtnCou = null;
    target.txtYongjin = null;
    target.txtShoufu = null;
    target.textViewRight = null;
    target.rlLocation = null;
    target.imagebtnGuide = null;
    target.txtCompany = null;
    target.recycleYongjin = null;
    target.textViewUnit = null;
    target.ivShareBg = null;
    target.llVr = null;

    // Each anonymous listener holds the activity through the captured final target, so clearing
    // the listener removes that reference from the view. The untyped copy is then dropped as well.
    btnBaomingView.setOnClickListener(null);
    btnBaomingView = null;
    btnTelView.setOnClickListener(null);
    btnTelView = null;
    imageViewTopView.setOnClickListener(null);
    imageViewTopView = null;
    imagebtnPlayView.setOnClickListener(null);
    imagebtnPlayView = null;
    btnMarkView.setOnClickListener(null);
    btnMarkView = null;
    imgbtnShareView.setOnClickListener(null);
    imgbtnShareView = null;
    imgbtnCouView.setOnClickListener(null);
    imgbtnCouView = null;
    textViewRightView.setOnClickListener(null);
    textViewRightView = null;
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
    imagebtnGuideView.setOnClickListener(null);
    imagebtnGuideView = null;
    ivShareBgView.setOnClickListener(null);
    ivShareBgView = null;
    // Final pair; after it this object holds no views, no listeners and no activity, and further
    // unbind calls throw at the guard above.
    llVrView.setOnClickListener(null);
    llVrView = null;
  }
}
