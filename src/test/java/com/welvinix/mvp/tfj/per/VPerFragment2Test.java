package com.welvinix.mvp.tfj.per;

import static com.welvinix.BackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.tfj.R;
import com.welvinix.BackendRule;
import com.welvinix.Ui;
import com.welvinix.comm.activity.HomePageActivity;
import com.welvinix.mvp.tfj.per.bean.AuthMenuBean;
import com.welvinix.mvp.tfj.live.create.VStartLiveActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VPerFragment2Test {
    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void drain() {
        ShadowLooper.idleMainLooper();
    }

    /** The mine tab of the home page, once the profile of the logged-in user has loaded. */
    private HomePageActivity mineTab(String role) {
        HomePageActivity a = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        a.findViewById(R.id.rb_per).performClick();
        ShadowLooper.idleMainLooper();
        await(() -> ((TextView) tab(a).findViewById(R.id.tv_name_auth)).getText().toString().equals("已认证身份: " + role));
        return a;
    }

    /** The mine tab's own view: the home tab holds views with the same ids. */
    private static android.view.View tab(HomePageActivity a) {
        return a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VPerFragment2).findFirst().get().getView();
    }

    @Test
    public void buildingLeadStartsALiveRoomFromItsMenu() {
        backend.login("13800000004");
        HomePageActivity a = mineTab("楼盘负责人");
        RecyclerView menu = tab(a).findViewById(R.id.recyclew_highlevel);
        @SuppressWarnings("unchecked")
        List<AuthMenuBean> items = ((com.chad.library.adapter.base.BaseQuickAdapter<AuthMenuBean, ?>) menu.getAdapter()).getData();
        int live = -1;
        for (int i = 0; i < items.size(); i++) if (items.get(i).getAuthNum() == 9) live = i;
        assertEquals("添加直播", items.get(live).getAuthName());
        Ui.row(menu, live).findViewById(R.id.rl_out).performClick();
        assertEquals(VStartLiveActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
