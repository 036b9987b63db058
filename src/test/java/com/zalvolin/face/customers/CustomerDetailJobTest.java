/*
 * Opens the detail page of the customer with the most visits in shop 101's list. It checks that
 * the detail page's totals and last-seen text agree with that customer's row. It then checks that
 * the visit history is paged twenty rows at a time and runs from the newest visit down to the
 * first.
 */
package com.zalvolin.face.customers;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalvolin.face.R;
import com.zalvolin.face.bean.CustomerInfoBean;
import com.zalvolin.face.view.activity.CustomerDetailActivity;
import com.zalvolin.face.view.activity.ShopCustomerActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 12: one customer's totals, days since last seen and visit history, from the list. */
public class CustomerDetailJobTest extends CustomerTestBase {

    @Test
    public void aCustomersTotalsAndPagedHistory() {
        login("zhangsan", "123456");
        ShopCustomerActivity shopList = openShopCustomers(101, 0);
        List<CustomerInfoBean> customers = data(shopList);
        // Keeps the first customer with the highest arrivals plus passes, since a tie never
        // replaces the pick; with totals 5, 30, 30 it picks index 1.
        int pick = 0;
        for (int i = 1; i < customers.size(); i++) {
            CustomerInfoBean c = customers.get(i);
            CustomerInfoBean best = customers.get(pick);
            if (c.arrive_shop_total + c.pass_shop_total > best.arrive_shop_total + best.pass_shop_total) pick = i;
        }
        CustomerInfoBean c = customers.get(pick);
        int visits = c.arrive_shop_total + c.pass_shop_total;
        // Only a history longer than one page of 20 rows proves that paging works.
        assertTrue("a customer with more than a page of visits", visits > 20);
        View row = row((RecyclerView) shopList.findViewById(R.id.recycler_view), pick);
        String comes = text(row, R.id.tv_info);
        String passes = text(row, R.id.tv_nearby_count);
        String last = text(row, R.id.tv_last_reach);

        CustomerDetailActivity a = tapAndOpen(row, CustomerDetailActivity.class);
        waitUntil("the totals", () -> text(a.getWindow().getDecorView(), R.id.tv_info2).contains("次"));
        waitForList(a);
        String info1 = text(a.getWindow().getDecorView(), R.id.tv_info1);
        String info2 = text(a.getWindow().getDecorView(), R.id.tv_info2);
        // Each total reads title, blank line, count, blank line, days since. Cutting after the
        // last newline drops the days, and the rest must match the row's count with its 到店 or 路过
        // suffix removed.
        assertEquals("累计到店\n\n" + comes.replace("到店", "") + "\n\n", info1.substring(0, info1.lastIndexOf("\n") + 1));
        assertEquals("累计路过\n\n" + passes.replace("路过", "") + "\n\n", info2.substring(0, info2.lastIndexOf("\n") + 1));
        // the list's last seen day: "今天到店"/"今天路过" or "N天前到店", as the totals' days since
        boolean cameIn = c.arrive_shop_total > 0;
        String since = cameIn ? info1.substring(info1.lastIndexOf("\n") + 1) : info2.substring(info2.lastIndexOf("\n") + 1);
        // The list writes 今天 where the detail page writes 0天前, so the test maps one to the other
        // before comparing.
        assertEquals(last.replace("今天", "0天前"), since);

        assertEquals(20, rows(a));
        // Loading every page must yield exactly one row per visit.
        assertEquals(visits, loadAll(a));
        RecyclerView history = a.findViewById(R.id.recycler_view);
        String newest = text(row(history, 0), R.id.tv_info);
        // The newest row is numbered with the total of its own kind, either arrivals or passes.
        assertTrue(newest.equals("第" + c.arrive_shop_total + "次到店") || newest.equals("第" + c.pass_shop_total + "次路过"));
        assertTrue(text(row(history, visits - 1), R.id.tv_info).startsWith("初次"));
    }
}
