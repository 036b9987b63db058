package com.zalvolin.face;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.BaseAppProfile;
import com.example.common.net.MacKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsWithClientsRouterAndKeptMacKey() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CommonApplication);
        assertSame(app, BaseAppProfile.getApplication());
        assertNotNull(BaseAppProfile.appClient);
        assertNotNull(BaseAppProfile.commonClient);
        assertEquals(5114, BaseAppProfile.getAppVersionCode());
        assertEquals("5.1.14", BaseAppProfile.getAppVersionName());

        // the router found arouter-api's own tables: its interceptor service is there
        assertNotNull(ARouter.getInstance().navigation(InterceptorService.class));

        MacKey.save("session-1");
        // kept in the preferences, not only in memory
        assertEquals("session-1", app.getSharedPreferences("PreferenceFileMain", Context.MODE_PRIVATE)
                .getString("mac_key", null));
        assertEquals("session-1", MacKey.get());
        MacKey.delete();
        assertEquals(null, MacKey.get());
    }
}
