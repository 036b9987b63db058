/*
 * Drives the notice flow against the test server from login to reading one notice. After login,
 * the route opens the notice center, and its list is compared row by row with the server's first
 * page of notices. Clicking the first row opens the detail screen. The row helper lays the list
 * out again on each call so the holders are bound before they are read, and webViewIn finds the
 * detail's WebView among a container's direct children. Order matters: the server's unread count
 * is read before the detail opens and again after it, and pausing and resuming the center makes
 * the list show the new state.
 */
package com.zalvolin.face.flow;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvolin.face.R;
import com.zalvolin.face.ServerTestBase;
import com.zalvolin.face.bean.NoticeInfoBean;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.model.HomepageModel;
import com.zalvolin.face.model.NoticeModel;
import com.zalvolin.face.view.activity.NoticeCenterActivity;
import com.zalvolin.face.view.activity.NoticeDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 17: the notices, opened by the notice center's route; reading one marks it read.
 */
public class NoticeJobTest extends ServerTestBase {

    @Test
    @SuppressWarnings("unchecked")
    public void listMarksUnreadNoticesAndReadingOneShowsItsHtmlAndMarksItRead() {
        login("zhangsan", "123456");
        ARouter.getInstance().build("/app/activity/notice_center").navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(NoticeCenterActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<NoticeCenterActivity> center = Robolectric.buildActivity(NoticeCenterActivity.class, intent).setup();
        RecyclerView list = center.get().findViewById(R.id.recycler_view);
        // The adapter is filled by an asynchronous server call, so the test polls until at least
        // one row exists before comparing anything.
        waitUntil("notices", () -> list.getAdapter().getItemCount() > 0);

        // Fetches page 1 with up to 20 notices straight from the model, blocking, so the expected
        // rows come from the same server answer the screen uses; the raw result needs the
        // unchecked cast the method suppresses.
        PageBean<NoticeInfoBean> page = (PageBean<NoticeInfoBean>) new NoticeModel().getNoticeInfoList(1, 20).toBlocking().first();
        // Equal counts mean every notice fits on this first page, which the loop below relies on
        // when it walks data_list against the list's positions.
        assertEquals((int) page.total_num, list.getAdapter().getItemCount());
        int unread = 0;
        for (int i = 0; i < page.data_list.size(); i++) {
            NoticeInfoBean n = page.data_list.get(i);
            View row = row(list, i);
            // Only the start of the row text is pinned: the title followed by a blank line;
            // whatever follows is not checked.
            assertTrue(((TextView) row).getText().toString().startsWith(n.title + "\n\n"));
            // Selected state is the row's unread mark and must be on exactly when status is 0.
            assertEquals("row " + i + " marked as unread", n.status == 0, row.isSelected());
            if (n.status == 0) unread++;
        }
        // The data must mix read and unread notices, so that marking one read can be told apart
        // from rows that keep their state.
        assertTrue(unread > 0 && unread < page.data_list.size());
        // The home page's unread badge count must agree with the number of status-0 rows on the
        // page.
        assertEquals(unread, (int) (Integer) new HomepageModel().getUnreadNum().toBlocking().first());

        // the first row is the latest notice, not read yet
        NoticeInfoBean latest = page.data_list.get(0);
        assertEquals(0, latest.status);
        row(list, 0).performClick();
        Intent detailIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        // The -1 default makes a missing "id" extra fail the comparison instead of matching by
        // chance.
        assertEquals(latest.id, detailIntent.getIntExtra("id", -1));
        ActivityController<NoticeDetailActivity> shown = Robolectric.buildActivity(NoticeDetailActivity.class, detailIntent).setup();
        NoticeDetailActivity detail = shown.get();
        TextView title = detail.findViewById(R.id.tv_title);
        waitUntil("notice detail", () -> title.getText().length() > 0);
        assertTrue(title.getText().toString().startsWith(latest.title + "\n\n"));
        // The body is checked through the WebView's shadow: the last loadDataWithBaseURL call must
        // carry the notice content unchanged, as text/html.
        ShadowWebView.LoadDataWithBaseURL body = shadowOf(webViewIn(detail.findViewById(R.id.cl1))).getLastLoadDataWithBaseURL();
        assertEquals(latest.content, body.data);
        assertEquals("text/html", body.mimeType);
        // another app in between: the page runs again when the notice comes back
        shown.pause().resume();
        assertTrue(shadowOf(webViewIn(detail.findViewById(R.id.cl1))).wasOnResumeCalled());

        // read on the server: one unread less, and the list shows it read when it comes back
        assertEquals(unread - 1, (int) (Integer) new HomepageModel().getUnreadNum().toBlocking().first());
        center.pause().resume();
        // The center reloads on resume asynchronously, so the test polls until the first row loses
        // its unread mark.
        waitUntil("row read", () -> !row(list, 0).isSelected());
        assertFalse(row(list, 0).isSelected());
        // Row 1 is not touched and must still show its original state.
        assertTrue(row(list, 1).isSelected() == (page.data_list.get(1).status == 0));
    }

    /**
     * Measures and lays out the list at an exact 1080x1920 on each call, so the holders match the
     * adapter's current data before lookup; a position with no bound holder fails the
     * assertNotNull.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /**
     * Searches only the direct children of the group and fails the test when none is a WebView.
     */
    private static WebView webViewIn(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof WebView) return (WebView) group.getChildAt(i);
        }
        throw new AssertionError("no WebView in the detail");
    }
}
