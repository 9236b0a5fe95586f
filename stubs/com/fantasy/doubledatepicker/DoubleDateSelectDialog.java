// Stand-in for DoubleDateSelectDialog: a Dialog for picking a start and an end date (yyyy-MM-dd) within the allowed
// range; tapping "开始"/"结束" chooses which end the DatePicker below edits, "确定" hands both dates to the listener.
package com.fantasy.doubledatepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DoubleDateSelectDialog extends Dialog {

    public interface OnDateSelectFinished {
        void onSelectFinished(String startDate, String endDate);
    }

    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private final String[] dates = new String[2];
    private final Button[] ends = new Button[2];
    private final DatePicker picker;
    private int editing;
    private OnDateSelectFinished onDateSelectFinished;

    public DoubleDateSelectDialog(Context context, String allowedSmallestTime, String allowedBiggestTime,
                                  String defaultChooseDate) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(context);
        picker = new DatePicker(context);
        Long min = parse(allowedSmallestTime);
        Long max = parse(allowedBiggestTime);
        if (min != null) {
            picker.setMinDate(min);
        }
        if (max != null) {
            picker.setMaxDate(max);
        }
        Long chosen = parse(defaultChooseDate);
        String first = format.format(chosen != null ? chosen : System.currentTimeMillis());
        for (int i = 0; i < 2; i++) {
            final int end = i;
            dates[i] = first;
            ends[i] = new Button(context);
            ends[i].setOnClickListener(v -> edit(end));
            row.addView(ends[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            if (dates[1].compareTo(dates[0]) < 0) {
                Toast.makeText(getContext(), "结束日期不能早于开始日期", Toast.LENGTH_SHORT).show();
                return;
            }
            dismiss();
            if (onDateSelectFinished != null) {
                onDateSelectFinished.onSelectFinished(dates[0], dates[1]);
            }
        });
        row.addView(confirm);
        root.addView(row);
        root.addView(picker);
        setContentView(root);
        edit(0);
    }

    private Long parse(String date) {
        try {
            return date == null || date.isEmpty() ? null : format.parse(date).getTime();
        } catch (ParseException e) {
            return null;
        }
    }

    /** Points the DatePicker at one end (0 start, 1 end); its changes are written to that end. */
    private void edit(final int end) {
        editing = end;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(parse(dates[end]));
        picker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), (view, y, m, d) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(y, m, d);
            dates[editing] = format.format(picked.getTime());
            label();
        });
        label();
    }

    private void label() {
        ends[0].setText((editing == 0 ? "▶ " : "") + "开始 " + dates[0]);
        ends[1].setText((editing == 1 ? "▶ " : "") + "结束 " + dates[1]);
    }

    public void setOnDateSelectFinished(OnDateSelectFinished onDateSelectFinished) {
        this.onDateSelectFinished = onDateSelectFinished;
    }
}
