package com.zalvolin.face.flow;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.BaseAppProfile;
import com.example.common.net.MacKey;
import com.example.common.view.fragment.WebLoadFragment;
import com.zalvolin.face.R;
import com.zalvolin.face.home.HostExample;
import com.zalvolin.face.ServerTestBase;
import com.zalvolin.face.api.CustomerManageApi;
import com.zalvolin.face.bean.CustomerOverviewBean;
import com.zalvolin.face.view.activity.CustomerDrawActivity;
import com.zalvolin.face.view.activity.MainActivity;
import com.zalvolin.face.view.activity.OpenCustomerDrawActivity;
import com.zalvolin.face.view.activity.ShopCustomerActivity;
import com.zalvolin.face.view.fragment.CustomerFlowFragment;


import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 14 and 15: the customer-flow overview and the crowd portrait. The fragment is a tab of
 * MainActivity (it reads the shop from it), so it is routed and attached there, over the homepage.
 */
public class CustomerFlowJobTest extends ServerTestBase {
    private static final String[] BRANDS = {"", "OPPO", "华为", "苹果", "小米", "vivo", "其他"};

    private final List<ActivityController<?>> mOpened = new ArrayList<>();

    @After
    public void closeScreens() {
        // their fragments stay on the process-wide EventBus until destroyed
        for (int i = mOpened.size() - 1; i >= 0; i--) {
            mOpened.get(i).pause().stop().destroy();
        }
    }

    @Test
    public void overviewShowsBrandsAndTotalAndItsMenusOpenTheFilteredCustomerList() throws Exception {
        MainActivity main = openMain();
        CustomerFlowFragment flow = attachFlow(main);
        View view = flow.getView();
        TextView total = view.findViewById(R.id.tv_total);
        waitUntil("overview of 101", () -> total.getText().length() > 0);

        CustomerOverviewBean overview = overview(101);
        assertTrue(overview.total_count > 0);
        assertEquals(String.valueOf(overview.total_count), total.getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.cirque_view).getVisibility());
        // ranked list: 1..6, the most frequent brand first
        List<String> brands = texts(view.findViewById(R.id.recycler_view4), R.id.tv_name);
        assertEquals(6, brands.size());
        int previous = Integer.MAX_VALUE;
        for (int i = 0; i < 6; i++) {
            CustomerOverviewBean.PhoneTypeCountBean p = overview.phoneTypeCountList.get(i);
            assertEquals(BRANDS[p.phone_type] + "：" + p.count, brands.get(i));
            assertEquals(String.valueOf(i + 1), texts(view.findViewById(R.id.recycler_view4), R.id.tv_no).get(i));
            assertTrue("ranked by count", p.count <= previous);
            previous = p.count;
        }
        assertEquals("月到店2次以上：\n" + overview.month_coming_2_time + "人", rows(view.findViewById(R.id.recycler_view1)).get(0));
        assertEquals("月路过8次以上：\n" + overview.month_round_8_time + "人", rows(view.findViewById(R.id.recycler_view2)).get(1));
        assertEquals("90天以上未到店：\n" + overview.not_come_90_day + "人", rows(view.findViewById(R.id.recycler_view3)).get(2));

        // a new customer comes in: pulling the page down shows the new total
        server.detect(9001, 101, 1);
        drag(view.findViewById(R.id.refresh), 10, 610);
        int more = overview.total_count + 1;
        waitUntil("the refreshed total", () -> total.getText().toString().equals(String.valueOf(more)));

        // 30天以上未到店 → the customer list with that filter holds as many as the menu says
        click(view.findViewById(R.id.recycler_view3), 0);
        Intent intent = shadowOf(app).peekNextStartedActivity();
        assertEquals(3, intent.getIntExtra("countType", -1));
        assertEquals(101, intent.getIntExtra("shopId", -1));
        ShopCustomerActivity customers = openNext(ShopCustomerActivity.class);
        RecyclerView list = customers.findViewById(R.id.recycler_view);
        waitUntil("customers not come for 30 days", () -> list.getAdapter().getItemCount() > 0);
        assertEquals(overview.not_come_30_day, list.getAdapter().getItemCount());

        // picking the other shop (ShopChangeEvent) reloads the overview for it
        pickShop(main, 1);
        CustomerOverviewBean other = overview(102);
        assertTrue(other.total_count != overview.total_count);
        waitUntil("overview of 102", () -> total.getText().toString().equals(String.valueOf(other.total_count)));
        assertEquals("月到店2次以上：\n" + other.month_coming_2_time + "人", rows(view.findViewById(R.id.recycler_view1)).get(0));
    }

    @Test
    public void portraitOpensThePageWhenOpenForTheShopAndTheOfferWithThePriceWhenNot() throws Exception {
        MainActivity main = openMain();
        CustomerFlowFragment flow = attachFlow(main);
        TextView total = flow.getView().findViewById(R.id.tv_total);
        waitUntil("overview", () -> total.getText().length() > 0);

        // shop 101 has the portrait open: its page, for this shop and session
        flow.getView().findViewById(R.id.btn_more).performClick();
        waitUntil("portrait asked", () -> shadowOf(app).peekNextStartedActivity() != null);
        CustomerDrawActivity draw = openNext(CustomerDrawActivity.class);
        assertEquals("人群画像", draw.titleBar.getTitleView().getText().toString());
        Fragment page = draw.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(page instanceof WebLoadFragment);
        WebView web = page.getView().findViewById(R.id.webview);
        assertEquals("https://portal.example/#/crowd?&shop_id=101&mac_key=" + MacKey.get(), shadowOf(web).getLastLoadedUrl());

        // shop 102 has not: the offer page with its button and the price of the user's account
        pickShop(main, 1);
        flow.getView().findViewById(R.id.btn_more).performClick();
        waitUntil("portrait asked", () -> shadowOf(app).peekNextStartedActivity() != null);
        OpenCustomerDrawActivity offer = openNext(OpenCustomerDrawActivity.class);
        View button = offer.findViewById(R.id.btn_open);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        PopupWindow dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(dialog.isShowing());
        assertEquals("开通人群画像每个盒子365.00元/年（从余额扣除），需要开通请联系上级代理。",
                ((TextView) dialog.getContentView().findViewById(R.id.tv_info)).getText().toString());
        dialog.getContentView().findViewById(R.id.tv_ok).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Opens the main screen as the web host does (jump2Dkm "Main" with zhangsan's merchant token),
     * after zhangsan logged in once (the account kept on the device), and waits for the shops.
     */
    private MainActivity openMain() throws Exception {
        login("zhangsan", "123456");
        new HostExample().openMain("SP1001", "zhangsan", "mt-zhangsan-7f3a", 1, "101");
        MainActivity main = openNext(MainActivity.class);
        waitUntil("shops", () -> main.shop != null);
        assertEquals(101, (int) main.shop.shop_id);
        return main;
    }

    /** The fragment by its route, shown in the main screen instead of the homepage. */
    private static CustomerFlowFragment attachFlow(MainActivity main) {
        Fragment fragment = (Fragment) ARouter.getInstance().build("/app/fragment/customer_flow").navigation();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        main.getSupportFragmentManager().beginTransaction().hide(home).add(R.id.fl_content, fragment).commitNow();
        return (CustomerFlowFragment) fragment;
    }

    /** Taps the shop name in the title and picks a shop of the list. */
    private static void pickShop(MainActivity main, int position) {
        main.titleBar.getTitleView().performClick();
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        click(window.getContentView().findViewById(R.id.recycler_view), position);
    }

    private CustomerOverviewBean overview(int shopId) {
        return BaseAppProfile.appClient.getApi(CustomerManageApi.class).getCustomerOverview(shopId).toBlocking().first();
    }

    /** Like startNext, and the screen is closed after the test. */
    private <A extends Activity> A openNext(Class<A> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        mOpened.add(c);
        return c.get();
    }

    /** Lays a list out so that its rows are bound. */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static List<String> rows(RecyclerView list) {
        return texts(list, 0);
    }

    /** The text of each row (id 0: the row itself). */
    private static List<String> texts(RecyclerView list, int id) {
        laidOut(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            out.add(((TextView) (id == 0 ? row : row.findViewById(id))).getText().toString());
        }
        return out;
    }

    private static void click(RecyclerView list, int position) {
        laidOut(list).findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
