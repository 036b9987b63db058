/*
 * End-to-end tests of shop management, the shop form, creating a first shop and binding devices.
 * Each test reaches a screen through the web host's jump2Dkm, an ARouter route or the login
 * screen, then takes the started activity with startNext. It waits on waitUntil for the
 * asynchronous answers, then acts on the views. It checks the screens and also what was stored,
 * read back through the model classes with toBlocking().first(). The text and consumeTimes helpers
 * at the end are package-visible so ShopRulesTest can reuse text.
 */
package com.zalvolin.face.shops;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.net.MacKey;
import com.example.common.shopapp.ShopInfoBean;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.ConsumeTimeAdapter;
import com.zalvolin.face.bean.MachineBean;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.home.HostExample;
import com.zalvolin.face.model.LoginModel;
import com.zalvolin.face.model.MachineModel;
import com.zalvolin.face.model.ShopInfoModel;
import com.zalvolin.face.presenter.impl.ShopManagerPresenter;
import com.zalvolin.face.view.activity.LoginActivity;
import com.zalvolin.face.view.activity.MachineInfoActivity;
import com.zalvolin.face.view.activity.MachineManagerActivity;
import com.zalvolin.face.view.activity.MainActivity;
import com.zalvolin.face.view.activity.ShopInfoActivity;
import com.zalvolin.face.view.activity.ShopManagerActivity;
import com.zalvolin.face.view.activity.ToCreateShopActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2 and 25–27: shop management, a shop's form, a new shop, the shop's devices. */
public class ShopJobsTest extends ShopTestBase {

    /**
     * Expects two stores in the list and one token exchange logged per store. Tapping the second
     * store should open that store's form.
     */
    @Test
    public void theWebHostOpensShopManagementAndAStoreOpensItsShop() {
        // The log is cleared first so that the count of "FaceShopID:" entries below covers only
        // this test's exchanges.
        ShadowLog.clear();
        HostExample host = new HostExample();
        host.plugin.jump2Dkm(host.webview, new JSONArray().put("ShopManager").put(HostExample.SERVICE_PROVIDER_ID)
                .put(HostExample.SHOP_ACCOUNT).put(HostExample.TOKEN).put(1).put("101"));
        ShopManagerActivity manager = startNext(ShopManagerActivity.class);
        RecyclerView list = manager.findViewById(R.id.recycler_view);

        // 商户平台的门店列表，每个门店换一次令牌
        waitUntil("stores listed", () -> list.getAdapter().getItemCount() == 2);
        waitUntil("a token per store", () -> ShadowLog.getLogsForTag("FaceShopID:").size() == 2);
        // After the exchanges a MAC key must be set and must differ from the literal string
        // "YOUR_MAC_KEY".
        assertNotNull(MacKey.get());
        assertNotEquals("YOUR_MAC_KEY", MacKey.get());
        // Position 1 is the second store; the presenter's static shopId then holding 102 ties the
        // tap to that store.
        clickRow(list, 1);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("小猫咖啡(湖滨店)", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("杭州市上城区湖滨路8号", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());

        // The shop screen is started only after an answer arrives, so the test waits for a queued
        // start rather than taking it at once.
        waitUntil("shop opened", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(Integer.valueOf(102), ShopManagerPresenter.shopId);
        ShopInfoActivity shop = startNext(ShopInfoActivity.class);
        // A non-empty name is the sign that the form has been filled from the server.
        waitUntil("the shop's form", () -> ((TextView) shop.findViewById(R.id.et_name)).getText().length() > 0);
        assertEquals("小猫咖啡(湖滨店)", text(shop, R.id.et_name));
        assertEquals("0571-87000102", text(shop, R.id.et_tel));
    }

    /**
     * Shop 101 opens read-only. 编辑 unlocks the editable fields but keeps the name locked. 保存
     * writes the changes, and the stored record is read back to check each one.
     */
    @Test
    public void aShopIsShownReadOnlyThenEditedAndItsDevicesOpen() {
        login("zhangsan", "123456");
        ARouter.getInstance().build("/app/activity/shop_info").withInt("id", 101).navigation();
        ShopInfoActivity shop = startNext(ShopInfoActivity.class);
        waitUntil("the shop's form", () -> text(shop, R.id.et_name).length() > 0);

        assertEquals("餐饮-咖啡茶饮", text(shop, R.id.tv_industry_type_content));
        assertEquals("小猫咖啡(文三路店)", text(shop, R.id.et_name));
        assertEquals("08:00-22:00", text(shop, R.id.tv_business_time_content));
        assertEquals("120", text(shop, R.id.et_acreage));
        assertEquals("38", text(shop, R.id.et_per_consume));
        assertEquals("浙江省，杭州市", text(shop, R.id.tv_city_content));
        assertEquals("西湖区，文三路商圈", text(shop, R.id.tv_business_area_content));
        // The seek bars show the stored distances as progress values, here 6 outside and 2 inside.
        assertEquals(6, ((SeekBar) shop.findViewById(R.id.seek_bar_outstore)).getProgress());
        assertEquals(2, ((SeekBar) shop.findViewById(R.id.seek_bar_instore)).getProgress());
        // The consume-time list's adapter holds the selected value, 30 for this shop.
        assertEquals(Integer.valueOf(30), consumeTimes(shop).selected);
        assertFalse(shop.findViewById(R.id.et_tel).isEnabled());
        assertEquals("编辑", text(shop, R.id.btn_submit));

        // 标题右边的“设备”
        shop.titleBar.getRightView().performClick();
        // The title bar's right view leads to this shop's two devices.
        MachineManagerActivity devices = startNext(MachineManagerActivity.class);
        RecyclerView rows = devices.findViewById(R.id.recycler_view);
        waitUntil("the shop's devices", () -> rows.getAdapter().getItemCount() == 2);
        clickRow(rows, 0);
        // The row's itemView is itself the TextView, so it is cast directly.
        assertTrue(((TextView) rows.findViewHolderForAdapterPosition(0).itemView).getText().toString().startsWith("门口"));

        // The same button toggles the form: 编辑 enables the fields and relabels the button 保存.
        shop.findViewById(R.id.btn_submit).performClick();
        assertTrue(shop.findViewById(R.id.et_tel).isEnabled());
        assertFalse(shop.findViewById(R.id.et_name).isEnabled());
        assertEquals("保存", text(shop, R.id.btn_submit));
        ((EditText) shop.findViewById(R.id.et_tel)).setText("0571-87009999");
        pick(shop.findViewById(R.id.tv_business_time_content), "08:30", "21:30");
        ((EditText) shop.findViewById(R.id.et_acreage)).setText("150");
        ((EditText) shop.findViewById(R.id.et_per_consume)).setText("40");
        ((SeekBar) shop.findViewById(R.id.seek_bar_outstore)).setProgress(10);
        ((SeekBar) shop.findViewById(R.id.seek_bar_instore)).setProgress(5);
        // Position 5 of the consume-time list is stored below as is_consume 60. In the new-shop
        // test, position 1 gives 20.
        clickRow(shop.findViewById(R.id.recycler_view), 5);
        assertEquals("修改成功", toastOf(() -> shop.findViewById(R.id.btn_submit).performClick()));
        assertTrue(shop.isFinishing());

        // Reading through ShopInfoModel bypasses the closed screen and checks what the server
        // holds.
        ShopInfoBean stored = (ShopInfoBean) new ShopInfoModel().getShopDetail(101).toBlocking().first();
        assertEquals("0571-87009999", stored.mobile);
        // Times are stored as milliseconds from midnight: 08:30 is 8 × 3,600,000 + 1,800,000 =
        // 30,600,000.
        assertEquals(Long.valueOf(8 * 3600000L + 1800000L), stored.business_start_time);
        // 21:30 is 21 × 3,600,000 + 1,800,000 = 77,400,000.
        assertEquals(Long.valueOf(21 * 3600000L + 1800000L), stored.business_end_time);
        assertEquals(Integer.valueOf(150), stored.shop_area);
        assertEquals(Integer.valueOf(40), stored.per_consume);
        // Outside progress 10 is stored as 70. Inside progress 5 is stored as 8, as progress 4
        // becomes 7 in the new-shop test.
        assertEquals(70, stored.collect_distance);
        assertEquals(8, stored.instore_distance);
        assertEquals(Integer.valueOf(60), stored.is_consume);
        // The name is unchanged because et_name stayed disabled in edit mode.
        assertEquals("小猫咖啡(文三路店)", stored.shop_name);
    }

    /**
     * An account with no shops lands on ToCreateShopActivity after login. Saving its first shop
     * opens the main screen with FLAG_ACTIVITY_CLEAR_TASK.
     */
    @Test
    public void anAccountWithoutShopsCreatesItsFirstShopAndGoesToMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText("zhaoliu");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // The screen after login depends on the shop list's answer, so the test waits for it to be
        // queued.
        waitUntil("no shops yet", () -> shadowOf(app).peekNextStartedActivity() != null);
        ToCreateShopActivity toCreate = startNext(ToCreateShopActivity.class);
        toCreate.findViewById(R.id.btn_create).performClick();
        ShopInfoActivity shop = startNext(ShopInfoActivity.class);
        assertEquals("保存", text(shop, R.id.btn_submit));

        pick(shop.findViewById(R.id.tv_industry_type_content), "餐饮", "烘焙甜点");
        // The form joins the two levels with "，", while the stored industry_type joins them with
        // "-".
        assertEquals("餐饮，烘焙甜点", text(shop, R.id.tv_industry_type_content));
        ((EditText) shop.findViewById(R.id.et_name)).setText("赵六面包房");
        ((EditText) shop.findViewById(R.id.et_tel)).setText("0571-86000005");
        pick(shop.findViewById(R.id.tv_business_time_content), "07:00", "20:00");
        // The chosen hours are shown as "start - end" with spaces around the dash.
        assertEquals("07:00 - 20:00", text(shop, R.id.tv_business_time_content));
        ((EditText) shop.findViewById(R.id.et_acreage)).setText("45");
        ((EditText) shop.findViewById(R.id.et_per_consume)).setText("25");
        pick(shop.findViewById(R.id.tv_city_content), "浙江省", "杭州市");
        pick(shop.findViewById(R.id.tv_business_area_content), "西湖区", "黄龙商圈");
        assertEquals("西湖区，黄龙商圈", text(shop, R.id.tv_business_area_content));
        ((EditText) shop.findViewById(R.id.et_address)).setText("杭州市西湖区黄龙路5号");
        ((SeekBar) shop.findViewById(R.id.seek_bar_instore)).setProgress(4);
        clickRow(shop.findViewById(R.id.recycler_view), 1);
        shop.findViewById(R.id.btn_submit).performClick();

        waitUntil("main opened", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Masking the flags checks that CLEAR_TASK is set, whatever other flags the intent
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);

        @SuppressWarnings("unchecked")
        List<ShopInfoBean> shops = (List<ShopInfoBean>) new LoginModel().getShopInfoList().toBlocking().first();
        // The new shop is now the account's only one.
        assertEquals(1, shops.size());
        ShopInfoBean stored = (ShopInfoBean) new ShopInfoModel().getShopDetail(shops.get(0).shop_id).toBlocking().first();
        assertEquals("赵六面包房", stored.shop_name);
        assertEquals("餐饮-烘焙甜点", stored.industry_type);
        assertEquals("黄龙商圈", stored.shop_business_name);
        // 07:00 is 7 × 3,600,000 = 25,200,000 ms.
        assertEquals(Long.valueOf(7 * 3600000L), stored.business_start_time);
        assertEquals(Long.valueOf(20 * 3600000L), stored.business_end_time);
        // The outside seek bar was left untouched, and the shop is stored with 50.
        assertEquals(50, stored.collect_distance);
        assertEquals(7, stored.instore_distance);
        assertEquals(Integer.valueOf(20), stored.is_consume);

        // 首页是这家新店和它的看板
        awaitDashboardOf(Robolectric.buildActivity(MainActivity.class, main).setup().get(), shops.get(0));
    }

    /**
     * Walks one device through bind, rename, replace and unbind on a new shop that starts with no
     * devices.
     */
    @Test
    public void aScannedDeviceIsBoundRenamedReplacedAndUnbound() {
        login("zhangsan", "123456");
        ShopInfoBean empty = newShop("小猫咖啡(黄龙店)");
        // The shop travels as the parcelable "bean". The activity is built here, not with
        // startNext, so the test keeps its controller for pause and resume.
        ARouter.getInstance().build("/app/activity/machine_manager").withParcelable("bean", empty).navigation();
        ActivityController<MachineManagerActivity> list = Robolectric.buildActivity(MachineManagerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        MachineManagerActivity devices = list.get();
        RecyclerView rows = devices.findViewById(R.id.recycler_view);
        // Once no requests are running, the empty list is a real answer and not a pending one.
        waitUntil("the list answered", () -> !requestsRunning());
        assertEquals(0, rows.getAdapter().getItemCount());

        // 扫码 → 命名 → 保存
        devices.titleBar.getRightView().performClick();
        scan(devices, "C0FFEE0000A1B2C3");
        // Pausing the list before the info screen opens lets the later resume act as returning to
        // it, which is when the reload is expected.
        list.pause();
        MachineInfoActivity added = startNext(MachineInfoActivity.class);
        // The code is shown under a label and a line break, as its first eight characters followed
        // by "...".
        assertEquals("设备号\nC0FFEE00...", text(added, R.id.tv_mac));
        ((EditText) added.findViewById(R.id.et_name)).setText("前台");
        assertEquals("添加成功", toastOf(() -> added.titleBar.getRightView().performClick()));
        assertTrue(added.isFinishing());

        // 回到列表：重新加载
        list.resume();
        waitUntil("the bound device listed", () -> rows.getAdapter().getItemCount() == 1);
        // 已有设备，不再提供扫码
        assertEquals(View.GONE, devices.titleBar.getRightView().getVisibility());

        // 改名
        MachineInfoActivity renamed = openDevice(rows);
        // 365L makes the product a long. As ints, 365 × 24 × 3,600,000 = 31,536,000,000 would
        // overflow.
        String inAYear = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 365L * 24 * 3600000));
        assertTrue(text(renamed, R.id.tv_time).endsWith("至" + inAYear));
        // A newly bound device shows a full year, 365天, remaining.
        assertEquals("365天", text(renamed, R.id.tv_days));
        ((EditText) renamed.findViewById(R.id.et_name)).setText("收银台");
        assertEquals("修改成功", toastOf(() -> renamed.titleBar.getRightView().performClick()));
        // onlyDevice also asserts that the shop still has exactly one device.
        assertEquals("收银台", onlyDevice(empty).machine_name);

        // 更换：确认后扫第二台
        MachineInfoActivity replaced = openDevice(rows);
        // btn_unbind opens a choice popup: tv_change replaces the device and tv_unbind removes it,
        // and btn_ok confirms.
        replaced.findViewById(R.id.btn_unbind).performClick();
        clickInPopup(R.id.tv_change);
        clickInPopup(R.id.btn_ok);
        scan(replaced, "C0FFEE0000D4E5F6");
        // After the new code is scanned, the unbind button is hidden on this screen.
        assertEquals(View.GONE, replaced.findViewById(R.id.btn_unbind).getVisibility());
        assertEquals("修改成功", toastOf(() -> replaced.titleBar.getRightView().performClick()));
        MachineBean now = onlyDevice(empty);
        // Replacing swaps the MAC code but keeps the name given before.
        assertEquals("C0FFEE0000D4E5F6", now.machine_mac);
        assertEquals("收银台", now.machine_name);

        // 解绑：确认后
        MachineInfoActivity unbound = openDevice(rows);
        unbound.findViewById(R.id.btn_unbind).performClick();
        clickInPopup(R.id.tv_unbind);
        // Before confirming, the popup must show the warning that an unbound device cannot be used
        // again.
        assertEquals("解绑后此设备无法再次使用", ((TextView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_prompt)).getText().toString());
        assertEquals("删除成功", toastOf(() -> clickInPopup(R.id.btn_ok)));
        // Pause then resume makes the list reload, as it would when coming back to it.
        list.pause().resume();
        waitUntil("the list answered", () -> !requestsRunning());
        assertEquals(0, rows.getAdapter().getItemCount());
        // The server confirms that no device is left, not just the screen.
        assertEquals(0, (int) ((PageBean<?>) new MachineModel().getMachineList(1, 20, empty.shop_id).toBlocking().first()).total_num);
        // 没有设备了，又可以扫码添加
        assertEquals(View.VISIBLE, devices.titleBar.getRightView().getVisibility());
    }

    /**
     * Waits for running requests, taps the first row, and returns the started info screen once its
     * remaining days are filled.
     */
    private MachineInfoActivity openDevice(RecyclerView rows) {
        waitUntil("the list answered", () -> !requestsRunning());
        clickRow(rows, 0);
        MachineInfoActivity info = startNext(MachineInfoActivity.class);
        waitUntil("the device's details", () -> text(info, R.id.tv_days).length() > 0);
        return info;
    }

    /**
     * Reads page 1 with 20 rows per page from the server and asserts that it holds a single
     * device.
     */
    private static MachineBean onlyDevice(ShopInfoBean shop) {
        PageBean<?> page = (PageBean<?>) new MachineModel().getMachineList(1, 20, shop.shop_id).toBlocking().first();
        assertEquals(1, page.data_list.size());
        return (MachineBean) page.data_list.get(0);
    }

    /**
     * Returns the text of a TextView (or EditText) in an activity, and fails with a
     * ClassCastException for any other view.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The consume-time adapter lives on the form's recycler_view, whose rows are also tapped by
     * position.
     */
    static ConsumeTimeAdapter consumeTimes(ShopInfoActivity shop) {
        return (ConsumeTimeAdapter) ((RecyclerView) shop.findViewById(R.id.recycler_view)).getAdapter();
    }
}
