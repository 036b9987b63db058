/*
 * Tests today's customer lists opened from the dashboard's today counts. The first test takes a
 * nearby customer and opens the in-store list, which must hold exactly the dashboard's count. It
 * then has the server detect that customer at the shop, and checks that a pull-down puts them
 * first. Finally it opens that row's detail and checks that each visit shown is dated today. The
 * second test opens the list for a fresh shop by hand-built extras and checks that the no-data
 * view gives way to a row after a detection and refresh.
 */
package com.zalvolin.face.customers;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.common.utils.TimeUtil;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.CustomerInfoBean;
import com.zalvolin.face.view.activity.CustomerDetailActivity;
import com.zalvolin.face.view.activity.MainActivity;
import com.zalvolin.face.view.activity.TodayCustomerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 9: today's in-store and nearby customers, from the dashboard's today counts. */
public class TodayCustomerJobTest extends CustomerTestBase {

    @Test
    public void todaysCustomersFromTheDashboardOpenOneCustomer() {
        MainActivity main = openDashboard();
        int nearbyCount = leadingNumber(text(dashboard(main), R.id.tv_today_nearby_count));
        TodayCustomerActivity nearby = tapAndOpen(dashboard(main).findViewById(R.id.tv_today_nearby_count), TodayCustomerActivity.class);
        waitForList(nearby);
        assertEquals("今日周边顾客", nearby.titleBar.getTitleView().getText().toString());
        assertEquals(nearbyCount, rows(nearby));
        // The nearby list must not be empty: get(0) throws on an empty list, and this customer is
        // the one later detected in store.
        CustomerInfoBean passer = this.<CustomerInfoBean>data(nearby).get(0);

        int comeCount = leadingNumber(text(dashboard(main), R.id.tv_today_reach_count));
        TodayCustomerActivity a = tapAndOpen(dashboard(main).findViewById(R.id.tv_today_reach_count), TodayCustomerActivity.class);
        waitForList(a);
        assertEquals("今日到店顾客", a.titleBar.getTitleView().getText().toString());
        assertTrue(comeCount > 0);
        assertEquals(comeCount, rows(a));
        // Asking for more once the list already holds the dashboard's count must add nothing and
        // end with "no more". This shows page 1 held all of today's arrivals.
        loadMore(a);
        assertEquals(comeCount, rows(a));
        assertEquals("没有更多数据了", footerText(a));
        // one who only passed by comes in: a pull shows the list anew, latest first
        server.detect(passer.user_id, main.shop.shop_id, 1);
        pullDown(a);
        // The count grows by one only because the passer was not among today's in-store rows
        // before the detection.
        assertEquals(comeCount + 1, rows(a));
        assertEquals(passer.user_id, this.<CustomerInfoBean>data(a).get(0).user_id);

        RecyclerView list = a.findViewById(R.id.recycler_view);
        View first = row(list, 0);
        String mobile = text(first, R.id.tv_name);
        // The info must be a visit count of at least 1 with no leading zero: "3次到店" matches, while
        // "0次到店" and "03次到店" do not.
        assertTrue(text(first, R.id.tv_info).matches("[1-9]\\d*次到店"));
        CustomerDetailActivity detail = tapAndOpen(first, CustomerDetailActivity.class);
        assertTrue(detail.titleBar.getTitleView().getText().toString().startsWith(mobile));
        // from today's list the customer's visits of today are shown
        waitForList(detail);
        // The date is formatted with the same yyyy-MM-dd pattern the rows show, so plain string
        // equality compares days.
        String today = TimeUtil.long2Str(System.currentTimeMillis(), "yyyy-MM-dd");
        RecyclerView history = detail.findViewById(R.id.recycler_view);
        for (int i = 0; i < rows(detail); i++) {
            assertEquals(today, text(row(history, i), R.id.tv_time));
        }
    }

    /** A shop nobody came to or passed today: the list is empty and says so, until one comes in. */
    @Test
    public void anEmptyListShowsTheNoDataViewUntilARefreshBringsRows() {
        login("zhangsan", "123456");
        // A shop made in this test has no detections yet, so its list must open empty.
        int shopId = newShop("小猫咖啡(新店)").shop_id;

        // The extras are the ones the dashboard's taps would send. The screen reads "type" and
        // "shopId" from the intent.
        Intent intent = new Intent(app, TodayCustomerActivity.class).putExtra("type", 1).putExtra("shopId", shopId);
        TodayCustomerActivity a = Robolectric.buildActivity(TodayCustomerActivity.class, intent).setup().get();
        waitForList(a);
        assertEquals(0, rows(a));
        assertTrue(noDataShown(a));

        // One detection of user 1 at the new shop must turn into exactly one row after the
        // pull-down.
        server.detect(1, shopId, 1);
        pullDown(a);
        assertEquals(1, rows(a));
        assertFalse(noDataShown(a));
    }
}
