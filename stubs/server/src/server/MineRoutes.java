// The owner's profile and the other calls of the mine tab.
package server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

class MineRoutes {

    static void register(Server server) {
        Store store = server.store;
        server.api("/front/cust/info/vent.mvc", r -> profile(store, store.accounts.get(r.getLong("customerId"))));
    }

    /** The seed's profile of the account, or a new one that has not been audited (state 1). */
    static Map<String, Object> profile(Store store, Store.Account account) {
        if (account == null) {
            throw new Server.ApiError("5000101", "用户不存在");
        }
        Map<String, Object> profile = store.profiles.get(account.customerId);
        if (profile == null) {
            profile = new LinkedHashMap<>();
            JsonObject seeded = store.seed.has("profiles") ? store.seed.getAsJsonObject("profiles")
                    .getAsJsonObject(String.valueOf(account.customerId)) : null;
            if (seeded != null) {
                profile.putAll(Server.GSON.fromJson(seeded, Map.class));
            } else {
                profile.put("customerName", account.username);
                profile.put("examine", 1);
                profile.put("reexamine", 1);
            }
            profile.put("mobile", account.mobile);
            store.profiles.put(account.customerId, profile);
        }
        return profile;
    }
}
