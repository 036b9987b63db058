/*
 * Covers the trial account: the login with an SMS code, what it stores, the ping the home screen
 * sends, and the check that sends a trial user to TasteEndActivity instead of letting them edit or
 * submit. openTrialLogin is shared by the first two tests and returns with the code already sent,
 * so each of those tests only chooses which code to type. The third test starts from trialLogin
 * and walks each restricted action in turn. Between actions it drains the started-activity queue,
 * so each await sees only that action's activity.
 */
package com.zalvolin.face.account;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.net.MacKey;
import com.example.common.shopapp.ShopInfoBean;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.MarketingIntroduceBean;
import com.zalvolin.face.model.MainModel;
import com.zalvolin.face.view.activity.LoginActivity;
import com.zalvolin.face.view.activity.MainActivity;
import com.zalvolin.face.view.activity.MarketingIntroduceActivity;
import com.zalvolin.face.view.activity.ShopInfoActivity;
import com.zalvolin.face.view.activity.TasteEndActivity;
import com.zalvolin.face.view.activity.TasteLoginActivity;
import com.zalvolin.face.view.activity.UserInfoActivity;
import com.zalvolin.face.view.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the trial login with an SMS code, and the trial check on restricted actions. */
public class TrialJobTest extends AccountTestBase {

    /**
     * One number serves as the phone field, the key under which the server keeps codes and pings,
     * and the saved trial account.
     */
    private static final String MOBILE = "13900000123";

    private TasteLoginActivity openTrialLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_taste_login);
        TasteLoginActivity trial = startNext(TasteLoginActivity.class);
        type(trial, R.id.et_phone, MOBILE);
        click(trial, R.id.btn_code);
        // 短信网关在外面：服务器留下它"发出"的验证码
        waitUntil("a code sent", () -> server.smsCode(MOBILE) != null);
        return trial;
    }

    @Test
    public void trialLoginWithAnSmsCodeOpensMainWhichPingsEachMinute() {
        TasteLoginActivity trial = openTrialLogin();
        type(trial, R.id.et_code, server.smsCode(MOBILE));
        click(trial, R.id.btn_login);

        awaitStarted(MainActivity.class);
        // A trial login is remembered in the user preferences as a flag plus the mobile number,
        // and it saves a session key.
        assertTrue(userPrefs().getBoolean("is_taste", false));
        assertEquals(MOBILE, userPrefs().getString("taste_account", null));
        String key = MacKey.get();
        assertNotNull(key);

        MainActivity home = startNext(MainActivity.class);
        // Opening the home screen keeps the same session key instead of logging in again.
        assertEquals(key, MacKey.get());
        // 首页是体验账号看得到的店铺：会话的店铺列表倒序，第一家选中，看板是它的
        @SuppressWarnings("unchecked")
        List<ShopInfoBean> shops = (List<ShopInfoBean>) new MainModel().getShopInfoList().toBlocking().first();
        // The model returns the session's shop list in reverse, so the shop selected first on the
        // home screen is the last element here.
        awaitDashboardOf(home, shops.get(shops.size() - 1));
        // the first tick comes at once, while the login screens are still in front
        waitUntil("the first ping", () -> server.pings(MOBILE) == 1);
        // Advancing the main looper by one minute fires the next ping; the exact counts 2 and then
        // 3 show one ping per minute, no more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        waitUntil("a ping after a minute", () -> server.pings(MOBILE) == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        waitUntil("another after the next", () -> server.pings(MOBILE) == 3);

        // 体验检查仍在：编辑选中的店铺打开体验结束页
        ARouter.getInstance().build("/app/activity/shop_info").withInt("id", home.shop.shop_id).navigation();
        ShopInfoActivity shop = startNext(ShopInfoActivity.class);
        // Submitting before the server has filled the form would prove nothing, so the test waits
        // for the shop name.
        waitUntil("the shop's form", () -> text(shop, R.id.et_name).length() > 0);
        click(shop, R.id.btn_submit);
        awaitStarted(TasteEndActivity.class);
    }

    @Test
    public void aWrongCodeIsRefused() {
        TasteLoginActivity trial = openTrialLogin();
        // Picks whichever of two codes differs from the one sent, so the typed code is wrong
        // whatever the server generated.
        String wrong = server.smsCode(MOBILE).equals("000000") ? "111111" : "000000";
        type(trial, R.id.et_code, wrong);

        assertEquals("err_code：1109", toastOf(() -> click(trial, R.id.btn_login)));
        // A refused code starts no activity and saves no trial flag.
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(userPrefs().getBoolean("is_taste", false));
    }

    @Test
    public void eachRestrictedActionOpensTheTrialEndForATrialUser() {
        trialLogin(MOBILE);

        // 头像
        MineFragment mine = openMineLoaded();
        assertTrue(text(mine.getView(), R.id.tv_info).endsWith(MOBILE));
        mine.getView().findViewById(R.id.iv_avatar).performClick();
        awaitStarted(TasteEndActivity.class);
        // The avatar tap goes straight to the trial end page, without the image-source popup.
        assertNull("no image source offered", shadowOf(app).getLatestPopupWindow());
        // Takes the started intent off the queue so the next awaitStarted sees only the next
        // action's activity.
        shadowOf(app).getNextStartedActivity();

        // 修改登录密码
        ARouter.getInstance().build("/app/activity/user_info").navigation();
        UserInfoActivity userInfo = startNext(UserInfoActivity.class);
        clickRow(userInfo.findViewById(R.id.recycler_view), 0);
        awaitStarted(TasteEndActivity.class);
        assertNull("no password dialog", shadowOf(app).getLatestPopupWindow());
        shadowOf(app).getNextStartedActivity();

        // 店铺编辑
        ARouter.getInstance().build("/app/activity/shop_info").withInt("id", 101).navigation();
        ShopInfoActivity shop = startNext(ShopInfoActivity.class);
        waitUntil("the shop's form", () -> text(shop, R.id.et_name).length() > 0);
        click(shop, R.id.btn_submit);
        awaitStarted(TasteEndActivity.class);
        // The shop form stays read-only: the button still reads 编辑 and the phone field stays
        // disabled.
        assertEquals("编辑", text(shop, R.id.btn_submit));
        assertFalse(shop.findViewById(R.id.et_tel).isEnabled());
        shadowOf(app).getNextStartedActivity();

        // 营销提交
        MarketingIntroduceBean intro = new MarketingIntroduceBean();
        intro.type = 3;
        ARouter.getInstance().build("/app/activity/marketing_introduce")
                .withInt("type", 3).withInt("shopId", 101).withParcelable("bean", intro).navigation();
        MarketingIntroduceActivity marketing = startNext(MarketingIntroduceActivity.class);
        click(marketing, R.id.btn_submit);
        // This time the trial end page is built as an activity, so that its own button can be
        // tapped.
        TasteEndActivity end = startNext(TasteEndActivity.class);

        // 体验结束页只通往登录页，体验账号原样留着
        click(end, R.id.btn_login);
        awaitStarted(LoginActivity.class);
        // Leaving through the trial end page does not clear the trial account.
        assertTrue(userPrefs().getBoolean("is_taste", false));
        assertEquals(MOBILE, userPrefs().getString("taste_account", null));
    }
}
