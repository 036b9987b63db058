/*
 * Follows one path through the shop customer list, from the dashboard's total count to a
 * customer's detail. It opens the list, pages to its end, refreshes, filters by phone brand and
 * taps the first row. Each step reads the screen state the previous step left, so the assertions
 * depend on this order.
 */
package com.zalvolin.face.customers;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalvolin.face.R;
import com.zalvolin.face.bean.CustomerInfoBean;
import com.zalvolin.face.view.activity.CustomerDetailActivity;
import com.zalvolin.face.view.activity.MainActivity;
import com.zalvolin.face.view.activity.ShopCustomerActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 10: the shop's customers, opened from the dashboard's totals and menus, and filtered. */
public class ShopCustomerJobTest extends CustomerTestBase {

    @Test
    public void browseFilterAndOpenACustomerFromTheDashboardTotal() {
        MainActivity main = openDashboard();
        // leadingNumber keeps the digits before the label. For example, "39\n\n本店顾客总数(人)" gives
        // 39.
        int total = leadingNumber(text(dashboard(main), R.id.tv_total_customer_count));
        ShopCustomerActivity a = tapAndOpen(dashboard(main).findViewById(R.id.tv_total_customer_count), ShopCustomerActivity.class);
        waitForList(a);
        assertEquals("全部", text(a.getWindow().getDecorView(), R.id.tv_count_type));
        // Pages hold 20 rows: a total of 39 shows 20 first, a total of 7 shows 7.
        assertEquals("a page of 20", Math.min(20, total), rows(a));
        assertEquals("the list holds the dashboard's total", total, loadAll(a));
        pullDown(a);
        assertEquals("a refresh starts again at page 1", Math.min(20, total), rows(a));

        choose(a, R.id.tv_phone_type, "华为");
        assertEquals("华为", text(a.getWindow().getDecorView(), R.id.tv_phone_type));
        List<CustomerInfoBean> huawei = data(a);
        // The brand must match someone and also drop someone, so the filter is shown to narrow the
        // list.
        assertTrue(!huawei.isEmpty() && huawei.size() < total);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        for (int i = 0; i < huawei.size(); i++) {
            assertTrue(text(row(list, i), R.id.tv_phone).startsWith("华为"));
        }

        View first = row(list, 0);
        String mobile = text(first, R.id.tv_name);
        CustomerDetailActivity detail = tapAndOpen(first, CustomerDetailActivity.class);
        assertTrue(detail.titleBar.getTitleView().getText().toString().startsWith(mobile));
        assertEquals(huawei.get(0).user_id, ((CustomerInfoBean) detail.getIntent().getParcelableExtra("bean")).user_id);
        // A missing "type" extra falls back to 0, which fails this check.
        assertEquals(2, detail.getIntent().getIntExtra("type", 0));
    }
}
