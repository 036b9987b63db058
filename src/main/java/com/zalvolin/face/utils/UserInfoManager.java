/*
 * Keeps the logged-in user both in a static cached UserInfoBean and in the PreferenceFileUserInfo
 * preferences. save writes both; get returns the cache or rebuilds it from preferences on first
 * use; delete clears the cache and removes the stored keys. Whether the account is stored depends
 * on the is_taste flag, so that flag must be set before save when logging in as a trial user.
 */
package com.zalvolin.face.utils;

import com.example.common.BaseAppProfile;
import com.example.common.utils.wrapper.PreferenceWrapper;
import com.zalvolin.face.bean.UserInfoBean;

public class UserInfoManager {
    /**
     * Holds the very instance passed to save, so later edits to that bean by the caller show up in
     * get() results.
     */
    private static UserInfoBean sUserInfo;

    public static void save(UserInfoBean userInfo) {
        sUserInfo = userInfo;
        // A trial login leaves the account key as it was, so once the cache is empty get() reads
        // the account from an earlier normal login, or null if there was none.
        if (!PreferenceWrapper.getBoolean(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "is_taste", false)) {
            //正常版本
            PreferenceWrapper.setString(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "account", userInfo.account);
        }
        PreferenceWrapper.setString(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "name", userInfo.name);
        PreferenceWrapper.setInt(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "id", userInfo.id);
        PreferenceWrapper.setString(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "avatar", userInfo.head_url);
        PreferenceWrapper.setString(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "mobile", userInfo.mobile);
        PreferenceWrapper.setFloat(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "msg_price", userInfo.msg_price);
        PreferenceWrapper.setFloat(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "portray_price", userInfo.portray_price);
    }

    public static UserInfoBean get() {
        // The bean is rebuilt only when the cache is empty. Missing keys give null strings, an id
        // of 0 and prices of 0.0f, so a user who never logged in gets a bean holding those
        // defaults rather than null.
        if (sUserInfo == null) {
            sUserInfo = new UserInfoBean();
            sUserInfo.account = PreferenceWrapper.getString(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "account", null);
            sUserInfo.name = PreferenceWrapper.getString(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "name", null);
            sUserInfo.id = PreferenceWrapper.getInt(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "id", 0);
            sUserInfo.head_url = PreferenceWrapper.getString(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "avatar", null);
            sUserInfo.mobile = PreferenceWrapper.getString(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "mobile", null);
            sUserInfo.msg_price = PreferenceWrapper.getFloat(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "msg_price", 0.0f);
            sUserInfo.portray_price =  PreferenceWrapper.getFloat(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "portray_price", 0.0f);
        }
        return sUserInfo;
    }

    public static void delete() {
        // account and taste_account are not in this list, so they survive delete and the next
        // get() reads the old account back.
        sUserInfo = null;
        PreferenceWrapper.remove(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "is_taste");
        PreferenceWrapper.remove(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "name");
        PreferenceWrapper.remove(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "id");
        PreferenceWrapper.remove(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "avatar");
        PreferenceWrapper.remove(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "mobile");
        PreferenceWrapper.remove(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "msg_price");
        PreferenceWrapper.remove(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "portray_price");
    }
}
