/*
 * Registers the routes of the "app" group with the ARouter navigation library. loadInto fills a
 * caller-supplied map, keyed by path, with one RouteMeta per screen: 38 activities and 5
 * fragments. Each entry pairs a path with the class to open and the group name. Screens that read
 * arguments also get a map from each extra key to a numeric type code. The class keeps no state of
 * its own, and the entries exist in the map only after loadInto has run on it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalvolin.face.view.activity.AboutActivity;
import com.zalvolin.face.view.activity.BeforeCreateMessageActivity;
import com.zalvolin.face.view.activity.BusinessAreaCustomerReportActivity;
import com.zalvolin.face.view.activity.CityCustomerReportActivity;
import com.zalvolin.face.view.activity.CostRecordActivity;
import com.zalvolin.face.view.activity.CreateMarketing1Activity;
import com.zalvolin.face.view.activity.CreateMarketing1SuccessActivity;
import com.zalvolin.face.view.activity.CreateMessageActivity;
import com.zalvolin.face.view.activity.CreateMessageTemplateActivity;
import com.zalvolin.face.view.activity.CustomerDetailActivity;
import com.zalvolin.face.view.activity.CustomerDrawActivity;
import com.zalvolin.face.view.activity.CustomerReportActivity;
import com.zalvolin.face.view.activity.DateRangeActivity;
import com.zalvolin.face.view.activity.ForgetPasswordActivity;
import com.zalvolin.face.view.activity.LoginActivity;
import com.zalvolin.face.view.activity.MachineInfoActivity;
import com.zalvolin.face.view.activity.MachineManagerActivity;
import com.zalvolin.face.view.activity.MainActivity;
import com.zalvolin.face.view.activity.Marketing1ContentActivity;
import com.zalvolin.face.view.activity.MarketingConditionActivity;
import com.zalvolin.face.view.activity.MarketingDetailActivity;
import com.zalvolin.face.view.activity.MarketingIntroduceActivity;
import com.zalvolin.face.view.activity.MessageTemplateHistoryActivity;
import com.zalvolin.face.view.activity.MessageTemplateSuccessActivity;
import com.zalvolin.face.view.activity.NoticeCenterActivity;
import com.zalvolin.face.view.activity.NoticeDetailActivity;
import com.zalvolin.face.view.activity.OpenCustomerDrawActivity;
import com.zalvolin.face.view.activity.ProtocolActivity;
import com.zalvolin.face.view.activity.ScanMachineActivity;
import com.zalvolin.face.view.activity.ShopCustomerActivity;
import com.zalvolin.face.view.activity.ShopInfoActivity;
import com.zalvolin.face.view.activity.ShopManagerActivity;
import com.zalvolin.face.view.activity.TasteEndActivity;
import com.zalvolin.face.view.activity.TasteLoginActivity;
import com.zalvolin.face.view.activity.ToCreateShopActivity;
import com.zalvolin.face.view.activity.TodayCustomerActivity;
import com.zalvolin.face.view.activity.UserInfoActivity;
import com.zalvolin.face.view.activity.ZeroCustomerActivity;
import com.zalvolin.face.view.fragment.CustomerFlowFragment;
import com.zalvolin.face.view.fragment.HomepageFragment;
import com.zalvolin.face.view.fragment.MarketingConditionFragment;
import com.zalvolin.face.view.fragment.MarketingFragment;
import com.zalvolin.face.view.fragment.MineFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementing IRouteGroup lets the router load this whole group through one interface call; the
 * class has no fields.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Every entry is written with put, so a second call on the same map overwrites each key with an
   * equal entry, and any entry already stored under one of these paths is replaced. Each path
   * appears twice, as the key and inside RouteMeta, so changing one without the other leaves a key
   * pointing at metadata for a different path string.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Arguments to RouteMeta.build, in order: route type, destination class, path, group,
    // parameter-type map, priority and extra. Every route here uses priority -1 and extra
    // -2147483648, which is Integer.MIN_VALUE. A null map means the screen declares no typed
    // parameters.
    atlas.put("/app/activity/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/app/activity/about", "app", null, -1, -2147483648));
    // The parameter map names each extra the destination reads and tags it with a type code.
    // "bean" carries code 10 here and in every other route that declares it, so one key name keeps
    // one kind across screens.
    atlas.put("/app/activity/before_create_message", RouteMeta.build(RouteType.ACTIVITY, BeforeCreateMessageActivity.class, "/app/activity/before_create_message", "app", new HashMap<String, Integer>() {{put("bean", 10); }}, -1, -2147483648));
    // Double-brace initialisation makes each map an anonymous HashMap subclass whose initializer
    // calls put. Every route with parameters therefore adds one anonymous class, which also holds
    // a reference to the enclosing instance. The order of puts carries no meaning in a HashMap.
    atlas.put("/app/activity/business_area_customer_report", RouteMeta.build(RouteType.ACTIVITY, BusinessAreaCustomerReportActivity.class, "/app/activity/business_area_customer_report", "app", new HashMap<String, Integer>() {{put("subTitle", 8); put("shopId", 3); }}, -1, -2147483648));
    // Same keys and codes as the route above, plus "total" with code 3.
    atlas.put("/app/activity/city_customer_report", RouteMeta.build(RouteType.ACTIVITY, CityCustomerReportActivity.class, "/app/activity/city_customer_report", "app", new HashMap<String, Integer>() {{put("total", 3); put("subTitle", 8); put("shopId", 3); }}, -1, -2147483648));
    atlas.put("/app/activity/cost_record", RouteMeta.build(RouteType.ACTIVITY, CostRecordActivity.class, "/app/activity/cost_record", "app", null, -1, -2147483648));
    atlas.put("/app/activity/create_marketing1", RouteMeta.build(RouteType.ACTIVITY, CreateMarketing1Activity.class, "/app/activity/create_marketing1", "app", new HashMap<String, Integer>() {{put("bean", 10); }}, -1, -2147483648));
    // The path reads create_marketing1_content while the destination is Marketing1ContentActivity.
    // Paths and class names are independent strings, so renaming one does not change the other.
    atlas.put("/app/activity/create_marketing1_content", RouteMeta.build(RouteType.ACTIVITY, Marketing1ContentActivity.class, "/app/activity/create_marketing1_content", "app", new HashMap<String, Integer>() {{put("bean", 10); }}, -1, -2147483648));
    atlas.put("/app/activity/create_marketing_success", RouteMeta.build(RouteType.ACTIVITY, CreateMarketing1SuccessActivity.class, "/app/activity/create_marketing_success", "app", null, -1, -2147483648));
    atlas.put("/app/activity/create_message", RouteMeta.build(RouteType.ACTIVITY, CreateMessageActivity.class, "/app/activity/create_message", "app", new HashMap<String, Integer>() {{put("bean", 10); }}, -1, -2147483648));
    atlas.put("/app/activity/create_message_template", RouteMeta.build(RouteType.ACTIVITY, CreateMessageTemplateActivity.class, "/app/activity/create_message_template", "app", new HashMap<String, Integer>() {{put("bean", 10); }}, -1, -2147483648));
    // shopId, type and bean are separate extras. Keys are plain strings matched exactly, so a
    // different spelling from a caller is a different key.
    atlas.put("/app/activity/customer_detail", RouteMeta.build(RouteType.ACTIVITY, CustomerDetailActivity.class, "/app/activity/customer_detail", "app", new HashMap<String, Integer>() {{put("shopId", 3); put("type", 3); put("bean", 10); }}, -1, -2147483648));
    // Declares the same three keys with the same codes as /common/activity/fragment in the common
    // group: fragmentPath and title use 8, and fragmentBundle uses 10. If the keys or codes change
    // in one place, the two declarations stop matching.
    atlas.put("/app/activity/customer_draw", RouteMeta.build(RouteType.ACTIVITY, CustomerDrawActivity.class, "/app/activity/customer_draw", "app", new HashMap<String, Integer>() {{put("fragmentPath", 8); put("fragmentBundle", 10); put("title", 8); }}, -1, -2147483648));
    atlas.put("/app/activity/customer_report", RouteMeta.build(RouteType.ACTIVITY, CustomerReportActivity.class, "/app/activity/customer_report", "app", new HashMap<String, Integer>() {{put("shop", 10); put("machine", 10); }}, -1, -2147483648));
    atlas.put("/app/activity/date_range", RouteMeta.build(RouteType.ACTIVITY, DateRangeActivity.class, "/app/activity/date_range", "app", null, -1, -2147483648));
    // "account" uses code 8, the same code as title, subTitle and fragmentPath elsewhere.
    atlas.put("/app/activity/forget_password", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/app/activity/forget_password", "app", new HashMap<String, Integer>() {{put("account", 8); }}, -1, -2147483648));
    atlas.put("/app/activity/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/activity/login", "app", null, -1, -2147483648));
    atlas.put("/app/activity/machine_info", RouteMeta.build(RouteType.ACTIVITY, MachineInfoActivity.class, "/app/activity/machine_info", "app", new HashMap<String, Integer>() {{put("machineId", 3); put("bean", 10); }}, -1, -2147483648));
    atlas.put("/app/activity/machine_manager", RouteMeta.build(RouteType.ACTIVITY, MachineManagerActivity.class, "/app/activity/machine_manager", "app", new HashMap<String, Integer>() {{put("bean", 10); }}, -1, -2147483648));
    // "shops" uses code 9, a value no other route in either group declares.
    atlas.put("/app/activity/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/activity/main", "app", new HashMap<String, Integer>() {{put("shops", 9); }}, -1, -2147483648));
    // shopId carries code 3 in every route that declares it, as do id, type, machineId, total,
    // newCustomer and the count and time keys of shop_customer.
    atlas.put("/app/activity/marketing_condition", RouteMeta.build(RouteType.ACTIVITY, MarketingConditionActivity.class, "/app/activity/marketing_condition", "app", new HashMap<String, Integer>() {{put("shopId", 3); }}, -1, -2147483648));
    atlas.put("/app/activity/marketing_detail", RouteMeta.build(RouteType.ACTIVITY, MarketingDetailActivity.class, "/app/activity/marketing_detail", "app", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/app/activity/marketing_introduce", RouteMeta.build(RouteType.ACTIVITY, MarketingIntroduceActivity.class, "/app/activity/marketing_introduce", "app", new HashMap<String, Integer>() {{put("shopId", 3); put("type", 3); put("bean", 10); }}, -1, -2147483648));
    atlas.put("/app/activity/message_template_history", RouteMeta.build(RouteType.ACTIVITY, MessageTemplateHistoryActivity.class, "/app/activity/message_template_history", "app", null, -1, -2147483648));
    atlas.put("/app/activity/message_template_success", RouteMeta.build(RouteType.ACTIVITY, MessageTemplateSuccessActivity.class, "/app/activity/message_template_success", "app", null, -1, -2147483648));
    atlas.put("/app/activity/notice_center", RouteMeta.build(RouteType.ACTIVITY, NoticeCenterActivity.class, "/app/activity/notice_center", "app", null, -1, -2147483648));
    atlas.put("/app/activity/notice_detail", RouteMeta.build(RouteType.ACTIVITY, NoticeDetailActivity.class, "/app/activity/notice_detail", "app", new HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    // showBtn here and firstAdd at shop_info are the only keys with code 0.
    atlas.put("/app/activity/open_customer_draw", RouteMeta.build(RouteType.ACTIVITY, OpenCustomerDrawActivity.class, "/app/activity/open_customer_draw", "app", new HashMap<String, Integer>() {{put("showBtn", 0); }}, -1, -2147483648));
    atlas.put("/app/activity/protocol", RouteMeta.build(RouteType.ACTIVITY, ProtocolActivity.class, "/app/activity/protocol", "app", null, -1, -2147483648));
    atlas.put("/app/activity/scan_machine", RouteMeta.build(RouteType.ACTIVITY, ScanMachineActivity.class, "/app/activity/scan_machine", "app", null, -1, -2147483648));
    // Five parameters, all with code 3; this is the widest set of same-coded keys in the group.
    atlas.put("/app/activity/shop_customer", RouteMeta.build(RouteType.ACTIVITY, ShopCustomerActivity.class, "/app/activity/shop_customer", "app", new HashMap<String, Integer>() {{put("customerType", 3); put("phoneType", 3); put("costTime", 3); put("countType", 3); put("shopId", 3); }}, -1, -2147483648));
    atlas.put("/app/activity/shop_info", RouteMeta.build(RouteType.ACTIVITY, ShopInfoActivity.class, "/app/activity/shop_info", "app", new HashMap<String, Integer>() {{put("firstAdd", 0); put("id", 3); }}, -1, -2147483648));
    atlas.put("/app/activity/shop_manager", RouteMeta.build(RouteType.ACTIVITY, ShopManagerActivity.class, "/app/activity/shop_manager", "app", null, -1, -2147483648));
    atlas.put("/app/activity/taste_end", RouteMeta.build(RouteType.ACTIVITY, TasteEndActivity.class, "/app/activity/taste_end", "app", null, -1, -2147483648));
    atlas.put("/app/activity/taste_login", RouteMeta.build(RouteType.ACTIVITY, TasteLoginActivity.class, "/app/activity/taste_login", "app", null, -1, -2147483648));
    atlas.put("/app/activity/to_create_shop", RouteMeta.build(RouteType.ACTIVITY, ToCreateShopActivity.class, "/app/activity/to_create_shop", "app", null, -1, -2147483648));
    atlas.put("/app/activity/today_customer", RouteMeta.build(RouteType.ACTIVITY, TodayCustomerActivity.class, "/app/activity/today_customer", "app", new HashMap<String, Integer>() {{put("shopId", 3); put("type", 3); }}, -1, -2147483648));
    atlas.put("/app/activity/user_info", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/app/activity/user_info", "app", null, -1, -2147483648));
    // The largest map mixes code 8 (subTitle, title) with code 3 (newCustomer, shopId, type).
    atlas.put("/app/activity/zero_customer", RouteMeta.build(RouteType.ACTIVITY, ZeroCustomerActivity.class, "/app/activity/zero_customer", "app", new HashMap<String, Integer>() {{put("subTitle", 8); put("newCustomer", 3); put("shopId", 3); put("type", 3); put("title", 8); }}, -1, -2147483648));
    // Fragment routes use RouteType.FRAGMENT and a null parameter map, so none of them declares
    // typed arguments here.
    atlas.put("/app/fragment/customer_flow", RouteMeta.build(RouteType.FRAGMENT, CustomerFlowFragment.class, "/app/fragment/customer_flow", "app", null, -1, -2147483648));
    atlas.put("/app/fragment/homepage", RouteMeta.build(RouteType.FRAGMENT, HomepageFragment.class, "/app/fragment/homepage", "app", null, -1, -2147483648));
    atlas.put("/app/fragment/marketing", RouteMeta.build(RouteType.FRAGMENT, MarketingFragment.class, "/app/fragment/marketing", "app", null, -1, -2147483648));
    atlas.put("/app/fragment/marketing_condition", RouteMeta.build(RouteType.FRAGMENT, MarketingConditionFragment.class, "/app/fragment/marketing_condition", "app", null, -1, -2147483648));
    // Last entry; every path in this method begins with /app/ and carries the group "app".
    atlas.put("/app/fragment/mine", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/app/fragment/mine", "app", null, -1, -2147483648));
  }
}
