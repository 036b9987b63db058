// Replacement server for the app's REST API (stand-in for the maker's server, which cannot be had
// here): the state it keeps in memory, loaded from the JSON data file at start.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Everything the server knows: the entities of the data file (times in it are relative to the
 * moment of loading, e.g. "-3d 10:15", so today / 7 days / 30 days always have data) plus what
 * the requests add or change. Not thread-safe: the server locks it for each request.
 */
public class State {
    static final long MINUTE = 60_000L;
    static final long HOUR = 60 * MINUTE;
    static final long DAY = 24 * HOUR;

    // ------------------------------------------------------------------------------------------
    // entities (field names follow the data file, which follows the app's beans)
    // ------------------------------------------------------------------------------------------

    static class Settings {
        String timezone;
        String jwt_secret;
        String jwt_issuer;
        int sms_code_minutes = 10;
        Visitor visitor = new Visitor();
        Qiniu qiniu = new Qiniu();
        TemplateReview template_review = new TemplateReview();
        Sms sms = new Sms();
        Map<String, AdPrice> ad_prices = new HashMap<>();
    }

    static class Visitor {
        /** Whose shops a trial account sees (read only). */
        Integer demo_admin_id;
        double money;
        double msg_price;
        double portray_price;
    }

    static class Qiniu {
        String access_key = "stub-access-key";
        String secret_key = "stub-secret-key";
        /** Upload type (the path's {type}) → bucket. */
        Map<String, String> buckets = new HashMap<>();
        int token_seconds = 3600;
    }

    /** The rule by which a submitted SMS template is reviewed, after_seconds after submission. */
    static class TemplateReview {
        int after_seconds = 30;
        int min_length = 20;
        int max_length = 300;
        int signature_min = 2;
        int signature_max = 12;
        List<String> reject_words = new ArrayList<>();
    }

    static class Sms {
        /** An SMS campaign is sent this long after it was submitted. */
        int send_after_seconds = 60;
        /** Up to this many characters make one message; longer texts bill ceil(len / multi). */
        int single = 70;
        int multi = 64;
        /** What the message text ends with (counted in its length). */
        String suffix = "回T退订";
    }

    static class AdPrice {
        double service;
        double per_browse;
    }

    static class Version {
        int id;
        int client_type;
        Integer platform_id;
        String version_no;
        String version_url;
        int status;
        String update_content;
        String created;
        transient long create_time;
    }

    static class Province {
        int province_id;
        String province_name;
        List<City> cities = new ArrayList<>();
    }

    static class City {
        int city_id;
        String city_name;
        List<Area> areas = new ArrayList<>();
        transient Province province;
    }

    static class Area {
        int area_id;
        String area_name;
        List<BusinessArea> business_areas = new ArrayList<>();
        transient City city;
    }

    static class BusinessArea {
        int business_area_id;
        String business_area_name;
        transient Area area;
    }

    static class IndustryType {
        int id;
        String industry_type_name;
        List<IndustryType> children = new ArrayList<>();
    }

    static class AdType {
        String ad_name;
        int sort;
    }

    static class Admin {
        int id;
        String account;
        String password;
        String name;
        String head_url;
        int type = 1;
        String mobile;
        String remarks;
        String contacts_name;
        String contacts_mobile;
        String contacts_address;
        double money;
        /** When set, money is this plus the account's money records. */
        Double opening_money;
        int all_money;
        int province_id;
        int city_id;
        int address_province_id;
        int address_city_id;
        int address_area_id;
        int call_price;
        int match_price;
        double portray_price;
        double msg_price;
        int is_child = 2;
        int status = 1;
        boolean sms_enabled;
        boolean is_visitor;
        /** A trial account sees this admin's shops instead of its own. */
        Integer demo_of;
        JsonElement menu_list;
        String created;
        transient long create_time;
        transient String jpush_id;
        transient Integer platform_id;
        transient long last_ping;
        transient int ping_count;
    }

    static class Store {
        String id;
        String name;
        String address;
    }

    /** A merchant of the outside shop platform: its token (header authorized) and its stores. */
    static class Merchant {
        String token;
        String service_provider_id;
        String shop_account;
        int admin_id;
        List<Store> stores = new ArrayList<>();
    }

    static class Shop {
        int shop_id;
        int admin_id;
        String shop_name;
        String mobile;
        Integer industry_type_id;
        /** "HH:mm" in the file; ms after midnight once loaded. */
        @SerializedName("business_start_time")
        String business_start;
        @SerializedName("business_end_time")
        String business_end;
        Integer shop_area;
        Integer per_consume;
        Integer shop_business_id;
        String shop_address;
        int collect_distance = 50;
        int instore_distance = 5;
        Integer is_consume;
        Integer latitude;
        Integer longitude;
        String created;
        /** Crowd portrait (人群画像) is open until then; null = never opened. */
        String portray_until;
        transient Long business_start_time;
        transient Long business_end_time;
        transient long create_time;
        transient long portray_open_until;
    }

    static class Machine {
        int machine_id;
        int shop_id;
        String machine_mac;
        String machine_sn;
        String machine_name;
        int status;
        int openPeoplePicture;
        String created;
        String ends;
        transient long create_time;
        transient long end_time;
        transient boolean unbound;
    }

    static class Customer {
        int user_id;
        String mobile;
        String phone_name;
        int phone_type = 6;
        /** false: SMS to this number fail (and are refunded). */
        boolean reachable = true;
    }

    /** One line of the file: the same user seen at one shop on several days at one time. */
    static class VisitLine {
        int user;
        int shop;
        int kind;
        List<Integer> days = new ArrayList<>();
        String time;
        List<String> times;
        Double amount;
    }

    /** A detection: kind 1 = 到店 (came in), 2 = 路过 (passed by). */
    static class Visit {
        int user;
        int shop;
        int kind;
        long time;
        Double amount;
    }

    static class Template {
        int id;
        int admin_id;
        String title;
        String content;
        int is_check;
        String reason;
        String created;
        /** When a pending template gets reviewed; default after_seconds after loading. */
        String review_at;
        transient long create_time;
        transient long review_time;
    }

    static class Campaign {
        int id;
        int admin_id;
        int shop_id;
        int marketing_type;
        String content;
        String message_title;
        String contact;
        String mobile;
        String ad_type;
        int flow_type;
        String conditionIds;
        Integer relate_id;
        @SerializedName("start_date")
        String start_day;
        @SerializedName("start_time")
        String start_clock;
        @SerializedName("end_time")
        String end_clock;
        @SerializedName("coupon_start_date")
        String coupon_start_day;
        @SerializedName("coupon_end_date")
        String coupon_end_day;
        String created;
        /** SMS campaigns: 0 pending, 1 rejected, 3 sent (types 1/2 get theirs from the dates). */
        Integer status;
        String sent;
        int browse_count;
        transient Long start_date;
        transient Long start_time;
        transient Long end_time;
        transient Long coupon_start_date;
        transient Long coupon_end_date;
        transient long create_time;
        transient Long send_time;
        transient Long finish_time;
        transient List<Integer> audience = new ArrayList<>();
        transient double charged;
        transient double refunded;
        transient int segments;
    }

    static class Notice {
        int id;
        String title;
        String content;
        String created;
        List<Integer> read_by = new ArrayList<>();
        transient long create_time;
    }

    static class MoneyLog {
        int id;
        int admin_id;
        String created;
        int item_type;
        int money_type;
        double money;
        int count;
        double per_price;
        String describe_content;
        int call_all_time;
        transient long create_time;
        transient double cur_money;
    }

    static class SmsCode {
        String mobile;
        String code;
        long expires;
    }

    static class Upload {
        String key;
        String hash;
        String mime;
        byte[] data;
    }

    /** The data file as Gson reads it. */
    static class Data {
        Settings settings = new Settings();
        List<Version> versions = new ArrayList<>();
        Map<String, String> other_info = new LinkedHashMap<>();
        Map<String, String> pages = new LinkedHashMap<>();
        Map<String, String> phone_types = new LinkedHashMap<>();
        List<Province> provinces = new ArrayList<>();
        List<IndustryType> industry_types = new ArrayList<>();
        List<AdType> ad_types = new ArrayList<>();
        List<String> sensitive_words = new ArrayList<>();
        List<Admin> admins = new ArrayList<>();
        List<Merchant> merchants = new ArrayList<>();
        List<Shop> shops = new ArrayList<>();
        List<Machine> machines = new ArrayList<>();
        List<String> retired_macs = new ArrayList<>();
        List<Customer> customers = new ArrayList<>();
        List<VisitLine> visits = new ArrayList<>();
        List<Template> templates = new ArrayList<>();
        List<Campaign> campaigns = new ArrayList<>();
        List<Notice> notices = new ArrayList<>();
        List<MoneyLog> money_logs = new ArrayList<>();
    }

    // ------------------------------------------------------------------------------------------
    // the state
    // ------------------------------------------------------------------------------------------

    final Settings settings;
    final ZoneId zone;
    final List<Version> versions;
    final Map<String, String> otherInfo;
    final Map<String, String> pages;
    final Map<Integer, String> phoneTypes = new LinkedHashMap<>();
    final List<Province> provinces;
    final List<IndustryType> industryTypes;
    final List<AdType> adTypes;
    final List<String> sensitiveWords;
    final List<Admin> admins;
    final List<Merchant> merchants;
    final List<Shop> shops;
    final List<Machine> machines;
    final Set<String> retiredMacs = new HashSet<>();
    final Map<Integer, Customer> customers = new LinkedHashMap<>();
    /** All visits, oldest first. */
    final List<Visit> visits = new ArrayList<>();
    final List<Template> templates;
    final List<Campaign> campaigns;
    final List<Notice> notices;
    final List<MoneyLog> moneyLogs;
    final Map<String, SmsCode> smsCodes = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();

    final Map<Integer, City> citiesById = new HashMap<>();
    final Map<Integer, BusinessArea> businessAreasById = new HashMap<>();
    final Map<Integer, IndustryType> industryById = new HashMap<>();
    final Map<Integer, String> industryParentName = new HashMap<>();

    private final long mLoadTime;
    /** The next id of each kind of entity. */
    private final Map<Class<?>, Integer> mNextIds = new HashMap<>();

    State(String json) {
        Data d = new Gson().fromJson(json, Data.class);
        if (d == null) {
            throw new IllegalArgumentException("empty data file");
        }
        settings = d.settings;
        zone = settings.timezone == null || settings.timezone.isEmpty()
                ? ZoneId.systemDefault() : ZoneId.of(settings.timezone);
        mLoadTime = System.currentTimeMillis();
        versions = d.versions;
        otherInfo = d.other_info;
        pages = d.pages;
        for (Map.Entry<String, String> e : d.phone_types.entrySet()) {
            phoneTypes.put(Integer.parseInt(e.getKey()), e.getValue());
        }
        provinces = d.provinces;
        industryTypes = d.industry_types;
        adTypes = d.ad_types;
        adTypes.sort(Comparator.comparingInt((AdType a) -> a.sort));
        sensitiveWords = d.sensitive_words;
        admins = d.admins;
        merchants = d.merchants;
        shops = d.shops;
        machines = d.machines;
        retiredMacs.addAll(d.retired_macs);
        templates = d.templates;
        campaigns = d.campaigns;
        notices = d.notices;
        moneyLogs = d.money_logs;

        for (Province p : provinces) {
            for (City c : p.cities) {
                c.province = p;
                citiesById.put(c.city_id, c);
                for (Area a : c.areas) {
                    a.city = c;
                    for (BusinessArea b : a.business_areas) {
                        b.area = a;
                        businessAreasById.put(b.business_area_id, b);
                    }
                }
            }
        }
        for (IndustryType t : industryTypes) {
            industryById.put(t.id, t);
            for (IndustryType c : t.children) {
                industryById.put(c.id, c);
                industryParentName.put(c.id, t.industry_type_name);
            }
        }
        for (Version v : versions) {
            v.create_time = at(v.created);
        }
        for (Admin a : admins) {
            a.create_time = at(a.created);
        }
        for (Shop s : shops) {
            s.business_start_time = clock(s.business_start);
            s.business_end_time = clock(s.business_end);
            s.create_time = at(s.created);
            s.portray_open_until = s.portray_until == null ? 0 : at(s.portray_until);
        }
        for (Machine m : machines) {
            m.create_time = at(m.created);
            m.end_time = m.ends == null ? m.create_time + 365 * DAY : at(m.ends);
        }
        for (Customer c : d.customers) {
            customers.put(c.user_id, c);
        }
        long now = mLoadTime;
        for (VisitLine line : d.visits) {
            for (int i = 0; i < line.days.size(); i++) {
                String hm = line.times != null && i < line.times.size() ? line.times.get(i) : line.time;
                Visit v = new Visit();
                v.user = line.user;
                v.shop = line.shop;
                v.kind = line.kind;
                v.amount = line.kind == 1 ? line.amount : null;
                v.time = visitTime(line.days.get(i), hm, now);
                visits.add(v);
            }
        }
        visits.sort(Comparator.comparingLong((Visit v) -> v.time));
        for (Template t : templates) {
            t.create_time = at(t.created);
            t.review_time = t.review_at != null ? at(t.review_at) : mLoadTime + settings.template_review.after_seconds * 1000L;
        }
        for (Notice n : notices) {
            n.create_time = at(n.created);
        }
        for (Campaign c : campaigns) {
            c.create_time = at(c.created);
            c.start_date = c.start_day == null ? null : dayStart(at(c.start_day));
            c.start_time = clock(c.start_clock);
            c.end_time = clock(c.end_clock);
            c.coupon_start_date = c.coupon_start_day == null ? null : dayStart(at(c.coupon_start_day));
            c.coupon_end_date = c.coupon_end_day == null ? null : dayStart(at(c.coupon_end_day));
            if (c.sent != null) {
                c.send_time = at(c.sent);
                c.finish_time = c.send_time;
            } else if (c.marketing_type == 3) {
                c.send_time = c.create_time + settings.sms.send_after_seconds * 1000L;
                if (c.send_time < mLoadTime) {
                    c.send_time = mLoadTime + settings.sms.send_after_seconds * 1000L;
                }
            }
            Shop shop = shop(c.shop_id);
            if (shop != null && c.conditionIds != null) {
                c.audience = Flow.audience(this, shop, c.flow_type, Flow.parseIds(c.conditionIds), c.create_time);
            }
            if (c.marketing_type == 3) {
                if (c.status == null) {
                    c.status = c.sent != null ? 3 : 0;
                }
                c.segments = smsSegments(c.message_title, c.content);
                Admin owner = admin(c.admin_id);
                c.charged = owner == null ? 0 : round2(c.audience.size() * c.segments * owner.msg_price);
            }
        }
        for (List<?> list : new List<?>[]{admins, shops, machines, templates, campaigns, notices, moneyLogs}) {
            for (Object o : list) {
                Integer max = mNextIds.get(o.getClass());
                mNextIds.put(o.getClass(), Math.max(max == null ? 1 : max, idOf(o) + 1));
            }
        }
        for (MoneyLog m : moneyLogs) {
            m.create_time = at(m.created);
        }
        // the file's SMS campaigns were paid when submitted, and refunded when sent
        for (Campaign c : campaigns) {
            Admin a = admin(c.admin_id);
            if (c.marketing_type != 3 || a == null || c.charged <= 0) continue;
            record(a, c.create_time, 1, -c.charged, c.audience.size() * c.segments, a.msg_price,
                    String.format("短信营销：%d人 × %d条", c.audience.size(), c.segments));
            int failed = c.status == 1 ? c.audience.size() : c.status == 3 ? unreachable(c.audience) : 0;
            if (failed > 0 && c.send_time != null) {
                c.refunded = round2(c.charged * failed / c.audience.size());
                record(a, c.send_time, 5, c.refunded, failed * c.segments, a.msg_price, c.status == 1
                        ? "短信营销未通过审核，退还" : String.format("短信发送失败退还（%d人）", failed));
            }
        }
        moneyLogs.sort(Comparator.comparingLong((MoneyLog m) -> m.create_time).thenComparingInt(m -> m.id));
        // balances after each record: forward from opening_money, or backwards from money
        for (Admin a : admins) {
            if (a.opening_money != null) {
                double cur = a.opening_money;
                for (MoneyLog m : moneyLogs) {
                    if (m.admin_id != a.id) continue;
                    cur = round2(cur + m.money);
                    m.cur_money = cur;
                }
                a.money = cur;
            } else {
                double cur = a.money;
                for (int i = moneyLogs.size() - 1; i >= 0; i--) {
                    MoneyLog m = moneyLogs.get(i);
                    if (m.admin_id != a.id) continue;
                    m.cur_money = round2(cur);
                    cur -= m.money;
                }
            }
        }
    }

    private int unreachable(List<Integer> users) {
        int n = 0;
        for (int u : users) {
            Customer c = customers.get(u);
            if (c == null || !c.reachable) n++;
        }
        return n;
    }

    /** A money record of the past (its balance is filled in when the state is loaded). */
    private void record(Admin a, long time, int itemType, double money, int count, double perPrice, String text) {
        MoneyLog m = new MoneyLog();
        m.id = nextId(MoneyLog.class);
        m.admin_id = a.id;
        m.create_time = time;
        m.item_type = itemType;
        m.money_type = money < 0 ? 2 : 1;
        m.money = round2(money);
        m.count = count;
        m.per_price = perPrice;
        m.describe_content = text;
        moneyLogs.add(m);
    }
    private static int idOf(Object o) {
        if (o instanceof Admin) return ((Admin) o).id;
        if (o instanceof Shop) return ((Shop) o).shop_id;
        if (o instanceof Machine) return ((Machine) o).machine_id;
        if (o instanceof Template) return ((Template) o).id;
        if (o instanceof Campaign) return ((Campaign) o).id;
        if (o instanceof Notice) return ((Notice) o).id;
        if (o instanceof MoneyLog) return ((MoneyLog) o).id;
        return 0;
    }

    /** A new id for an entity of this class: one above the highest so far. */
    int nextId(Class<?> type) {
        Integer id = mNextIds.get(type);
        int next = id == null ? 1 : id;
        mNextIds.put(type, next + 1);
        return next;
    }

    // ------------------------------------------------------------------------------------------
    // time
    // ------------------------------------------------------------------------------------------

    private static final Pattern REL = Pattern.compile(
            "\\s*(?:now|([+-]\\d+)\\s*(d|h|min))?\\s*(\\d{1,2}:\\d{2})?\\s*");

    /**
     * A time of the data file, relative to loading: "now", "-3d", "-3d 10:15" (that day at 10:15),
     * "+365d", "-2h", "-90min"; null gives 0.
     */
    long at(String rel) {
        if (rel == null) {
            return 0;
        }
        Matcher m = REL.matcher(rel);
        if (!m.matches()) {
            throw new IllegalArgumentException("bad relative time: " + rel);
        }
        long base = mLoadTime;
        if (m.group(1) != null) {
            long n = Long.parseLong(m.group(1).replace("+", ""));
            String unit = m.group(2);
            if (unit.equals("d")) {
                ZonedDateTime z = Instant.ofEpochMilli(base).atZone(zone).plusDays(n);
                base = z.toInstant().toEpochMilli();
            } else {
                base += n * (unit.equals("h") ? HOUR : MINUTE);
            }
        }
        if (m.group(3) != null) {
            LocalDate day = Instant.ofEpochMilli(base).atZone(zone).toLocalDate();
            base = day.atTime(LocalTime.parse(pad(m.group(3)))).atZone(zone).toInstant().toEpochMilli();
        }
        return base;
    }

    /** "HH:mm" → ms after midnight (the app's business hours and campaign times); null stays null. */
    static Long clock(String hm) {
        if (hm == null) {
            return null;
        }
        LocalTime t = LocalTime.parse(pad(hm));
        return t.toSecondOfDay() * 1000L;
    }

    private static String pad(String hm) {
        return hm.length() == 4 ? "0" + hm : hm;
    }

    /**
     * A visit daysAgo days before loading at the given time of day. Today's visits never lie in
     * the future: one whose time is still to come is moved into the part of today already gone,
     * in proportion (18:00 at 09:00 becomes 06:45).
     */
    private long visitTime(int daysAgo, String hm, long now) {
        LocalDate day = Instant.ofEpochMilli(now).atZone(zone).toLocalDate().minusDays(daysAgo);
        LocalTime t = LocalTime.parse(pad(hm == null ? "12:00" : hm));
        if (daysAgo == 0) {
            long start = dayStart(now);
            long ofDay = t.toSecondOfDay() * 1000L;
            if (start + ofDay > now) {
                return start + (long) ((double) ofDay * (now - start) / DAY);
            }
        }
        return day.atTime(t).atZone(zone).toInstant().toEpochMilli();
    }

    long now() {
        return System.currentTimeMillis();
    }

    LocalDate date(long t) {
        return Instant.ofEpochMilli(t).atZone(zone).toLocalDate();
    }

    long dayStart(long t) {
        return date(t).atStartOfDay(zone).toInstant().toEpochMilli();
    }

    long dayStart(LocalDate d) {
        return d.atStartOfDay(zone).toInstant().toEpochMilli();
    }

    long startOfToday() {
        return dayStart(now());
    }

    /** Start of an N-day window that ends now: today and the N−1 days before it. */
    long windowStart(int days) {
        return windowStart(days, now());
    }

    /** Start of an N-day window that ends at a moment. */
    long windowStart(int days, long end) {
        return dayStart(date(end).minusDays(days - 1));
    }

    /** Whole calendar days from t's day to today (0 = today). */
    int daysAgo(long t) {
        return (int) ChronoUnit.DAYS.between(date(t), date(now()));
    }

    int hourOf(long t) {
        return Instant.ofEpochMilli(t).atZone(zone).getHour();
    }

    // ------------------------------------------------------------------------------------------
    // look-ups
    // ------------------------------------------------------------------------------------------

    Admin admin(int id) {
        for (Admin a : admins) {
            if (a.id == id) return a;
        }
        return null;
    }

    Shop shop(int id) {
        for (Shop s : shops) {
            if (s.shop_id == id) return s;
        }
        return null;
    }

    /** The admin whose shops this account sees (a trial account sees its demo admin's). */
    int shopOwner(Admin a) {
        return a.demo_of != null ? a.demo_of : a.id;
    }

    /** The shops an account sees, newest first. */
    List<Shop> shopsOf(Admin a) {
        int owner = shopOwner(a);
        List<Shop> list = new ArrayList<>();
        for (Shop s : shops) {
            if (s.admin_id == owner) list.add(s);
        }
        list.sort(Comparator.comparingLong((Shop s) -> s.create_time).thenComparingInt(s -> s.shop_id).reversed());
        return list;
    }

    Machine machine(int id) {
        for (Machine m : machines) {
            if (m.machine_id == id && !m.unbound) return m;
        }
        return null;
    }

    /** Machines in use (not unbound) of a shop, oldest first. */
    List<Machine> machinesOf(int shopId) {
        List<Machine> list = new ArrayList<>();
        for (Machine m : machines) {
            if (m.shop_id == shopId && !m.unbound) list.add(m);
        }
        list.sort(Comparator.comparingLong((Machine m) -> m.create_time).thenComparingInt(m -> m.machine_id));
        return list;
    }

    boolean macInUse(String mac) {
        for (Machine m : machines) {
            if (!m.unbound && mac.equalsIgnoreCase(m.machine_mac)) return true;
        }
        for (String r : retiredMacs) {
            if (r.equalsIgnoreCase(mac)) return true;
        }
        return false;
    }

    Template template(int id) {
        for (Template t : templates) {
            if (t.id == id) return t;
        }
        return null;
    }

    Campaign campaign(int id) {
        for (Campaign c : campaigns) {
            if (c.id == id) return c;
        }
        return null;
    }

    Notice notice(int id) {
        for (Notice n : notices) {
            if (n.id == id) return n;
        }
        return null;
    }

    Merchant merchantByToken(String token) {
        for (Merchant m : merchants) {
            if (m.token.equals(token)) return m;
        }
        return null;
    }

    Merchant merchant(String serviceProviderId, String shopAccount) {
        for (Merchant m : merchants) {
            if (m.service_provider_id.equals(serviceProviderId) && m.shop_account.equals(shopAccount)) return m;
        }
        return null;
    }

    String phoneTypeName(int type) {
        String n = phoneTypes.get(type);
        return n != null ? n : "其他";
    }

    String industryName(Integer id) {
        if (id == null || !industryById.containsKey(id)) {
            return null;
        }
        String parent = industryParentName.get(id);
        String name = industryById.get(id).industry_type_name;
        return parent != null ? parent + "-" + name : name;
    }

    // ------------------------------------------------------------------------------------------
    // money and SMS
    // ------------------------------------------------------------------------------------------

    static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    /** Characters of the message as sent: 【signature】content。suffix. */
    int smsLength(String title, String content) {
        return String.format("【%s】%s。%s", title, content, settings.sms.suffix).length();
    }

    int smsSegments(String title, String content) {
        int len = smsLength(title, content);
        return len <= settings.sms.single ? 1 : (len + settings.sms.multi - 1) / settings.sms.multi;
    }

    /** Books money on an account (negative = spent) now. */
    MoneyLog book(Admin a, int itemType, double money, int count, double perPrice, String text) {
        return book(a, now(), itemType, money, count, perPrice, text);
    }

    /** Books money on an account at a time not before its last record. */
    private MoneyLog book(Admin a, long time, int itemType, double money, int count, double perPrice, String text) {
        MoneyLog m = new MoneyLog();
        m.id = nextId(MoneyLog.class);
        m.admin_id = a.id;
        m.create_time = time;
        m.item_type = itemType;
        m.money_type = money < 0 ? 2 : 1;
        m.money = round2(money);
        m.count = count;
        m.per_price = perPrice;
        m.describe_content = text;
        a.money = round2(a.money + m.money);
        m.cur_money = a.money;
        moneyLogs.add(m);
        return m;
    }

    // ------------------------------------------------------------------------------------------
    // things that happen with time: template reviews and SMS sending
    // ------------------------------------------------------------------------------------------

    /** Carries out the reviews and sends that are due; called before each request. */
    void tick() {
        long now = now();
        TemplateReview rule = settings.template_review;
        for (Template t : templates) {
            if (t.is_check == 0 && t.review_time <= now) {
                t.reason = review(t, rule);
                t.is_check = t.reason == null ? 1 : 2;
            }
        }
        for (Campaign c : campaigns) {
            if (c.marketing_type == 3 && c.status != null && c.status == 0 && c.send_time != null && c.send_time <= now) {
                send(c);
            }
        }
    }

    /** Null when the template passes the rule, otherwise why it fails. */
    private String review(Template t, TemplateReview rule) {
        int sig = t.title == null ? 0 : t.title.length();
        if (sig < rule.signature_min || sig > rule.signature_max) {
            return String.format("签名长度须为%d到%d个字", rule.signature_min, rule.signature_max);
        }
        int len = smsLength(t.title, t.content);
        if (len < rule.min_length || len > rule.max_length) {
            return String.format("短信总长度须为%d到%d个字（现为%d）", rule.min_length, rule.max_length, len);
        }
        for (String w : rule.reject_words) {
            if (t.content.contains(w) || t.title.contains(w)) {
                return "含有不允许的内容：" + w;
            }
        }
        return null;
    }

    /**
     * Sends an SMS campaign: rejected (1) with everything refunded when its template is gone or
     * no longer approved; otherwise sent (3), and the messages to unreachable numbers refunded.
     */
    private void send(Campaign c) {
        Admin a = admin(c.admin_id);
        Template t = c.relate_id == null ? null : template(c.relate_id);
        c.finish_time = c.send_time;
        if (t == null || t.is_check != 1) {
            c.status = 1;
            if (a != null && c.charged > 0) {
                c.refunded = c.charged;
                book(a, c.send_time, 5, c.charged, c.audience.size() * c.segments, a.msg_price, "短信营销未通过审核，退还");
            }
            return;
        }
        c.status = 3;
        int failed = unreachable(c.audience);
        if (a != null && failed > 0 && c.charged > 0) {
            double back = round2(c.charged * failed / c.audience.size());
            c.refunded = back;
            book(a, c.send_time, 5, back, failed * c.segments, a.msg_price, String.format("短信发送失败退还（%d人）", failed));
        }
    }

    static <T> List<T> reversed(List<T> list) {
        List<T> r = new ArrayList<>(list);
        Collections.reverse(r);
        return r;
    }
}
