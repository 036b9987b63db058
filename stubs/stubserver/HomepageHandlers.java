// Replacement server for the app's REST API (stand-in for the maker's server, which cannot be had
// here): the dashboard — HomepageApi (E24–E33).
package stubserver;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.Auth.SESSION;
import static stubserver.StubServer.bad;
import static stubserver.StubServer.obj;

final class HomepageHandlers {
    private static final DateTimeFormatter MONTH_DAY = DateTimeFormatter.ofPattern("MM-dd");
    /** The report's time-of-day buckets: [from hour, to hour) and their names. */
    private static final int[][] BUCKETS = {{0, 6}, {6, 12}, {12, 18}, {18, 24}};
    private static final String[] BUCKET_NAMES = {"0-6时", "6-12时", "12-18时", "18-24时"};

    private HomepageHandlers() {
    }

    static void register(StubServer s) {
        // E24 totals of the shop: all customers, 30 days and more not come, passed 4 times this month
        s.route("GET", "/v1.0/homePage/totalCustomerCount/{shop_id}", SESSION, r -> {
            State st = r.state;
            State.Shop shop = r.shop(r.pInt("shop_id"));
            long w30 = st.windowStart(30);
            int total = 0;
            int notCome = 0;
            int pass4 = 0;
            for (Flow.Fact f : Flow.facts(st, shop, Flow.SHOP).values()) {
                total++;
                if (f.arrived() && f.lastArrival() < w30) notCome++;
                if (f.passesIn(w30, Long.MAX_VALUE) >= 4) pass4++;
            }
            return obj().with("month_passby_4_time", pass4).with("not_come_30_day", notCome).with("total_count", total);
        });

        // E25 totals of the shop's business area
        s.route("GET", "/v1.0/homePage/businessAreaCustomerCount/{shop_id}", SESSION, r -> {
            State st = r.state;
            State.Shop shop = r.shop(r.pInt("shop_id"));
            long w30 = st.windowStart(30);
            int total = 0;
            int come3 = 0;
            int pass8 = 0;
            for (Flow.Fact f : Flow.facts(st, shop, Flow.BUSINESS_AREA).values()) {
                total++;
                if (f.arrivalsIn(w30, Long.MAX_VALUE) >= 3) come3++;
                if (f.passesIn(w30, Long.MAX_VALUE) >= 8) pass8++;
            }
            State.BusinessArea b = shop.shop_business_id == null ? null : st.businessAreasById.get(shop.shop_business_id);
            return obj().with("month_come_3_time", come3)
                    .with("business_area_name", b == null ? null : b.business_area_name)
                    .with("month_search_8_time", pass8)
                    .with("area_total_count", total);
        });

        // E26 totals of the shop's city
        s.route("GET", "/v1.0/homePage/cityCustomerCount/{shop_id}", SESSION, r -> {
            State st = r.state;
            State.Shop shop = r.shop(r.pInt("shop_id"));
            long w30 = st.windowStart(30);
            int total = 0;
            int come3 = 0;
            int less50 = 0;
            for (Flow.Fact f : Flow.facts(st, shop, Flow.CITY).values()) {
                total++;
                if (f.arrivalsIn(w30, Long.MAX_VALUE) >= 3) come3++;
                double avg = f.avgAmount();
                if (avg >= 0 && avg < 50) less50++;
            }
            Integer city = Flow.cityOf(st, shop);
            return obj().with("cost_less_50_count", less50)
                    .with("city_name", city == null ? null : st.citiesById.get(city).city_name)
                    .with("city_total_count", total)
                    .with("month_come_3_time", come3);
        });

        // E27 today: customers come in, and customers only passed by
        s.route("GET", "/v1.0/homePage/todayCustomerCount/{shop_id}", SESSION, r -> {
            State st = r.state;
            State.Shop shop = r.shop(r.pInt("shop_id"));
            long today = st.startOfToday();
            int come = 0;
            int round = 0;
            for (Flow.Fact f : Flow.facts(st, shop, Flow.SHOP).values()) {
                if (f.arrivalsIn(today, Long.MAX_VALUE) > 0) come++;
                else if (f.passesIn(today, Long.MAX_VALUE) > 0) round++;
            }
            return obj().with("today_round_count", round).with("today_come_count", come);
        });

        // E28 arrivals in 7 / 30 days: new (first arrival in the window) and old, return rate
        s.route("GET", "/v1.0/homePage/customerArriveNum", SESSION, r -> {
            State st = r.state;
            State.Shop shop = r.shop(r.qInt("shop_id"));
            long w = st.windowStart(windowDays(r.qInt("type")));
            int fresh = 0;
            int old = 0;
            for (Flow.Fact f : Flow.facts(st, shop, Flow.SHOP).values()) {
                if (f.arrivalsIn(w, Long.MAX_VALUE) == 0) continue;
                if (f.firstArrival() >= w) fresh++;
                else old++;
            }
            int total = fresh + old;
            double percent = total == 0 ? 0 : Math.round(10000.0 * old / total) / 10000.0;
            return obj().with("old_customer_num", old)
                    .with("new_customer_num", fresh)
                    .with("total_customer_num", total)
                    .with("percent", percent);
        });

        // E29 the customers counted by E28, all / new (1) / old (0)
        s.route("GET", "/v1.0/homePage/customerArrive", SESSION, r -> {
            State st = r.state;
            State.Shop shop = r.shop(r.qInt("shop_id"));
            long w = st.windowStart(windowDays(r.qInt("type")));
            Integer which = r.qIntOpt("new_customer_num");
            if (which != null && which != 0 && which != 1) {
                throw bad(2001, "new_customer_num 须为0或1");
            }
            List<Flow.Fact> rows = new ArrayList<>();
            for (Flow.Fact f : Flow.facts(st, shop, Flow.SHOP).values()) {
                if (f.arrivalsIn(w, Long.MAX_VALUE) == 0) continue;
                int isNew = f.firstArrival() >= w ? 1 : 0;
                if (which == null || which == isNew) rows.add(f);
            }
            rows.sort((a, b) -> {
                long ta = a.latest(1, w, Long.MAX_VALUE).time;
                long tb = b.latest(1, w, Long.MAX_VALUE).time;
                return ta != tb ? Long.compare(tb, ta) : a.user - b.user;
            });
            List<Object> out = new ArrayList<>();
            for (Flow.Fact f : rows) {
                long last = f.latest(1, w, Long.MAX_VALUE).time;
                out.add(CustomerHandlers.row(st, f.user)
                        .with("arrive_shop_total", f.arrivalsIn(w, Long.MAX_VALUE))
                        .with("pass_shop_total", f.passesIn(w, Long.MAX_VALUE))
                        .with("day_count", st.daysAgo(last))
                        .with("create_time", last)
                        .with("is_new_user", f.firstArrival() >= w ? 1 : 0));
            }
            return r.page(out);
        });

        // E30 today's customers: come in (1) or only passed by (2)
        s.route("GET", "/v1.0/homePage/todayCustomerInfo", SESSION, r -> {
            State st = r.state;
            State.Shop shop = r.shop(r.qInt("shop_id"));
            int type = r.qInt("user_type");
            if (type != 1 && type != 2) {
                throw bad(2002, "user_type 须为1或2");
            }
            long today = st.startOfToday();
            List<Flow.Fact> rows = new ArrayList<>();
            for (Flow.Fact f : Flow.facts(st, shop, Flow.SHOP).values()) {
                boolean came = f.arrivalsIn(today, Long.MAX_VALUE) > 0;
                boolean passed = f.passesIn(today, Long.MAX_VALUE) > 0;
                if (type == 1 ? came : passed && !came) rows.add(f);
            }
            rows.sort((a, b) -> {
                long ta = a.latest(type, today, Long.MAX_VALUE).time;
                long tb = b.latest(type, today, Long.MAX_VALUE).time;
                return ta != tb ? Long.compare(tb, ta) : a.user - b.user;
            });
            List<Object> out = new ArrayList<>();
            for (Flow.Fact f : rows) {
                out.add(CustomerHandlers.row(st, f.user)
                        .with("arrive_shop_total", f.arrivals.size())
                        .with("pass_shop_total", f.passes.size())
                        .with("day_count", 0)
                        .with("create_time", f.latest(type, today, Long.MAX_VALUE).time)
                        .with("is_new_user", f.arrived() && f.firstArrival() >= today ? 1 : 0));
            }
            return r.page(out);
        });

        // E31 new and old customers come in on each of the last 7 days, oldest first
        s.route("GET", "/v1.0/homePage/customerComingInfo", SESSION, r -> {
            State st = r.state;
            State.Shop shop = r.shop(r.qInt("shop_id"));
            Map<Integer, Flow.Fact> facts = Flow.facts(st, shop, Flow.SHOP);
            LocalDate today = st.date(st.now());
            List<Object> newList = new ArrayList<>();
            List<Object> oldList = new ArrayList<>();
            for (int i = 6; i >= 0; i--) {
                LocalDate d = today.minusDays(i);
                long from = st.dayStart(d);
                long to = st.dayStart(d.plusDays(1));
                int fresh = 0;
                int old = 0;
                for (Flow.Fact f : facts.values()) {
                    if (f.arrivalsIn(from, to) == 0) continue;
                    if (f.firstArrival() >= from) fresh++;
                    else old++;
                }
                String label = d.format(MONTH_DAY);
                newList.add(obj().with("count", fresh).with("count_date", label));
                oldList.add(obj().with("count", old).with("count_date", label));
            }
            return obj().with("new_list", newList).with("old_list", oldList);
        });

        // E32 the marquee: today's latest detections at the shop
        s.route("GET", "/v1.0/homePage/rollNotice/{shop_id}", SESSION, r -> {
            State st = r.state;
            State.Shop shop = r.shop(r.pInt("shop_id"));
            long today = st.startOfToday();
            long now = st.now();
            List<Object> items = new ArrayList<>();
            List<State.Visit> all = st.visits;
            for (int i = all.size() - 1; i >= 0 && items.size() < 10; i--) {
                State.Visit v = all.get(i);
                if (v.time < today) break;
                if (v.shop != shop.shop_id || v.time > now) continue;
                State.Customer c = st.customers.get(v.user);
                items.add(obj().with("mobile", c == null ? null : c.mobile)
                        .with("phone_name", c == null ? null : c.phone_name)
                        .with("minute", (int) ((now - v.time) / State.MINUTE))
                        .with("type", v.kind));
            }
            return obj().with("rollNoticeList", items);
        });

        // E33 the day report: come in / old / new / passers-by, by time of day, against the day
        // before and the same day a week before
        s.route("GET", "/v1.0/homePage/customerReportInfo", SESSION, r -> {
            State st = r.state;
            State.Shop shop = r.shop(r.qInt("shop_id"));
            LocalDate day = st.date(r.qLong("report_date"));
            Map<Integer, Flow.Fact> facts = Flow.facts(st, shop, Flow.SHOP);
            int[][] today = reportCounts(st, facts, day);
            int[][] dayBefore = reportCounts(st, facts, day.minusDays(1));
            int[][] weekBefore = reportCounts(st, facts, day.minusDays(7));
            List<Object> infos = new ArrayList<>();
            for (int type = 1; type <= 4; type++) {
                List<Object> details = new ArrayList<>();
                int top = 0;
                for (int b = 0; b < BUCKETS.length; b++) {
                    int c = today[type][b];
                    top += c;
                    details.add(obj().with("detail_name", BUCKET_NAMES[b])
                            .with("today_count", c)
                            .with("last_day_count", change(c, dayBefore[type][b]))
                            .with("last_week_count", change(c, weekBefore[type][b])));
                }
                infos.add(obj().with("type", type).with("top_count", top).with("detailList", details));
            }
            return obj().with("reportInfos", infos);
        });
    }

    /** 7 for type 1, 30 for type 2 (CustomerArriveTimeType). */
    private static int windowDays(int type) {
        if (type == 1) return 7;
        if (type == 2) return 30;
        throw bad(2003, "type 须为1（7天）或2（30天）");
    }

    /**
     * [report type 1..4][bucket]: customers come in on the day, old ones (first came before),
     * new ones (first came that day), passers-by who did not come in; each in the bucket of the
     * time they were first seen that day.
     */
    private static int[][] reportCounts(State st, Map<Integer, Flow.Fact> facts, LocalDate day) {
        int[][] counts = new int[5][BUCKETS.length];
        long from = st.dayStart(day);
        long to = st.dayStart(day.plusDays(1));
        for (Flow.Fact f : facts.values()) {
            State.Visit arrival = f.earliest(1, from, to);
            if (arrival != null) {
                int b = bucket(st.hourOf(arrival.time));
                counts[1][b]++;
                counts[f.firstArrival() < from ? 2 : 3][b]++;
            } else {
                State.Visit pass = f.earliest(2, from, to);
                if (pass != null) counts[4][bucket(st.hourOf(pass.time))]++;
            }
        }
        return counts;
    }

    private static int bucket(int hour) {
        for (int i = 0; i < BUCKETS.length; i++) {
            if (hour >= BUCKETS[i][0] && hour < BUCKETS[i][1]) return i;
        }
        return BUCKETS.length - 1;
    }

    /** (now − before) / before as a ratio; from nothing it is 1 (all new) or 0. */
    private static double change(int now, int before) {
        if (before == 0) return now > 0 ? 1.0 : 0.0;
        return Math.round(10000.0 * (now - before) / before) / 10000.0;
    }
}
