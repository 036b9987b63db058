/*
 * Checks that a pick in the title's shop selector drives the dashboard: the popup closes, the
 * title and main.shop change, and the dashboard shows the picked shop's data. The second test
 * first stores a new shop and calls faceSuccess, so the selector's list is fetched again before
 * the pick.
 */
package com.zalvolin.face.home;

import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.example.common.shopapp.ShopInfoBean;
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
        // The two shops must have different dashboards on the server, or
        // assertDashboardShows(main, 102) could pass without any reload.
        assertNotEquals(serverDashboard(101), serverDashboard(102));

        PopupWindow selector = openShopSelector(main);
        RecyclerView list = selector.getContentView().findViewById(R.id.recycler_view);
        // The row is found by its text, since the order comes from the server; the name's index in
        // rows(list) is used as the child index.
        list.getChildAt(rows(list).indexOf("小猫咖啡(湖滨店)")).performClick();

        assertFalse(selector.isShowing());
        // After a pick the title holds a shortened name ending in three dots, unlike the full name
        // shown at start.
        assertEquals("小猫咖啡(湖滨店...", main.titleBar.getTitleView().getText().toString());
        assertEquals(Integer.valueOf(102), main.shop.shop_id);
        assertDashboardShows(main, 102);
    }

    /** A later store session brings the list again, with a new shop: picking it selects that shop. */
    @Test
    public void aShopOfTheRefreshedListIsTheOneSelected() throws Exception {
        MainActivity main = openDashboard(1, "");
        ShopInfoBean added = newShop("小猫咖啡(西溪店)");
        main.faceSuccess();
        PopupWindow selector = openShopSelector(main);
        RecyclerView list = selector.getContentView().findViewById(R.id.recycler_view);
        // The refreshed list arrives asynchronously, so the new name is waited for before its row
        // is clicked.
        waitUntil("the refreshed list", () -> rows(list).contains(added.shop_name));

        list.getChildAt(rows(list).indexOf(added.shop_name)).performClick();
        assertEquals(added.shop_id, main.shop.shop_id);
        assertEquals("小猫咖啡(西溪店...", main.titleBar.getTitleView().getText().toString());
    }
}
