/*
 * Drives two password flows end to end against the test server through the real screens. One
 * recovers a password from the login page with an SMS code that the server records. The other
 * changes it from the account page through a popup dialog. Each test ends by logging in again, so
 * the outcome is judged by which password the server accepts rather than by reading stored state.
 */
package com.zalvolin.face.account;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvolin.face.R;
import com.zalvolin.face.view.activity.ForgetPasswordActivity;
import com.zalvolin.face.view.activity.LoginActivity;
import com.zalvolin.face.view.activity.MainActivity;
import com.zalvolin.face.view.activity.UserInfoActivity;
import com.zalvolin.face.view.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5 and 31: recover a forgotten password; change the password knowing the old one. */
public class PasswordJobTest extends AccountTestBase {

    @Test
    public void recoverThePasswordWithAnSmsCodeThenLogInWithIt() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_account, "zhangsan");
        click(login, R.id.tv_forget_password);
        ForgetPasswordActivity forget = startNext(ForgetPasswordActivity.class);
        // The account typed on the login page carries over into the mobile field of the recovery
        // screen.
        assertEquals("zhangsan", text(forget, R.id.et_mobile));

        type(forget, R.id.et_mobile, "13800000001");
        click(forget, R.id.btn_code);
        // The code is sent asynchronously, so the test polls the server until it holds one for
        // this number before reading it.
        waitUntil("a code sent", () -> server.smsCode("13800000001") != null);
        type(forget, R.id.et_code, server.smsCode("13800000001"));
        type(forget, R.id.et_password, "new-pass-1");
        assertEquals("修改成功", toastOf(() -> click(forget, R.id.btn_submit)));
        // On success the recovery screen finishes itself, leaving the login activity built at the
        // start still usable beneath it.
        assertTrue(forget.isFinishing());

        // Reuses the same login instance; reaching MainActivity shows the server now accepts the
        // new password.
        type(login, R.id.et_password, "new-pass-1");
        click(login, R.id.btn_login);
        awaitStarted(MainActivity.class);
    }

    @Test
    public void changeThePasswordFromTheAccountPage() {
        login("zhangsan", "123456");
        MineFragment mine = openMineLoaded();
        mine.getView().findViewById(R.id.tv_info).performClick();
        UserInfoActivity userInfo = startNext(UserInfoActivity.class);
        // Row 0 of the account list opens the change-password popup.
        clickRow(userInfo.findViewById(R.id.recycler_view), 0);

        View dialog = popup().getContentView();
        type(dialog, R.id.et_old_password, "123456");
        type(dialog, R.id.et_new_password, "abc789");
        assertEquals("修改成功", toastOf(() -> clickInPopup(R.id.btn_ok)));
        // The popup closes itself once the change succeeds.
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());

        login("zhangsan", "abc789");
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        login("zhangsan", "123456");
        ARouter.getInstance().build("/app/activity/user_info").navigation();
        UserInfoActivity userInfo = startNext(UserInfoActivity.class);
        clickRow(userInfo.findViewById(R.id.recycler_view), 0);

        View dialog = popup().getContentView();
        type(dialog, R.id.et_old_password, "654321");
        type(dialog, R.id.et_new_password, "abc789");
        // The server's refusal code is passed through to the toast as is.
        assertEquals("err_code：1104", toastOf(() -> clickInPopup(R.id.btn_ok)));

        // Logging in with the old password still works, so the refused change left it untouched.
        login("zhangsan", "123456");
    }
}
