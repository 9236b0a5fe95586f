/*
 * Screen for editing three time settings, each made of a day, an hour and a minute. On start it
 * fills the option lists, builds one three-column picker shared by all three groups, and asks the
 * presenter for the saved values. callBackGetTime then copies those values into the nine int
 * fields and their labels. Tapping any item of a group sets checkIndex and opens the picker at
 * that group's current values; confirming writes the picked values back into that group only.
 * Submit sends all nine fields through the presenter, and the reply message is shown as a toast.
 */
package com.welvinix.mvp.tfj.per.edit.baobei.time;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hyphenate.tfj.R;
import com.welvinix.comm.bean.Result;
import com.welvinix.mvp.base.BaseActivity;
import com.welvinix.mvp.tfj.per.edit.baobei.bean.TimePickerBean;
import com.welvinix.utils.SysUtils;
import com.welvinix.widget.TimePickItem;

import java.util.ArrayList;

public class VEditBaoBeiTimeActivity extends BaseActivity<PEditBaoBeiTimeImpl> implements CEditBaoBeiTime.IVEditBaoBeiTime {
    @BindView(R.id.timePickerDay1)
    TimePickItem timePickerDay1;
    @BindView(R.id.timePickerHour1)
    TimePickItem timePickerHour1;
    @BindView(R.id.timePickerMinute1)
    TimePickItem timePickerMinute1;
    @BindView(R.id.timePickerDay2)
    TimePickItem timePickerDay2;
    @BindView(R.id.timePickerHour2)
    TimePickItem timePickerHour2;
    @BindView(R.id.timePickerMinute2)
    TimePickItem timePickerMinute2;
    @BindView(R.id.timePickerDay3)
    TimePickItem timePickerDay3;
    @BindView(R.id.timePickerHour3)
    TimePickItem timePickerHour3;
    @BindView(R.id.timePickerMinute3)
    TimePickItem timePickerMinute3;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Each list is built so that an entry's position equals its value, which lets stored values be
     * used directly as picker positions and picker positions map back to the same numbers.
     */
    private ArrayList<TimePickerBean> days=new ArrayList<>();
    private ArrayList<TimePickerBean> hours=new ArrayList<>();
    private ArrayList<TimePickerBean> minutes=new ArrayList<>();
    private OptionsPickerView pvNoLinkOptions;//创建时间选择器需要用到的参数

    /**
     * Selects which group (1 to 3) the next confirmed picker selection is written to; showPicker
     * sets it before the picker is shown.
     */
    private  int checkIndex=1;
    /**
     * The nine values start at 0 and stay 0 until the load callback or a pick changes them, so
     * submitting before the load finishes sends zeros.
     */
    private int day1=0;
    private int day2=0;
    private int day3=0;
    private int hour1=0;
    private int hour2=0;
    private int hour3=0;
    private int minute1=0;
    private int minute2=0;
    private int minute3=0;
    @Override
    protected void initView() {
        super.initView();
        setTitleText("设置报备时间");

        initPicker();

        // The loading view stays up until callBackGetTime hides it.
        loadingView(true,"");
        mPresenter.getTime(SysUtils.getToken());
    }

    public void initPicker(){
        addData();
        // This listener runs when a selection is confirmed; the three wheel positions are mapped
        // back to values through the lists.
        pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                switch (checkIndex) {
                    case 1:
                        // For example, choosing the third row of the day column gives options1 =
                        // 2, which maps to value 2, so day1 = 2 and the label shows "2".
                        day1 = days.get(options1).getValue();
                        hour1 = hours.get(option2).getValue();
                        minute1 = minutes.get(options3).getValue();
                        setTime(timePickerDay1, day1);
                        setTime(timePickerHour1, hour1);
                        setTime(timePickerMinute1, minute1);
                        break;
                    case 2:
                        day2 = days.get(options1).getValue();
                        hour2 = hours.get(option2).getValue();
                        minute2 = minutes.get(options3).getValue();
                        setTime(timePickerDay2, day2);
                        setTime(timePickerHour2, hour2);
                        setTime(timePickerMinute2, minute2);
                        break;
                    case 3:
                        day3 = days.get(options1).getValue();
                        hour3 = hours.get(option2).getValue();
                        minute3 = minutes.get(options3).getValue();
                        setTime(timePickerDay3, day3);
                        setTime(timePickerHour3, hour3);
                        setTime(timePickerMinute3, minute3);
                        break;

                }

            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();

        // The three columns are independent, so every day offers the same 24 hours and 60 minutes.
        pvNoLinkOptions.setNPicker(days, hours, minutes);//三级选择器

        pvNoLinkOptions.setSelectOptions(0, 0, 0);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_editbaobeitime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields and @OnClick handlers are not bound before this call, so they are
        // unusable until it runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.timePickerDay1, R.id.timePickerHour1, R.id.timePickerMinute1, R.id.timePickerDay2,
            R.id.timePickerHour2, R.id.timePickerMinute2,R.id.timePickerDay3,R.id.timePickerHour3, R.id.timePickerMinute3, R.id.btn_submit})
    public void onViewClicked(View view) {
        // All three items of a group open the same picker, so tapping the day, hour or minute item
        // of group 1 behaves identically.
        switch (view.getId()) {
            case R.id.timePickerDay1:
            case R.id.timePickerHour1:
            case R.id.timePickerMinute1:
                showPicker(1);
                // showPicker first resets the wheels to 0,0,0 and shows the picker; this call then
                // moves them to the group's current values. That works because value equals
                // position, so for example hour1 = 14 selects row 14, labelled "14时". Stored
                // values must stay within the list ranges for this to hold.
                pvNoLinkOptions.setSelectOptions(day1,hour1,minute1);
                break;
            case R.id.timePickerDay2:
            case R.id.timePickerHour2:
            case R.id.timePickerMinute2:
                showPicker(2);
                pvNoLinkOptions.setSelectOptions(day2,hour2,minute2);
                break;
            case R.id.timePickerDay3:
            case R.id.timePickerHour3:
            case R.id.timePickerMinute3:
                showPicker(3);
                pvNoLinkOptions.setSelectOptions(day3,hour3,minute3);
                break;
            case R.id.btn_submit:
                loadingView(true,"");
                Log.i(TAG, JSONObject.toJSONString(day3));
                Log.i(TAG, JSONObject.toJSONString(hour3));
                Log.i(TAG, JSONObject.toJSONString(minute3));
                // All nine values are sent every time, including groups the user did not change.
                mPresenter.setTime(SysUtils.getToken(),day1,hour1,minute1,day2,hour2,minute2,day3,hour3,minute3);
                break;
        }
    }

    public void showPicker(int index){
        checkIndex=index;
        // The reset to 0,0,0 is immediately replaced by the caller's own setSelectOptions with the
        // group's values.
        pvNoLinkOptions.setSelectOptions(0,0,0);

        pvNoLinkOptions.show();
    }

    /**
     * Builds 31 days (0 to 30), 24 hours (0 to 23) and 60 minutes (0 to 59), each labelled with
     * its number plus a unit suffix and storing that same number as its value.
     */
    public void addData(){
        for (int i = 0; i < 31; i++) {
            days.add(new TimePickerBean(String.valueOf(i)+"天",i));
        }
        for (int i = 0; i < 24; i++) {
            hours.add(new TimePickerBean(String.valueOf(i)+"时",i));
        }
        for (int i = 0; i < 60; i++) {
            minutes.add(new TimePickerBean(String.valueOf(i)+"分",i));
        }
    }

    @Override
    public void callBackGetTime(Result<TimeSetBean> data) {
        loadingView(false,"");
        // The loading view is hidden whatever the result. Only code 1 copies values in; any other
        // code leaves the fields and labels as they were.
        if (data.getCode()==1){
            TimeSetBean timeSetBean=data.getData();
            // When data is null, the current values, which default to 0, remain on screen.
            if (timeSetBean!=null) {
                day1 = timeSetBean.getDay1();
                hour1 = timeSetBean.getHour1();
                minute1 = timeSetBean.getMinute1();
                setTime(timePickerDay1, day1);
                setTime(timePickerHour1, hour1);
                setTime(timePickerMinute1, minute1);

                day2 = timeSetBean.getDay2();
                hour2 = timeSetBean.getHour2();
                minute2 = timeSetBean.getMinute2();
                setTime(timePickerDay2, day2);
                setTime(timePickerHour2, hour2);
                setTime(timePickerMinute2, minute2);

                day3 = timeSetBean.getDay3();
                hour3 = timeSetBean.getHour3();
                minute3 = timeSetBean.getMinute3();
                setTime(timePickerDay3, day3);
                setTime(timePickerHour3, hour3);
                setTime(timePickerMinute3, minute3);
            }
        }
    }

    @Override
    public void callBackSetTime(Result data) {
        loadingView(false,"");
        // The server's message is shown whether the save succeeded or failed; the screen stays
        // open in both cases.
        showToast(data.getMsg());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The label shows the raw number with no padding, so 5 appears as "5", not "05".
     */
    public void setTime(TimePickItem timePickItem ,int index){
        timePickItem.setNumber(String.valueOf(index));
    }

    @Override
    public void createPresenter() {
        // This activity is passed in as the view, so the presenter's callBackGetTime and
        // callBackSetTime calls come back to this screen.
        mPresenter = new PEditBaoBeiTimeImpl(mContext, this);
    }
}
