/*
 * A building tile that shows a number followed by # and a sale-status label, with a background
 * chosen by the same status code. The status-taking constructor inflates item_build and fills both
 * text views, and click handling goes to rl_out.
 */
package com.welvinix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.tfj.R;

public class BuildItemView extends LinearLayout {
    private TextView textView_number,textView_status;
    private LinearLayout rl_out;
    private Context context;
    public BuildItemView(Context context,String number,String status) {
        super(context);
        this.context=context;
        initView(context,number,status);
    }

    /**
     * This constructor skips initView, so no layout is inflated and setClick has no rl_out to use.
     */
    public BuildItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public BuildItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }
    public void initView(Context context,String number,String status) {
        LayoutInflater.from(context).inflate(R.layout.item_build, this, true);
        textView_status=findViewById(R.id.textView_status);
        textView_status.setText(getStatus(status));
        textView_number=findViewById(R.id.textView_number);
        textView_number.setBackgroundResource(getStatusBg(status));
        // A number of 12 is shown as 12#.
        textView_number.setText(number+"#");
        rl_out=findViewById(R.id.rl_out);
    }
    public void setClick(View.OnClickListener listener){
        rl_out.setOnClickListener(listener);

    }
    /**
     * Maps status codes 1, 2 and 3 to their labels and any other code to an empty string; a null
     * status throws NullPointerException, as a switch on a null String does.
     */
    public String getStatus(String status){
        String result="";
        switch (status){
            case "1":
                result="在售";
                break;
            case "2":
                result="代售";
                break;
            case "3":
                result="已售";
                break;

        }
        return result;

    }

    /**
     * Uses the same codes as getStatus; any other code yields 0, and setBackgroundResource(0)
     * leaves the number with no background.
     */
    public int getStatusBg(String status){
        int result= 0;
        switch (status){
            case "1":
                result=R.drawable.shape_background_zaishou;
                break;
            case "2":
                result=R.drawable.shape_background_daishou;
                break;
            case "3":
                result=R.drawable.shape_background_yishou;
                break;

        }
        return result;

    }
    private void initAttrs(Context context, AttributeSet attrs) {
    }
}
