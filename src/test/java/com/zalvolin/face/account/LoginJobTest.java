/*
 * Logs in through LoginActivity by typing into the account and password fields and tapping the
 * login button, then checks what the login leaves behind. A normal account starts MainActivity
 * with the task cleared, stores the mac key and user, sends the device's push id and is offered
 * again in the account history. The home screen's dashboard and shop selector are compared with
 * the shop list the server returns. An account with no shops is sent to ToCreateShopActivity, and
 * a wrong password shows the server's error code while starting nothing and storing no key.
 */
package com.zalvolin.face.account;

import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.net.MacKey;
import com.example.common.shopapp.ShopInfoBean;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.UserInfoBean;
import com.zalvolin.face.model.LoginModel;
import com.zalvolin.face.model.MineModel;
import com.zalvolin.face.utils.UserInfoManager;
import com.zalvolin.face.view.activity.LoginActivity;
import com.zalvolin.face.view.activity.MainActivity;
import com.zalvolin.face.view.activity.ToCreateShopActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static java.util.stream.Collectors.toList;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: log in with account and password. */
public class LoginJobTest extends AccountTestBase {

    /**
     * Each call builds a fresh LoginActivity; the tap only idles the main looper, so callers wait
     * for the server's answer themselves.
     */
    private LoginActivity logIn(String account, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.et_account, account);
        type(activity, R.id.et_password, password);
        click(activity, R.id.btn_login);
        return activity;
    }

    @Test
    public void logInWithAccountAndPasswordOpensMainWhichKeepsTheSession() {
        // ANDROID_ID is set before logging in so that the push id the server records can be
        // checked against it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7f3a");
        logIn("zhangsan", "123456");

        Intent main = awaitStarted(MainActivity.class);
        // Masking with the flag checks that FLAG_ACTIVITY_CLEAR_TASK is set, whatever other flags
        // come with it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        String key = MacKey.get();
        assertNotNull(key);
        assertEquals("zhangsan", UserInfoManager.get().account);
        // The default of true makes this fail if is_taste was never written.
        assertFalse(userPrefs().getBoolean("is_taste", true));
        // 登录带上了本机的推送 id
        assertEquals("device-7f3a", server.pushId("zhangsan"));

        // 首页启动时存它的 mackey：仍是这次登录的，服务器也认
        MainActivity home = startNext(MainActivity.class);
        // Starting the home screen stores its mackey, and it must still be this login's key.
        assertEquals(key, MacKey.get());
        // A user fetch through MineModel with that key shows the server accepts it.
        assertEquals("张三", ((UserInfoBean) new MineModel().getUserInfo().toBlocking().first()).name);

        // 首页是这个账号的店铺：第一家选中，看板是它的，店铺选择里是全部
        @SuppressWarnings("unchecked")
        List<ShopInfoBean> shops = (List<ShopInfoBean>) new LoginModel().getShopInfoList().toBlocking().first();
        // More than one shop, so finding the first one selected means something.
        assertTrue(shops.size() > 1);
        awaitDashboardOf(home, shops.get(0));
        home.titleBar.getTitleView().performClick();
        RecyclerView selector = popup().getContentView().findViewById(R.id.recycler_view);
        @SuppressWarnings("unchecked")
        List<ShopInfoBean> listed = ((BaseRecyclerAdapter<ShopInfoBean>) selector.getAdapter()).getData();
        assertEquals(shops.stream().map(s -> s.shop_name).collect(toList()), listed.stream().map(s -> s.shop_name).collect(toList()));

        // 下次登录时可从登录过的账号里选
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(again, R.id.et_account, "");
        click(again, R.id.tv_history);
        RecyclerView accounts = again.findViewById(R.id.recycler_view);
        // Tapping the history entry with an empty account field shows the list of accounts logged
        // in before.
        assertEquals(View.VISIBLE, accounts.getVisibility());
        // One entry: zhangsan is the only account logged in on this device.
        assertEquals(1, accounts.getAdapter().getItemCount());
        // Picking a row fills the account field and hides the list again.
        clickRow(accounts, 0);
        assertEquals("zhangsan", text(again, R.id.et_account));
        assertEquals(View.GONE, accounts.getVisibility());
    }

    @Test
    public void anAccountWithoutShopsIsSentToCreateItsFirstShop() {
        logIn("zhaoliu", "123456");

        awaitStarted(ToCreateShopActivity.class);
        // The key is stored before the app moves on to shop creation.
        assertNotNull(MacKey.get());
    }

    @Test
    public void aWrongPasswordShowsTheServersError() {
        String toast = toastOf(() -> logIn("zhangsan", "wrong-password"));

        // The toast carries the server's error code; with no activity started and no key stored,
        // nothing of the session remains.
        assertEquals("err_code：1101", toast);
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertNull(MacKey.get());
    }
}
