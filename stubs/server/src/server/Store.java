// The server replacement's memory: what the app sends (accounts, sessions, codes, and later the
// goods, orders, profiles and wallets) and what other parties would have made, read from the seed.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {

    public static class Account {
        long customerId;
        String mobile;
        String password;
        int customerRoleId;
        int customerType;
        String username = "";
        String headPortrait = "";
    }

    final JsonObject seed;
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<String, Long> sessions = new HashMap<>();
    /** Sign-in codes by purpose and mobile. */
    final Map<String, String> codes = new HashMap<>();
    /** Files the server serves by path: uploaded pictures, ad pictures, app versions. */
    final Map<String, byte[]> files = new HashMap<>();
    final List<HomeRoutes.Goods> goods = new ArrayList<>();
    final List<HomeRoutes.Quote> quotes = new ArrayList<>();
    final List<HomeRoutes.Order> orders = new ArrayList<>();
    final List<String> evaluations = new ArrayList<>();
    final Map<Long, Map<String, Object>> profiles = new HashMap<>();
    final List<Map<String, Object>> idChecks = new ArrayList<>();
    final Map<Long, Map<String, String>> pushInfo = new HashMap<>();
    final List<String> feedback = new ArrayList<>();
    /** Who invited whom: invitee to inviter. */
    final Map<Long, Long> inviters = new HashMap<>();
    final Map<Long, WalletRoutes.Wallet> wallets = new HashMap<>();
    final List<WalletRoutes.Record> records = new ArrayList<>();
    final List<Map<String, Object>> policies = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement element : array("accounts")) {
            JsonObject a = element.getAsJsonObject();
            Account account = new Account();
            account.customerId = a.get("customerId").getAsLong();
            account.mobile = a.get("mobile").getAsString();
            account.password = a.get("password").getAsString();
            account.customerRoleId = a.get("customerRoleId").getAsInt();
            account.customerType = a.has("customerType") ? a.get("customerType").getAsInt() : 2;
            account.username = a.has("username") ? a.get("username").getAsString() : "";
            accounts.put(account.customerId, account);
            nextId = Math.max(nextId, account.customerId + 1);
        }
        if (seed.has("files")) {
            for (Map.Entry<String, JsonElement> file : seed.getAsJsonObject("files").entrySet()) {
                try {
                    files.put(file.getKey(), Files.readAllBytes(Paths.get(file.getValue().getAsString())));
                } catch (IOException e) {
                    System.out.println("[server] no file " + file.getValue().getAsString());
                }
            }
        }
    }

    static Store load() throws IOException {
        String path = System.getProperty("server.seed", "stubs/server/seed.json");
        try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            return new Store(new JsonParser().parse(reader).getAsJsonObject());
        }
    }

    JsonArray array(String name) {
        return seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray();
    }

    /** The name of a region code, from the seed's regions; unknown codes have none. */
    String regionName(long code) {
        JsonObject regions = seed.getAsJsonObject("regions");
        return regions != null && regions.has(String.valueOf(code)) ? regions.get(String.valueOf(code)).getAsString() : "";
    }

    long newId() {
        return nextId++;
    }

    Account byMobile(String mobile) {
        for (Account account : accounts.values()) {
            if (account.mobile.equals(mobile)) {
                return account;
            }
        }
        return null;
    }

    Account sessionAccount(String sessionId) {
        Long id = sessionId == null ? null : sessions.get(sessionId);
        return id == null ? null : accounts.get(id);
    }

    String newSession(Account account) {
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sessionId, account.customerId);
        return sessionId;
    }

    void endSessions(Account account) {
        sessions.values().removeIf(id -> id == account.customerId);
    }

    /**
     * The sign-in service's stand-in: a random six-digit code for this number and purpose, kept to
     * check and printed on the console in place of the SMS or call.
     */
    String sendCode(String purpose, String mobile, String way) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + mobile, code);
        log(way + " code for " + mobile + " (" + purpose + "): " + code);
        return code;
    }

    /** Prints on the server's console and, when the system property server.log names a file, adds to it. */
    static void log(String line) {
        System.out.println("[server] " + line);
        String file = System.getProperty("server.log");
        if (file != null) {
            try {
                Files.write(Paths.get(file), ("[server] " + line + "\n").getBytes(StandardCharsets.UTF_8),
                        java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
            } catch (IOException e) {
                System.out.println("[server] cannot write " + file + ": " + e);
            }
        }
    }

    /** A code is good once: checking it uses it up. */
    boolean checkCode(String purpose, String mobile, String code) {
        String key = purpose + ":" + mobile;
        if (code != null && !code.isEmpty() && code.equals(codes.get(key))) {
            codes.remove(key);
            return true;
        }
        return false;
    }
}
