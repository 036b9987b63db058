package com.zalvolin.face.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.net.MacKey;
import com.example.common.utils.wrapper.PreferenceWrapper;
import com.example.common.view.activity.FragmentActivity;
import com.zalvolin.face.R;
import com.zalvolin.face.ServerTestBase;
import com.zalvolin.face.bean.UserInfoBean;
import com.zalvolin.face.model.TasteLoginModel;
import com.zalvolin.face.utils.UserInfoManager;
import com.zalvolin.face.view.activity.MainActivity;
import com.zalvolin.face.view.fragment.MineFragment;

import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a person does on the account screens: type, tap a list row or a popup's button, read the
 * toast a tap shows; and the account page as the app reaches it (by its route).
 */
public abstract class AccountTestBase extends ServerTestBase {

    /** The stored user's preferences (user, is_taste, taste_account). */
    protected SharedPreferences userPrefs() {
        return app.getSharedPreferences("PreferenceFileUserInfo", Context.MODE_PRIVATE);
    }

    /** Logs in to a trial account through the app's model and keeps it as the trial login screen does. */
    protected UserInfoBean trialLogin(String mobile) {
        TasteLoginModel model = new TasteLoginModel();
        model.sendMessage(mobile).toBlocking().first();
        UserInfoBean user = (UserInfoBean) model.login(mobile, server.smsCode(mobile)).toBlocking().first();
        PreferenceWrapper.setString(app, "PreferenceFileUserInfo", "taste_account", mobile);
        PreferenceWrapper.setBoolean(app, "PreferenceFileUserInfo", "is_taste", true);
        MacKey.save(user.mac_key);
        MainActivity.mackey = user.mac_key;
        UserInfoManager.save(user);
        return user;
    }

    /** The account page, by its route: the fragment host with fragmentPath /app/fragment/mine. */
    protected MineFragment openMine() {
        ARouter.getInstance().build("/common/activity/fragment")
                .withString("fragmentPath", "/app/fragment/mine")
                .navigation();
        FragmentActivity host = startNext(FragmentActivity.class);
        waitUntil("the account page attached",
                () -> host.getSupportFragmentManager().findFragmentById(R.id.fl_content) != null);
        return (MineFragment) host.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    /** The account page once the server's account is shown on it. */
    protected MineFragment openMineLoaded() {
        MineFragment mine = openMine();
        waitUntil("the account shown", () -> text(mine.getView(), R.id.tv_info).length() > 0);
        return mine;
    }


    /** The popup (BaseDialog) showing now. */
    protected PopupWindow popup() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertNotNull("no popup", popup);
        assertTrue("the popup is not showing", popup.isShowing());
        return popup;
    }

    /** Waits for the server's answer to show a popup. */
    protected PopupWindow awaitPopup() {
        waitUntil("a popup", () -> shadowOf(app).getLatestPopupWindow() != null
                && shadowOf(app).getLatestPopupWindow().isShowing());
        return popup();
    }

    protected void clickInPopup(int id) {
        popup().getContentView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Does the action and returns the toast it shows (waiting for the server when it asks). */
    protected static String toastOf(Runnable action) {
        int before = ShadowToast.shownToastCount();
        action.run();
        waitUntil("a toast", () -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the app to start an activity and returns its intent (left for startNext). */
    protected Intent awaitStarted(Class<?> type) {
        waitUntil("an activity started", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).peekNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static void type(Activity screen, int id, String text) {
        type(screen.getWindow().getDecorView(), id, text);
    }

    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
