package com.example.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.utils.FragmentUtil;
import com.example.common.view.activity.FragmentActivity;
import com.example.common.view.fragment.WebLoadFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragmentActivityTest {

    private static final String URL = "http://localhost/page";

    /**
     * Goes through the router as the app does, then starts the activity from the intent it sent.
     */
    private FragmentActivity open(String title) {
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putString("url", URL);
        Postcard postcard = ARouter.getInstance().build("/common/activity/fragment")
                .withString("fragmentPath", "/common/fragment/web_load")
                .withBundle("fragmentBundle", fragmentBundle);
        if (title != null) {
            postcard.withString("title", title);
        }
        // The router outlives each test's application, so the context is passed in.
        postcard.navigation(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the route started no activity", started);
        assertEquals(FragmentActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(FragmentActivity.class, started).setup().get();
    }

    @Test
    public void hostsTheRoutedFragmentUnderItsTitle() {
        FragmentActivity activity = open("人群画像");

        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(fragment instanceof WebLoadFragment);
        assertEquals(URL, fragment.getArguments().getString("url"));
        assertSame(activity.findViewById(R.id.fl_content), fragment.getView().getParent());

        assertEquals(View.VISIBLE, activity.titleBar.getVisibility());
        assertEquals("人群画像", activity.titleBar.getTitleView().getText().toString());
    }

    @Test
    public void withoutTitleTheTitleBarStaysHidden() {
        FragmentActivity activity = open(null);

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof WebLoadFragment);
        assertEquals(View.GONE, activity.titleBar.getVisibility());
    }

    /** Two switches in a row, before the first has been committed: the second one shows, alone. */
    @Test
    public void switchingTwiceInARowShowsTheSecondFragmentOnly() {
        FragmentActivity activity = open("人群画像");
        FragmentUtil fragments = new FragmentUtil(activity.getSupportFragmentManager());

        fragments.changeFragment(R.id.fl_content, Fragment.class, 1);
        fragments.changeFragment(R.id.fl_content, Fragment.class, 2);
        shadowOf(Looper.getMainLooper()).idle();

        FragmentManager manager = activity.getSupportFragmentManager();
        assertTrue(manager.findFragmentByTag(Fragment.class.getName() + "-1").isHidden());
        assertFalse(manager.findFragmentByTag(Fragment.class.getName() + "-2").isHidden());
    }
}
