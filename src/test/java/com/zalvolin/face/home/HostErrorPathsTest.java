/*
 * Covers three refusals on the path from the web host: an unknown merchant token, a server
 * restarted with a different JWT secret, and a server restarted so the app's session is no longer
 * known. The first two expect a toast, no shop on MainActivity and an empty content container. The
 * third expects a pull to refresh to send the app to LoginActivity in a new, cleared task, with a
 * toast.
 */
package com.zalvolin.face.home;

import android.content.Intent;

import com.zalvolin.face.R;
import com.zalvolin.face.view.activity.LoginActivity;
import com.zalvolin.face.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the path from the web host does when the merchant, the JWT or the session is refused. */
public class HostErrorPathsTest extends HomeTestBase {

    @Test
    public void unknownMerchantTokenGetsNoShops() {
        MainActivity main = openFromHost("mt-nobody", 1, "");
        // The toast is the only sign that the store-list request came back.
        waitUntil("the store list's answer", () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("获取列表失败商户令牌无效", ShadowToast.getTextOfLatestToast());
        assertNull(main.shop);
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.fl_content));
    }

    @Test
    public void jwtTheServerCannotVerifyGetsNoSession() throws Exception {
        // the server signs with another secret than the app
        restartServer(data -> data.getAsJsonObject("settings").addProperty("jwt_secret", "another-secret"));
        MainActivity main = openFromHost(HostExample.TOKEN, 1, "");
        waitUntil("the face-pay token's answer", () -> ShadowToast.getTextOfLatestToast() != null);

        // Only the toast's start is fixed; the toast itself is the failure message, so any
        // mismatch shows what appeared.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("失败了Face JWT无效"));
        assertNull(main.shop);
        assertNull(main.getSupportFragmentManager().findFragmentById(R.id.fl_content));
    }

    @Test
    public void sessionTheServerNoLongerKnowsLeadsToLogin() throws Exception {
        MainActivity main = openDashboard(1, "");
        assertDashboardShows(main, 101);

        // An empty edit restarts the server on its unchanged data, and the test expects the app's
        // session to be unknown afterwards.
        restartServer(data -> { });
        pull(main.findViewById(R.id.refresh));
        waitUntil("the login screen", () -> shadowOf(app).peekNextStartedActivity() != null);

        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The mask checks that both flags are set while letting any other flags through.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                login.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
