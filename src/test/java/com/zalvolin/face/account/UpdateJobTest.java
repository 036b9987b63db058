/*
 * Exercises update checks from two pages and the about page's download link. When a test needs a
 * newer version, the server is restarted to offer one. acceptUpdate then reads the dialog, taps OK
 * and returns the view intent that opens the download. The third test relies on the home screen
 * storing the download link in preferences when it starts. It then checks that the about page's QR
 * code decodes to that link and that both pages share it through the system chooser.
 */
package com.zalvolin.face.account;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.utils.wrapper.PreferenceWrapper;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zalvolin.face.R;
import com.zalvolin.face.view.activity.AboutActivity;
import com.zalvolin.face.view.activity.MainActivity;
import com.zalvolin.face.view.fragment.MineFragment;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 30 and 35: check for updates (account page and about page); about shows the download QR code. */
public class UpdateJobTest extends AccountTestBase {

    /**
     * Any link distinct from the default one works here; the tests only compare the view intent's
     * data with it.
     */
    private static final String NEWER_URL = "http://download.example/dkm/5200.apk";

    /** The server again, with its data plus a version newer than the app's 5114. */
    private void serveANewerVersion() throws Exception {
        // The restart comes before login, so every check in the test sees the newer version.
        restartServerWithVersion("5200", NEWER_URL, "新增消费记录导出");
    }

    /** Taps OK in the update dialog showing now: the browser is on the device, the result is its intent. */
    private Intent acceptUpdate() {
        // The check is asynchronous, so the test waits for the dialog before reading its prompt,
        // which is the version's description.
        awaitPopup();
        assertEquals("新增消费记录导出", text(popup().getContentView(), R.id.tv_prompt));
        clickInPopup(R.id.btn_ok);
        // With a browser present, the OK tap starts an activity, and this call takes that intent
        // off the queue.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aNewerVersionIsOfferedAndOkOpensItsDownload() throws Exception {
        serveANewerVersion();
        login("zhangsan", "123456");

        MineFragment mine = openMineLoaded();
        // Row 5 of the account list runs the update check.
        clickRow(mine.getView().findViewById(R.id.recycler_view), 5);
        Intent fromMine = acceptUpdate();
        assertEquals(Intent.ACTION_VIEW, fromMine.getAction());
        assertEquals(Uri.parse(NEWER_URL), fromMine.getData());

        ARouter.getInstance().build("/app/activity/about").navigation();
        AboutActivity about = startNext(AboutActivity.class);
        // On the about page the same check is row 0.
        clickRow(about.findViewById(R.id.recycler_view), 0);
        Intent fromAbout = acceptUpdate();
        assertEquals(Intent.ACTION_VIEW, fromAbout.getAction());
        assertEquals(Uri.parse(NEWER_URL), fromAbout.getData());
    }

    @Test
    public void withoutANewerVersionTheAccountPageSaysItIsTheLatest() {
        login("zhangsan", "123456");
        MineFragment mine = openMineLoaded();

        String toast = toastOf(() -> clickRow(mine.getView().findViewById(R.id.recycler_view), 5));

        // Without a newer version no dialog appears, only this toast.
        assertEquals("已经是最新版本", toast);
    }

    @Test
    public void aboutShowsTheVersionAndTheQrCodeOfTheStoredDownloadLinkAndBothPagesShareIt() throws Exception {
        login("zhangsan", "123456");
        // 首页启动时查版本，存下下载地址
        ARouter.getInstance().build("/app/activity/main").navigation();
        startNext(MainActivity.class);
        waitUntil("the download link stored",
                () -> PreferenceWrapper.getString(app, "PreferenceFileMain", "download_link", null) != null);
        String link = PreferenceWrapper.getString(app, "PreferenceFileMain", "download_link", null);
        // The stored link is the one for the app's own version 5114, since this server offers
        // nothing newer.
        assertEquals("http://download.example/dkm/5114.apk", link);

        ARouter.getInstance().build("/app/activity/about").navigation();
        AboutActivity about = startNext(AboutActivity.class);

        // The about page shows the version 5114 formatted as 5.1.14.
        assertEquals("当前版本：5.1.14", text(about, R.id.tv_version));
        assertTrue(about.findViewById(R.id.iv_qrcode).getBackground() instanceof BitmapDrawable);
        Bitmap qr = ((BitmapDrawable) about.findViewById(R.id.iv_qrcode).getBackground()).getBitmap();
        // Copies the background bitmap's ARGB pixels row by row into one array, which is the form
        // RGBLuminanceSource takes.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // PURE_BARCODE tells ZXing the image holds only the code and its margin, so it skips
        // searching a larger picture for it.
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        assertEquals(link, read);

        // 分享给朋友：系统的分享面板，带着下载地址
        clickRow(about.findViewById(R.id.recycler_view), 1);
        assertSharesText(link);
        // Row 2 of the account list must share the same link as row 1 of the about page.
        clickRow(openMine().getView().findViewById(R.id.recycler_view), 2);
        assertSharesText(link);
    }

    private void assertSharesText(String text) {
        // Sharing wraps an ACTION_SEND intent in a chooser; the inner intent travels in
        // EXTRA_INTENT and carries the link as EXTRA_TEXT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
