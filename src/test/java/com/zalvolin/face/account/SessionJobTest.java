/*
 * Checks two ways a session ends: the server rejecting a stored key, and a logout confirmed in a
 * popup. Both must reopen login as the root of a fresh task. Logging out of a trial must also drop
 * the trial account kept in the user preferences.
 */
package com.zalvolin.face.account;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.net.MacKey;
import com.zalvolin.face.R;
import com.zalvolin.face.utils.UserInfoManager;
import com.zalvolin.face.view.activity.LoginActivity;
import com.zalvolin.face.view.activity.UserInfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Job 6: back to login when the session has expired; log out. */
public class SessionJobTest extends AccountTestBase {

    /**
     * Masking the started intent's flags with this pair checks that both are set, whatever other
     * flags are present.
     */
    private static final int NEW_TASK = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;

    @Test
    public void anExpiredSessionLeadsToLoginInANewTask() {
        login("zhangsan", "123456");
        // 服务器不认识的会话
        MacKey.save("expired-0001");

        // Opening the account page sends a request with the unknown key, and the app answers with
        // this toast and a redirect.
        String toast = toastOf(this::openMine);

        assertEquals("请重新登录", toast);
        assertEquals(NEW_TASK, awaitStarted(LoginActivity.class).getFlags() & NEW_TASK);
    }

    /** Opens the account menu and confirms 退出登录. */
    private void logOut() {
        ARouter.getInstance().build("/app/activity/user_info").navigation();
        UserInfoActivity userInfo = startNext(UserInfoActivity.class);
        // Row 1 of the account list is 退出登录, and the confirmation prompt must be showing before OK
        // is tapped.
        clickRow(userInfo.findViewById(R.id.recycler_view), 1);
        assertEquals("确认是否退出？", text(popup().getContentView(), R.id.tv_prompt));
        clickInPopup(R.id.btn_ok);
    }

    @Test
    public void logOutAfterConfirmingClearsTheSessionAndOpensLogin() {
        login("zhangsan", "123456");

        logOut();

        assertNull(MacKey.get());
        // Logout resets the cached user, so the id falls back to 0 and the name to null.
        assertEquals(0, UserInfoManager.get().id);
        assertNull(UserInfoManager.get().name);
        assertEquals(NEW_TASK, awaitStarted(LoginActivity.class).getFlags() & NEW_TASK);
    }

    @Test
    public void loggingOutOfATrialRemovesItsAccount() {
        trialLogin("13900000123");

        logOut();

        assertNull(userPrefs().getString("taste_account", null));
        assertFalse(userPrefs().getBoolean("is_taste", false));
        assertNull(MacKey.get());
    }
}
