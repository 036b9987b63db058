// Replacement server for the app's REST API (stand-in for the maker's server, which cannot be had
// here): face-recognition devices — ShopManagerApi (E54–E58).
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.Auth.SESSION;
import static stubserver.StubServer.bad;
import static stubserver.StubServer.done;
import static stubserver.StubServer.notFound;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.refused;

final class DeviceHandlers {
    private DeviceHandlers() {
    }

    static void register(StubServer s) {
        // E54 the shop's devices, oldest first
        s.route("GET", "/v1.0/shop_and_machine", SESSION, r -> {
            State.Shop shop = r.shop(r.qInt("shop_id"));
            List<Object> out = new ArrayList<>();
            for (State.Machine m : r.state.machinesOf(shop.shop_id)) {
                out.add(machineBean(r.state, m));
            }
            return r.page(out);
        });

        // E55 one device with its shop's name and the days left
        s.route("GET", "/v1.0/shop_and_machine/{id}", SESSION, r -> machineBean(r.state, own(r, r.pInt("id"))));

        // E56 bind a scanned device to a shop
        s.route("POST", "/v1.0/shop_and_machine", SESSION, r -> {
            r.requireFullAccount();
            JsonObject b = r.json();
            Integer shopId = MarketingHandlers.intOf(b, "shop_id");
            if (shopId == null) {
                throw bad(5101, "缺少店铺");
            }
            State.Shop shop = r.shop(shopId);
            String mac = AccountHandlers.str(b, "machine_mac");
            if (mac == null) mac = AccountHandlers.str(b, "mac_no");
            if (mac == null || mac.trim().isEmpty()) {
                throw bad(5102, "缺少设备号");
            }
            mac = mac.trim();
            String name = AccountHandlers.str(b, "machine_name");
            if (name == null || name.trim().isEmpty()) {
                throw bad(5103, "请输入设备名称");
            }
            if (r.state.macInUse(mac)) {
                throw refused(5104, "该设备已绑定或已解绑，不能再次使用");
            }
            long now = r.state.now();
            Long created = MarketingHandlers.longOf(b, "create_time");
            Long ends = MarketingHandlers.longOf(b, "end_time");
            State.Machine m = new State.Machine();
            m.machine_id = r.state.nextId(State.Machine.class);
            m.shop_id = shop.shop_id;
            m.machine_mac = mac;
            m.machine_sn = AccountHandlers.str(b, "machine_sn");
            m.machine_name = name.trim();
            m.create_time = created != null && created > 0 ? created : now;
            m.end_time = ends != null && ends > m.create_time ? ends : m.create_time + 365 * State.DAY;
            Integer status = MarketingHandlers.intOf(b, "status");
            m.status = status == null ? 0 : status;
            Integer open = MarketingHandlers.intOf(b, "openPeoplePicture");
            m.openPeoplePicture = open == null ? 0 : open;
            r.state.machines.add(m);
            return done();
        });

        // E57 rename a device, or replace it by a new one (new_machine_mac) that keeps its term
        s.route("PUT", "/v1.0/shop_and_machine", SESSION, r -> {
            r.requireFullAccount();
            JsonObject b = r.json();
            Integer id = MarketingHandlers.intOf(b, "machine_id");
            if (id == null) {
                throw bad(5105, "缺少machine_id");
            }
            State.Machine m = own(r, id);
            String name = AccountHandlers.str(b, "machine_name");
            if (name == null || name.trim().isEmpty()) {
                throw bad(5103, "请输入设备名称");
            }
            String newMac = AccountHandlers.str(b, "new_machine_mac");
            if (newMac != null && !newMac.trim().isEmpty()) {
                newMac = newMac.trim();
                if (r.state.macInUse(newMac)) {
                    throw refused(5104, "该设备已绑定或已解绑，不能再次使用");
                }
                r.state.retiredMacs.add(m.machine_mac);
                m.machine_mac = newMac;
                m.machine_sn = null;
            }
            m.machine_name = name.trim();
            return done();
        });

        // E58 unbind a device for good
        s.route("DELETE", "/v1.0/reduction/{id}", SESSION, r -> {
            r.requireFullAccount();
            State.Machine m = own(r, r.pInt("id"));
            m.unbound = true;
            r.state.retiredMacs.add(m.machine_mac);
            return done();
        });
    }

    private static State.Machine own(StubServer.Request r, int id) {
        State.Machine m = r.state.machine(id);
        State.Shop shop = m == null ? null : r.state.shop(m.shop_id);
        if (shop == null || shop.admin_id != r.state.shopOwner(r.admin())) {
            throw notFound("设备不存在: " + id);
        }
        return m;
    }

    static StubServer.Obj machineBean(State st, State.Machine m) {
        State.Shop shop = st.shop(m.shop_id);
        long left = m.end_time - st.now();
        int days = left <= 0 ? 0 : (int) ((left + State.DAY - 1) / State.DAY);
        return obj().with("shop_id", m.shop_id)
                .with("machine_id", m.machine_id)
                .with("remainDay", days)
                .with("end_time", m.end_time)
                .with("machine_mac", m.machine_mac)
                .with("machine_sn", m.machine_sn)
                .with("create_time", m.create_time)
                .with("machine_name", m.machine_name)
                .with("openPeoplePicture", m.openPeoplePicture)
                .with("status", m.status)
                .with("shop_name", shop == null ? null : shop.shop_name);
    }
}
