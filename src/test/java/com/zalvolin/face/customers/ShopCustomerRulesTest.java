package com.zalvolin.face.customers;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalvolin.face.R;
import com.zalvolin.face.bean.CustomerInfoBean;
import com.zalvolin.face.view.activity.MainActivity;
import com.zalvolin.face.view.activity.ShopCustomerActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the customer list rests on: its counts, its paging and its filters. */
public class ShopCustomerRulesTest extends CustomerTestBase {

    /** Each count on the dashboard is the total of the list its tap opens. */
    @Test
    public void dashboardCountsEqualTheListsTheyOpen() {
        MainActivity main = openDashboard();
        View home = dashboard(main);
        List<View> counts = new ArrayList<>();
        counts.add(home.findViewById(R.id.tv_total_customer_count));
        counts.add(home.findViewById(R.id.tv_never_reach_month));
        counts.add(home.findViewById(R.id.tv_reach_month_4));
        for (int menu : new int[]{R.id.recycler_view1, R.id.recycler_view2, R.id.recycler_view3}) {
            RecyclerView list = home.findViewById(menu);
            assertEquals(3, list.getAdapter().getItemCount());
            for (int i = 0; i < 3; i++) {
                counts.add(row(list, i));
            }
        }
        for (View count : counts) {
            String shown = ((TextView) count).getText().toString();
            // the totals lead with their number ("39\n\n本店顾客总数(人)"), the menus end with it
            int expected = counts.indexOf(count) < 3 ? leadingNumber(shown) : lastNumber(shown);
            ShopCustomerActivity a = tapAndOpen(count, ShopCustomerActivity.class);
            waitForList(a);
            // the list opens with the count's own filter
            String filter = text(a.getWindow().getDecorView(), R.id.tv_count_type);
            assertTrue(shown, shown.contains(filter) || count.getId() == R.id.tv_total_customer_count && filter.equals("全部"));
            assertEquals(shown, expected, loadAll(a));
            a.finish();
        }
    }

    /**
     * After a short last page the list asks for that page again: its rows take their own places
     * instead of being added twice.
     */
    @Test
    public void aShortPageAskedForAgainIsNotRepeated() {
        login("zhangsan", "123456");
        ShopCustomerActivity a = openShopCustomers(101, 0);
        assertEquals(20, rows(a));
        loadMore(a);
        int total = rows(a);
        assertTrue("page 2 is short", total > 20 && total < 40);
        List<Integer> before = userIds(data(a));
        loadMore(a);
        assertEquals("没有更多数据了", footerText(a));
        assertEquals(before, userIds(data(a)));
        assertEquals("no customer twice", total, new HashSet<>(before).size());
    }

    /**
     * Each filter narrows the list: 到店 and 周边 split it, a time of day keeps only customers who
     * came in; a choice with nobody shows the no-data view, which a later choice with rows hides.
     */
    @Test
    public void filtersNarrowTheList() {
        login("zhangsan", "123456");
        ShopCustomerActivity a = openShopCustomers(101, 0);
        int all = loadAll(a);

        choose(a, R.id.tv_customer_type, "到店顾客");
        int came = loadAll(a);
        Set<Integer> cameIds = new HashSet<>(userIds(data(a)));
        for (CustomerInfoBean c : this.<CustomerInfoBean>data(a)) {
            assertTrue(c.arrive_shop_total > 0);
        }
        RecyclerView list = a.findViewById(R.id.recycler_view);
        assertFalse(text(row(list, 0), R.id.tv_info).startsWith("0次"));

        choose(a, R.id.tv_customer_type, "周边顾客");
        int nearby = loadAll(a);
        for (int i = 0; i < nearby; i++) {
            assertEquals("0次到店", text(row(list, i), R.id.tv_info));
        }
        assertTrue(came > 0 && nearby > 0);
        assertEquals("到店 and 周边 split the customers", all, came + nearby);

        choose(a, R.id.tv_count_type, "月到店1次以上");
        assertEquals(0, rows(a));
        assertTrue("nobody: the no-data view", noDataShown(a));

        choose(a, R.id.tv_customer_type, "全部顾客");
        assertTrue(rows(a) > 0);
        assertFalse("rows again: no no-data view", noDataShown(a));
        choose(a, R.id.tv_count_type, "全部");

        choose(a, R.id.tv_cost_time, "17~21时");
        int evening = loadAll(a);
        assertTrue(evening > 0 && evening < came);
        assertTrue("only customers who came in", cameIds.containsAll(userIds(data(a))));
    }

    private static List<Integer> userIds(List<CustomerInfoBean> rows) {
        List<Integer> ids = new ArrayList<>();
        for (CustomerInfoBean c : rows) {
            ids.add(c.user_id);
        }
        return ids;
    }
}
