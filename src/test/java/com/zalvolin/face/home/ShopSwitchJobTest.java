package com.zalvolin.face.home;

import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.zalvolin.face.R;
import com.zalvolin.face.view.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

/** Job 8: the shop picked in the title's selector is the one the dashboard shows. */
public class ShopSwitchJobTest extends HomeTestBase {

    @Test
    public void pickingAnotherShopReloadsTheDashboardForIt() throws Exception {
        MainActivity main = openDashboard(1, "");
        assertDashboardShows(main, 101);
        assertNotEquals(serverDashboard(101), serverDashboard(102));

        PopupWindow selector = openShopSelector(main);
        RecyclerView list = selector.getContentView().findViewById(R.id.recycler_view);
        list.getChildAt(rows(list).indexOf("小猫咖啡(湖滨店)")).performClick();

        assertFalse(selector.isShowing());
        assertEquals("小猫咖啡(湖滨店...", main.titleBar.getTitleView().getText().toString());
        assertEquals(Integer.valueOf(102), main.shop.shop_id);
        assertDashboardShows(main, 102);
    }
}
