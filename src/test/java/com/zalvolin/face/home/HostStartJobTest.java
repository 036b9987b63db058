/*
 * Checks how the dashboard picks its starting shop from the values the host opens it with. With 1
 * and an empty string, the title and main.shop come from the server's shop list. With 2 and "102",
 * only shop 102 is offered. Each test then opens the title's shop selector and compares its rows.
 */
package com.zalvolin.face.home;

import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.google.gson.JsonElement;
import com.zalvolin.face.R;
import com.zalvolin.face.view.activity.MainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 1: the web host opens the app for its merchant. */
public class HostStartJobTest extends HomeTestBase {

    @Test
    public void userType1GetsAllShopsWithTheFirstPreselected() throws Exception {
        MainActivity main = openDashboard(1, "");

        // the app shows the server's list of the account's shops in reverse
        List<String> names = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        // The expected list is rebuilt from the server's own shop_info answer, so the test follows
        // whatever the data file holds; names and ids are filled in step, so index 0 of each is
        // the same shop.
        for (JsonElement s : serverGet("v1.0/shop_info").getAsJsonArray()) {
            names.add(s.getAsJsonObject().get("shop_name").getAsString());
            ids.add(s.getAsJsonObject().get("shop_id").getAsInt());
        }
        Collections.reverse(names);
        Collections.reverse(ids);
        // With a single shop, reversing would change nothing and the order check would prove
        // nothing.
        assertTrue(names.size() > 1);
        assertEquals(names.get(0), main.titleBar.getTitleView().getText().toString());
        assertEquals(ids.get(0), main.shop.shop_id);

        PopupWindow selector = openShopSelector(main);
        assertEquals(names, rows((RecyclerView) selector.getContentView().findViewById(R.id.recycler_view)));
    }

    @Test
    public void otherUserTypesGetOnlyTheHostsShop() throws Exception {
        // Here the selector must hold one row, shop 102, whatever else the account owns.
        MainActivity main = openDashboard(2, "102");

        assertEquals(Integer.valueOf(102), main.shop.shop_id);
        assertEquals("小猫咖啡(湖滨店)", main.titleBar.getTitleView().getText().toString());
        assertDashboardShows(main, 102);
        PopupWindow selector = openShopSelector(main);
        assertEquals(singletonList("小猫咖啡(湖滨店)"),
                rows((RecyclerView) selector.getContentView().findViewById(R.id.recycler_view)));
    }
}
