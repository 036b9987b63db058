/*
 * Base for home-screen tests: it opens MainActivity the way the host page does and reads the
 * server's JSON answers with the app's current session. It turns both the server answers and the
 * on-screen views into maps from section name to expected text, so one assertEquals compares a
 * whole dashboard. serverDashboard and shownDashboard must produce the same keys. LinkedHashMap
 * keeps insertion order only so a failure message lists both sides alike. assertDashboardShows
 * polls, fetching the server side again whenever the screen differs. The last helpers act as a
 * person would: pulling to refresh and opening the shop selector.
 */
package com.zalvolin.face.home;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.common.net.MacKey;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalvolin.face.R;
import com.zalvolin.face.Screens;
import com.zalvolin.face.ServerTestBase;
import com.zalvolin.face.view.activity.MainActivity;
import com.zalvolin.face.view.fragment.HomepageFragment;
import com.zalvolin.face.widget.echarts.EchartView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app opened from the web host, and what its dashboard shows next to what the server
 * computes for the same shop.
 */
public abstract class HomeTestBase extends ServerTestBase {
    /**
     * Set by openFromHost so later steps of a test can call the same host again.
     */
    protected HostExample host;

    /** The host page opens the app: jump2Dkm("Main", ...) for the data file's merchant. */
    protected MainActivity openFromHost(String token, int userType, String shopId) {
        host = new HostExample();
        host.openMain(HostExample.SERVICE_PROVIDER_ID, HostExample.SHOP_ACCOUNT, token, userType, shopId);
        return startNext(MainActivity.class);
    }

    /** The host page opens the app, which has its session and shows the dashboard. */
    protected MainActivity openDashboard(int userType, String shopId) {
        MainActivity main = openFromHost(HostExample.TOKEN, userType, shopId);
        // The content container holds a HomepageFragment only once the session is set; the error
        // tests assert it stays empty when the session fails.
        waitUntil("the dashboard", () -> main.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof HomepageFragment);
        return main;
    }

    /** The server's answer to a GET, with the session the app holds now. */
    protected JsonElement serverGet(String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        // Sends the app's current macKey so the server answers for the same session as the app;
        // any status but 200 fails with the path as the message.
        c.setRequestProperty("macKey", MacKey.get());
        assertEquals(path, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes the whole body a single token; an empty body would make
            // next() throw NoSuchElementException.
            return new JsonParser().parse(s.useDelimiter("\\A").next());
        }
    }

    // ------------------------------------------------------------------------------------------
    // the dashboard
    // ------------------------------------------------------------------------------------------

    /** Waits until the dashboard shows what the server computes for the shop, else fails with both. */
    protected void assertDashboardShows(MainActivity main, int shopId) throws IOException {
        // The screen has 15 seconds to catch up with the server before the final assertEquals
        // reports both maps.
        long end = System.currentTimeMillis() + 15000;
        Map<String, String> expected = serverDashboard(shopId);
        Map<String, String> shown = shownDashboard(main);
        // Each round runs the main looper's queued tasks, sleeps 20 ms and reads the screen again;
        // the server side is fetched again only after a mismatch, because its answers can change
        // while the test runs.
        while (!expected.equals(shown) && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
            shown = shownDashboard(main);
            if (!expected.equals(shown)) {
                expected = serverDashboard(shopId);
            }
        }
        assertEquals("dashboard of shop " + shopId, expected, shown);
    }

    /** The sections of the dashboard as the server's answers for the shop make them. */
    protected Map<String, String> serverDashboard(int shopId) throws IOException {
        Map<String, String> d = new LinkedHashMap<>();
        JsonObject today = serverGet("v1.0/homePage/todayCustomerCount/" + shopId).getAsJsonObject();
        // today_come_count 3 gives "3人\n\n今日到店客户".
        d.put("today come", num(today, "today_come_count") + "人\n\n今日到店客户");
        d.put("today round", num(today, "today_round_count") + "人\n\n今日周边顾客");

        JsonArray notices = serverGet("v1.0/homePage/rollNotice/" + shopId).getAsJsonObject()
                .getAsJsonArray("rollNoticeList");
        StringBuilder roll = new StringBuilder();
        for (JsonElement e : notices) {
            JsonObject n = e.getAsJsonObject();
            // Type 1 takes the in-shop prefix and wording; any other type takes the outside ones.
            // Each entry ends with seven spaces, including the last.
            boolean in = n.get("type").getAsInt() == 1;
            roll.append(in ? "店内：" : "店外：").append(n.get("phone_name").getAsString())
                    .append(n.get("mobile").getAsString()).append("，").append(n.get("minute").getAsInt())
                    .append(in ? "分钟前到店" : "分钟前路过").append("       ");
        }
        // An empty notice list yields the fixed placeholder text, and the minutes are normalised
        // the same way as on the screen side.
        d.put("roll notice", minutes(notices.size() == 0 ? "暂无顾客路过" : roll.toString()));

        JsonObject total = serverGet("v1.0/homePage/totalCustomerCount/" + shopId).getAsJsonObject();
        d.put("total", num(total, "total_count") + "\n\n本店顾客总数(人)");
        d.put("not come 30 days", num(total, "not_come_30_day") + "\n\n30天以上未到店(人)");
        d.put("passed 4 times", num(total, "month_passby_4_time") + "\n\n月路过4次以上(人)");

        JsonObject coming = serverGet("v1.0/homePage/customerComingInfo?shop_id=" + shopId).getAsJsonObject();
        List<String> dates = new ArrayList<>();
        List<Integer> olds = new ArrayList<>();
        List<Integer> news = new ArrayList<>();
        // Walks by new_list's length and indexes old_list at the same position, so old_list needs
        // at least as many entries; days where both counts are 0 are left out of the expected
        // series.
        for (int i = 0; i < coming.getAsJsonArray("new_list").size(); i++) {
            JsonObject n = coming.getAsJsonArray("new_list").get(i).getAsJsonObject();
            JsonObject o = coming.getAsJsonArray("old_list").get(i).getAsJsonObject();
            if (n.get("count").getAsInt() + o.get("count").getAsInt() > 0) {
                dates.add(n.get("count_date").getAsString());
                olds.add(o.get("count").getAsInt());
                news.add(n.get("count").getAsInt());
            }
        }
        d.put("chart", "days " + dates + " 老顾客 " + olds + " 新顾客 " + news);

        String[] labels = {"7天到店客户", "30天到店客户"};
        // Types 1 and 2 map to labels 0 and 1 and to the two blocks shownDashboard reads.
        for (int type = 1; type <= 2; type++) {
            JsonObject a = serverGet("v1.0/homePage/customerArriveNum?type=" + type + "&shop_id=" + shopId).getAsJsonObject();
            String block = labels[type - 1];
            // total 40 with percent 0.255 gives "40  回头率25.50%\n\n7天到店客户(人次)": the ratio times 100
            // with two decimals, and %% prints a literal percent sign.
            d.put(block, String.format("%d  回头率%.2f%%\n\n%s(人次)", a.get("total_customer_num").getAsInt(),
                    a.get("percent").getAsDouble() * 100, block));
            d.put(block + " new", "新客户(人)：  " + num(a, "new_customer_num"));
            d.put(block + " old", "老客户(人)：  " + num(a, "old_customer_num"));
        }

        JsonObject o = serverGet("v1.0/customerManage/customerOverview/" + shopId).getAsJsonObject();
        // Written as List.toString of three row texts, "[a, b, c]", to match rows(...).toString()
        // in shownDashboard.
        d.put("menu 1", "[月到店2次以上：\n" + num(o, "month_coming_2_time") + "人, 月到店3次以上：\n"
                + num(o, "month_coming_3_time") + "人, 月到店4次以上：\n" + num(o, "month_coming_4_time") + "人]");
        d.put("menu 2", "[月路过4次以上：\n" + num(o, "month_round_4_time") + "人, 月路过8次以上：\n"
                + num(o, "month_round_8_time") + "人, 月路过12次以上：\n" + num(o, "month_round_12_time") + "人]");
        d.put("menu 3", "[30天以上未到店：\n" + num(o, "not_come_30_day") + "人, 60天以上未到店：\n"
                + num(o, "not_come_60_day") + "人, 90天以上未到店：\n" + num(o, "not_come_90_day") + "人]");
        return d;
    }

    /** The sections of the dashboard as the screen shows them. */
    protected Map<String, String> shownDashboard(MainActivity main) {
        // Every key here must match one put by serverDashboard, or the maps can never be equal.
        Map<String, String> d = new LinkedHashMap<>();
        d.put("today come", text(main, R.id.tv_today_reach_count));
        d.put("today round", text(main, R.id.tv_today_nearby_count));
        // The roll notice is normalised before comparison because its minutes keep growing.
        d.put("roll notice", minutes(text(main, R.id.tv_roll_notice)));
        d.put("total", text(main, R.id.tv_total_customer_count));
        d.put("not come 30 days", text(main, R.id.tv_never_reach_month));
        d.put("passed 4 times", text(main, R.id.tv_reach_month_4));
        d.put("chart", chart(main));
        d.put("7天到店客户", text(main, R.id.tv_business_area1));
        d.put("7天到店客户 new", text(main, R.id.tv_business_area2));
        d.put("7天到店客户 old", text(main, R.id.tv_business_area3));
        d.put("30天到店客户", text(main, R.id.tv_city_area1));
        d.put("30天到店客户 new", text(main, R.id.tv_city_area2));
        d.put("30天到店客户 old", text(main, R.id.tv_city_area3));
        // rows reads attached children, so only rows laid out on screen take part in the
        // comparison.
        d.put("menu 1", rows(main.findViewById(R.id.recycler_view1)).toString());
        d.put("menu 2", rows(main.findViewById(R.id.recycler_view2)).toString());
        d.put("menu 3", rows(main.findViewById(R.id.recycler_view3)).toString());
        return d;
    }

    /** The option the chart was last asked to draw, by series. */
    protected static String chart(MainActivity main) {
        return Screens.chart(chartView(main));
    }

    /**
     * Searches only the direct children of cl1 and fails the test when none is an EchartView.
     */
    protected static EchartView chartView(MainActivity main) {
        ViewGroup cl1 = main.findViewById(R.id.cl1);
        for (int i = 0; i < cl1.getChildCount(); i++) {
            if (cl1.getChildAt(i) instanceof EchartView) {
                return (EchartView) cl1.getChildAt(i);
            }
        }
        throw new AssertionError("no chart on the dashboard");
    }

    // ------------------------------------------------------------------------------------------
    // what a person does
    // ------------------------------------------------------------------------------------------

    /** Drags the view's content down by a third of the screen and lets go. */
    protected static void pull(View view) {
        drag(view, 10, 610);
    }

    /** Taps the shop name in the title: the shop selector drops down. */
    protected PopupWindow openShopSelector(MainActivity main) {
        main.titleBar.getTitleView().performClick();
        // The popup appears only after the main looper runs the queued work; getLatestPopupWindow
        // then returns the last popup shown.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        PopupWindow selector = shadowOf(app).getLatestPopupWindow();
        assertNotNull("the shop selector did not open", selector);
        return selector;
    }

    /** The texts of a list's rows as shown. */
    protected static List<String> rows(RecyclerView list) {
        // Reads the attached child views, not adapter positions, so rows that are not laid out are
        // missing; each child must be a TextView.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    protected static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Renders an integer field as plain decimal: 7 gives "7".
     */
    private static String num(JsonObject o, String field) {
        return String.valueOf(o.get(field).getAsInt());
    }

    /** The minutes of the notices grow while a test runs. */
    private static String minutes(String notice) {
        // "3分钟前到店" becomes "N分钟前到店", so a minute count that changed between fetch and display does
        // not fail the comparison.
        return notice.replaceAll("\\d+分钟前", "N分钟前");
    }
}
