// Replacement server for the app's REST API (stand-in for the maker's server, which cannot be had
// here): customer-flow facts computed from the visits, shared by the dashboard, customer and
// marketing handlers.
package stubserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What the visits say about each customer within a scope: one shop, the shops of its business
 * area, or the shops of its city (flow types 1, 2, 3 of the app).
 */
final class Flow {
    static final int SHOP = 1;
    static final int BUSINESS_AREA = 2;
    static final int CITY = 3;

    static final String[] SCOPE_TITLES = {"", "本店客流", "本商圈客流", "同城客流"};
    static final String[] LEAF_TITLES = {"", "近30天新顾客到店", "近30天老顾客到店", "30天以上未到店",
            "近30天只路过", "30天以上未出现"};

    private Flow() {
    }

    /** One customer's visits within a scope, oldest first. */
    static final class Fact {
        final int user;
        final List<State.Visit> arrivals = new ArrayList<>();
        final List<State.Visit> passes = new ArrayList<>();

        Fact(int user) {
            this.user = user;
        }

        boolean arrived() {
            return !arrivals.isEmpty();
        }

        Long firstArrival() {
            return arrivals.isEmpty() ? null : arrivals.get(0).time;
        }

        Long lastArrival() {
            return arrivals.isEmpty() ? null : arrivals.get(arrivals.size() - 1).time;
        }

        Long lastPass() {
            return passes.isEmpty() ? null : passes.get(passes.size() - 1).time;
        }

        long firstVisit() {
            long a = arrivals.isEmpty() ? Long.MAX_VALUE : arrivals.get(0).time;
            long p = passes.isEmpty() ? Long.MAX_VALUE : passes.get(0).time;
            return Math.min(a, p);
        }

        long lastVisit() {
            long a = arrivals.isEmpty() ? Long.MIN_VALUE : lastArrival();
            long p = passes.isEmpty() ? Long.MIN_VALUE : lastPass();
            return Math.max(a, p);
        }

        static int count(List<State.Visit> list, long from, long to) {
            int n = 0;
            for (State.Visit v : list) {
                if (v.time >= from && v.time < to) n++;
            }
            return n;
        }

        int arrivalsIn(long from, long to) {
            return count(arrivals, from, to);
        }

        int passesIn(long from, long to) {
            return count(passes, from, to);
        }

        /** The latest visit of a kind (0 = any) in [from, to), or null. */
        State.Visit latest(int kind, long from, long to) {
            State.Visit best = null;
            for (List<State.Visit> list : kindLists(kind)) {
                for (State.Visit v : list) {
                    if (v.time >= from && v.time < to && (best == null || v.time > best.time)) best = v;
                }
            }
            return best;
        }

        /** The earliest visit of a kind (0 = any) in [from, to), or null. */
        State.Visit earliest(int kind, long from, long to) {
            State.Visit best = null;
            for (List<State.Visit> list : kindLists(kind)) {
                for (State.Visit v : list) {
                    if (v.time >= from && v.time < to && (best == null || v.time < best.time)) best = v;
                }
            }
            return best;
        }

        private List<List<State.Visit>> kindLists(int kind) {
            List<List<State.Visit>> l = new ArrayList<>();
            if (kind != 2) l.add(arrivals);
            if (kind != 1) l.add(passes);
            return l;
        }

        double avgAmount() {
            double sum = 0;
            int n = 0;
            for (State.Visit v : arrivals) {
                if (v.amount != null) {
                    sum += v.amount;
                    n++;
                }
            }
            return n == 0 ? -1 : sum / n;
        }
    }

    /** The shops of a scope around a shop. */
    static Set<Integer> scope(State s, State.Shop shop, int flowType) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (State.Shop o : s.shops) {
            boolean in;
            switch (flowType) {
                case BUSINESS_AREA:
                    in = o.shop_business_id != null && o.shop_business_id.equals(shop.shop_business_id);
                    break;
                case CITY:
                    in = cityOf(s, o) != null && cityOf(s, o).equals(cityOf(s, shop));
                    break;
                default:
                    in = o.shop_id == shop.shop_id;
            }
            if (in) ids.add(o.shop_id);
        }
        ids.add(shop.shop_id);
        return ids;
    }

    static Integer cityOf(State s, State.Shop shop) {
        State.BusinessArea b = shop.shop_business_id == null ? null : s.businessAreasById.get(shop.shop_business_id);
        return b == null ? null : b.area.city.city_id;
    }

    /** The customers seen in a scope (up to now), by user id. */
    static Map<Integer, Fact> facts(State s, Set<Integer> shopIds) {
        return facts(s, shopIds, s.now());
    }

    /** The customers seen in a scope up to a moment, by user id. */
    static Map<Integer, Fact> facts(State s, Set<Integer> shopIds, long asOf) {
        Map<Integer, Fact> map = new LinkedHashMap<>();
        for (State.Visit v : s.visits) {
            if (v.time > asOf || !shopIds.contains(v.shop)) continue;
            Fact f = map.get(v.user);
            if (f == null) {
                f = new Fact(v.user);
                map.put(v.user, f);
            }
            (v.kind == 1 ? f.arrivals : f.passes).add(v);
        }
        return map;
    }

    static Map<Integer, Fact> facts(State s, State.Shop shop, int flowType) {
        return facts(s, scope(s, shop, flowType));
    }

    /** Latest visit first, then by user id: the stable order of the customer lists. */
    static List<Fact> byLastVisit(Collection<Fact> facts) {
        List<Fact> list = new ArrayList<>(facts);
        list.sort(Comparator.comparingLong((Fact f) -> -f.lastVisit()).thenComparingInt(f -> f.user));
        return list;
    }

    // ------------------------------------------------------------------------------------------
    // the audience tree of the marketing screens
    // ------------------------------------------------------------------------------------------

    /** The leaf (1..5) a customer falls in; the leaves are disjoint and cover every customer. */
    static int leaf(State s, Fact f) {
        return leaf(s, f, s.now());
    }

    /** The leaf of a customer as it was at a moment (facts up to then). */
    static int leaf(State s, Fact f, long asOf) {
        long w30 = s.windowStart(30, asOf);
        if (f.arrived()) {
            if (f.firstArrival() >= w30) return 1;
            if (f.lastArrival() >= w30) return 2;
            return 3;
        }
        return f.lastPass() != null && f.lastPass() >= w30 ? 4 : 5;
    }

    static int leafId(int flowType, int leaf) {
        return flowType * 100 + leaf;
    }

    /**
     * The tree of E9–E11: root {id: flowType·100, child_list: [到店顾客 {leaves 1–3}, 周边顾客
     * {leaves 4–5}]}, each count the customers below it.
     */
    static StubServer.Obj tree(State s, State.Shop shop, int flowType) {
        int[] counts = new int[6];
        for (Fact f : facts(s, shop, flowType).values()) {
            counts[leaf(s, f)]++;
        }
        List<Object> groups = new ArrayList<>();
        groups.add(group(flowType, 11, "到店顾客", counts, 1, 3));
        groups.add(group(flowType, 12, "周边顾客", counts, 4, 5));
        int total = 0;
        for (int i = 1; i <= 5; i++) total += counts[i];
        return StubServer.obj()
                .with("id", flowType * 100)
                .with("count", total)
                .with("title", SCOPE_TITLES[flowType])
                .with("child_list", groups);
    }

    private static StubServer.Obj group(int flowType, int id, String title, int[] counts, int from, int to) {
        List<Object> leaves = new ArrayList<>();
        int sum = 0;
        for (int k = from; k <= to; k++) {
            leaves.add(StubServer.obj()
                    .with("id", leafId(flowType, k))
                    .with("count", counts[k])
                    .with("title", LEAF_TITLES[k])
                    .with("child_list", new ArrayList<>()));
            sum += counts[k];
        }
        return StubServer.obj()
                .with("id", flowType * 100 + id)
                .with("count", sum)
                .with("title", title)
                .with("child_list", leaves);
    }

    /** "101,102" → {101, 102}; anything not a number is an error. */
    static Set<Integer> parseIds(String csv) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (String p : csv.split(",")) {
            String t = p.trim();
            if (!t.isEmpty()) ids.add(Integer.parseInt(t));
        }
        return ids;
    }

    /** True when every id is a leaf of this flow type's tree. */
    static boolean validLeaves(int flowType, Set<Integer> ids) {
        if (ids.isEmpty()) return false;
        for (int id : ids) {
            if (id / 100 != flowType || id % 100 < 1 || id % 100 > 5) return false;
        }
        return true;
    }

    /** The customers in the chosen leaves as of a moment, latest visit first. */
    static List<Integer> audience(State s, State.Shop shop, int flowType, Set<Integer> leafIds, long asOf) {
        Set<Integer> leaves = new HashSet<>();
        for (int id : leafIds) {
            if (id / 100 == flowType) leaves.add(id % 100);
        }
        List<Integer> users = new ArrayList<>();
        for (Fact f : byLastVisit(facts(s, scope(s, shop, flowType), asOf).values())) {
            if (leaves.contains(leaf(s, f, asOf))) users.add(f.user);
        }
        return users;
    }
}
