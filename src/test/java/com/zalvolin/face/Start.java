package com.zalvolin.face;

import com.example.common.BaseAppProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: boots the app under Robolectric and reports that it is up.
 * Run it with {@code mvn test -Dtest=Start}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        System.out.println("App " + RuntimeEnvironment.getApplication().getClass().getName()
                + " " + BaseAppProfile.getAppVersionName() + " is up; server: "
                + com.example.common.net.HttpConfig.HOST);
    }
}
