/*
 * Names two preference files and, in two nested classes, the string keys stored in them.
 */
package com.zalvolin.face.consts;

@SuppressWarnings("ALL")
public class CommonPreferenceConst {
    /** 默认配置文件名 */
    public static final String PREFERENCE_FILE_MAIN = "PreferenceFileMain";

    public static final String PREFERENCE_FILE_USER_INFO = "PreferenceFileUserInfo";

    /**
     * Throwing here means even reflective construction fails; the class only holds constants.
     */
    private CommonPreferenceConst() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Keys here pair with PREFERENCE_FILE_USER_INFO, and those in PREFERENCE_KEY_MAIN with
     * PREFERENCE_FILE_MAIN, only by naming; nothing in this code ties a key to its file.
     */
    public static class PREFERENCE_KEY_USERINFO {
        public static final String ID = "id";//业务员id
        public static final String AVATAR = "avatar";// 头像url
        public static final String ACCOUNT = "account";// 账号
        public static final String TASTE_ACCOUNT = "taste_account";// 体验账号
        public static final String PASSWORD = "password";// 密码
        public static final String NAME = "name";// 姓名
        public static final String MOBILE = "mobile";// 手机号
        public static final String IS_TASTE = "is_taste";// 0不是体验账号  1是体验账号
        public static final String PORTRAY_PRICE = "portray_price";// 画像单价
        public static final String MSG_PRICE = "msg_price";// 短信单价
    }

    public static class PREFERENCE_KEY_MAIN {
        public static final String SPLASH_URL = "splash_url";// 启动页链接
        public static final String MAC_KEY = "mac_key";// 设备密钥
        public static final String DOWNLOAD_LINK = "download_link";// 更新的apk下载链接
    }
}
