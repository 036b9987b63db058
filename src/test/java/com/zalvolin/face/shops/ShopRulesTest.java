/*
 * Checks the rules the shop and device forms enforce and how the server refuses devices. A saved
 * form must report each missing field in turn, and a device must keep a non-empty name. A trial
 * account's 编辑 must lead to the trial-end screen without unlocking the form. Codes of an expired
 * or retired device must be refused when bound to another shop. The last test restarts the server
 * with altered data through restartServerWith before logging in.
 */
package com.zalvolin.face.shops;

import android.widget.EditText;
import android.widget.SeekBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.shopapp.ShopInfoBean;
import com.example.common.utils.wrapper.PreferenceWrapper;
import com.google.gson.JsonElement;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.MachineBean;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.model.MachineModel;
import com.zalvolin.face.view.activity.MachineInfoActivity;
import com.zalvolin.face.view.activity.MachineManagerActivity;
import com.zalvolin.face.view.activity.ShopInfoActivity;
import com.zalvolin.face.view.activity.TasteEndActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.zalvolin.face.shops.ShopJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The checks of the shop and device forms, the trial account's 编辑, and the devices the server refuses. */
public class ShopRulesTest extends ShopTestBase {

    /**
     * Saves an empty new-shop form again and again, filling one field after each message. Passing
     * means the checks run in a fixed order and each one stops the save at the first gap.
     */
    @Test
    public void eachMissingFieldShowsItsMessageOnceUntilAFurtherShopIsCreated() {
        login("zhangsan", "123456");
        ARouter.getInstance().build("/app/activity/shop_info").withInt("id", 0).navigation();
        ShopInfoActivity shop = startNext(ShopInfoActivity.class);
        // The same save action is reused, so each toastOf checks only the message of the field
        // that is still missing.
        Runnable save = () -> shop.findViewById(R.id.btn_submit).performClick();

        assertEquals("请选择店铺类别", toastOf(save));
        pick(shop.findViewById(R.id.tv_industry_type_content), "零售", "便利店");
        assertEquals("请填写店铺名称", toastOf(save));
        ((EditText) shop.findViewById(R.id.et_name)).setText("小猫便利(黄龙店)");
        assertEquals("请填写店铺电话", toastOf(save));
        ((EditText) shop.findViewById(R.id.et_tel)).setText("0571-87000104");
        assertEquals("请选择选择营业时间", toastOf(save));
        pick(shop.findViewById(R.id.tv_business_time_content), "07:00", "23:00");
        assertEquals("请填写本店铺面积", toastOf(save));
        ((EditText) shop.findViewById(R.id.et_acreage)).setText("30");
        assertEquals("请填写人均消费金额", toastOf(save));
        ((EditText) shop.findViewById(R.id.et_per_consume)).setText("15");
        assertEquals("请选择所在城市", toastOf(save));
        // 商圈按城市列出：没选城市时点商圈也只提示
        assertEquals("请选择所在城市", toastOf(() -> shop.findViewById(R.id.tv_business_area_content).performClick()));
        // The business-area picker is usable only once a city is chosen, as the preceding toast
        // shows.
        pick(shop.findViewById(R.id.tv_city_content), "浙江省", "杭州市");
        assertEquals("请选择所在商圈", toastOf(save));
        pick(shop.findViewById(R.id.tv_business_area_content), "西湖区", "黄龙商圈");
        assertEquals("请填写店铺地址", toastOf(save));
        ((EditText) shop.findViewById(R.id.et_address)).setText("杭州市西湖区黄龙路9号");
        assertEquals("请选择消费时间", toastOf(save));
        // Any consume-time row satisfies the last check. Position 0 is the first.
        clickRow(shop.findViewById(R.id.recycler_view), 0);

        // 不是第一家店：提示后关闭
        assertEquals("创建成功", toastOf(save));
        // zhangsan already has shops, so saving just closes the form.
        assertTrue(shop.isFinishing());
        // Unlike a first shop, no further screen is started after this save.
        assertTrue(shadowOf(app).peekNextStartedActivity() == null);

        // 设备名称不能为空
        ARouter.getInstance().build("/app/activity/machine_info").withInt("machineId", 1).navigation();
        // Device 1 is loaded with its stored name before the name is cleared.
        MachineInfoActivity device = startNext(MachineInfoActivity.class);
        waitUntil("the device's details", () -> text(device, R.id.et_name).length() > 0);
        ((EditText) device.findViewById(R.id.et_name)).setText("");
        // An empty name is rejected with a toast, and the screen stays open.
        assertEquals("请输入设备名称", toastOf(() -> device.titleBar.getRightView().performClick()));
        assertFalse(device.isFinishing());
        // The refused save leaves the server's name for device 1 as it was.
        assertEquals("门口", ((MachineBean) new MachineModel().getMachineDetail(1).toBlocking().first()).machine_name);
    }

    /**
     * The trial flag is set before the shop screen opens, so the form reads it from the start.
     */
    @Test
    public void aTrialAccountsEditOpensTheTrialEndAndUnlocksNothing() {
        login("zhangsan", "123456");
        // The trial state lives under "is_taste" in the "PreferenceFileUserInfo" preferences.
        PreferenceWrapper.setBoolean(app, "PreferenceFileUserInfo", "is_taste", true);
        ARouter.getInstance().build("/app/activity/shop_info").withInt("id", 101).navigation();
        ShopInfoActivity shop = startNext(ShopInfoActivity.class);
        waitUntil("the shop's form", () -> text(shop, R.id.et_name).length() > 0);

        shop.findViewById(R.id.btn_submit).performClick();
        // startNext takes the trial-end screen as the activity this tap started.
        startNext(TasteEndActivity.class);
        // Button label and field states are unchanged, so the form stays read-only.
        assertEquals("编辑", text(shop, R.id.btn_submit));
        assertFalse(shop.findViewById(R.id.et_tel).isEnabled());
        assertFalse(shop.findViewById(R.id.seek_bar_outstore).isEnabled());
    }

    /**
     * Device 1's term is made to end a day ago. Its details then show 0 days and yesterday's date,
     * and two codes are scanned into a new shop and refused.
     */
    @Test
    public void theCodeOfABoundExpiredOrARetiredDeviceIsRefused() throws Exception {
        // 文三路店的“门口”（设备 1）昨天到期
        restartServerWith("1", "-1d");
        // The login comes after the restart so that the session belongs to the fresh server.
        login("zhangsan", "123456");

        ARouter.getInstance().build("/app/activity/machine_info").withInt("machineId", 1).navigation();
        MachineInfoActivity expired = startNext(MachineInfoActivity.class);
        waitUntil("the device's details", () -> text(expired, R.id.tv_days).length() > 0);
        // An ended term shows 0天 rather than a negative count.
        assertEquals("0天", text(expired, R.id.tv_days));
        // The expected end date is today minus 24 × 3,600,000 = 86,400,000 ms, formatted as
        // yyyy-MM-dd.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 24 * 3600000L));
        assertTrue(text(expired, R.id.tv_time), text(expired, R.id.tv_time).endsWith("至" + yesterday));

        // A new empty shop gives the scan button a place to bind to, since a list with devices
        // hides it.
        ShopInfoBean empty = newShop("小猫咖啡(黄龙店)");
        ARouter.getInstance().build("/app/activity/machine_manager").withParcelable("bean", empty).navigation();
        MachineManagerActivity devices = startNext(MachineManagerActivity.class);
        waitUntil("the list answered", () -> !requestsRunning());
        // 过期但仍绑定的设备、已解绑（退役）的设备
        for (String code : new String[]{"A4C138F011E2B3D4", "A4C138F011E2B3A0"}) {
            // For each code the test scans, names the device and saves. It expects the same server
            // error both times and the screen still open.
            devices.titleBar.getRightView().performClick();
            scan(devices, code);
            MachineInfoActivity scanned = startNext(MachineInfoActivity.class);
            ((EditText) scanned.findViewById(R.id.et_name)).setText("门口");
            assertEquals("err_code：5104", toastOf(() -> scanned.titleBar.getRightView().performClick()));
            assertFalse(scanned.isFinishing());
        }
        // Neither refused code ended up bound to the new shop.
        assertEquals(0, (int) ((PageBean<?>) new MachineModel().getMachineList(1, 20, empty.shop_id).toBlocking().first()).total_num);
    }

    /** A fresh server whose data has the device's term ending at the given time ("-1d"). */
    private void restartServerWith(String machineId, String ends) throws Exception {
        // The callback edits the server's data before it starts: each entry of "machines" whose
        // machine_id matches gets an "ends" property.
        restartServer(data -> {
            for (JsonElement m : data.getAsJsonArray("machines")) {
                // getAsString lets a numeric id 1 match the string "1" as well as a string id.
                if (m.getAsJsonObject().get("machine_id").getAsString().equals(machineId)) {
                    m.getAsJsonObject().addProperty("ends", ends);
                }
            }
        });
    }
}
