/*
 * Draws the index labels in equal-height rows and maps a touch's Y to one label, then scrolls a
 * linked LinearLayoutManager to the first source entry carrying that tag. DataHelper must run on
 * the list before setmSourceDatas: tags and order come from it, and the real-index mode collects
 * tags in list order. The source list must match the adapter's rows after mHeaderViewCount header
 * rows, because the scroll target is the list index plus that count.
 */
package com.welvinix.widget.cityselect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The side index of the city list: one letter per row. Touching a letter shows it in the hint
 * view and scrolls the list to the first entry with that tag. With setNeedRealIndex(true) only the
 * tags present in the data are listed (headers first, then the letters in order).
 */
public class IndexBar extends View {
    /**
     * 27 default labels, with "#" last for entries whose pinyin does not start with a letter.
     */
    private static final List<String> LETTERS = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DataHelper mDataHelper = new DataHelper();
    /**
     * Starts as a copy of the full alphabet. It is replaced with a new list only when real-index
     * mode is on.
     */
    private List<String> mIndexDatas = new ArrayList<>(LETTERS);
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private boolean isNeedRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private int mHeaderViewCount;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 scaled pixels, converted for the screen's font scale.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setColor(0xFF666666);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Fills the pinyin and index tag of the entries that need them and sorts the list by pinyin. */
    public static class DataHelper {
        private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

        public void sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
            if (datas == null) return;
            for (BaseIndexPinyinBean bean : datas) {
                // Entries that skip pinyin, such as header beans, keep the tag they were given and
                // get no pinyin.
                if (!bean.isNeedToPinyin()) continue;
                String pinyin = pinyin(bean.getTarget());
                bean.setBaseIndexPinyin(pinyin);
                // A pinyin of "BEIJING" gives the tag "B". An empty pinyin, or one starting with a
                // digit or other non-letter, gives "#".
                String first = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1);
                bean.setBaseIndexTag(first.matches("[A-Z]") ? first : "#");
            }
            // Returns 0 whenever either entry skips pinyin. Otherwise "#" entries sort after
            // lettered ones, and the rest sort by their full pinyin string.
            Collections.sort(datas, (a, b) -> {
                if (!a.isNeedToPinyin() || !b.isNeedToPinyin()) return 0;
                if (a.getBaseIndexTag().equals("#") != b.getBaseIndexTag().equals("#")) {
                    return a.getBaseIndexTag().equals("#") ? 1 : -1;
                }
                return a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
            });
        }

        private String pinyin(String text) {
            if (text == null) return "";
            // The format is set on each call, so the shared instance always produces uppercase
            // pinyin with no tone marks and "v" for ü.
            format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
            format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            format.setVCharType(HanyuPinyinVCharType.WITH_V);
            try {
                // The "" separator and the true flag join the syllables and keep non-Chinese
                // characters. Spaces are then removed and the result is uppercased so the [A-Z]
                // tag test works.
                return PinyinHelper.toHanYuPinyinString(text, format, "", true).replace(" ", "").toUpperCase();
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // On a bad format combination the raw text is returned. Its first character still
                // goes through the [A-Z] test.
                return text;
            }
        }
    }

    public DataHelper getDataHelper() {
        return mDataHelper;
    }

    public IndexBar setmPressedShowTextView(TextView view) {
        mPressedShowTextView = view;
        return this;
    }

    /**
     * Must be set before setmSourceDatas, because that is the only place the real index list is
     * rebuilt.
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public IndexBar setHeaderViewCount(int count) {
        mHeaderViewCount = count;
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        mSourceDatas = datas;
        // In real-index mode the list must not be null. Tags are added in first-seen order with
        // duplicates and null tags dropped, so a sorted list yields its headers' tags first, then
        // the letters.
        if (isNeedRealIndex) {
            mIndexDatas = new ArrayList<>();
            for (BaseIndexPinyinBean bean : datas) {
                String tag = bean.getBaseIndexTag();
                if (tag != null && !mIndexDatas.contains(tag)) mIndexDatas.add(tag);
            }
        }
        requestLayout();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndexDatas.isEmpty()) return;
        // With a height of 540 px, no padding and 27 labels, each row is 20 px. Label 0's baseline
        // sits at 14 px, 0.7 of the row.
        float row = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexDatas.size();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, getPaddingTop() + row * i + row * 0.7f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexDatas.isEmpty()) return super.onTouchEvent(event);
        float row = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexDatas.size();
        // A touch at y 45 in 20 px rows gives index 2 ("C"). The clamp maps touches above or below
        // the bar to the first or last label.
        int index = (int) ((event.getY() - getPaddingTop()) / row);
        index = Math.max(0, Math.min(mIndexDatas.size() - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                onIndexPressed(mIndexDatas.get(index));
                break;
            // UP and CANCEL hide the hint. Returning true keeps the MOVE events coming after DOWN.
            default:
                if (mPressedShowTextView != null) mPressedShowTextView.setVisibility(GONE);
                break;
        }
        return true;
    }

    /** Shows the tag in the hint view and scrolls to the first entry that has it. */
    public void onIndexPressed(String tag) {
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(VISIBLE);
            mPressedShowTextView.setText(tag);
        }
        // The hint is still shown when no layout manager or data is set. A tag that matches no
        // entry scrolls nothing.
        if (mLayoutManager == null || mSourceDatas == null) return;
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                mLayoutManager.scrollToPositionWithOffset(i + mHeaderViewCount, 0);
                return;
            }
        }
    }
}
