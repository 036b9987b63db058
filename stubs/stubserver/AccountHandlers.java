// Replacement server for the app's REST API (stand-in for the maker's server, which cannot be had
// here): accounts — AdminInfoApi (E1–E7), AdminMoneyLogApi (E8), VisitorsLoginApi (E60, E61) and
// the Qiniu-style upload that the avatar goes through.
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static stubserver.StubServer.Auth.NONE;
import static stubserver.StubServer.Auth.SESSION;
import static stubserver.StubServer.bad;
import static stubserver.StubServer.done;
import static stubserver.StubServer.notFound;
import static stubserver.StubServer.obj;

final class AccountHandlers {
    private AccountHandlers() {
    }

    static void register(StubServer s) {
        // E1 login with account and password (commonClient)
        s.route("GET", "/v1.0/admin_info/login", NONE, r -> {
            String account = r.qReq("account");
            String password = r.qReq("password");
            int adminType = r.qInt("admin_type");
            if (adminType != 5) {
                throw bad(1103, "此应用仅供店铺账号登录");
            }
            State.Admin a = null;
            for (State.Admin x : r.state.admins) {
                if (!x.is_visitor && account.equals(x.account)) a = x;
            }
            if (a == null || !password.equals(a.password)) {
                throw bad(1101, "账号或密码错误");
            }
            if (a.status != 1) {
                throw bad(1102, "账号已被禁用");
            }
            a.jpush_id = r.q("jpush_id");
            a.platform_id = r.qIntOpt("platform_id");
            StubServer.Session session = r.server.newSession(a.id);
            return userInfo(r.state, a, session.key);
        });

        // E2 the account of the session
        s.route("GET", "/v1.0/admin_info", SESSION, r -> userInfo(r.state, r.admin(), r.session().key));

        // E3 new avatar URL
        s.route("POST", "/v1.0/admin_info/updateData", SESSION, r -> {
            JsonObject b = r.json();
            String head = str(b, "head_url");
            if (head == null || head.trim().isEmpty()) {
                throw bad(1201, "头像地址不能为空");
            }
            r.requireFullAccount();
            r.admin().head_url = head.trim();
            return done();
        });

        // E4 change the password, knowing the old one
        s.route("POST", "/v1.0/admin_info/updatePassword", SESSION, r -> {
            JsonObject b = r.json();
            String old = str(b, "old_password");
            String pwd = str(b, "password");
            r.requireFullAccount();
            if (old == null || !old.equals(r.admin().password)) {
                throw bad(1104, "原密码错误");
            }
            if (pwd == null || pwd.isEmpty()) {
                throw bad(1105, "新密码不能为空");
            }
            r.admin().password = pwd;
            return done();
        });

        // E5 new password with an SMS code sent to the account's mobile
        s.route("POST", "/v1.0/admin_info/findPwd", NONE, r -> {
            JsonObject b = r.json();
            String mobile = str(b, "mobile");
            String pwd = str(b, "password");
            if (mobile == null || pwd == null || pwd.isEmpty()) {
                throw bad(1105, "手机号和新密码不能为空");
            }
            State.Admin a = null;
            for (State.Admin x : r.state.admins) {
                if (!x.is_visitor && mobile.equals(x.mobile)) a = x;
            }
            if (a == null) {
                throw bad(1106, "该手机号未注册");
            }
            useCode(r.state, mobile, str(b, "msg_code"));
            a.password = pwd;
            return done();
        });

        // E6 send an SMS code: the gateway is outside, so the code is printed and kept
        s.route("POST", "/v1.0/sendmessage/{mobile}", NONE, r -> {
            String mobile = r.p("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw bad(1107, "手机号格式不正确");
            }
            State.SmsCode c = new State.SmsCode();
            c.mobile = mobile;
            c.code = r.server.randomDigits(6);
            c.expires = r.state.now() + r.state.settings.sms_code_minutes * State.MINUTE;
            r.state.smsCodes.put(mobile, c);
            System.out.println("[stubserver] SMS code for " + mobile + ": " + c.code);
            return done();
        });

        // E7 upload token for the avatar; the upload comes back to this server
        s.route("GET", "/v1.0/common/{type}/qiniu_token", SESSION, r -> {
            State.Qiniu q = r.state.settings.qiniu;
            String bucket = q.buckets.get(r.p("type"));
            if (bucket == null) {
                throw bad(1301, "不支持的上传类型: " + r.p("type"));
            }
            long deadline = r.state.now() / 1000 + q.token_seconds;
            String policy = b64(StubServer.GSON.toJson(obj().with("scope", bucket).with("deadline", deadline))
                    .getBytes(StandardCharsets.UTF_8));
            String token = q.access_key + ":" + b64(hmacSha1(q.secret_key, policy)) + ":" + policy;
            String base = r.server.getBaseUrl();
            // upload hosts ("host:port") as the Qiniu SDK's FixedZone takes them
            List<String> up = new ArrayList<>();
            up.add("localhost:" + r.server.getPort());
            return obj().with("token", token)
                    .with("domain_url", base + "files")
                    .with("qiniu_zone", obj().with("up_urls", up));
        });

        // the form upload as the Qiniu SDK sends it: fields token, key, file
        s.route("POST", "/", NONE, AccountHandlers::upload);

        // the uploaded files, at domain_url/key
        s.route("GET", "/files/{key*}", NONE, r -> {
            State.Upload u = r.state.uploads.get(r.p("key"));
            if (u == null) {
                throw notFound("文件不存在");
            }
            return new StubServer.Raw(u.mime, u.data);
        });

        // E8 the money records of the account
        s.route("GET", "/v1.0/adminMoneyLogManage/admin_money_log", SESSION, r -> {
            Long from = r.qLongOpt("start_date");
            Long to = r.qLongOpt("end_date");
            Integer item = r.qIntOpt("item_type");
            List<State.MoneyLog> rows = new ArrayList<>();
            double spent = 0;
            for (State.MoneyLog m : r.state.moneyLogs) {
                if (m.admin_id != r.admin().id) continue;
                if (item != null && m.item_type != item) continue;
                if (from != null && m.create_time < from) continue;
                if (to != null && m.create_time > to) continue;
                rows.add(m);
                if (m.money_type == 2) spent += Math.abs(m.money);
            }
            rows.sort((a, b) -> a.create_time != b.create_time ? Long.compare(b.create_time, a.create_time) : b.id - a.id);
            List<Object> out = new ArrayList<>();
            for (State.MoneyLog m : rows) {
                out.add(obj().with("id", m.id)
                        .with("admin_id", m.admin_id)
                        .with("create_time", m.create_time)
                        .with("count", m.count)
                        .with("describe_content", m.describe_content)
                        .with("money", m.money)
                        .with("cur_money", m.cur_money)
                        .with("money_type", m.money_type)
                        .with("per_price", m.per_price)
                        .with("call_all_time", m.call_all_time)
                        .with("item_type", m.item_type));
            }
            return r.page(out, spent);
        });

        // E60 trial login with an SMS code: a trial account for the mobile, made on first use
        s.route("GET", "/v1.0/visitors_login", NONE, r -> {
            String mobile = r.qReq("mobile");
            useCode(r.state, mobile, r.q("msg_code"));
            State.Admin a = visitor(r.state, mobile);
            if (a == null) {
                State.Visitor v = r.state.settings.visitor;
                State.Admin demo = v.demo_admin_id == null ? null : r.state.admin(v.demo_admin_id);
                a = new State.Admin();
                a.id = r.state.nextId(State.Admin.class);
                a.account = mobile;
                a.mobile = mobile;
                a.name = "体验用户" + mobile.substring(Math.max(0, mobile.length() - 4));
                a.money = v.money;
                a.msg_price = v.msg_price;
                a.portray_price = v.portray_price;
                a.is_visitor = true;
                a.demo_of = v.demo_admin_id;
                a.sms_enabled = demo != null && demo.sms_enabled;
                a.menu_list = demo == null ? null : demo.menu_list;
                a.create_time = r.state.now();
                r.state.admins.add(a);
            }
            if (a.status != 1) {
                throw bad(1102, "账号已被禁用");
            }
            return userInfo(r.state, a, r.server.newSession(a.id).key);
        });

        // E61 the trial app's ping every minute (sent before any session exists)
        s.route("PUT", "/v1.0/update_num", NONE, r -> {
            String phone = str(r.json(), "phone");
            State.Admin a = phone == null ? null : visitor(r.state, phone);
            if (a == null) {
                throw bad(1108, "不是体验账号");
            }
            a.ping_count++;
            a.last_ping = r.state.now();
            return done();
        });
    }

    /** A text field of a JSON body, or null; 400 when it is an object or array. */
    static String str(JsonObject o, String name) {
        if (!o.has(name) || o.get(name).isJsonNull()) {
            return null;
        }
        if (!o.get(name).isJsonPrimitive()) {
            throw bad(1004, name + " 须为文字");
        }
        return o.get(name).getAsString();
    }

    private static State.Admin visitor(State st, String mobile) {
        for (State.Admin x : st.admins) {
            if (x.is_visitor && mobile.equals(x.account)) return x;
        }
        return null;
    }

    /** Checks and uses up the SMS code last sent to a mobile. */
    private static void useCode(State st, String mobile, String code) {
        State.SmsCode c = st.smsCodes.get(mobile);
        if (c == null || code == null || !c.code.equals(code.trim())) {
            throw bad(1109, "验证码错误");
        }
        if (c.expires < st.now()) {
            st.smsCodes.remove(mobile);
            throw bad(1110, "验证码已过期");
        }
        st.smsCodes.remove(mobile);
    }

    /** UserInfoBean of an account, with the key of its session and its device counts. */
    static StubServer.Obj userInfo(State st, State.Admin a, String macKey) {
        int all = 0;
        int use = 0;
        int init = 0;
        long now = st.now();
        for (State.Shop shop : st.shopsOf(a)) {
            for (State.Machine m : st.machinesOf(shop.shop_id)) {
                all++;
                if (m.status == 0) init++;
                else if (m.end_time > now) use++;
            }
        }
        return obj().with("id", a.id)
                .with("head_url", a.head_url)
                .with("name", a.name)
                .with("type", a.type)
                .with("account", a.account)
                .with("mobile", a.mobile)
                .with("remarks", a.remarks)
                .with("contacts_name", a.contacts_name)
                .with("contacts_mobile", a.contacts_mobile)
                .with("money", State.round2(a.money))
                .with("all_money", a.all_money)
                .with("province_id", a.province_id)
                .with("call_price", a.call_price)
                .with("match_price", a.match_price)
                .with("city_id", a.city_id)
                .with("address_province_id", a.address_province_id)
                .with("address_city_id", a.address_city_id)
                .with("address_area_id", a.address_area_id)
                .with("contacts_address", a.contacts_address)
                .with("is_child", a.is_child)
                .with("status", a.status)
                .with("portray_price", a.portray_price)
                .with("msg_price", a.msg_price)
                .with("mac_key", macKey)
                .with("machine_all_count", all)
                .with("machine_use_count", use)
                .with("machine_init_count", init)
                .with("menu_list", a.menu_list);
    }

    // ------------------------------------------------------------------------------------------
    // upload
    // ------------------------------------------------------------------------------------------

    private static Object upload(StubServer.Request r) throws Exception {
        Map<String, StubServer.Part> form;
        try {
            form = r.multipart();
        } catch (StubServer.ApiError e) {
            return qiniuError(400, e.getMessage());
        }
        StubServer.Part token = form.get("token");
        StubServer.Part file = form.get("file");
        if (token == null || file == null) {
            return qiniuError(400, "token and file are required");
        }
        State.Qiniu q = r.state.settings.qiniu;
        String[] t = token.text().trim().split(":");
        if (t.length != 3 || !t[0].equals(q.access_key) || !t[1].equals(b64(hmacSha1(q.secret_key, t[2])))) {
            return qiniuError(401, "bad token");
        }
        JsonObject policy = StubServer.GSON.fromJson(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8),
                JsonObject.class);
        if (policy.get("deadline").getAsLong() < r.state.now() / 1000) {
            return qiniuError(401, "token out of date");
        }
        String hash = etag(file.data);
        StubServer.Part keyPart = form.get("key");
        String key = keyPart != null && !keyPart.text().isEmpty() ? keyPart.text() : hash;
        State.Upload u = new State.Upload();
        u.key = key;
        u.hash = hash;
        u.mime = file.contentType != null ? file.contentType : "application/octet-stream";
        u.data = file.data;
        // The key is stored even when it is already there, and the old file is overwritten. The
        // policy's scope is decoded from the token but never compared with the bucket or the key.
        // Qiniu, by contrast, takes an upload only into the bucket named in scope, and with a
        // scope that names no key it refuses to replace an existing file that has different
        // content.
        r.state.uploads.put(key, u);
        byte[] answer = StubServer.GSON.toJson(obj().with("key", key).with("hash", hash)).getBytes(StandardCharsets.UTF_8);
        return new StubServer.Raw("application/json; charset=UTF-8", answer);
    }

    private static StubServer.Raw qiniuError(int status, String msg) {
        return new StubServer.Raw(status, "application/json; charset=UTF-8",
                StubServer.GSON.toJson(Collections.singletonMap("error", msg)).getBytes(StandardCharsets.UTF_8));
    }

    static String b64(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }

    private static byte[] hmacSha1(String key, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Qiniu's etag: SHA-1 of the file (or of its 4 MB blocks' SHA-1s) behind a marker byte. */
    private static String etag(byte[] data) throws Exception {
        final int block = 4 * 1024 * 1024;
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        byte[] digest;
        byte marker;
        if (data.length <= block) {
            digest = sha1.digest(data);
            marker = 0x16;
        } else {
            MessageDigest all = MessageDigest.getInstance("SHA-1");
            for (int off = 0; off < data.length; off += block) {
                sha1.reset();
                sha1.update(data, off, Math.min(block, data.length - off));
                all.update(sha1.digest());
            }
            digest = all.digest();
            marker = (byte) 0x96;
        }
        byte[] out = new byte[digest.length + 1];
        out[0] = marker;
        System.arraycopy(digest, 0, out, 1, digest.length);
        return b64(out);
    }
}
