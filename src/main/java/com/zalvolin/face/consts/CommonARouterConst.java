/*
 * Route paths shared beyond the app group, using the /common prefix instead.
 */
package com.zalvolin.face.consts;

public class CommonARouterConst {
    public static final String COMMON_ACTIVITY_FRAGMENT = "/common/activity/fragment";

    public static final String COMMON_FRAGMENT_WEB_LOAD = "/common/fragment/web_load";
}
