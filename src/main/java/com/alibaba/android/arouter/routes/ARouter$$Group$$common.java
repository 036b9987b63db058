/*
 * Registers the two routes of the "common" group, one activity and one fragment, into the router's
 * path map each time loadInto runs.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.example.common.view.activity.FragmentActivity;
import com.example.common.view.fragment.WebLoadFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Same keys and type codes as /app/activity/customer_draw, so both destinations take arguments
    // under one set of names.
    atlas.put("/common/activity/fragment", RouteMeta.build(RouteType.ACTIVITY, FragmentActivity.class, "/common/activity/fragment", "common", new HashMap<String, Integer>() {{put("fragmentPath", 8); put("fragmentBundle", 10); put("title", 8); }}, -1, -2147483648));
    // The fragment route declares no parameters (null map).
    atlas.put("/common/fragment/web_load", RouteMeta.build(RouteType.FRAGMENT, WebLoadFragment.class, "/common/fragment/web_load", "common", null, -1, -2147483648));
  }
}
