package com.zalvolin.face.customers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.net.ShopAppUtil;
import com.example.common.widget.pull2refresh.TaobaoHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.zalvolin.face.Helper;
import com.zalvolin.face.R;
import com.zalvolin.face.ServerTestBase;
import com.zalvolin.face.view.activity.MainActivity;
import com.zalvolin.face.view.activity.ShopCustomerActivity;
import com.zalvolin.face.view.fragment.HomepageFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The customer screens' tests: the dashboard opened as the web host opens it, and what a person
 * does with the lists (pull down, pull up, tap a row).
 */
public abstract class CustomerTestBase extends ServerTestBase {


    /**
     * Opens the dashboard for zhangsan's merchant as jump2Dkm(["Main", …]) does and waits until
     * its counts are shown.
     */
    protected MainActivity openDashboard() {
        Helper.serviceProviderId = "SP1001";
        Helper.shopAccount = "zhangsan";
        ShopAppUtil.token = "mt-zhangsan-7f3a";
        Helper.userType = 1;
        Helper.shopId = "";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("dashboard counts", () -> {
            View v = dashboard(main);
            // the layout's labels stand there before the counts
            return v != null
                    && counted(v, R.id.tv_today_reach_count)
                    && counted(v, R.id.tv_total_customer_count)
                    && counted(v, R.id.tv_business_area1)
                    && counted(v, R.id.tv_city_area1)
                    && rows(v, R.id.recycler_view1) > 0;
        });
        return main;
    }

    /** The dashboard's view, or null before it is shown. */
    protected static View dashboard(MainActivity main) {
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        return f instanceof HomepageFragment ? f.getView() : null;
    }

    /** Taps a view and creates the screen the app then asks to start. */
    protected <A extends Activity> A tapAndOpen(View v, Class<A> type) {
        shadowOf(app).clearNextStartedActivities();
        v.performClick();
        waitUntil("a screen started", () -> shadowOf(app).peekNextStartedActivity() != null);
        return startNext(type);
    }

    /** Opens the customer list by its route's extras, as the dashboard's taps send them. */
    protected static ShopCustomerActivity openShopCustomers(int shopId, int countType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopCustomerActivity.class)
                .putExtra("countType", countType)
                .putExtra("shopId", shopId);
        ShopCustomerActivity a = Robolectric.buildActivity(ShopCustomerActivity.class, intent).setup().get();
        waitForList(a);
        return a;
    }

    /** The last number in a text such as "月到店2次以上：\n3人" or "新客户(人)：  4". */
    protected static int lastNumber(String s) {
        Matcher m = Pattern.compile("\\d+").matcher(s);
        String last = null;
        while (m.find()) {
            last = m.group();
        }
        return Integer.parseInt(last);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A count is shown as "N…\n\nlabel"; the layout holds the label alone. */
    private static boolean counted(View root, int id) {
        return text(root, id).contains("\n");
    }

    /** The leading number of a count such as "12人\n\n今日到店客户". */
    protected static int leadingNumber(String s) {
        int i = 0;
        while (i < s.length() && Character.isDigit(s.charAt(i))) i++;
        return Integer.parseInt(s.substring(0, i));
    }

    protected static int rows(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        return list.getAdapter().getItemCount();
    }

    protected static int rows(Activity a) {
        return rows(a.getWindow().getDecorView(), R.id.recycler_view);
    }

    @SuppressWarnings("unchecked")
    protected static <T> List<T> data(Activity a) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        return ((BaseRecyclerAdapter<T>) list.getAdapter()).getData();
    }

    /** The row view at a position of a list, laid out. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not shown", h);
        return h.itemView;
    }

    protected static boolean noDataShown(Activity a) {
        View noData = a.findViewById(R.id.no_data);
        return noData != null && noData.getVisibility() == View.VISIBLE;
    }

    /** Waits for the first page (or the no-data view) of a list screen. */
    protected static void waitForList(Activity a) {
        waitUntil("the list", () -> rows(a) > 0 || noDataShown(a));
        settle();
    }

    /** Pulls the list down and waits until the refresh has its answer. */
    protected static void pullDown(Activity a) {
        SmartRefreshLayout refresh = a.findViewById(R.id.refresh);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        list.scrollToPosition(0);
        settle();
        drag(refresh, 100, 2100);
        TextView header = child(refresh, TaobaoHeader.class);
        assertEquals("the pull started a refresh", "正在刷新...", header.getText().toString());
        waitUntil("the refresh", () -> !"正在刷新...".equals(header.getText().toString()));
        settle();
    }

    /** Scrolls to the end, pulls the list up and waits until the load has its answer. */
    protected static void loadMore(Activity a) {
        SmartRefreshLayout refresh = a.findViewById(R.id.refresh);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        TextView footer = child(refresh, ClassicsFooter.class);
        if ("没有更多数据了".equals(footer.getText().toString())) {
            // after "no more" the screens turn load-more on again 4 s later
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        }
        drag(refresh, 400, -1600);
        assertEquals("the pull started a load", "正在加载...", footer.getText().toString());
        waitUntil("the load", () -> !"正在加载...".equals(footer.getText().toString()));
        settle();
    }

    protected static String footerText(Activity a) {
        return child((ViewGroup) a.findViewById(R.id.refresh), ClassicsFooter.class).getText().toString();
    }

    /** Pulls the list up until the footer says there is no more, and returns the rows. */
    protected static int loadAll(Activity a) {
        SmartRefreshLayout refresh = a.findViewById(R.id.refresh);
        TextView footer = child(refresh, ClassicsFooter.class);
        for (int i = 0; i < 10 && rows(a) > 0; i++) {
            loadMore(a);
            if ("没有更多数据了".equals(footer.getText().toString())) {
                break;
            }
        }
        return rows(a);
    }

    /**
     * Opens a filter of the customer list, taps the choice with this label and waits for the
     * first page it loads.
     */
    protected void choose(Activity a, int filterId, String label) {
        a.findViewById(filterId).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue("the filter's menu is shown", popup != null && popup.isShowing());
        RecyclerView menu = popup.getContentView().findViewById(R.id.recycler_view);
        settle();
        View item = null;
        for (int i = 0; i < menu.getAdapter().getItemCount() && item == null; i++) {
            View v = row(menu, i);
            if (label.equals(((TextView) v).getText().toString())) {
                item = v;
            }
        }
        assertNotNull("no choice " + label, item);
        item.performClick();
        assertFalse("the menu closes", popup.isShowing());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue("page 1 is asked for", loading != null && loading.isShowing());
        waitUntil("page 1 of " + label, () -> !loading.isShowing());
        settle();
    }

    /** Lets the layout, animations and short delays of the main thread run. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
