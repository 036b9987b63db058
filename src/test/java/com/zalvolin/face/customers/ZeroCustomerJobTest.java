/*
 * Tests the 7-day and 30-day arrival lists, each reached from a dashboard block of three counts:
 * all, new and old. For each block it checks that new plus old equals all. It then checks that the
 * all list holds that many rows, with the right number labelled new, and that a refresh shrinks it
 * back to one page. The new and old lists must each hold their count, label every row with their
 * kind, and together give exactly the customer set of the all list. The second test opens the
 * 7-day list for an empty new shop and checks the no-data view until a detection and refresh bring
 * one row.
 */
package com.zalvolin.face.customers;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalvolin.face.R;
import com.zalvolin.face.bean.CustomerInfoBean;
import com.zalvolin.face.view.activity.MainActivity;
import com.zalvolin.face.view.activity.ZeroCustomerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 11: the customers come in within 7 and 30 days, all / new / old, from the dashboard. */
public class ZeroCustomerJobTest extends CustomerTestBase {

    @Test
    public void arrivalsOf7And30DaysAllNewAndOld() {
        MainActivity main = openDashboard();
        View home = dashboard(main);
        // Each row of blocks is one window, in the same order as titles. Column 0 is the all
        // count, column 1 new and column 2 old.
        int[][] blocks = {{R.id.tv_business_area1, R.id.tv_business_area2, R.id.tv_business_area3},
                {R.id.tv_city_area1, R.id.tv_city_area2, R.id.tv_city_area3}};
        String[] titles = {"7天到店客户", "30天到店客户"};
        for (int w = 0; w < 2; w++) {
            // The all count leads with its number while the new and old counts end with it, hence
            // two parsers. For example, "新客户(人)：  4" gives 4.
            int all = leadingNumber(text(home, blocks[w][0]));
            int fresh = lastNumber(text(home, blocks[w][1]));
            int old = lastNumber(text(home, blocks[w][2]));
            assertEquals(all, fresh + old);
            // Both parts must be non-empty, or the split checks below would prove little.
            assertTrue(fresh > 0 && old > 0);

            ZeroCustomerActivity a = tapAndOpen(home.findViewById(blocks[w][0]), ZeroCustomerActivity.class);
            waitForList(a);
            assertEquals(titles[w], a.titleBar.getTitleView().getText().toString());
            assertEquals(all, loadAll(a));
            Set<Integer> allIds = ids(this.<CustomerInfoBean>data(a));
            int shownNew = 0;
            RecyclerView list = a.findViewById(R.id.recycler_view);
            // row() scrolls to each position, so rows beyond the first screen are bound before
            // their label is read.
            for (int i = 0; i < all; i++) {
                if ("新客户".equals(text(row(list, i), R.id.tv_info))) shownNew++;
            }
            assertEquals(fresh, shownNew);
            pullDown(a);
            // A refresh restarts at page 1: an all count of 45 gives 20 rows, a count of 12 gives
            // 12.
            assertEquals(Math.min(20, all), rows(a));

            String[] kinds = {"新客户", "老客户"};
            int[] counts = {fresh, old};
            Set<Integer> union = new HashSet<>();
            // Column k + 1 picks the new count first, then the old.
            for (int k = 0; k < 2; k++) {
                ZeroCustomerActivity part = tapAndOpen(home.findViewById(blocks[w][k + 1]), ZeroCustomerActivity.class);
                waitForList(part);
                // A part's title joins the window and the kind with a blank line, for example
                // "7天到店客户\n\n新客户".
                assertEquals(titles[w] + "\n\n" + kinds[k], part.titleBar.getTitleView().getText().toString());
                assertEquals(counts[k], loadAll(part));
                RecyclerView rows = part.findViewById(R.id.recycler_view);
                for (int i = 0; i < counts[k]; i++) {
                    assertEquals(kinds[k], text(row(rows, i), R.id.tv_info));
                }
                union.addAll(ids(this.<CustomerInfoBean>data(part)));
            }
            // Set equality means every customer of the all list appears in one of the parts, and
            // no part brings in anyone outside it.
            assertEquals("new and old make up all", allIds, union);
        }
    }

    /** A shop nobody came to in 7 days: the list says so, until a refresh brings one who came in. */
    @Test
    public void anEmptyListShowsTheNoDataViewUntilARefreshBringsRows() {
        login("zhangsan", "123456");
        int shopId = newShop("小猫咖啡(新店)").shop_id;

        Intent intent = new Intent(app, ZeroCustomerActivity.class).putExtra("type", 1)
                .putExtra("newCustomer", 2).putExtra("shopId", shopId).putExtra("title", "7天到店客户");
        ZeroCustomerActivity a = Robolectric.buildActivity(ZeroCustomerActivity.class, intent).setup().get();
        waitForList(a);
        assertEquals(0, rows(a));
        assertTrue(noDataShown(a));

        server.detect(1, shopId, 1);
        pullDown(a);
        assertEquals(1, rows(a));
        assertFalse(noDataShown(a));
    }

    /**
     * Collecting into a Set drops repeated user ids, so comparisons with it test membership, not
     * row counts.
     */
    private static Set<Integer> ids(List<CustomerInfoBean> rows) {
        Set<Integer> ids = new HashSet<>();
        for (CustomerInfoBean c : rows) ids.add(c.user_id);
        return ids;
    }
}
