/*
 * Reads the is_taste flag, which TasteLoginPresenter sets on trial login, and routes to the
 * trial-end screen when it is set.
 */
package com.zalvolin.face.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.BaseAppProfile;
import com.example.common.utils.wrapper.PreferenceWrapper;

public class TasteCheck {
    /**
     * 是否是体验版，如果为体验版则自动跳转到体验版结束页面
     */
    public static boolean check() {
        // The default of false means a missing flag, for example after UserInfoManager.delete,
        // counts as not a trial.
        if (PreferenceWrapper.getBoolean(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "is_taste", false)) {
            ARouter.getInstance().build("/app/activity/taste_end").navigation();
            return true;
        }
        return false;
    }
}
