// Replacement server for the app's REST API (stand-in for the maker's server, which cannot be had
// here): shops — ShopInfoApi (E50–E53), IndustryTypeApi (E34), ProvinceApi (E48, E49) and the
// merchant platform's AppApi (store list E62, face-pay token E63).
package stubserver;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTVerificationException;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import static stubserver.StubServer.Auth.NONE;
import static stubserver.StubServer.Auth.SESSION;
import static stubserver.StubServer.bad;
import static stubserver.StubServer.done;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.refused;
import static stubserver.StubServer.unauthorized;

final class ShopHandlers {
    private ShopHandlers() {
    }

    static void register(StubServer s) {
        // E62 the merchant's stores, by the token the web host handed over
        s.route("GET", "/merchant/store/app/findStoreList", NONE, r -> {
            String token = r.header("authorized");
            State.Merchant m = token == null ? null : r.state.merchantByToken(token);
            if (m == null) {
                throw unauthorized(4011, "商户令牌无效");
            }
            List<Object> stores = new ArrayList<>();
            for (State.Store st : m.stores) {
                stores.add(obj().with("id", st.id).with("name", st.name).with("address", st.address));
            }
            return obj().with("obj", stores);
        });

        // E63 a session for one store, against the JWT the app signs (HMAC256, issuer "login")
        s.route("POST", "/facepay/v1.0/token", NONE, r -> {
            State st = r.state;
            DecodedJWT jwt;
            try {
                jwt = JWT.require(Algorithm.HMAC256(st.settings.jwt_secret))
                        .withIssuer(st.settings.jwt_issuer)
                        .build()
                        .verify(r.text().trim());
            } catch (JWTVerificationException | IllegalArgumentException e) {
                throw unauthorized(4012, "JWT无效: " + e.getMessage());
            }
            String provider = jwt.getClaim("serviceProviderId").asString();
            String account = jwt.getClaim("shopAccount").asString();
            String storeId = jwt.getClaim("shopId").asString();
            if (provider == null || account == null || storeId == null) {
                throw bad(4013, "JWT缺少serviceProviderId、shopAccount或shopId");
            }
            State.Merchant m = st.merchant(provider, account);
            if (m == null) {
                throw refused(4014, "商户不存在");
            }
            State.Store store = null;
            for (State.Store x : m.stores) {
                if (x.id.equals(storeId)) store = x;
            }
            State.Shop shop = null;
            try {
                shop = store == null ? null : st.shop(Integer.parseInt(storeId.trim()));
            } catch (NumberFormatException e) {
                shop = null;
            }
            if (shop == null || shop.admin_id != m.admin_id) {
                throw refused(4015, "门店未开通: " + storeId);
            }
            StubServer.Session session = r.server.newSession(m.admin_id);
            return shopBean(st, shop).with("shopId", shop.shop_id).with("token", session.key);
        });

        // E50 the shops of the account, newest first (the app reverses the list)
        s.route("GET", "/v1.0/shop_info", SESSION, r -> {
            List<Object> out = new ArrayList<>();
            for (State.Shop shop : r.state.shopsOf(r.admin())) {
                out.add(shopBean(r.state, shop));
            }
            return out;
        });

        // E51 one shop with the names of its region and industry
        s.route("GET", "/v1.0/shop_info/{id}", SESSION, r -> shopBean(r.state, r.shop(r.pInt("id"))));

        // E52 a new shop
        s.route("POST", "/v1.0/new_shop_info", SESSION, r -> {
            r.requireFullAccount();
            State.Shop shop = new State.Shop();
            apply(r.state, shop, r.json());
            shop.shop_id = r.state.nextId(State.Shop.class);
            shop.admin_id = r.admin().id;
            shop.create_time = r.state.now();
            r.state.shops.add(shop);
            return done();
        });

        // E53 changes to a shop of the account
        s.route("PUT", "/v1.0/update_shop_info", SESSION, r -> {
            r.requireFullAccount();
            JsonObject b = r.json();
            Integer id = MarketingHandlers.intOf(b, "shop_id");
            if (id == null) id = MarketingHandlers.intOf(b, "id");
            if (id == null) {
                throw bad(4101, "缺少shop_id");
            }
            State.Shop shop = r.shop(id);
            State.Shop edited = new State.Shop();
            apply(r.state, edited, b);
            shop.shop_name = edited.shop_name;
            shop.mobile = edited.mobile;
            shop.industry_type_id = edited.industry_type_id;
            shop.business_start_time = edited.business_start_time;
            shop.business_end_time = edited.business_end_time;
            shop.shop_area = edited.shop_area;
            shop.per_consume = edited.per_consume;
            shop.shop_business_id = edited.shop_business_id;
            shop.shop_address = edited.shop_address;
            shop.collect_distance = edited.collect_distance;
            shop.instore_distance = edited.instore_distance;
            shop.is_consume = edited.is_consume;
            if (edited.latitude != null) shop.latitude = edited.latitude;
            if (edited.longitude != null) shop.longitude = edited.longitude;
            return done();
        });

        // E34 industry types, two levels
        s.route("GET", "/v1.0/industry_type", NONE, r -> {
            List<Object> out = new ArrayList<>();
            for (State.IndustryType t : r.state.industryTypes) {
                List<Object> sons = new ArrayList<>();
                for (State.IndustryType c : t.children) {
                    sons.add(obj().with("id", c.id).with("industry_type_name", c.industry_type_name)
                            .with("rspIndutrySons", new ArrayList<>()));
                }
                out.add(obj().with("id", t.id).with("industry_type_name", t.industry_type_name).with("rspIndutrySons", sons));
            }
            return out;
        });

        // E48 provinces with their cities
        s.route("GET", "/v1.0/provinceAndCity", NONE, r -> {
            List<Object> out = new ArrayList<>();
            for (State.Province p : r.state.provinces) {
                List<Object> cities = new ArrayList<>();
                for (State.City c : p.cities) {
                    cities.add(obj().with("city_id", c.city_id).with("city_name", c.city_name));
                }
                out.add(obj().with("province_id", p.province_id).with("province_name", p.province_name)
                        .with("cityInfoList", cities));
            }
            return out;
        });

        // E49 the areas of a city with their business areas
        s.route("GET", "/v1.0/areaAndBusiness", NONE, r -> {
            State.City c = r.state.citiesById.get(r.qInt("city_id"));
            if (c == null) {
                throw StubServer.notFound("城市不存在: " + r.q("city_id"));
            }
            List<Object> out = new ArrayList<>();
            for (State.Area a : c.areas) {
                List<Object> bs = new ArrayList<>();
                for (State.BusinessArea b : a.business_areas) {
                    bs.add(obj().with("business_area_id", b.business_area_id).with("business_area_name", b.business_area_name));
                }
                out.add(obj().with("area_id", a.area_id).with("area_name", a.area_name).with("businessAreaInfoList", bs));
            }
            return out;
        });
    }

    /** ShopInfoBean of a shop (key shop_id only, never its alternate id). */
    static StubServer.Obj shopBean(State st, State.Shop shop) {
        State.BusinessArea b = shop.shop_business_id == null ? null : st.businessAreasById.get(shop.shop_business_id);
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        fmt.setTimeZone(TimeZone.getTimeZone(st.zone));
        return obj().with("shop_id", shop.shop_id)
                .with("admin_id", shop.admin_id)
                .with("business_end_time", shop.business_end_time)
                .with("business_start_time", shop.business_start_time)
                .with("create_time", fmt.format(new Date(shop.create_time)))
                .with("industry_type", st.industryName(shop.industry_type_id))
                .with("industry_type_id", shop.industry_type_id)
                .with("instore_distance", shop.instore_distance)
                .with("collect_distance", shop.collect_distance)
                .with("is_consume", shop.is_consume)
                .with("latitude", shop.latitude)
                .with("longitude", shop.longitude)
                .with("mobile", shop.mobile)
                .with("per_consume", shop.per_consume)
                .with("shop_address", shop.shop_address)
                .with("shop_area", shop.shop_area)
                .with("shop_name", shop.shop_name)
                .with("province_id", b == null ? null : b.area.city.province.province_id)
                .with("province_name", b == null ? null : b.area.city.province.province_name)
                .with("city_id", b == null ? null : b.area.city.city_id)
                .with("city_name", b == null ? null : b.area.city.city_name)
                .with("area_id", b == null ? null : b.area.area_id)
                .with("area_name", b == null ? null : b.area.area_name)
                .with("shop_business_id", shop.shop_business_id)
                .with("shop_business_name", b == null ? null : b.business_area_name);
    }

    /** Checks a ShopInfoBean body as the app's form does and copies it onto a shop. */
    private static void apply(State st, State.Shop shop, JsonObject b) {
        Integer industry = MarketingHandlers.intOf(b, "industry_type_id");
        if (industry == null || !st.industryById.containsKey(industry)) {
            throw bad(4102, "请选择店铺类别");
        }
        String name = AccountHandlers.str(b, "shop_name");
        if (name == null || name.trim().isEmpty()) {
            throw bad(4103, "请填写店铺名称");
        }
        String mobile = AccountHandlers.str(b, "mobile");
        if (mobile == null || mobile.trim().isEmpty()) {
            throw bad(4104, "请填写店铺电话");
        }
        Long start = MarketingHandlers.longOf(b, "business_start_time");
        Long end = MarketingHandlers.longOf(b, "business_end_time");
        if (start == null || end == null || start < 0 || start >= end || end > 2 * State.DAY) {
            throw bad(4105, "请选择营业时间");
        }
        Integer area = MarketingHandlers.intOf(b, "shop_area");
        if (area == null || area <= 0) {
            throw bad(4106, "请填写本店铺面积");
        }
        Integer perConsume = MarketingHandlers.intOf(b, "per_consume");
        if (perConsume == null || perConsume < 0) {
            throw bad(4107, "请填写人均消费金额");
        }
        Integer city = MarketingHandlers.intOf(b, "city_id");
        if (city == null || !st.citiesById.containsKey(city)) {
            throw bad(4108, "请选择所在城市");
        }
        Integer business = MarketingHandlers.intOf(b, "shop_business_id");
        State.BusinessArea ba = business == null ? null : st.businessAreasById.get(business);
        if (ba == null || ba.area.city.city_id != city) {
            throw bad(4109, "请选择所在商圈");
        }
        String address = AccountHandlers.str(b, "shop_address");
        if (address == null || address.trim().isEmpty()) {
            throw bad(4110, "请填写店铺地址");
        }
        Integer consume = MarketingHandlers.intOf(b, "is_consume");
        if (consume == null || consume < 10 || consume > 120 || consume % 10 != 0) {
            throw bad(4111, "请选择消费时间");
        }
        Integer collect = MarketingHandlers.intOf(b, "collect_distance");
        if (collect == null || collect < 20 || collect > 100 || collect % 5 != 0) {
            throw bad(4112, "店外距离须为20到100米");
        }
        Integer instore = MarketingHandlers.intOf(b, "instore_distance");
        if (instore == null || instore < 3 || instore > 15) {
            throw bad(4113, "店内距离须为3到15米");
        }
        shop.industry_type_id = industry;
        shop.shop_name = name.trim();
        shop.mobile = mobile.trim();
        shop.business_start_time = start;
        shop.business_end_time = end;
        shop.shop_area = area;
        shop.per_consume = perConsume;
        shop.shop_business_id = business;
        shop.shop_address = address.trim();
        shop.is_consume = consume;
        shop.collect_distance = collect;
        shop.instore_distance = instore;
        shop.latitude = MarketingHandlers.intOf(b, "latitude");
        shop.longitude = MarketingHandlers.intOf(b, "longitude");
    }
}
