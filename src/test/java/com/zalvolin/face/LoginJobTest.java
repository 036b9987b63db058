package com.zalvolin.face;

import android.widget.EditText;

import com.example.common.net.MacKey;
import com.zalvolin.face.view.activity.LoginActivity;
import com.zalvolin.face.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginJobTest extends ServerTestBase {

    @Test
    public void logInWithAccountAndPasswordOpensMain() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_account)).setText("zhangsan");
        ((EditText) activity.findViewById(R.id.et_password)).setText("123456");
        activity.findViewById(R.id.btn_login).performClick();

        waitUntil("main started", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertNotNull(MacKey.get());
        assertEquals(MainActivity.class.getName(), shadowOf(app).peekNextStartedActivity().getComponent().getClassName());
    }
}
