// Replacement server for the app's REST API (stand-in for the maker's server, which cannot be had
// here): marketing — AdviertisementApi (E9–E11), MarketingInfoApi (E35–E38),
// MessageTemplateApi (E39–E42) and OtherInfoApi.getMessageStatus (E47).
package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import static stubserver.StubServer.Auth.NONE;
import static stubserver.StubServer.Auth.SESSION;
import static stubserver.StubServer.bad;
import static stubserver.StubServer.done;
import static stubserver.StubServer.notFound;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.refused;

final class MarketingHandlers {
    private MarketingHandlers() {
    }

    static void register(StubServer s) {
        // E9–E11 the audience trees of the city, business area and shop
        s.route("GET", "/v1.0/adviertisementManage/city_passenger_flow", SESSION,
                r -> Flow.tree(r.state, r.shop(r.qInt("shop_id")), Flow.CITY));
        s.route("GET", "/v1.0/adviertisementManage/business_passenger_flow", SESSION,
                r -> Flow.tree(r.state, r.shop(r.qInt("shop_id")), Flow.BUSINESS_AREA));
        s.route("GET", "/v1.0/adviertisementManage/shop_passenger_flow", SESSION,
                r -> Flow.tree(r.state, r.shop(r.qInt("shop_id")), Flow.SHOP));

        // E35 the shop's campaigns, latest first, by type and submission time
        s.route("GET", "/v1.0/marketingManage/marketing_info", SESSION, r -> {
            State st = r.state;
            State.Shop shop = r.shop(r.qInt("shop_id"));
            Integer type = r.qIntOpt("marketing_type");
            Long from = r.qLongOpt("start_time");
            Long to = r.qLongOpt("end_time");
            List<State.Campaign> rows = new ArrayList<>();
            for (State.Campaign c : st.campaigns) {
                if (c.shop_id != shop.shop_id) continue;
                if (type != null && c.marketing_type != type) continue;
                if (from != null && c.create_time < from) continue;
                if (to != null && c.create_time > to) continue;
                rows.add(c);
            }
            rows.sort((a, b) -> a.create_time != b.create_time ? Long.compare(b.create_time, a.create_time) : b.id - a.id);
            List<Object> out = new ArrayList<>();
            for (State.Campaign c : rows) {
                out.add(obj().with("marketing_type", c.marketing_type)
                        .with("shop_id", c.shop_id)
                        .with("relate_id", c.relate_id)
                        .with("ad_type", c.ad_type)
                        .with("conditionIds", c.conditionIds)
                        .with("content", c.content)
                        .with("coupon_end_date", c.coupon_end_date)
                        .with("coupon_start_date", c.coupon_start_date)
                        .with("flow_type", c.flow_type)
                        .with("start_date", c.start_date)
                        .with("start_time", c.start_time)
                        .with("end_time", c.end_time)
                        .with("id", c.id)
                        .with("admin_id", c.admin_id)
                        .with("all_count", c.audience.size())
                        .with("create_time", c.create_time)
                        .with("status", status(st, c))
                        .with("browse_count", browsed(st, c))
                        .with("arrive_count", arrived(st, c))
                        .with("contact", c.contact)
                        .with("mobile", c.mobile));
            }
            return r.page(out);
        });

        // E36 one campaign with its prices
        s.route("GET", "/v1.0/marketingManage/marketing_info/{id}", SESSION, r -> {
            State st = r.state;
            State.Campaign c = st.campaign(r.pInt("id"));
            State.Shop shop = c == null ? null : st.shop(c.shop_id);
            if (shop == null || shop.admin_id != st.shopOwner(r.admin())) {
                throw notFound("营销不存在: " + r.p("id"));
            }
            int status = status(st, c);
            double all;
            double real;
            if (c.marketing_type == 3) {
                all = c.charged;
                real = c.charged - c.refunded;
            } else {
                State.AdPrice p = price(st, c.marketing_type);
                all = p.service + p.per_browse * c.audience.size();
                real = status == 0 ? 0 : p.service + p.per_browse * browsed(st, c);
            }
            return obj().with("ad_type", c.ad_type)
                    .with("message_title", c.message_title)
                    .with("real_price", State.round2(real))
                    .with("id", c.id)
                    .with("flow_type", c.flow_type)
                    .with("flow_name", c.flow_type >= 1 && c.flow_type <= 3 ? Flow.SCOPE_TITLES[c.flow_type] : null)
                    .with("coupon_start_date", c.coupon_start_date)
                    .with("coupon_end_date", c.coupon_end_date)
                    .with("start_date", c.start_date)
                    .with("start_time", c.start_time == null ? 0 : c.start_time)
                    .with("end_time", c.end_time == null ? 0 : c.end_time)
                    .with("finish_time", finish(st, c))
                    .with("all_price", State.round2(all))
                    .with("create_time", c.create_time)
                    .with("status", status)
                    .with("content", c.content)
                    .with("marketing_type", c.marketing_type)
                    .with("all_count", c.audience.size());
        });

        // E37 the channels of internet ads
        s.route("GET", "/v1.0/marketingManage/getAdTypes", NONE, r -> {
            List<Object> out = new ArrayList<>();
            for (State.AdType a : r.state.adTypes) {
                out.add(obj().with("ad_name", a.ad_name).with("sort", a.sort));
            }
            return out;
        });

        // E38 a new campaign; an SMS campaign takes its text from its template and is paid now
        s.route("POST", "/v1.0/marketingManage/marketing_info", SESSION, MarketingHandlers::create);

        // E39 the account's SMS templates by review state and submission time
        s.route("GET", "/v1.0/message_template", SESSION, r -> {
            Integer check = r.qIntOpt("is_check");
            Long from = r.qLongOpt("start_date");
            Long to = r.qLongOpt("end_date");
            List<State.Template> rows = new ArrayList<>();
            for (State.Template t : r.state.templates) {
                if (t.admin_id != r.admin().id) continue;
                if (check != null && t.is_check != check) continue;
                if (from != null && t.create_time < from) continue;
                if (to != null && t.create_time > to) continue;
                rows.add(t);
            }
            rows.sort((a, b) -> a.create_time != b.create_time ? Long.compare(b.create_time, a.create_time) : b.id - a.id);
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            fmt.setTimeZone(TimeZone.getTimeZone(r.state.zone));
            List<Object> out = new ArrayList<>();
            for (State.Template t : rows) {
                out.add(obj().with("admin_id", t.admin_id)
                        .with("content", t.content)
                        .with("create_time", fmt.format(new Date(t.create_time)))
                        .with("id", t.id)
                        .with("is_check", t.is_check)
                        .with("name", r.admin().name)
                        .with("reason", t.reason)
                        .with("title", t.title));
            }
            return r.page(out);
        });

        // E40 a new template {title (signature), content}, reviewed later by the data file's rule
        s.route("POST", "/v1.0/message_template", SESSION, r -> {
            JsonObject b = r.json();
            String title = AccountHandlers.str(b, "title");
            String content = AccountHandlers.str(b, "content");
            if (title == null || title.trim().isEmpty()) {
                throw bad(3101, "签名不能为空");
            }
            if (content == null || content.trim().isEmpty()) {
                throw bad(3102, "短信内容不能为空");
            }
            List<String> words = sensitive(r.state, title + content);
            if (!words.isEmpty()) {
                throw bad(3103, "包含敏感词：" + String.join("、", words));
            }
            State.Template t = new State.Template();
            t.id = r.state.nextId(State.Template.class);
            t.admin_id = r.admin().id;
            t.title = title.trim();
            t.content = content.trim();
            t.is_check = 0;
            t.create_time = r.state.now();
            t.review_time = t.create_time + r.state.settings.template_review.after_seconds * 1000L;
            r.state.templates.add(t);
            return done();
        });

        // E41 delete one of the account's templates
        s.route("DELETE", "/v1.0/message_template/{id}", SESSION, r -> {
            int id = r.pInt("id");
            for (Iterator<State.Template> it = r.state.templates.iterator(); it.hasNext(); ) {
                State.Template t = it.next();
                if (t.id == id && t.admin_id == r.admin().id) {
                    it.remove();
                    return done();
                }
            }
            throw notFound("模板不存在: " + id);
        });

        // E42 the sensitive words in a text
        s.route("POST", "/v1.0/checkMessageTemplate", SESSION, r -> {
            String content = AccountHandlers.str(r.json(), "content");
            if (content == null) {
                throw bad(3102, "短信内容不能为空");
            }
            return sensitive(r.state, content);
        });

        // E47 whether the account may send SMS campaigns
        s.route("GET", "/v1.0/other_info/messageStatus", SESSION, r -> r.admin().sms_enabled);
    }

    static List<String> sensitive(State st, String text) {
        List<String> found = new ArrayList<>();
        for (String w : st.sensitiveWords) {
            if (text.contains(w) && !found.contains(w)) found.add(w);
        }
        return found;
    }

    private static State.AdPrice price(State st, int type) {
        State.AdPrice p = st.settings.ad_prices.get(String.valueOf(type));
        return p != null ? p : new State.AdPrice();
    }

    /** Types 1/2: when the campaign runs, [begin, end). */
    private static long begin(State st, State.Campaign c) {
        if (c.start_date == null) return c.create_time;
        return c.start_date + (c.start_time == null ? 0 : c.start_time);
    }

    private static long end(State st, State.Campaign c) {
        if (c.coupon_end_date != null) return st.dayStart(st.date(c.coupon_end_date).plusDays(1));
        long b = begin(st, c);
        if (c.start_date != null && c.end_time != null && c.start_time != null && c.end_time > c.start_time) {
            return c.start_date + c.end_time;
        }
        return b + State.DAY;
    }

    /**
     * Types 1/2: 0 before it starts, 1 while it runs, 2 after; type 3: as stored (0 pending,
     * 1 rejected, 3 sent).
     */
    static int status(State st, State.Campaign c) {
        if (c.marketing_type == 3) return c.status == null ? 0 : c.status;
        long now = st.now();
        if (now < begin(st, c)) return 0;
        return now < end(st, c) ? 1 : 2;
    }

    private static Long finish(State st, State.Campaign c) {
        if (c.marketing_type == 3) return c.finish_time;
        return status(st, c) == 2 ? end(st, c) : null;
    }

    /**
     * Type 3: the people the messages reached; types 1/2: the audience who saw the ad (the
     * file's count, at most the audience) once it runs.
     */
    private static int browsed(State st, State.Campaign c) {
        if (c.marketing_type != 3) return status(st, c) == 0 ? 0 : Math.min(c.browse_count, c.audience.size());
        if (c.status == null || c.status != 3) return 0;
        int n = 0;
        for (int u : c.audience) {
            State.Customer cu = st.customers.get(u);
            if (cu != null && cu.reachable) n++;
        }
        return n;
    }

    /** The audience who came into the shop after the campaign was submitted. */
    private static int arrived(State st, State.Campaign c) {
        int n = 0;
        for (int u : c.audience) {
            for (State.Visit v : st.visits) {
                if (v.user == u && v.shop == c.shop_id && v.kind == 1 && v.time >= c.create_time && v.time <= st.now()) {
                    n++;
                    break;
                }
            }
        }
        return n;
    }

    private static Object create(StubServer.Request r) {
        State st = r.state;
        JsonObject b = r.json();
        r.requireFullAccount();
        Integer shopId = intOf(b, "shop_id");
        if (shopId == null) {
            throw bad(3201, "缺少店铺");
        }
        State.Shop shop = r.shop(shopId);
        Integer type = intOf(b, "marketing_type");
        if (type == null || type < 1 || type > 3) {
            throw bad(3202, "营销类型无效");
        }
        Integer flow = intOf(b, "flow_type");
        if (flow == null || flow < 1 || flow > 3) {
            throw bad(3203, "请选择投放对象");
        }
        String ids = AccountHandlers.str(b, "conditionIds");
        Set<Integer> leaves;
        try {
            leaves = ids == null ? null : Flow.parseIds(ids);
        } catch (NumberFormatException e) {
            leaves = null;
        }
        if (leaves == null || !Flow.validLeaves(flow, leaves)) {
            throw bad(3204, "投放对象无效");
        }
        List<Integer> audience = Flow.audience(st, shop, flow, leaves, st.now());
        if (audience.isEmpty()) {
            throw refused(3205, "所选人群为空");
        }
        State.Campaign c = new State.Campaign();
        c.admin_id = r.admin().id;
        c.shop_id = shop.shop_id;
        c.marketing_type = type;
        c.flow_type = flow;
        c.conditionIds = ids;
        c.audience = audience;
        c.create_time = st.now();
        if (type == 3) {
            Integer relate = intOf(b, "relate_id");
            State.Template t = relate == null ? null : st.template(relate);
            if (t == null || t.admin_id != r.admin().id) {
                throw bad(3206, "请选择短信模板");
            }
            if (t.is_check != 1) {
                throw refused(3207, "短信模板未通过审核");
            }
            State.Admin a = r.admin();
            c.relate_id = t.id;
            c.message_title = t.title;
            c.content = t.content;
            c.segments = st.smsSegments(t.title, t.content);
            double cost = State.round2(audience.size() * c.segments * a.msg_price);
            if (a.money < cost) {
                throw refused(3001, String.format("余额不足（需%.2f元）", cost));
            }
            c.charged = cost;
            st.book(a, 1, -cost, audience.size() * c.segments, a.msg_price,
                    String.format("短信营销：%d人 × %d条", audience.size(), c.segments));
            c.status = 0;
            c.send_time = c.create_time + st.settings.sms.send_after_seconds * 1000L;
        } else {
            c.content = AccountHandlers.str(b, "content");
            c.contact = AccountHandlers.str(b, "contact");
            c.mobile = AccountHandlers.str(b, "mobile");
            if (c.content == null || c.content.trim().isEmpty()) {
                throw bad(3208, "请填写广告内容");
            }
            if (c.contact == null || c.contact.trim().isEmpty()) {
                throw bad(3209, "请填写联系人");
            }
            if (c.mobile == null || !c.mobile.matches("1\\d{10}")) {
                throw bad(3210, "联系电话格式不正确");
            }
            Long startDate = longOf(b, "start_date");
            Long startTime = longOf(b, "start_time");
            Long endTime = longOf(b, "end_time");
            Long couponStart = longOf(b, "coupon_start_date");
            Long couponEnd = longOf(b, "coupon_end_date");
            if (startDate == null || startTime == null || endTime == null) {
                throw bad(3211, "请选择投放日期和时间");
            }
            if (startTime < 0 || endTime > 2 * State.DAY || startTime >= endTime) {
                throw bad(3212, "投放时间无效");
            }
            if (couponStart == null || couponEnd == null) {
                throw bad(3213, "请选择优惠有效期");
            }
            if (st.dayStart(couponStart) > st.dayStart(couponEnd)) {
                throw bad(3214, "优惠开始日期不能晚于结束日期");
            }
            c.start_date = st.dayStart(startDate);
            c.start_time = startTime;
            c.end_time = endTime;
            c.coupon_start_date = st.dayStart(couponStart);
            c.coupon_end_date = st.dayStart(couponEnd);
            if (type == 2) {
                String ad = AccountHandlers.str(b, "ad_type");
                if (ad == null || ad.trim().isEmpty()) {
                    throw bad(3215, "请选择投放渠道");
                }
                for (String name : ad.split(",")) {
                    boolean known = false;
                    for (State.AdType t : st.adTypes) {
                        if (t.ad_name.equals(name.trim())) known = true;
                    }
                    if (!known) {
                        throw bad(3216, "未知的投放渠道：" + name);
                    }
                }
                c.ad_type = ad;
            }
        }
        c.id = st.nextId(State.Campaign.class);
        st.campaigns.add(c);
        return done();
    }

    static Integer intOf(JsonObject o, String name) {
        if (!o.has(name) || o.get(name).isJsonNull()) return null;
        try {
            return o.get(name).getAsInt();
        } catch (NumberFormatException | UnsupportedOperationException | IllegalStateException e) {
            throw bad(1004, name + " 须为整数");
        }
    }

    static Long longOf(JsonObject o, String name) {
        if (!o.has(name) || o.get(name).isJsonNull()) return null;
        try {
            return o.get(name).getAsLong();
        } catch (NumberFormatException | UnsupportedOperationException | IllegalStateException e) {
            throw bad(1004, name + " 须为整数");
        }
    }
}
