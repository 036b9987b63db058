package com.zalvolin.face;

import android.app.Activity;
import android.content.Intent;

import com.example.common.BaseAppProfile;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's launcher start: starts the replacement server with its data, boots the app under
 * Robolectric, opens the launcher screen (login), prints its texts and saves a PNG of it in the
 * build folder. Run it with {@code mvn test -Dtest=Start}.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start extends ServerTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("App " + app.getClass().getName() + " " + BaseAppProfile.getAppVersionName()
                + " is up; server " + server.getBaseUrl() + " (app's setting: "
                + com.example.common.net.HttpConfig.HOST + ")");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        waitUntil("the launcher is drawn", () -> launcher.getWindow().getDecorView().getWidth() > 0);
        Screens.printTexts(launcher.getClass().getSimpleName(), launcher.getWindow().getDecorView());
        Screens.savePng("start-launcher.png", launcher.getWindow().getDecorView());
    }
}
