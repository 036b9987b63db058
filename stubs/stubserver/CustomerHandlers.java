// Replacement server for the app's REST API (stand-in for the maker's server, which cannot be had
// here): customers — CustomerManageApi (E18–E22) and AreaInfoApi (E12–E17).
package stubserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.Auth.SESSION;
import static stubserver.StubServer.bad;
import static stubserver.StubServer.notFound;
import static stubserver.StubServer.obj;

final class CustomerHandlers {
    /** count_type 1..6: not come in for this many days and more. */
    private static final int[] NOT_COME_DAYS = {0, 7, 15, 30, 60, 90, 180};
    /** count_type 7..10: come in at least this often in 30 days; 11..14: passed by. */
    private static final int[] MONTH_COMING = {1, 2, 3, 4};
    private static final int[] MONTH_ROUND = {4, 8, 12, 20};
    /** cost_time 1..5: hours [from, to) of an arrival; the last wraps past midnight. */
    private static final int[][] COST_HOURS = {{0, 0}, {6, 10}, {10, 14}, {14, 17}, {17, 21}, {21, 6}};

    private CustomerHandlers() {
    }

    static void register(StubServer s) {
        // E18 the shop's customers by type, visit pattern, phone brand and time of day
        s.route("GET", "/v1.0/customerManage/customerInfo", SESSION, r -> {
            State st = r.state;
            State.Shop shop = r.shop(r.qInt("shop_id"));
            int customerType = range(r, "customer_type", 0, 2);
            int countType = range(r, "count_type", 0, 14);
            int phoneType = range(r, "phone_type", 0, 6);
            int costTime = range(r, "cost_time", 0, 5);
            List<Object> out = new ArrayList<>();
            for (Flow.Fact f : Flow.byLastVisit(Flow.facts(st, shop, Flow.SHOP).values())) {
                State.Customer c = st.customers.get(f.user);
                if (customerType == 1 && !f.arrived()) continue;
                if (customerType == 2 && f.arrived()) continue;
                if (!countMatches(st, f, countType)) continue;
                if (phoneType != 0 && (c == null || c.phone_type != phoneType)) continue;
                if (costTime != 0 && !cameAt(st, f, costTime)) continue;
                long last = f.arrived() ? f.lastArrival() : f.lastPass();
                out.add(row(st, f.user)
                        .with("arrive_shop_total", f.arrivals.size())
                        .with("pass_shop_total", f.passes.size())
                        .with("day_count", st.daysAgo(last))
                        .with("create_time", f.firstVisit())
                        .with("is_new_user", f.arrived() && f.firstArrival() >= st.windowStart(30) ? 1 : 0));
            }
            return r.page(out);
        });

        // E19 one customer's visits at the shop: today (1) or all (2), latest first
        s.route("GET", "/v1.0/customerManage/customerHistory", SESSION, r -> {
            State st = r.state;
            State.Shop shop = r.shop(r.qInt("shop_id"));
            Flow.Fact f = fact(st, shop, r.qInt("user_id"));
            int type = range(r, "type", 1, 2);
            long from = type == 1 ? st.startOfToday() : Long.MIN_VALUE;
            List<State.Visit> all = new ArrayList<>(f.arrivals);
            all.addAll(f.passes);
            all.sort((a, b) -> Long.compare(a.time, b.time));
            List<Object> rows = new ArrayList<>();
            int come = 0;
            int pass = 0;
            for (State.Visit v : all) {
                if (v.kind == 1) come++;
                else pass++;
                if (v.time < from) continue;
                // the first of each kind is sent as 0, which the app shows as 初次
                rows.add(0, obj().with("pass_times", v.kind == 2 && pass == 1 ? 0 : pass)
                        .with("come_times", v.kind == 1 && come == 1 ? 0 : come)
                        .with("user_type", v.kind)
                        .with("create_date", v.time));
            }
            return r.page(rows);
        });

        // E20 one customer's totals at the shop and days since the last arrival and pass
        s.route("GET", "/v1.0/customerManage/customerDetail", SESSION, r -> {
            State st = r.state;
            State.Shop shop = r.shop(r.qInt("shop_id"));
            Flow.Fact f = fact(st, shop, r.qInt("user_id"));
            range(r, "type", 1, 2);
            return obj().with("total_coming_count", f.arrivals.size())
                    .with("total_round_count", f.passes.size())
                    .with("last_round_day_count", f.lastPass() == null ? 0 : st.daysAgo(f.lastPass()))
                    .with("last_coming_day_count", f.lastArrival() == null ? 0 : st.daysAgo(f.lastArrival()));
        });

        // E21 the overview: its counts equal the totals of E18 for count_type 8–10, 11–13, 3–5
        s.route("GET", "/v1.0/customerManage/customerOverview/{shop_id}", SESSION, r -> {
            State st = r.state;
            State.Shop shop = r.shop(r.pInt("shop_id"));
            Collection<Flow.Fact> facts = Flow.facts(st, shop, Flow.SHOP).values();
            int[] byCount = new int[15];
            int[] byPhone = new int[7];
            for (Flow.Fact f : facts) {
                for (int t = 1; t <= 14; t++) {
                    if (countMatches(st, f, t)) byCount[t]++;
                }
                State.Customer c = st.customers.get(f.user);
                byPhone[c == null ? 6 : c.phone_type]++;
            }
            // ranked: the app numbers the rows 1..6 and colours ring and rows by position
            List<Integer> types = new ArrayList<>();
            for (int p = 1; p <= 6; p++) types.add(p);
            types.sort((a, b) -> byPhone[a] != byPhone[b] ? byPhone[b] - byPhone[a] : a - b);
            List<Object> phones = new ArrayList<>();
            for (int p : types) {
                phones.add(obj().with("phone_type", p).with("count", byPhone[p]));
            }
            return obj().with("total_count", facts.size())
                    .with("month_coming_2_time", byCount[8])
                    .with("month_coming_3_time", byCount[9])
                    .with("not_come_30_day", byCount[3])
                    .with("month_coming_4_time", byCount[10])
                    .with("month_round_4_time", byCount[11])
                    .with("not_come_60_day", byCount[4])
                    .with("month_round_8_time", byCount[12])
                    .with("not_come_90_day", byCount[5])
                    .with("month_round_12_time", byCount[13])
                    .with("phoneTypeCountList", phones);
        });

        // E22 whether the crowd portrait is open for the shop
        s.route("GET", "/v1.0/customerManage/isOpenPortray/{shop_id}", SESSION, r -> {
            State.Shop shop = r.shop(r.pInt("shop_id"));
            return shop.portray_open_until > r.state.now();
        });

        // E12 active customers of the business area in 30 days
        s.route("GET", "/v1.0/active_user_list", SESSION, r -> {
            State st = r.state;
            State.Shop shop = r.shop(r.qInt("shop_id"));
            long w30 = st.windowStart(30);
            List<Object> out = new ArrayList<>();
            for (Flow.Fact f : Flow.byLastVisit(Flow.facts(st, shop, Flow.BUSINESS_AREA).values())) {
                int n = f.arrivalsIn(w30, Long.MAX_VALUE) + f.passesIn(w30, Long.MAX_VALUE);
                if (n == 0) continue;
                out.add(row(st, f.user)
                        .with("arrive_shop_total", f.arrivalsIn(w30, Long.MAX_VALUE))
                        .with("pass_shop_total", f.passesIn(w30, Long.MAX_VALUE))
                        .with("active_num", n)
                        .with("active_day", st.daysAgo(f.lastVisit()))
                        .with("day_count", st.daysAgo(f.lastVisit()))
                        .with("create_time", f.lastVisit()));
            }
            return r.page(out);
        });

        // E13 customers come in within 30 days, business area
        s.route("GET", "/v1.0/area_month_reach_shop_list", SESSION,
                r -> r.page(monthReach(r.state, r.shop(r.qInt("shop_id")), Flow.BUSINESS_AREA)));

        // E14 customers come in within 30 days, city
        s.route("GET", "/v1.0/reach_shop_list", SESSION,
                r -> r.page(monthReach(r.state, r.shop(r.qInt("shop_id")), Flow.CITY)));

        // E15 customers of the city with what they spent: average and days since they came in
        s.route("GET", "/v1.0/consumer_list", SESSION, r -> {
            State st = r.state;
            State.Shop shop = r.shop(r.qInt("shop_id"));
            List<Flow.Fact> rows = new ArrayList<>();
            for (Flow.Fact f : Flow.facts(st, shop, Flow.CITY).values()) {
                if (f.avgAmount() >= 0) rows.add(f);
            }
            rows.sort((a, b) -> !a.lastArrival().equals(b.lastArrival())
                    ? Long.compare(b.lastArrival(), a.lastArrival()) : a.user - b.user);
            List<Object> out = new ArrayList<>();
            for (Flow.Fact f : rows) {
                out.add(row(st, f.user)
                        .with("arrive_shop_total", f.arrivals.size())
                        .with("pass_shop_total", f.passes.size())
                        .with("avg_cosume", (int) Math.round(f.avgAmount()))
                        .with("consume_day", st.daysAgo(f.lastArrival()))
                        .with("day_count", st.daysAgo(f.lastArrival()))
                        .with("create_time", f.lastArrival()));
            }
            return r.page(out);
        });

        // E16 the city by phone brand: come in today (type 1), come in within 30 days (type 3)
        s.route("GET", "/v1.0/city_customer_info/{shop_id}", SESSION, r -> {
            State st = r.state;
            State.Shop shop = r.shop(r.pInt("shop_id"));
            Map<Integer, Flow.Fact> facts = Flow.facts(st, shop, Flow.CITY);
            List<Object> out = new ArrayList<>();
            out.add(obj().with("type", 1).with("rspAreaCustomerDetails",
                    byBrand(st, arrivedSince(facts.values(), st.startOfToday()))));
            out.add(obj().with("type", 3).with("rspAreaCustomerDetails",
                    byBrand(st, arrivedSince(facts.values(), st.windowStart(30)))));
            return out;
        });

        // E17 the business area: come in today (type 1), active within 30 days (type 2)
        s.route("GET", "/v1.0/area_customer_info/{shop_id}", SESSION, r -> {
            State st = r.state;
            State.Shop shop = r.shop(r.pInt("shop_id"));
            Map<Integer, Flow.Fact> facts = Flow.facts(st, shop, Flow.BUSINESS_AREA);
            List<Flow.Fact> today = arrivedSince(facts.values(), st.startOfToday());
            long w30 = st.windowStart(30);
            List<Flow.Fact> active = new ArrayList<>();
            for (Flow.Fact f : facts.values()) {
                if (f.lastVisit() >= w30) active.add(f);
            }
            List<Object> out = new ArrayList<>();
            out.add(obj().with("count", today.size()).with("type", 1).with("rspAreaCustomerDetails", byBrand(st, today)));
            out.add(obj().with("count", active.size()).with("type", 2).with("rspAreaCustomerDetails", byBrand(st, active)));
            return out;
        });
    }

    /** A CustomerInfoBean row with the customer's own fields; the caller adds the counts. */
    static StubServer.Obj row(State st, int user) {
        State.Customer c = st.customers.get(user);
        return obj().with("user_id", user)
                .with("mobile", c == null ? null : c.mobile)
                .with("phone_name", c == null ? null : c.phone_name);
    }

    private static int range(StubServer.Request r, String name, int min, int max) {
        int v = r.qInt(name);
        if (v < min || v > max) {
            throw bad(2010, String.format("%s 须在%d到%d之间", name, min, max));
        }
        return v;
    }

    private static Flow.Fact fact(State st, State.Shop shop, int user) {
        if (!st.customers.containsKey(user)) {
            throw notFound("顾客不存在: " + user);
        }
        Flow.Fact f = Flow.facts(st, shop, Flow.SHOP).get(user);
        return f != null ? f : new Flow.Fact(user);
    }

    /** Whether a customer falls under count_type t (0 = all). */
    static boolean countMatches(State st, Flow.Fact f, int t) {
        if (t == 0) return true;
        long w30 = st.windowStart(30);
        if (t <= 6) {
            return f.arrived() && f.lastArrival() < st.windowStart(NOT_COME_DAYS[t]);
        }
        if (t <= 10) {
            return f.arrivalsIn(w30, Long.MAX_VALUE) >= MONTH_COMING[t - 7];
        }
        return f.passesIn(w30, Long.MAX_VALUE) >= MONTH_ROUND[t - 11];
    }

    /** Whether the customer ever came in within the hours of cost_time t. */
    private static boolean cameAt(State st, Flow.Fact f, int t) {
        int from = COST_HOURS[t][0];
        int to = COST_HOURS[t][1];
        for (State.Visit v : f.arrivals) {
            int h = st.hourOf(v.time);
            boolean in = from < to ? h >= from && h < to : h >= from || h < to;
            if (in) return true;
        }
        return false;
    }

    private static List<Object> monthReach(State st, State.Shop shop, int scope) {
        long w30 = st.windowStart(30);
        List<Flow.Fact> rows = arrivedSince(Flow.facts(st, shop, scope).values(), w30);
        rows.sort((a, b) -> !a.lastArrival().equals(b.lastArrival())
                ? Long.compare(b.lastArrival(), a.lastArrival()) : a.user - b.user);
        List<Object> out = new ArrayList<>();
        for (Flow.Fact f : rows) {
            out.add(row(st, f.user)
                    .with("arrive_shop_total", f.arrivalsIn(w30, Long.MAX_VALUE))
                    .with("pass_shop_total", f.passesIn(w30, Long.MAX_VALUE))
                    .with("day_count", st.daysAgo(f.lastArrival()))
                    .with("create_time", f.lastArrival())
                    .with("is_new_user", f.firstArrival() >= w30 ? 1 : 0));
        }
        return out;
    }

    private static List<Flow.Fact> arrivedSince(Collection<Flow.Fact> facts, long from) {
        List<Flow.Fact> list = new ArrayList<>();
        for (Flow.Fact f : facts) {
            if (f.arrivalsIn(from, Long.MAX_VALUE) > 0) list.add(f);
        }
        return list;
    }

    /** {count, detail_name} per phone brand, most first. */
    private static List<Object> byBrand(State st, List<Flow.Fact> facts) {
        final int[] counts = new int[7];
        for (Flow.Fact f : facts) {
            State.Customer c = st.customers.get(f.user);
            counts[c == null ? 6 : c.phone_type]++;
        }
        List<Integer> types = new ArrayList<>();
        for (int p = 1; p <= 6; p++) types.add(p);
        types.sort((a, b) -> counts[a] != counts[b] ? counts[b] - counts[a] : a - b);
        List<Object> out = new ArrayList<>();
        for (int p : types) {
            out.add(obj().with("count", counts[p]).with("detail_name", st.phoneTypeName(p)));
        }
        return out;
    }
}
