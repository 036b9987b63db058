package com.zalvolin.face.marketing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvolin.face.R;
import com.zalvolin.face.home.HostExample;
import com.zalvolin.face.ServerTestBase;
import com.zalvolin.face.view.activity.MainActivity;
import com.zalvolin.face.view.activity.MarketingConditionActivity;
import com.zalvolin.face.view.fragment.MarketingConditionFragment;
import com.zalvolin.face.view.fragment.MarketingFragment;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the marketing tests do as a person would: open screens from the intents the app starts,
 * tap rows, filters and pickers, and hand a picker's result back to the screen that asked.
 */
abstract class MarketingTestBase extends ServerTestBase {
    private final List<ActivityController<?>> mOpened = new ArrayList<>();


    @After
    public void closeScreens() {
        shadowOf(Looper.getMainLooper()).idle();
        // fragments and screens stay on the process-wide EventBus until destroyed
        for (int i = mOpened.size() - 1; i >= 0; i--) {
            ActivityController<?> c = mOpened.get(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    /** Creates and shows the activity of an intent, and keeps its controller. */
    protected <A extends Activity> ActivityController<A> open(Class<A> type, Intent intent) {
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        mOpened.add(c);
        return c;
    }

    /** The controller of an activity this test opened. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> ActivityController<A> controller(A activity) {
        for (ActivityController<?> c : mOpened) {
            if (c.get() == activity) {
                return (ActivityController<A>) c;
            }
        }
        throw new AssertionError("not opened here: " + activity);
    }

    /** The activity the app started last, created and shown. */
    protected <A extends Activity> A openNext(Class<A> type) {
        return open(type, shadowOf(app).getNextStartedActivity()).get();
    }

    /**
     * Opens the main screen as the web host does (jump2Dkm "Main" with the account's merchant
     * token), after the account logged in once, and waits for its first shop.
     */
    protected MainActivity openMain(String account, String password, String token) throws Exception {
        login(account, password);
        new HostExample().openMain("SP1001", account, token, 1, "");
        final MainActivity main = openNext(MainActivity.class);
        waitUntil("shops of " + account, () -> main.shop != null);
        return main;
    }

    /**
     * The marketing tab by its route, shown in the main screen over the homepage (the screen's
     * tab bar, which would select it, is hidden), and its first answers.
     */
    protected MarketingFragment openMarketing(MainActivity main) {
        Fragment fragment = (Fragment) ARouter.getInstance().build("/app/fragment/marketing").navigation();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        main.getSupportFragmentManager().beginTransaction().hide(home).add(R.id.fl_content, fragment).commitNow();
        final RecyclerView menu = fragment.getView().findViewById(R.id.recycler_view1);
        final RecyclerView list = fragment.getView().findViewById(R.id.recycler_view2);
        waitUntil("menu and campaigns", () -> menu.getAdapter().getItemCount() > 0
                && (list.getAdapter().getItemCount() > 0 || fragment.getView().findViewById(R.id.view_nodata).getVisibility() == View.VISIBLE));
        return (MarketingFragment) fragment;
    }

    /** Lays a list out so that all its rows are bound. */
    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    protected static View row(RecyclerView list, int position) {
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of each row's view (id 0: the row itself). */
    protected static List<String> texts(RecyclerView list, int id) {
        laidOut(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            out.add(((TextView) (id == 0 ? row : row.findViewById(id))).getText().toString());
        }
        return out;
    }

    /** Taps the row whose view `id` shows the text. */
    protected static void clickRow(RecyclerView list, int id, String text) {
        int i = texts(list, id).indexOf(text);
        assertTrue("no row " + text + " in " + texts(list, id), i >= 0);
        row(list, i).performClick();
    }

    /**
     * Taps a view after the taps before it have settled (ButterKnife's click listeners take one
     * tap per main-loop turn).
     */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not tappable: " + view, view.performClick());
    }

    /** Taps an entry of the filter popup (TypeDialog) that is showing. */
    protected void pickFilter(String text) {
        PopupWindow window = shadowOf(app).getLatestPopupWindow();
        assertTrue("no filter shown", window != null && window.isShowing());
        clickRow((RecyclerView) window.getContentView().findViewById(R.id.recycler_view), 0, text);
    }

    /** Confirms the date or time picker that is showing with its preset value (完成). */
    protected static void confirmPicker() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no picker shown", dialog != null && dialog.isShowing());
        View done = find(dialog.getWindow().getDecorView(), "完成");
        assertNotNull("picker has no 完成", done);
        done.performClick();
    }

    /** The first view under root that shows the text. */
    protected static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the list to its top and pulls it down past the header, as a person refreshes. */
    protected static void pullDown(View refresh) {
        scrollTo(refresh, -1);
        drag(refresh, 100, 800);
    }

    /** Scrolls the list to its end and pulls it up past the footer, as a person loads more. */
    protected static void pullUp(View refresh) {
        scrollTo(refresh, 1);
        drag(refresh, 800, 100);
    }

    /** Scrolls every scrollable view under the view to its end (1) or top (-1). */
    private static void scrollTo(View view, int direction) {
        for (int i = 0; i < 100 && view.canScrollVertically(direction); i++) {
            view.scrollBy(0, 1000 * direction);
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                scrollTo(g.getChildAt(i), direction);
            }
        }
    }


    /**
     * Picks the days from daysAgoStart to daysAgoEnd (days before today) in the date range
     * screen, moving through the months as needed, and confirms.
     */
    protected static void pickRange(Activity dateRange, int daysAgoStart, int daysAgoEnd) {
        View calendar = dateRange.findViewById(R.id.calendar_select);
        Calendar shown = Calendar.getInstance();
        for (int daysAgo : new int[]{daysAgoStart, daysAgoEnd}) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, -daysAgo);
            int months = (day.get(Calendar.YEAR) - shown.get(Calendar.YEAR)) * 12
                    + day.get(Calendar.MONTH) - shown.get(Calendar.MONTH);
            for (; months < 0; months++) {
                find(calendar, "‹").performClick();
            }
            for (; months > 0; months--) {
                find(calendar, "›").performClick();
            }
            shown = day;
            findTagged(calendar, day.get(Calendar.DAY_OF_MONTH)).performClick();
        }
        find(calendar, "确定").performClick();
    }

    private static View findTagged(View root, Object tag) {
        if (tag.equals(root.getTag())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findTagged(g.getChildAt(i), tag);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Answers the audience screen that the caller started for its result: in the first tab (本店)
     * checks the group of that label with its leaves, taps 确定 and hands the result to the
     * caller's onActivityResult. Returns the 已选人数 shown before 确定.
     */
    protected String chooseAudience(Activity caller, String group) {
        Intent request = shadowOf(app).getNextStartedActivity();
        final MarketingConditionActivity screen = open(MarketingConditionActivity.class, request).get();
        waitUntil("audience trees", () -> screen.data != null);
        MarketingConditionFragment page = conditionTab(screen, 0);
        RecyclerView tree = page.getView().findViewById(R.id.recycler_view);
        List<String> labels = texts(tree, R.id.id_treenode_label);
        int i = 0;
        while (i < labels.size() && !labels.get(i).startsWith(group + "    ")) {
            i++;
        }
        if (i == labels.size()) {
            fail("no group " + group + " in " + labels);
        }
        ((CheckBox) row(tree, i).findViewById(R.id.cb_select_tree)).performClick();
        String chosen = ((TextView) page.getView().findViewById(R.id.tv_count)).getText().toString();
        tap(page.getView().findViewById(R.id.btn_submit));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        return chosen;
    }

    /** The page of the audience screen for a tab. */
    protected static MarketingConditionFragment conditionTab(MarketingConditionActivity screen, int tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MarketingConditionFragment && f.getArguments().getInt("type") == tab) {
                return (MarketingConditionFragment) f;
            }
        }
        fail("no audience tab " + tab);
        return null;
    }
}
