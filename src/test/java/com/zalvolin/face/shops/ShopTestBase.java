package com.zalvolin.face.shops;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.view.WheelView;
import com.example.common.widget.ac_process_dialog.ACProgressFlower;
import com.google.zxing.client.android.Intents;
import com.zalvolin.face.ServerTestBase;
import com.zalvolin.face.view.activity.ScanMachineActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a person does on the shop and device screens: pick in a picker, tap a list row or a popup's
 * item, hand a scanned code back, and read the toast a tap shows.
 */
public abstract class ShopTestBase extends ServerTestBase {

    /** Whether a request's progress dialog (NetSubscriber's) still shows: its answer has not come yet. */
    protected static boolean requestsRunning() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ACProgressFlower && d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** The picker now showing, or null. */
    protected static Dialog showingPicker() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && !views(d.getWindow().getDecorView(), WheelView.class).isEmpty()) {
                return d;
            }
        }
        return null;
    }

    /** Taps the view, waits for the picker (its list may come from the server) and picks one item per column. */
    protected static void pick(View opener, String... items) {
        // ButterKnife 的防连点要等上一次点击后的主线程消息
        shadowOf(android.os.Looper.getMainLooper()).idle();
        opener.performClick();
        waitUntil("picker shown", () -> showingPicker() != null);
        Dialog picker = showingPicker();
        for (int column = 0; column < items.length; column++) {
            // 联动：前一列点过后，后一列的项才换好
            WheelView wheel = views(picker.getWindow().getDecorView(), WheelView.class).get(column);
            ListAdapter adapter = wheel.getAdapter();
            int position = -1;
            for (int i = 0; i < adapter.getCount(); i++) {
                if (items[column].equals(String.valueOf(adapter.getItem(i)))) {
                    position = i;
                }
            }
            if (position < 0) {
                fail("no " + items[column] + " in column " + column);
            }
            wheel.performItemClick(null, position, position);
        }
        textView(picker.getWindow().getDecorView(), "完成").performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }


    /** Taps the item of the popup (BaseDialog) showing now. */
    protected void clickInPopup(int id) {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertNotNull("no popup", popup);
        popup.getContentView().findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The scanner the screen started (zxing's capture activity, ScanMachineActivity) answers with the
     * code: the camera is not here, so its result intent is handed back as zxing builds it.
     */
    protected static void scan(Activity screen, String code) {
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ScanMachineActivity.class.getName(), started.getComponent().getClassName());
        Intent result = new Intent(Intents.Scan.ACTION);
        result.putExtra(Intents.Scan.RESULT, code);
        result.putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE");
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, result);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Does the action and returns the one toast it shows (waiting for the server when it asks). */
    protected static String toastOf(Runnable action) {
        int before = ShadowToast.shownToastCount();
        action.run();
        waitUntil("a toast", () -> ShadowToast.shownToastCount() > before);
        // 等一下，确认没有第二条
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("toasts shown", before + 1, ShadowToast.shownToastCount());
        return ShadowToast.getTextOfLatestToast();
    }

    protected static TextView textView(View root, String text) {
        for (TextView tv : views(root, TextView.class)) {
            if (text.contentEquals(tv.getText())) {
                return tv;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    protected static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }
}
