/*
 * Checks the daily report opened from the dashboard's 日报. The report starts on yesterday, and each
 * of its four cards totals its time-of-day rows. The date picker spans from the machine's
 * create_time to today, and today's figures match the dashboard. Sharing saves exactly one PNG in
 * a folder named after the shop. The static helpers read a loaded report, so waitForCards must run
 * after every change of day before cards is called.
 */
package com.zalvolin.face.customers;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.view.WheelView;
import com.example.common.utils.TimeUtil;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.MachineBean;
import com.zalvolin.face.view.activity.CustomerReportActivity;
import com.zalvolin.face.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 13: the daily report from the dashboard's 日报, another day, and saving it as a picture. */
public class CustomerReportJobTest extends CustomerTestBase {
    /**
     * TimeUtil pattern that renders a date as the report title shows it, so titles can be compared
     * as plain strings.
     */
    static final String DAY = "yyyy年MM月dd日";

    @Test
    public void dailyReportForADayAndSavedAsAPicture() {
        MainActivity main = openDashboard();
        View home = dashboard(main);
        CustomerReportActivity a = tapAndOpen(home.findViewById(R.id.tv_report), CustomerReportActivity.class);
        waitForCards(a);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        assertEquals(TimeUtil.long2Str(yesterday.getTimeInMillis(), DAY), title(a));
        int[] totals = cards(a);
        // Arrivals must split exactly into returning and new customers.
        assertEquals("到店 = 老顾客 + 新顾客", totals[0], totals[1] + totals[2]);

        // the picker runs from the device's first day to today
        MachineBean machine = a.getIntent().getParcelableExtra("machine");
        // Index 0 on every wheel lands on the earliest day offered, which is the machine's
        // create_time.
        pickDay(a, true);
        assertEquals(TimeUtil.long2Str(machine.create_time, DAY), title(a));
        waitForCards(a);
        // The last index on every wheel lands on today.
        pickDay(a, false);
        assertEquals(TimeUtil.long2Str(System.currentTimeMillis(), DAY), title(a));
        waitForCards(a);
        totals = cards(a);
        assertEquals("today's arrivals as on the dashboard",
                leadingNumber(text(home, R.id.tv_today_reach_count)), totals[0]);
        assertEquals("today's passers-by as on the dashboard",
                leadingNumber(text(home, R.id.tv_today_nearby_count)), totals[3]);

        a.findViewById(R.id.btn_share).performClick();
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        // The picture goes to a folder on external storage named after the shop, and its file name
        // starts with the shop name and an opening parenthesis.
        File folder = new File(Environment.getExternalStorageDirectory(), main.shop.shop_name);
        File[] saved = folder.listFiles((dir, name) -> name.endsWith(".png"));
        assertNotNull(saved);
        // One tap must save exactly one picture.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith(main.shop.shop_name + "("));
        assertNotNull("a picture", BitmapFactory.decodeFile(saved[0].getPath()));
    }

    static String title(CustomerReportActivity a) {
        return a.titleBar.getTitleView().getText().toString();
    }

    static void waitForCards(CustomerReportActivity a) {
        // Four bound cards show the report has loaded; settle then runs before anything reads
        // them.
        waitUntil("the report", () -> rows(a) == 4);
        settle();
    }

    /**
     * The totals of the cards 到店顾客, 老顾客, 新顾客, 周边人流, each the sum of its rows by time of
     * day (a card whose rows are all 0 hides its total).
     */
    static int[] cards(CustomerReportActivity a) {
        String[] titles = {"到店顾客(人)", "老顾客(人)", "新顾客(人)", "周边人流(人)"};
        RecyclerView list = a.findViewById(R.id.recycler_view);
        int[] totals = new int[4];
        for (int i = 0; i < 4; i++) {
            View card = row(list, i);
            assertEquals(titles[i], text(card, R.id.tv_title));
            RecyclerView details = card.findViewById(R.id.recycler_view);
            // Binding a card again must not stack dividers, so each inner list holds exactly one
            // decoration.
            assertEquals("one divider however often the card was bound", 1, details.getItemDecorationCount());
            int sum = 0;
            for (int j = 0; j < details.getAdapter().getItemCount(); j++) {
                // Each time-of-day row shows a plain integer, and the card's total is their sum.
                sum += Integer.parseInt(text(row(details, j), R.id.tv_today));
            }
            boolean shown = card.findViewById(R.id.tv_total).getVisibility() == View.VISIBLE;
            // The total and the pie chart show only when the sum is positive: rows 0, 0, 0 hide
            // both, while rows 2 and 3 show a total of 5.
            assertEquals(sum > 0, shown);
            assertEquals(sum > 0, card.findViewById(R.id.pie_view).getVisibility() == View.VISIBLE);
            if (shown) {
                assertEquals(sum, Integer.parseInt(text(card, R.id.tv_total)));
            }
            totals[i] = sum;
        }
        return totals;
    }

    /** Taps the title, picks the first (or last) year, month and day offered, and taps 完成. */
    static void pickDay(CustomerReportActivity a, boolean first) {
        a.titleBar.getTitleView().performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        List<WheelView> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), WheelView.class, wheels);
        assertEquals("year, month, day", 3, wheels.size());
        // Each WheelView is handled as a ListView, so clicking position 0 or count minus 1 selects
        // the first or last year, month and day.
        for (ListView wheel : wheels) {
            int n = wheel.getAdapter().getCount();
            wheel.performItemClick(null, first ? 0 : n - 1, 0);
        }
        List<TextView> texts = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), TextView.class, texts);
        // The confirm button is found by its 完成 text among every TextView the picker holds.
        for (TextView t : texts) {
            if ("完成".equals(t.getText().toString())) {
                t.performClick();
            }
        }
        // Tapping 完成 must dismiss the picker.
        assertTrue(!picker.isShowing());
    }

    static <V extends View> void collect(View v, Class<V> type, List<V> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        // The walk does not descend into ListViews, so the wheels' own item views are never
        // collected.
        if (v instanceof ViewGroup && !(v instanceof ListView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }
}
