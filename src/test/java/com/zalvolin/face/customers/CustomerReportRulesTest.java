/*
 * Checks two rules of the dashboard's 日报 entry against the test server. The first test deletes
 * every device the model lists for shop 101 before the dashboard opens, then checks that the
 * report tap shows a toast and starts the device screen for that shop. The second reads the report
 * screen's private share text and checks it quotes the first and fourth card totals. Because the
 * first test removes devices before opening the dashboard, its steps must keep this order.
 */
package com.zalvolin.face.customers;

import android.content.Intent;
import android.view.View;

import com.example.common.shopapp.ShopInfoBean;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.MachineBean;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.model.MachineModel;
import com.zalvolin.face.view.activity.CustomerReportActivity;
import com.zalvolin.face.view.activity.MachineManagerActivity;
import com.zalvolin.face.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The daily report's entry without a device, and its counts. */
public class CustomerReportRulesTest extends CustomerTestBase {

    /** A shop without a device: 日报 says so and opens the device screen for the shop. */
    @Test
    public void withoutADeviceTheReportAsksForOne() {
        login("zhangsan", "123456");
        MachineModel machines = new MachineModel();
        @SuppressWarnings("unchecked")
        PageBean<MachineBean> bound = (PageBean<MachineBean>) machines.getMachineList(1, 20, 101).toBlocking().first();
        for (MachineBean m : bound.data_list) {
            // Each delete is awaited, so the dashboard opened next finds no device and takes the
            // no-device path.
            machines.deleteMachine(m.machine_id).toBlocking().subscribe();
        }
        MainActivity main = openDashboard();
        assertEquals(101, (int) main.shop.shop_id);
        // Clearing earlier starts leaves the peek below and the getNextStartedActivity call to see
        // only what the report tap started.
        shadowOf(app).clearNextStartedActivities();
        dashboard(main).findViewById(R.id.tv_report).performClick();
        waitUntil("a screen started", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("请绑定设备", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MachineManagerActivity.class.getName(), next.getComponent().getClassName());
        // The shop is passed as a ShopInfoBean under "bean", and it must be the dashboard's own
        // shop 101.
        assertEquals(101, (int) next.<ShopInfoBean>getParcelableExtra("bean").shop_id);
    }

    /** What 分享 tells of the day counts the nearby people of the 周边人流 report. */
    @Test
    public void theNearbyCountComesFromTheNearbyReport() throws Exception {
        MainActivity main = openDashboard();
        View home = dashboard(main);
        CustomerReportActivity a = tapAndOpen(home.findViewById(R.id.tv_report), CustomerReportActivity.class);
        CustomerReportJobTest.waitForCards(a);
        int[] totals = CustomerReportJobTest.cards(a);
        // shareDesc is private, so it is read by reflection. Renaming the field makes
        // getDeclaredField throw NoSuchFieldException.
        Field shareDesc = CustomerReportActivity.class.getDeclaredField("shareDesc");
        shareDesc.setAccessible(true);
        // totals[0] and totals[3] are the first and fourth cards. With cards 12 and 30, the
        // expected text is "店内顾客12人，周边人流30人".
        assertEquals(String.format("店内顾客%d人，周边人流%d人", totals[0], totals[3]), shareDesc.get(a));
    }
}
