/*
 * A dialog for picking one spec from a horizontal grid and a quantity limited by that spec's
 * stock. getNewInstance hands the specs, selected index and count to the constructor and also into
 * the arguments, and initArgument reloads them so a re-created dialog starts from the same state.
 * The grid adapter, the plus and minus buttons and confirm all share checkIndex, count and store.
 * Tapping a cell moves the selection, loads that spec's stock into store and resets count to 1.
 */
package com.welvinix.comm.fragment;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.tfj.R;
import com.hyphenate.tfj.live.ui.base.BaseShareFragment;
import com.welvinix.comm.fragment.listener.ISpecListener;
import com.welvinix.mvp.tfj.shop.bean.SpecBean;
import com.welvinix.utils.MyGridLayoutManager;
import com.welvinix.utils.SysUtils;
import com.welvinix.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog for choosing one spec and a quantity. The result goes back through
 * specListener.callBackSpec with the spec, count and index.
 */
public class SpecDialog extends BaseShareFragment {
    private ISpecListener specListener;

    /**
     * The minus button keeps count at 1 or more, and the plus button keeps it at store or less.
     */
    private int count = 1;
    /**
     * The pixel width of each grid cell, set in initView before the adapter binds any cell.
     */
    private int width = 0;
    private int checkIndex = -1;
    /**
     * The stock of the selected spec, used as the upper bound for count.
     */
    private int store = 1;
    private TextView btn_add;
    private Button btn_minus;
    private TextView tv_count;
    private Button btn_confirm;
    private ImageView iv_close;
    private List<SpecBean> specBeans = new ArrayList<>();
    /**
     * An inner-class adapter that reads width and checkIndex from this dialog and writes
     * checkIndex, store and count back when a cell is tapped.
     */
    private SpecAdapter specAdapter = new SpecAdapter();
    RecyclerView recycle_spec;
    /**
     * checkIndex -1 means nothing is selected. getNewInstance also puts the specs, index and count
     * in the arguments, and a re-created dialog reads them from there.
     */
    public SpecDialog() {
    }

    public SpecDialog(ISpecListener specListener, List<SpecBean> specBeans, int checkIndex, int count) {
        this.specListener = specListener;
        this.specBeans = specBeans;
        this.count = count;
        this.checkIndex = checkIndex;
    }


    public static SpecDialog getNewInstance(ISpecListener specListener, List<SpecBean> specBeans, int checkIndex, int count) {
        SpecDialog specDialog = new SpecDialog(specListener, specBeans, checkIndex, count);
        Bundle bundle = new Bundle();
        // The list is copied into an ArrayList so putSerializable gets a Serializable list
        // whatever List type was passed; each SpecBean must be serializable as well.
        bundle.putSerializable("specs", new ArrayList<>(specBeans));
        bundle.putInt("checkIndex", checkIndex);
        bundle.putInt("count", count);
        specDialog.setArguments(bundle);
        return specDialog;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_spec;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the system re-creates the dialog through the no-arg constructor, the listener falls
        // back to the host activity cast to ISpecListener.
        if (specListener == null) {
            specListener = (ISpecListener) getActivity();
        }
    }

    @Override
    public void initArgument() {
        super.initArgument();
        Bundle bundle = getArguments();
        // These values replace the ones set by the constructor, so the arguments are the single
        // source after creation.
        specBeans = (List<SpecBean>) bundle.getSerializable("specs");
        checkIndex = bundle.getInt("checkIndex");
        count = bundle.getInt("count");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Splits the screen width into three columns minus 80dp of total spacing, using integer
        // division. For example, 1080px at density 3 gives 1080/3 - 240/3 = 360 - 80 = 280px per
        // cell.
        width = SysUtils.getScreenWidth(getActivity()) / 3 - SysUtils.dip2px(getActivity(), 80) / 3;
        // specBeans must hold at least one element. The stock limit comes from the preselected
        // spec, or the first spec if none is selected, until a cell is tapped.
        store = specBeans.get(checkIndex >= 0 ? checkIndex : 0).getStore();
        recycle_spec = findViewById(R.id.recycle_spec);
        btn_add = findViewById(R.id.btn_add);
        btn_minus = findViewById(R.id.btn_minus);
        tv_count = findViewById(R.id.tv_count);
        tv_count.setText(count + "");
        btn_confirm = findViewById(R.id.btn_confirm);
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(view -> {
            dismissAllowingStateLoss();
        });
        btn_confirm.setOnClickListener(view -> {
            // Confirm, plus and minus all do nothing but show a toast until some spec is selected.
            if (checkIndex == -1) {
                ToastUtil.showMessage(getContext(), "请选择规格");
                return;
            }
            specListener.callBackSpec(specBeans.get(checkIndex), count, checkIndex);
            dismissAllowingStateLoss();
        });
        btn_add.setOnClickListener(view -> {
            if (checkIndex == -1) {
                ToastUtil.showMessage(getContext(), "请选择规格");
                return;
            }
            // With store 3 and count 3, the check 4 > 3 blocks the increase; with count 2 it rises
            // to 3.
            if ((count + 1) > store) {
                ToastUtil.showMessage(getContext(), "购买数量不能大于库存");
                return;
            }
            count++;
            tv_count.setText(count + "");

        });
        btn_minus.setOnClickListener(view -> {
            if (checkIndex == -1) {
                ToastUtil.showMessage(getContext(), "请选择规格");
                return;
            }
            // The minimum quantity is 1, so a count of 1 is never decreased.
            if (count == 1) {
                ToastUtil.showMessage(getContext(), "至少购买一个");
                return;
            }
            count--;
            tv_count.setText(count + "");
        });
        // With HORIZONTAL orientation the span count is the number of rows. More than three specs
        // use two rows, so 5 specs fill 2 rows of up to 3 columns, and three or fewer use one row.
        MyGridLayoutManager manager = new MyGridLayoutManager(getActivity(), specBeans.size() > 3 ? 2 : 1);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recycle_spec.setLayoutManager(manager);
        recycle_spec.setAdapter(specAdapter);
        specAdapter.replaceData(specBeans);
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


    public class SpecAdapter extends BaseQuickAdapter<SpecBean, BaseViewHolder> {

        public SpecAdapter() {
            super(R.layout.item_spec);
        }

        @Override
        protected void convert(BaseViewHolder holder, SpecBean data) {
            holder.setText(R.id.tv_name, data.getName());
            LinearLayout ll_out = holder.getView(R.id.ll_out);
            ViewGroup.LayoutParams paramsFang = ll_out.getLayoutParams();
            paramsFang.width = width;
            ll_out.setLayoutParams(paramsFang);
            // A cell is highlighted when its adapter position equals checkIndex; -1 matches no
            // cell.
            boolean check = checkIndex == holder.getAdapterPosition();
            ((TextView) holder.getView(R.id.tv_name)).setTextColor(getResources().getColor(check ? R.color.white : R.color.black));
            ll_out.setBackgroundResource(check ? R.drawable.shape_background_main_12 : R.drawable.shape_background_gray_12);
            ll_out.setOnClickListener(view -> {
                // The position is read at click time, not at bind time, so it stays correct if
                // cells have moved since binding.
                checkIndex = holder.getAdapterPosition();
                // Every cell is redrawn so that the old highlight is cleared along with the new
                // one being drawn.
                notifyDataSetChanged();
                store = data.getStore();
                // Count goes back to 1 because the previous count may exceed the new spec's stock.
                count = 1;
                tv_count.setText("1");
            });
        }
    }
}
