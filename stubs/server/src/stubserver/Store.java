// Stand-in for the app's REST server, which cannot be had here: the in-memory state. Loaded from
// seed.json (class path /stubserver/seed.json or a file), it holds the look-up lists, the pay-by-
// plate toll notices and the accounts; every handler reads and changes only this state.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

final class Store {
    static final String SEED_RESOURCE = "/stubserver/seed.json";
    static final long TOKEN_LIFETIME_SECONDS = 24 * 3600;

    final JsonObject lookups;
    final JsonArray tollNotices;
    final JsonArray accounts;
    final Jwt jwt;
    private long nextId = 900_000;

    private Store(JsonObject seed, Jwt jwt) {
        this.lookups = seed.getAsJsonObject("lookups");
        this.tollNotices = seed.has("tollNotices") ? seed.getAsJsonArray("tollNotices") : new JsonArray();
        this.accounts = seed.getAsJsonArray("accounts");
        this.jwt = jwt;
    }

    /** The seed's maintenance switch (lookups.maintenanceInformation.isMaintainanceMode). */
    boolean inMaintenance() {
        return bool(lookups.getAsJsonObject("maintenanceInformation"), "isMaintainanceMode");
    }

    /** Tokens issued before this second (epoch seconds) are refused: the sessions that expired. */
    long sessionsValidFrom;

    void setMaintenance(boolean on) {
        lookups.getAsJsonObject("maintenanceInformation").addProperty("isMaintainanceMode", on);
    }

    static Store load(String seedFile, String jwtSecret) throws IOException {
        JsonObject seed;
        if (seedFile != null) {
            try (Reader r = Files.newBufferedReader(Path.of(seedFile), StandardCharsets.UTF_8)) {
                seed = JsonParser.parseReader(r).getAsJsonObject();
            }
        } else {
            try (InputStream in = Store.class.getResourceAsStream(SEED_RESOURCE)) {
                if (in == null) {
                    throw new IOException(SEED_RESOURCE + " is not on the class path");
                }
                seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        return new Store(seed, new Jwt(jwtSecret));
    }

    synchronized long nextId() {
        return ++nextId;
    }

    static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    static String today(String pattern) {
        return LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern(pattern, Locale.US));
    }

    // ---- look-ups ----

    JsonArray lookup(String name) {
        JsonArray a = lookups.getAsJsonArray(name);
        if (a == null) {
            throw new IllegalStateException("seed has no look-up list " + name);
        }
        return a;
    }

    // ---- accounts ----

    JsonObject accountById(long id) {
        for (JsonElement e : accounts) {
            if (e.getAsJsonObject().get("accountID").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject accountByNumber(String number) {
        for (JsonElement e : accounts) {
            if (str(e.getAsJsonObject(), "accountNumber").equals(number)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject accountByUserName(String userName) {
        for (JsonElement e : accounts) {
            JsonObject web = webUser(e.getAsJsonObject());
            if (web != null && str(web, "userName").equalsIgnoreCase(userName)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject accountByTagNumber(String tagNumber) {
        return tagByNumber(tagNumber) == null ? null : accountById(tagByNumber(tagNumber).get("accountId").getAsLong());
    }

    JsonObject tagByNumber(String tagNumber) {
        for (JsonElement e : accounts) {
            for (JsonElement t : arr(e.getAsJsonObject(), "tags")) {
                JsonObject tag = t.getAsJsonObject();
                if (str(tag, "tagNumber").equalsIgnoreCase(tagNumber) || str(tag, "tagNumberFull").equalsIgnoreCase(tagNumber)) {
                    return tag;
                }
            }
        }
        return null;
    }

    /**
     * The account an identifier names, by the app's request types: "user_name", "account_number"
     * or "tag_number" (anything else is tried as all three).
     */
    JsonObject findAccount(String requestType, String ident) {
        if (ident == null || ident.isEmpty()) {
            return null;
        }
        String type = requestType == null ? "" : requestType.toLowerCase(Locale.ROOT);
        switch (type) {
            case "user_name":
                return accountByUserName(ident);
            case "account_number":
                return accountByNumber(ident);
            case "tag_number":
                return accountByTagNumber(ident);
            default:
                JsonObject a = accountByUserName(ident);
                if (a == null) {
                    a = accountByNumber(ident);
                }
                return a != null ? a : accountByTagNumber(ident);
        }
    }

    Router.ApiError unknownAccount() {
        return new Router.ApiError(400, "invalid_request", "No account matches the given identification number.");
    }

    // ---- tokens ----

    /** The body of POST /mobile/token (app.model.Token) for an account, with a signed JWT. */
    JsonObject issueToken(JsonObject acct) {
        long nowSec = System.currentTimeMillis() / 1000;
        JsonObject web = webUser(acct);
        String userInfo = Router.GSON.toJson(userInfo(acct));
        JsonObject claims = new JsonObject();
        claims.addProperty("AccountID", str(acct, "accountID"));
        claims.addProperty("AccountNumber", str(acct, "accountNumber"));
        claims.addProperty("AccountStatus", str(acct, "accountStatusID"));
        claims.addProperty("AccountTypeID", str(acct, "accountTypeID"));
        claims.addProperty("IsAnonymousAccount", acct.get("anonymousAccount").getAsBoolean() ? "True" : "False");
        claims.addProperty("PreferedLanguage", str(acct, "preferedLanguage"));
        claims.addProperty("UserEmail", web == null ? "" : str(web, "emailAddress"));
        claims.addProperty("UserInfo", userInfo);
        claims.addProperty("aud", "toll-account-app");
        claims.addProperty("exp", nowSec + TOKEN_LIFETIME_SECONDS);
        claims.addProperty("iss", "stubserver");
        claims.addProperty("nbf", nowSec);
        claims.addProperty("primarysid", web == null ? "0" : str(web, "userID"));
        claims.addProperty("role", "Customer");
        claims.addProperty("unique_name", web == null ? str(acct, "accountNumber") : str(web, "userName"));

        JsonObject t = new JsonObject();
        t.addProperty("access_token", jwt.sign(claims));
        t.addProperty("token_type", "bearer");
        t.addProperty("expires_in", TOKEN_LIFETIME_SECONDS - 1);
        t.addProperty("refresh_token", "");
        t.addProperty("userName", claims.get("unique_name").getAsString());
        DateTimeFormatter http = DateTimeFormatter.RFC_1123_DATE_TIME;
        t.addProperty(".issued", java.time.ZonedDateTime.now(ZoneOffset.UTC).format(http));
        t.addProperty(".expires", java.time.ZonedDateTime.now(ZoneOffset.UTC).plusSeconds(TOKEN_LIFETIME_SECONDS).format(http));
        t.addProperty("AccountStatus", str(acct, "accountStatusID"));
        t.addProperty("AccountTypeId", str(acct, "accountTypeID"));
        t.addProperty("IsResetPassword", web != null && web.has("isPasswordReset") && web.get("isPasswordReset").getAsBoolean() ? "True" : "False");
        t.addProperty("PreferedLanguage", str(acct, "preferedLanguage"));
        t.addProperty("Role", "Customer");
        t.addProperty("UserInfo", userInfo);
        return t;
    }

    /** com.dorrario.md.data.model.UserInfo (PascalCase keys) of an account's web user. */
    JsonObject userInfo(JsonObject acct) {
        JsonObject web = webUser(acct);
        JsonObject u = new JsonObject();
        u.addProperty("UserID", web == null ? 0 : web.get("userID").getAsInt());
        u.addProperty("UserName", web == null ? "" : str(web, "userName"));
        u.addProperty("IsActive", web != null);
        u.addProperty("IsLocked", false);
        u.addProperty("UpdateUserID", web == null ? 0 : web.get("userID").getAsInt());
        u.addProperty("UpdateDateTime", web == null ? "" : str(web, "updatedTime"));
        u.addProperty("AccountID", acct.get("accountID").getAsInt());
        u.addProperty("AccountTypeId", acct.get("accountTypeID").getAsInt());
        u.addProperty("EmailAddress", web == null ? "" : str(web, "emailAddress"));
        u.addProperty("IsPasswordReset", false);
        u.addProperty("RoleID", 2);
        JsonArray answers = new JsonArray();
        if (web != null) {
            for (JsonElement e : arr(web, "securityAnswers")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.add("id", a.get("id"));
                o.add("securityQuestionID", a.get("securityQuestionID"));
                o.add("webUserID", web.get("userID"));
                o.addProperty("answer", ""); // answers are never sent back
                answers.add(o);
            }
            if (web.has("lastLoginDate")) {
                u.add("LastLoginDate", web.get("lastLoginDate"));
            }
        }
        u.add("SecurityAnswers", answers);
        if (web != null) {
            // the user's password record, by id (its text is never sent back)
            JsonObject pwd = new JsonObject();
            pwd.add("userPwdID", web.get("userID"));
            pwd.add("userID", web.get("userID"));
            pwd.addProperty("isUserPwdActive", true);
            u.add("PasswordData", pwd);
        }
        return u;
    }

    /** The account of "Bearer <jwt>", refusing a missing, forged or expired token with 401. */
    JsonObject accountForToken(String header) throws Router.ApiError {
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            throw new Router.ApiError(401, "invalid_token", "Authorization has been denied for this request.");
        }
        JsonObject claims = jwt.verify(header.substring(7).trim());
        if (claims == null) {
            throw new Router.ApiError(401, "invalid_token", "The access token is invalid or has expired.");
        }
        if (claims.get("nbf").getAsLong() < sessionsValidFrom) {
            throw new Router.ApiError(401, "invalid_token", "The token is expired.");
        }
        JsonObject acct = accountById(Long.parseLong(claims.get("AccountID").getAsString()));
        if (acct == null) {
            throw new Router.ApiError(401, "invalid_token", "The account of this token no longer exists.");
        }
        return acct;
    }

    /** The account's web user (log-in name, password, security answers), or null before first web access. */
    static JsonObject webUser(JsonObject acct) {
        JsonElement e = acct.get("webUser");
        return e == null || !e.isJsonObject() ? null : e.getAsJsonObject();
    }

    // ---- JSON helpers ----

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return e.getAsLong();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    static double dbl(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** The array under key, created empty when absent. */
    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            o.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    static JsonObject find(JsonArray a, String idField, long id) {
        for (JsonElement e : a) {
            if (e.isJsonObject() && num(e.getAsJsonObject(), idField) == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject findReq(JsonArray a, String idField, long id, String what) throws Router.ApiError {
        JsonObject o = find(a, idField, id);
        if (o == null) {
            throw Router.ApiError.notFound(what + " " + id);
        }
        return o;
    }

    static boolean remove(JsonArray a, String idField, long id) {
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i).isJsonObject() && num(a.get(i).getAsJsonObject(), idField) == id) {
                a.remove(i);
                return true;
            }
        }
        return false;
    }

    /** Copies every non-null field of src onto target, except the listed keys. */
    static JsonObject merge(JsonObject target, JsonObject src, String... keep) {
        java.util.Set<String> skip = java.util.Set.of(keep);
        for (java.util.Map.Entry<String, JsonElement> e : src.entrySet()) {
            if (!skip.contains(e.getKey()) && !e.getValue().isJsonNull()) {
                target.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return target;
    }

    static String required(JsonObject o, String key) throws Router.ApiError {
        String v = str(o, key).trim();
        if (v.isEmpty()) {
            throw Router.ApiError.bad("The field " + key + " is required.");
        }
        return v;
    }

    /** Page of a list: skip then take (take <= 0 means all). */
    static JsonArray page(JsonArray a, int skip, int take) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, skip); i < a.size() && (take <= 0 || out.size() < take); i++) {
            out.add(a.get(i));
        }
        return out;
    }

    static String money(double v) {
        return String.format(Locale.US, "$%,.2f", v);
    }
}
