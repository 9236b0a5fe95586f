/*
 * Dialog for choosing how to pay. The rl_wechat row reports 1 and the rl_alipay row reports 2 to
 * an IPayListener, matching the codes IPayListener documents, and then closes. The close icon
 * dismisses without reporting anything. The listener comes from getNewInstance or, when it is
 * missing, from the parent fragment or the host activity in onCreate.
 */
package com.welvinix.comm.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.hyphenate.tfj.R;
import com.hyphenate.tfj.live.ui.base.BaseShareFragment;
import com.welvinix.comm.callback.IPayListener;

public class PayDialog  extends BaseShareFragment{

    private RelativeLayout rl_wechat,rl_alipay;
    private IPayListener payListener;
    private ImageView iv_close;


    public static PayDialog getNewInstance(IPayListener listener) {
        PayDialog exitFragment = new PayDialog(listener);
        Bundle bundle = new Bundle();
        exitFragment.setArguments(bundle);
        return exitFragment;
    }



    public PayDialog(){
    }

    /**
     * A listener passed here is lost when the system re-creates the fragment through the
     * no-argument constructor, which is why onCreate looks for a fallback.
     */
    public PayDialog(IPayListener listener){
        this.payListener = listener;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A parent fragment that implements IPayListener is preferred over the activity. With
        // neither, the dialog closes at once, so the click handlers never run without a listener.
        if (payListener == null) {
            if (getParentFragment() instanceof IPayListener) {
                payListener = (IPayListener) getParentFragment();
            } else if (getActivity() instanceof IPayListener) {
                payListener = (IPayListener) getActivity();
            } else {
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void initArgument() {
        super.initArgument();
        getArguments();
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rl_wechat = (RelativeLayout)findViewById(R.id.rl_wechat);
        rl_alipay = (RelativeLayout)findViewById(R.id.rl_alipay);
        iv_close = (ImageView)findViewById(R.id.iv_close);
        rl_wechat.setOnClickListener(view -> {
            // The listener is called before the dismiss, so it runs while the dialog is still
            // attached.
            payListener.checkPayWay(1);
            dismissAllowingStateLoss();
        });

        rl_alipay.setOnClickListener(view -> {
            payListener.checkPayWay(2);
            dismissAllowingStateLoss();
        });


        // Closing reports no choice, so the caller gets no callback at all.
        iv_close.setOnClickListener(view -> {
            dismissAllowingStateLoss();
        });



    }

    @Override
    public void initViewModel() {
        super.initViewModel();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initData() {
        super.initData();
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay;
    }

}
