/*
 * Switches the bottom tabs by hiding and showing fragments in one container, so a tab keeps its
 * state while another is shown. After a re-creation, onCreate picks up the fragments the fragment
 * manager restored under the tags tab0 to tab4. Checking the first button then fires the listener,
 * which calls showTab(0).
 */
package com.welvinix.comm.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.hyphenate.tfj.R;
import com.welvinix.mvp.tfj.home.VHomeFragment;
import com.welvinix.mvp.tfj.live.VLiveFragment;
import com.welvinix.mvp.tfj.msg.VMsgFragment;
import com.welvinix.mvp.tfj.per.VPerFragment2;
import com.welvinix.mvp.tfj.shop.category.VCategoryFragment;

/**
 * The home page: a bottom bar of tabs (home, live, mall, messages, mine), each a fragment that is
 * created when first chosen and kept while the page lives.
 */
public class HomePageActivity extends AppCompatActivity {
    private static final int[] TAB_IDS = {R.id.rb_home, R.id.rb_live, R.id.rb_shop, R.id.rb_msg, R.id.rb_per};
    /**
     * Null slots are tabs not yet created; indexes follow TAB_IDS.
     */
    private final Fragment[] tabs = new Fragment[TAB_IDS.length];
    /**
     * -1 matches no tab, so the first showTab always runs.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        // Reusing restored fragments keeps showTab from adding a second copy under the same tag.
        for (int i = 0; i < TAB_IDS.length; i++) tabs[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
        RadioGroup bar = findViewById(R.id.rg_tab);
        bar.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TAB_IDS.length; i++) if (TAB_IDS[i] == checkedId) showTab(i);
        });
        bar.check(TAB_IDS[0]);
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return VHomeFragment.newInstance();
            case 1:
                return VLiveFragment.newInstance();
            case 2:
                return VCategoryFragment.newInstance();
            case 3:
                return VMsgFragment.newInstance();
            case 4:
                return VPerFragment2.newInstance();
            default:
                // Out-of-range indexes yield null, and showTab then adds nothing.
                return null;
        }
    }

    public void showTab(int index) {
        if (index == current) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) if (i != index && tabs[i] != null) ft.hide(tabs[i]);
        if (tabs[index] == null) {
            tabs[index] = createTab(index);
            if (tabs[index] != null) ft.add(R.id.fl_tab_content, tabs[index], "tab" + index);
        } else {
            ft.show(tabs[index]);
        }
        // Allowing state loss keeps a switch made after the state was saved from throwing.
        ft.commitAllowingStateLoss();
        current = index;
    }
}
