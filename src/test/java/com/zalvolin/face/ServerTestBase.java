package com.zalvolin.face;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.example.common.net.MacKey;
import com.example.common.view.activity.BaseActivity;
import com.example.common.net.ShopAppUtil;
import com.example.common.shopapp.ShopInfoBean;
import com.zalvolin.face.bean.TodayCustomerCountBean;
import com.zalvolin.face.bean.UserInfoBean;
import com.zalvolin.face.model.HomepageModel;
import com.zalvolin.face.model.LoginModel;
import com.zalvolin.face.model.ShopInfoModel;
import com.zalvolin.face.model.LoginModel;
import com.zalvolin.face.utils.UserInfoManager;
import com.zalvolin.face.view.activity.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh replacement server in this process, at the app's server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    protected StubServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        pointRouterAt(app);
        allowTaps();
        // what a new process holds: the tests share one
        ShopAppUtil.token = null;
        Helper.userType = 0;
        Helper.serviceProviderId = null;
        Helper.shopId = null;
        Helper.shopAccount = null;
        MainActivity.mackey = "YOUR_MAC_KEY";
        UserInfoManager.delete();
        Field foreground = BaseActivity.class.getDeclaredField("foregroundCount");
        foreground.setAccessible(true);
        foreground.setInt(null, 0);
        // the file provider's folders, those of the first test's data directory
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        server = StubServer.start(Integer.getInteger("server.port", 8766), null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * ButterKnife's @OnClick takes one tap per main-loop turn: a static flag is set again by a
     * post. A test that ended before that post ran would leave taps off for the next test.
     */
    private static void allowTaps() throws Exception {
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The router is started once per process: its context must be this test's application. */
    private static void pointRouterAt(Context context) throws Exception {
        for (Class<?> c : new Class<?>[]{Class.forName("com.alibaba.android.arouter.launcher._ARouter"), LogisticsCenter.class}) {
            Field f = c.getDeclaredField("mContext");
            f.setAccessible(true);
            f.set(null, context);
        }
    }

    /**
     * Starts the server again on its port with the shipped data file changed by edit. Like any
     * restarted server it knows none of the sessions it gave out before.
     */
    protected void restartServer(Consumer<JsonObject> edit) throws IOException {
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(
                new File(StubServer.DEFAULT_DATA).toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(data);
        File file = File.createTempFile("stubserver-data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        int port = server.getPort();
        server.stop();
        server = StubServer.start(port, file);
    }

    /** The server again, its data holding one more Android version of the app, made yesterday. */
    protected void restartServerWithVersion(String versionNo, String url, String content) throws IOException {
        restartServer(data -> {
            JsonObject v = new JsonObject();
            v.addProperty("id", 99);
            v.addProperty("client_type", 1);
            v.addProperty("platform_id", 1);
            v.addProperty("version_no", versionNo);
            v.addProperty("version_url", url);
            v.addProperty("status", 0);
            v.addProperty("update_content", content);
            v.addProperty("created", "-1d 10:00");
            data.getAsJsonArray("versions").add(v);
        });
    }

    /** Logs in through the app's login model and keeps the session as the login screen does. */
    protected UserInfoBean login(String account, String password) {
        UserInfoBean user = (UserInfoBean) new LoginModel().login(account, password, 5, "test-device")
                .toBlocking().first();
        MacKey.save(user.mac_key);
        MainActivity.mackey = user.mac_key;
        UserInfoManager.save(user);
        return user;
    }

    /**
     * Waits until main's dashboard shows today's in-store count of the shop as the server counts
     * it, with the shop selected and its name in the title.
     */
    protected static void awaitDashboardOf(MainActivity main, ShopInfoBean shop) {
        TodayCustomerCountBean today = (TodayCustomerCountBean) new HomepageModel()
                .getTodayCustomerCount(shop.shop_id).toBlocking().first();
        waitUntil("the dashboard of " + shop.shop_name, () -> {
            TextView count = main.findViewById(R.id.tv_today_reach_count);
            return count != null && count.getText().toString().startsWith(today.today_come_count + "人\n");
        });
        assertEquals(shop.shop_id, main.shop.shop_id);
        assertEquals(shop.shop_name, main.titleBar.getTitleView().getText().toString());
    }

    /** A shop of the logged-in account with no devices and no visitors yet, stored through the app's model. */
    protected static ShopInfoBean newShop(String name) {
        ShopInfoBean bean = new ShopInfoBean();
        bean.industry_type_id = 11;
        bean.shop_name = name;
        bean.mobile = "0571-87000103";
        bean.business_start_time = 9 * 3600000L;
        bean.business_end_time = 21 * 3600000L;
        bean.shop_area = 60;
        bean.per_consume = 30;
        bean.province_id = 33;
        bean.city_id = 3301;
        bean.area_id = 330106;
        bean.shop_business_id = 2;
        bean.shop_address = "杭州市西湖区黄龙路1号";
        bean.collect_distance = 50;
        bean.instore_distance = 5;
        bean.is_consume = 30;
        new ShopInfoModel().addNewShop(bean).toBlocking().first();
        @SuppressWarnings("unchecked")
        List<ShopInfoBean> shops = (List<ShopInfoBean>) new LoginModel().getShopInfoList().toBlocking().first();
        for (ShopInfoBean shop : shops) {
            if (name.equals(shop.shop_name)) {
                return shop;
            }
        }
        throw new AssertionError("shop not stored: " + name);
    }

    /** Runs the main thread until the condition holds: the app's requests answer on io threads. */
    protected static void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for: " + what);
    }

    /** The view's direct child of the type, as a refresh layout's header or footer. */
    protected static <V extends View> V child(ViewGroup parent, Class<V> type) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (type.isInstance(parent.getChildAt(i))) {
                return type.cast(parent.getChildAt(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the row at the position of a list, once the list has laid it out. */
    protected static void clickRow(RecyclerView list, int position) {
        waitUntil("row " + position + " shown", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger put down at fromY on the view, moved to toY in steps of 30 px, and lifted. */
    protected static void drag(View view, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        int steps = (int) Math.ceil(Math.abs(toY - fromY) / 30);
        for (int i = 1; i <= steps; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x,
                    fromY + (toY - fromY) * i / steps, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * steps + 10, MotionEvent.ACTION_UP, x, toY, 0));
    }

    /** The activity the app asked to start last, which is then created and shown. */
    protected <A extends Activity> A startNext(Class<A> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
