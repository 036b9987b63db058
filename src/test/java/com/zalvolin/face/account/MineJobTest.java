/*
 * Exercises the account page, opened by its route after logging in, on the server's data: the
 * texts it shows, pull-to-refresh after a paid marketing action lowers the balance, changing the
 * avatar through the album picker, the contact popup that dials, and the agreement and about
 * pages. Server state is read back through the app's own model in serverUser, and get makes plain
 * HTTP GETs to check what the server stores or serves. pickFromAlbum hands a generated 80×60 PNG
 * back as the picker's result and serves both the successful and the refused upload. Each test
 * logs in first, so every model call carries that session.
 */
package com.zalvolin.face.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.example.common.view.fragment.WebLoadFragment;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.UserInfoBean;
import com.zalvolin.face.bean.request.MarketingInfoBean;
import com.zalvolin.face.model.MarketingModel;
import com.zalvolin.face.model.MineModel;
import com.zalvolin.face.view.activity.ProtocolActivity;
import com.zalvolin.face.view.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 28, 29, 33 and 34: the account page, the avatar, contact us, the agreement and about us. */
public class MineJobTest extends AccountTestBase {

    /**
     * Blocks on a fresh fetch, so each call sees the server's current user rather than what the
     * page shows.
     */
    private static UserInfoBean serverUser() {
        return (UserInfoBean) new MineModel().getUserInfo().toBlocking().first();
    }

    @Test
    public void theAccountShowsNameMobileBalanceAndVersionAndPullToRefreshReloadsIt() {
        UserInfoBean user = login("zhangsan", "123456");
        MineFragment mine = openMineLoaded();

        assertEquals("张三\n\n13800000001", text(mine.getView(), R.id.tv_info));
        // The balance is shown with two decimals: a money of 1234.5 reads "1234.50".
        assertEquals(String.format("%.2f", user.money), text(mine.getView(), R.id.tv_balance));
        assertEquals("当前版本号：5.1.14", text(mine.getView(), R.id.tv_version));

        // 付费的短信营销扣了余额，下拉刷新后显示新的余额
        MarketingInfoBean sms = new MarketingInfoBean();
        sms.marketing_type = 3;
        sms.shop_id = 101;
        sms.flow_type = 1;
        sms.conditionIds = "101,102";
        sms.relate_id = 1;
        // Creating the paid marketing blocks until the server answers, so the balance read next is
        // already reduced.
        new MarketingModel().createMarketing(sms).toBlocking().first();
        float balance = serverUser().money;
        assertTrue(balance < user.money);
        // Dragging from y 10 to y 610 on the refresh layout pulls it down far enough to start a
        // reload.
        drag(mine.getView().findViewById(R.id.refresh), 10, 610);
        waitUntil("the new balance", () -> text(mine.getView(), R.id.tv_balance).equals(String.format("%.2f", balance)));
    }

    @Test
    public void changeTheAvatarWithAnImageFromTheAlbum() throws Exception {
        login("zhangsan", "123456");
        MineFragment mine = openMineLoaded();
        String before = serverUser().head_url;
        pickFromAlbum(mine);

        // 裁成正方形，向服务器要上传凭证，传到服务器给的上传地址，再存新头像地址
        AtomicReference<String> head = new AtomicReference<>();
        // The upload runs in the background, so the server is polled; the AtomicReference keeps
        // the last head_url for the asserts, since the lambda cannot assign a local variable.
        waitUntil("the new avatar stored", () -> {
            head.set(serverUser().head_url);
            return head.get() != null && !head.get().equals(before);
        });
        // The new avatar lives on this server under files/zhangsan, so the upload reached the
        // address the server handed out.
        assertTrue(head.get(), head.get().startsWith(server.getBaseUrl() + "files/zhangsan"));
        byte[] stored = get(head.get(), null);
        Bitmap avatar = BitmapFactory.decodeByteArray(stored, 0, stored.length);
        // The 80×60 picture is cropped to a 60×60 square, its shorter side.
        assertEquals(60, avatar.getWidth());
        assertEquals(60, avatar.getHeight());
    }

    /** An upload the server refuses (its upload token already out of date) keeps the old avatar and says so. */
    @Test
    public void aFailedUploadKeepsTheAvatar() throws Exception {
        // A negative token_seconds makes every upload token out of date as soon as it is issued.
        restartServer(data -> data.getAsJsonObject("settings").getAsJsonObject("qiniu").addProperty("token_seconds", -60));
        login("zhangsan", "123456");
        MineFragment mine = openMineLoaded();
        String before = serverUser().head_url;
        // Clearing the toasts keeps an earlier one from passing for the upload's answer.
        ShadowToast.reset();
        pickFromAlbum(mine);
        waitUntil("the upload's answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("头像上传失败", ShadowToast.getTextOfLatestToast());
        assertEquals(before, serverUser().head_url);
    }

    /** Taps the avatar, 相册, and hands back an 80×60 picture as the device's album would. */
    private void pickFromAlbum(MineFragment mine) throws Exception {
        // The avatar tap opens a popup whose 相册 entry starts an ACTION_PICK for a result on the
        // hosting activity.
        mine.getView().findViewById(R.id.iv_avatar).performClick();
        clickInPopup(R.id.tv_album);
        Activity host = mine.getActivity();
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picked = new File(app.getCacheDir(), "album.png");
        Bitmap photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        // A single solid colour is enough; only the size of the picture matters to the checks.
        photo.eraseColor(Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file's URI goes back as the picked image, the way the device's album returns one.
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    @Test
    public void contactUsDialsTheServicePhone() {
        login("zhangsan", "123456");
        MineFragment mine = openMineLoaded();

        // Row 3 of the account page's list is contact us.
        clickRow(mine.getView().findViewById(R.id.recycler_view), 3);
        awaitPopup();
        assertEquals("0571-88886666", text(popup().getContentView(), R.id.tv_prompt));
        assertEquals("拨打", text(popup().getContentView(), R.id.btn_ok));
        clickInPopup(R.id.btn_ok);

        // 拨号盘在设备上：结果是拨号的 intent
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:0571-88886666"), dial.getData());
    }

    @Test
    public void theAgreementAndAboutTabsLoadTheServersPages() throws Exception {
        login("zhangsan", "123456");
        MineFragment mine = openMineLoaded();

        // Row 4 is the agreement and about us screen, with one pager tab for each.
        clickRow(mine.getView().findViewById(R.id.recycler_view), 4);
        ProtocolActivity protocol = startNext(ProtocolActivity.class);
        ViewPager pager = protocol.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());

        String[] shows = {"店客猫合作协议", "关于店客猫"};
        for (int tab = 0; tab < 2; tab++) {
            pager.setCurrentItem(tab);
            shadowOf(Looper.getMainLooper()).idle();
            // Pager fragments are found by the tag "android:switcher:<pager id>:<position>", and
            // only exist after the looper is idled.
            WebLoadFragment page = (WebLoadFragment) protocol.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab);
            // The page's WebView does not fetch the page itself, so its last loaded URL is fetched
            // here instead.
            String url = shadowOf((WebView) page.getView().findViewById(R.id.webview)).getLastLoadedUrl();
            // 网页由 WebView 取：这里照它的样子（要 HTML）取同一地址
            String html = new String(get(url, "text/html"), StandardCharsets.UTF_8);
            assertTrue(url + " shows " + html, html.contains(shows[tab]));
        }
    }

    /** The body a GET of the URL answers (as a browser or WebView asks for it). */
    private static byte[] get(String url, String accept) throws Exception {
        // Any status other than 200 fails the test; the body is read in 8 KB chunks until the
        // stream ends.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (accept != null) {
            c.setRequestProperty("Accept", accept);
        }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
