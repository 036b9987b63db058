/*
 * Opens the app from the web host as user type 1 with an empty shop id and expects the dashboard
 * to match the server's figures for shop 101. The refresh test records one more customer at the
 * server, pulls the dashboard and expects the today count to rise by one.
 */
package com.zalvolin.face.home;

import android.view.View;

import com.zalvolin.face.R;
import com.zalvolin.face.view.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 7: today's dashboard of the current shop, and pull to refresh. */
public class DashboardJobTest extends HomeTestBase {

    @Test
    public void dashboardShowsWhatTheServerComputesForTheShop() throws Exception {
        MainActivity main = openDashboard(1, "");

        assertDashboardShows(main, 101);
        assertEquals(View.VISIBLE, chartView(main).getVisibility());
    }

    @Test
    public void pullToRefreshReloadsTheDashboard() throws Exception {
        MainActivity main = openDashboard(1, "");
        assertDashboardShows(main, 101);
        String before = text(main, R.id.tv_today_reach_count);

        // a customer not seen at the shop today comes in
        server.detect(60, 101, 1);

        pull(main.findViewById(R.id.refresh));
        assertDashboardShows(main, 101);
        // Takes the number before the first 人: "12人…" gives 12, so the refreshed text must start
        // with "13人".
        int was = Integer.parseInt(before.substring(0, before.indexOf('人')));
        assertTrue(text(main, R.id.tv_today_reach_count).startsWith((was + 1) + "人"));
        assertTrue(text(main, R.id.tv_roll_notice).startsWith("店内：iPhone 14135****8480，"));
    }
}
