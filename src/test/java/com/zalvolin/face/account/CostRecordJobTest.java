/*
 * Drives the spending records screen, reached by tapping the balance on the account page, and
 * checks after each filter that the list and the total line agree. rows reads the records straight
 * from the list's adapter, and totalOf rebuilds the expected "(共消费X元)" from those same rows, so
 * each check compares the screen with what it shows. Filters are chosen by opening a popup list
 * and tapping a row by position. The custom range goes through DateRangeActivity, which the test
 * builds from the started intent and whose result it hands back by hand.
 */
package com.zalvolin.face.account;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvolin.face.R;
import com.zalvolin.face.adapter.CostRecordAdapter;
import com.zalvolin.face.bean.CostRecordBean;
import com.zalvolin.face.view.activity.CostRecordActivity;
import com.zalvolin.face.view.activity.DateRangeActivity;
import com.zalvolin.face.view.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 32: the spending records with their time and type filters and the total spent. */
public class CostRecordJobTest extends AccountTestBase {

    /**
     * The describe_content of the only portrait record in the server's data, used to recognise it
     * after the type and date filters.
     */
    private static final String PORTRAIT = "开通人群画像（小猫咖啡(文三路店)，1年）";

    private static List<CostRecordBean> rows(CostRecordActivity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        return ((CostRecordAdapter) list.getAdapter()).getData();
    }

    /** "(共消费X元)" as the screen writes the sum spent of the rows. */
    private static String totalOf(List<CostRecordBean> rows) {
        // Only rows with money_type 2 add to the total, each by absolute value: a -365 type-2 row
        // plus a 100 type-1 row gives 365, shown as "(共消费365元)", while 12.5 gives "(共消费12.500元)".
        double spent = 0;
        for (CostRecordBean row : rows) {
            if (row.money_type == 2) spent += Math.abs(row.money);
        }
        return spent == (int) spent ? String.format("(共消费%.0f元)", spent) : String.format("(共消费%.3f元)", spent);
    }

    /** Opens a filter and taps its item. */
    private void filter(CostRecordActivity screen, int opener, int item) {
        // click idles the main looper, so the filter's popup is showing when popup() asserts it.
        click(screen, opener);
        clickRow(popup().getContentView().findViewById(R.id.recycler_view), item);
    }

    @Test
    public void spendingRecordsByTimeAndTypeWithTheTotalSpent() {
        login("zhangsan", "123456");
        MineFragment mine = openMineLoaded();
        mine.getView().findViewById(R.id.tv_balance).performClick();
        CostRecordActivity screen = startNext(CostRecordActivity.class);
        // all, the unfiltered count, is how later steps tell that a filter has been cleared.
        waitUntil("the records", () -> !rows(screen).isEmpty());
        int all = rows(screen).size();
        assertEquals(totalOf(rows(screen)), text(screen, R.id.tv_total));

        // 类型：人群画像
        filter(screen, R.id.tv_type, 2);
        // Type row 2 narrows the list to the single portrait record.
        waitUntil("the portrait records", () -> rows(screen).size() == 1);
        assertEquals(PORTRAIT, rows(screen).get(0).describe_content);
        assertEquals("(共消费365元)", text(screen, R.id.tv_total));
        assertEquals("人群画像", text(screen, R.id.tv_type));

        // 全部类型，近三十天
        filter(screen, R.id.tv_type, 0);
        // Type row 0 brings back every type before the time filter is tried.
        waitUntil("all records again", () -> rows(screen).size() == all);
        filter(screen, R.id.tv_time, 4);
        // The thirty-day bound is the start of tomorrow one month back in local time: on day 15 of
        // a month it is midnight at the start of day 16 of the month before.
        long from = LocalDate.now().plusDays(1).minusMonths(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        waitUntil("the last thirty days", () -> {
            List<CostRecordBean> rows = rows(screen);
            // The list must also be shorter than all, so the wait passes only once the filter has
            // cut some records.
            return !rows.isEmpty() && rows.size() < all && rows.stream().allMatch(r -> r.create_time >= from);
        });
        assertEquals("近三十天", text(screen, R.id.tv_time));
        assertEquals(totalOf(rows(screen)), text(screen, R.id.tv_total));

        // 时间范围：45 天前那一天
        filter(screen, R.id.tv_time, 5);
        // Time row 5 starts the date picker for a result; the test builds that activity itself
        // from the same intent.
        ShadowActivity.IntentForResult range = shadowOf(screen).getNextStartedActivityForResult();
        DateRangeActivity picker = Robolectric.buildActivity(DateRangeActivity.class, range.intent).setup().get();
        LocalDate day = LocalDate.now().minusDays(45);
        View calendar = picker.findViewById(R.id.calendar_select);
        LocalDate now = LocalDate.now();
        // The number of "‹" taps is the month difference counted as year*12+month; with today in
        // month 3 and the day in month 1 of the same year, that is two taps back.
        for (int m = (now.getYear() * 12 + now.getMonthValue()) - (day.getYear() * 12 + day.getMonthValue()); m > 0; m--) {
            textView(calendar, "‹").performClick();
        }
        // The same day is tapped twice so that one day is both ends of the range.
        textView(calendar, String.valueOf(day.getDayOfMonth())).performClick();
        textView(calendar, String.valueOf(day.getDayOfMonth())).performClick();
        textView(calendar, "确定").performClick();
        // Only with RESULT_OK is the picker's result intent passed back to the records screen as
        // if it returned.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(screen).receiveResult(range.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        // The portrait record is the only one on that day.
        waitUntil("that day's record", () -> rows(screen).size() == 1 && PORTRAIT.equals(rows(screen).get(0).describe_content));
        assertEquals("自定义日期", text(screen, R.id.tv_time));
        assertEquals("(共消费365元)", text(screen, R.id.tv_total));

        // 全部时间：范围不再带上
        filter(screen, R.id.tv_time, 0);
        // Back at all records, which shows the chosen range is no longer applied.
        waitUntil("all records again", () -> rows(screen).size() == all);
        assertEquals("全部时间", text(screen, R.id.tv_time));
    }

    /**
     * A depth-first search for the first TextView whose text matches exactly; it returns null when
     * none matches, so a missing label fails on the caller's performClick.
     */
    private static TextView textView(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
