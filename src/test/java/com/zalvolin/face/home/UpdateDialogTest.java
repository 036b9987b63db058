/*
 * Checks the start-up update offer. The server is restarted with version "5115", a link and
 * release notes, and the host opens the app. Once the link is stored in preferences, the latest
 * popup must show the notes, and OK must start an ACTION_VIEW intent for that link. With the
 * server's usual data the stored link is 5114's and no popup appears.
 */
package com.zalvolin.face.home;

import android.content.Context;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvolin.face.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The automatic part of job 30: at start the app offers an update when the server has a newer version. */
public class UpdateDialogTest extends HomeTestBase {

    @Test
    public void newerVersionOnTheServerShowsTheUpdateDialog() throws Exception {
        restartServerWithVersion("5115", "http://download.example/dkm/5115.apk", "修复首页图表显示");
        openFromHost(HostExample.TOKEN, 1, "");
        // The stored link shows that the version answer arrived; without this wait the popup check
        // could run too early.
        waitUntil("the version answer", () -> "http://download.example/dkm/5115.apk".equals(downloadLink()));

        PopupWindow dialog = shadowOf(app).getLatestPopupWindow();
        assertNotNull("no update dialog", dialog);
        assertTrue(dialog.isShowing());
        assertEquals("修复首页图表显示", ((TextView) dialog.getContentView().findViewById(R.id.tv_prompt)).getText().toString());
        dialog.getContentView().findViewById(R.id.btn_ok).performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://download.example/dkm/5115.apk", view.getDataString());
    }

    @Test
    public void sameVersionOnTheServerShowsNoDialog() throws Exception {
        openDashboard(1, "");
        waitUntil("the version answer", () -> "http://download.example/dkm/5114.apk".equals(downloadLink()));
        // Pending main-looper work runs first, so a dialog posted after the answer would still be
        // caught by the null check.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertNull(shadowOf(app).getLatestPopupWindow());
    }

    /** Where the app keeps the link of the server's latest version. */
    private String downloadLink() {
        // Reads the preference file and key the app writes, giving null while nothing is stored.
        return app.getSharedPreferences("PreferenceFileMain", Context.MODE_PRIVATE).getString("download_link", null);
    }
}
