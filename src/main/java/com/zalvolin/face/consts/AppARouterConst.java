/*
 * Holds route path strings for the app's screens, one public static final String per screen, with
 * activity routes first and fragment routes last. Every value has the form /app/activity/name or
 * /app/fragment/name, so the first two segments give the group and the kind of target. The fields
 * are compile-time constants, so Java copies each literal into every class that reads it; after
 * changing a value, recompile all users or they keep the old string.
 */
package com.zalvolin.face.consts;

public class AppARouterConst {
    /**
     * Every path here must stay distinct from all others, because anything that looks a screen up
     * by this string cannot tell two equal strings apart.
     */
    public static final String APP_ACTIVITY_LOGIN = "/app/activity/login";
    public static final String APP_ACTIVITY_MAIN = "/app/activity/main";
    public static final String APP_ACTIVITY_SCAN_MACHINE = "/app/activity/scan_machine";
    public static final String APP_ACTIVITY_DATE_RANGE = "/app/activity/date_range";
    public static final String APP_ACTIVITY_CITY_CUSTOMER_REPORT = "/app/activity/city_customer_report";

    public static final String APP_ACTIVITY_SHOP_MANAGER = "/app/activity/shop_manager";
    public static final String APP_ACTIVITY_MACHINE_MANAGER = "/app/activity/machine_manager";
    public static final String APP_ACTIVITY_USER_INFO = "/app/activity/user_info";
    public static final String APP_ACTIVITY_NOTICE_CENTER = "/app/activity/notice_center";
    public static final String APP_ACTIVITY_NOTICE_DETAIL = "/app/activity/notice_detail";
    public static final String APP_ACTIVITY_FORGET_PASSWORD = "/app/activity/forget_password";
    public static final String APP_ACTIVITY_SHOP_CUSTOMER = "/app/activity/shop_customer";
    public static final String APP_ACTIVITY_SHOP_INFO = "/app/activity/shop_info";
    public static final String APP_ACTIVITY_MACHINE_INFO = "/app/activity/machine_info";
    public static final String APP_ACTIVITY_ABOUT = "/app/activity/about";
    public static final String APP_ACTIVITY_PROTOCOL = "/app/activity/protocol";
    public static final String APP_ACTIVITY_COST_RECORD = "/app/activity/cost_record";

    /**
     * These two draw routes differ only by the open_ prefix in the last segment, so mixing them up
     * still yields a valid but different path.
     */
    public static final String APP_ACTIVITY_CUSTOMER_DRAW = "/app/activity/customer_draw";
    public static final String APP_ACTIVITY_OPEN_CUSTOMER_DRAW = "/app/activity/open_customer_draw";

    public static final String APP_ACTIVITY_CUSTOMER_DETAIL = "/app/activity/customer_detail";

    public static final String APP_ACTIVITY_ZERO_CUSTOMER = "/app/activity/zero_customer";
    public static final String APP_ACTIVITY_TODAY_CUSTOMER = "/app/activity/today_customer";

    public static final String APP_ACTIVITY_CUSTOMER_REPORT = "/app/activity/customer_report";
    public static final String APP_ACTIVITY_BUSINESS_AREA_CUSTOMER_REPORT = "/app/activity/business_area_customer_report";

    public static final String APP_ACTIVITY_BEFORE_CREATE_MESSAGE = "/app/activity/before_create_message";
    public static final String APP_ACTIVITY_CREATE_MESSAGE = "/app/activity/create_message";

    public static final String APP_ACTIVITY_CREATE_MESSAGE_TEMPLATE = "/app/activity/create_message_template";
    public static final String APP_ACTIVITY_MESSAGE_TEMPLATE_SUCCESS = "/app/activity/message_template_success";
    public static final String APP_ACTIVITY_MESSAGE_TEMPLATE_HISTORY = "/app/activity/message_template_history";

    public static final String APP_ACTIVITY_CREATE_MARKETING1 = "/app/activity/create_marketing1";
    /**
     * The value ends in create_marketing1_content although the name has no CREATE, so searching by
     * name alone or by value alone misses the other.
     */
    public static final String APP_ACTIVITY_MARKETING1_CONTENT = "/app/activity/create_marketing1_content";
    public static final String APP_ACTIVITY_CREATE_MARKETING_SUCCESS = "/app/activity/create_marketing_success";
    public static final String APP_ACTIVITY_MARKETING_CONDITION = "/app/activity/marketing_condition";
    public static final String APP_ACTIVITY_MARKETING_DETAIL = "/app/activity/marketing_detail";
    public static final String APP_ACTIVITY_TASTE_LOGIN = "/app/activity/taste_login";
    public static final String APP_ACTIVITY_TASTE_END = "/app/activity/taste_end";
    public static final String APP_ACTIVITY_MARKETING_INTRODUCE = "/app/activity/marketing_introduce";

    public static final String APP_ACTIVITY_TO_CREATE_SHOP = "/app/activity/to_create_shop";

    /**
     * Fragment routes use the fragment segment instead of activity; that second segment is the
     * only part of the string that marks which kind of target it names.
     */
    public static final String APP_FRAGMENT_HOMEPAGE = "/app/fragment/homepage";
    public static final String APP_FRAGMENT_MINE = "/app/fragment/mine";

    public static final String APP_FRAGMENT_CUSTOMER_FLOW = "/app/fragment/customer_flow";
    public static final String APP_FRAGMENT_MARKETING = "/app/fragment/marketing";
    public static final String APP_FRAGMENT_MARKETING_CONDITION = "/app/fragment/marketing_condition";
}
