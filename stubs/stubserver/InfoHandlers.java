// Replacement server for the app's REST API (stand-in for the maker's server, which cannot be had
// here): information — VersionInfoApi (E59), NoticeInfoApi (E43–E45), OtherInfoApi.getOtherInfo
// (E46) and the detail pages (DetailApi E23, the WebView pages W1).
package stubserver;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import static stubserver.StubServer.Auth.NONE;
import static stubserver.StubServer.Auth.SESSION;
import static stubserver.StubServer.bad;
import static stubserver.StubServer.notFound;
import static stubserver.StubServer.obj;

final class InfoHandlers {
    private InfoHandlers() {
    }

    static void register(StubServer s) {
        // E59 the latest version for the client type (and platform): newer than the caller's?
        // Called at start with only the placeholder key, so it needs no session.
        s.route("GET", "/v1.0/version_info", NONE, r -> {
            String mine = r.qReq("version_no");
            int client = r.qInt("client_type");
            Integer platform = r.qIntOpt("platform_id");
            long have;
            try {
                have = Long.parseLong(mine.trim());
            } catch (NumberFormatException e) {
                throw bad(6001, "version_no 须为版本号数字");
            }
            State.Version latest = null;
            for (State.Version v : r.state.versions) {
                if (v.client_type != client) continue;
                if (platform != null && v.platform_id != null && !v.platform_id.equals(platform)) continue;
                if (latest == null || Long.parseLong(v.version_no) > Long.parseLong(latest.version_no)) latest = v;
            }
            if (latest == null) {
                return obj().with("client_type", client).with("version_no", mine).with("update_status", false);
            }
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            fmt.setTimeZone(TimeZone.getTimeZone(r.state.zone));
            return obj().with("id", latest.id)
                    .with("client_type", latest.client_type)
                    .with("version_no", latest.version_no)
                    .with("version_url", latest.version_url)
                    .with("status", latest.status)
                    .with("update_content", latest.update_content)
                    .with("update_status", Long.parseLong(latest.version_no) > have)
                    .with("create_time", fmt.format(new Date(latest.create_time)));
        });

        // E43 the notices, latest first; status 0 = not read by the account
        s.route("GET", "/v1.0/notice_info", SESSION, r -> {
            List<State.Notice> rows = new ArrayList<>(r.state.notices);
            rows.sort((a, b) -> a.create_time != b.create_time ? Long.compare(b.create_time, a.create_time) : b.id - a.id);
            List<Object> out = new ArrayList<>();
            for (State.Notice n : rows) {
                out.add(notice(n, r.admin().id));
            }
            return r.page(out);
        });

        // E44 one notice; reading it marks it read
        s.route("GET", "/v1.0/notice_info/{id}", SESSION, r -> {
            State.Notice n = r.state.notice(r.pInt("id"));
            if (n == null) {
                throw notFound("通知不存在: " + r.p("id"));
            }
            if (!n.read_by.contains(r.admin().id)) n.read_by.add(r.admin().id);
            return notice(n, r.admin().id);
        });

        // E45 how many notices the account has not read
        s.route("GET", "/v1.0/notice_unreadNum", SESSION, r -> {
            int n = 0;
            for (State.Notice x : r.state.notices) {
                if (!x.read_by.contains(r.admin().id)) n++;
            }
            return n;
        });

        // E46 a configured text, e.g. base3 = the service phone
        s.route("GET", "/v1.0/other_info", NONE, r -> {
            String key = r.qReq("other_key");
            String v = r.state.otherInfo.get(key);
            if (v == null) {
                throw notFound("没有此配置: " + key);
            }
            return v;
        });

        // E23 / W1 the agreement and about pages: HTML for the WebView (which asks for
        // text/html), a JSON string for the Retrofit call
        s.route("GET", "/v1.0/details/activeDetail/{key}", NONE, r -> {
            String html = r.state.pages.get(r.p("key"));
            if (html == null) {
                throw notFound("页面不存在: " + r.p("key"));
            }
            String accept = r.header("Accept");
            if (accept != null && accept.contains("text/html")) {
                return new StubServer.Raw("text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
            }
            return html;
        });
    }

    private static StubServer.Obj notice(State.Notice n, int adminId) {
        return obj().with("id", n.id)
                .with("title", n.title)
                .with("status", n.read_by.contains(adminId) ? 1 : 0)
                .with("create_time", n.create_time)
                .with("content", n.content);
    }
}
