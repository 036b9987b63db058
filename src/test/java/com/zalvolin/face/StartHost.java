/*
 * Starts the app against the stub server, optionally swapping its data for the file the
 * server.data property names, then replays the web host's calls through HostExample and opens the
 * main screen with the page's arguments. It then polls the main looper until dashboardFilled sees
 * every dashboard section answered or 15 seconds pass, prints the screen's texts and saves PNGs of
 * the main screen, of an update popup if one shows, and, when a shop was loaded, of the shop
 * selector and the whole dashboard. The update popup is dismissed before the title is tapped,
 * since each popup is read as the application's latest popup window.
 */
package com.zalvolin.face;

import android.os.Looper;
import android.widget.PopupWindow;

import com.zalvolin.face.home.HostExample;
import com.zalvolin.face.view.activity.MainActivity;
import com.zalvolin.face.view.fragment.HomepageFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's host path start: starts the replacement server with its data (or the data file
 * -Dserver.data names), boots the app, runs the web host's part (HostExample) with the page's
 * arguments -Dhost.args (default "SP1001,zhangsan,mt-zhangsan-7f3a,1,": serviceProviderId,
 * shopAccount, token, userType, shopId), and shows the first screens: their texts printed and a
 * PNG of each in the build folder. Run it with {@code mvn test -Dtest=StartHost}.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartHost extends ServerTestBase {

    @Test
    public void start() throws Exception {
        // An empty server.data counts as unset, so the server started by the base class keeps its
        // default data.
        String data = System.getProperty("server.data");
        if (data != null && !data.isEmpty()) {
            // The replacement server is started on the same port, so it listens at the same
            // address the stopped one had.
            int port = server.getPort();
            server.stop();
            server = StubServer.start(port, new File(data));
        }
        System.out.println("server " + server.getBaseUrl() + ", data " + (data != null && !data.isEmpty() ? data : StubServer.DEFAULT_DATA));

        HostExample host = new HostExample();
        System.out.println("==== the web host calls the plug-in");
        System.out.println("  getAppPackageName -> " + host.appPackageName());
        System.out.println("  getAppVersion -> " + host.appVersion());
        System.out.println("  getAppMetaData(JPUSH_APPKEY) -> " + host.appMetaData("JPUSH_APPKEY"));
        for (String key : new String[]{"Package", "Activity", "Version"}) {
            System.out.println("  getFuiouInfo(" + key + ") -> " + host.fuiouInfo(key));
        }
        // The extra comma and the split limit of -1 keep trailing empty fields, so the default
        // becomes six fields and a[4], the shopId, is the empty string; host.args needs at least
        // four commas for a[0] to a[4] to exist.
        String[] a = (System.getProperty("host.args", "SP1001,zhangsan,mt-zhangsan-7f3a,1,") + ",").split(",", -1);
        System.out.println("  jump2Dkm([\"Main\", \"" + a[0] + "\", \"" + a[1] + "\", \"" + a[2] + "\", " + a[3] + ", \"" + a[4] + "\"])");
        // userType is trimmed and parsed, so " 1" works but a non-number throws
        // NumberFormatException before any screen opens.
        host.openMain(a[0], a[1], a[2], Integer.parseInt(a[3].trim()), a[4]);

        MainActivity main = startNext(MainActivity.class);
        // Each round idles the main looper so answers posted from the network run, then sleeps 20
        // ms; a timeout does not fail the run, and the screens are captured as they stand.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end && !dashboardFilled(main)) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A toast here usually carries a server error, which explains an unfilled dashboard.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        Screens.printTexts("MainActivity (shop " + (main.shop == null ? null : main.shop.shop_id) + ")",
                main.getWindow().getDecorView());
        // The latest popup, if still showing, is taken to be the update dialog and is saved over
        // the main screen before being dismissed.
        PopupWindow update = shadowOf(app).getLatestPopupWindow();
        if (update != null && update.isShowing()) {
            Screens.printTexts("update dialog", update.getContentView());
            Screens.savePng("start-host-update.png", main.getWindow().getDecorView(), update);
            update.dismiss();
        }
        Screens.savePng("start-host-main.png", main.getWindow().getDecorView());
        // With no shop loaded, the shop selector and dashboard capture are skipped.
        if (main.shop != null) {
            main.titleBar.getTitleView().performClick();
            // Idling lets the selector popup show before it is read as the latest popup.
            shadowOf(Looper.getMainLooper()).idle();
            PopupWindow shops = shadowOf(app).getLatestPopupWindow();
            Screens.printTexts("shop selector", shops.getContentView());
            Screens.savePng("start-host-shops.png", main.getWindow().getDecorView(), shops);
            shops.dismiss();
            // Idling after the dismiss lets the popup close before the refresh view is captured in
            // full.
            shadowOf(Looper.getMainLooper()).idle();
            Screens.saveWholePng("start-host-dashboard.png", main.findViewById(R.id.refresh));
        }
    }

    /** The dashboard is there and every section has had its answer. */
    private static boolean dashboardFilled(MainActivity main) {
        // Until HomepageFragment fills fl_content, none of the dashboard views can be looked up.
        if (!(main.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof HomepageFragment)) {
            return false;
        }
        // Each section counts as answered once its text view is non-empty; the list section counts
        // once recycler_view3 has at least one child.
        int[] ids = {R.id.tv_today_reach_count, R.id.tv_roll_notice, R.id.tv_total_customer_count,
                R.id.tv_business_area1, R.id.tv_city_area1};
        for (int id : ids) {
            if (((android.widget.TextView) main.findViewById(id)).getText().length() == 0) {
                return false;
            }
        }
        return ((android.view.ViewGroup) main.findViewById(R.id.recycler_view3)).getChildCount() > 0;
    }
}
