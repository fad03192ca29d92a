// Stand-in for the app's REST server, which cannot be had here: log-in (POST /mobile/token,
// password grant by user name, account number or tag number; Scope "1" = tag number plus
// validation code) and credential recovery (security questions, user name, password, PIN,
// first-time web user).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AuthRoutes {
    static final String BAD_LOGIN = "The user name or password is incorrect.";

    private AuthRoutes() {
    }

    static void register(Router r, Store s) {
        r.post("/mobile/token", q -> token(s, q));

        r.get("/mobile/Credentials/SecurityQuestions/{accountNumber}/{requestType}", q -> {
            JsonObject acct = account(s, q, "accountNumber");
            JsonObject web = webUser(acct);
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.arr(web, "securityAnswers")) {
                long qid = Store.num(e.getAsJsonObject(), "securityQuestionID");
                JsonObject question = Store.find(s.lookup("securityQuestions"), "id", qid);
                if (question != null) {
                    out.add(question);
                }
            }
            return out;
        });

        // user name recovery: every security answer must match
        r.post("/mobile/Credentials/Username/{accountNumber}/{requestType}", q -> {
            JsonObject acct = account(s, q, "accountNumber");
            JsonObject web = webUser(acct);
            checkAnswers(web, q.jsonArray());
            return Store.str(web, "userName");
        });

        // password reset: PIN or security answers, then the new password
        r.post("/mobile/Credentials/password/{accountNumber}/{requestType}", q -> {
            JsonObject acct = account(s, q, "accountNumber");
            JsonObject web = webUser(acct);
            JsonObject body = q.jsonObject();
            String pin = Store.str(body, "accountPIN");
            JsonArray answers = body.has("securityAnswers") && body.get("securityAnswers").isJsonArray()
                    ? body.getAsJsonArray("securityAnswers") : new JsonArray();
            if (!pin.isEmpty()) {
                if (!pin.equals(Store.str(acct, "accountPIN"))) {
                    throw new Router.ApiError(400, "invalid_pin", "The PIN is incorrect.");
                }
            } else {
                checkAnswers(web, answers);
            }
            String password = newPassword(body);
            web.addProperty("password", password);
            web.addProperty("updatedTime", Store.now());
            return true;
        });

        r.post("/mobile/Credentials/ResendPin/{value}/{requestType}", q -> {
            JsonObject acct = account(s, q, "value");
            Store.arr(acct, "sentPins").add(Store.now());
            return true;
        });

        r.get("/mobile/Credentials/IsFirstTimeWebUser/{identificationNumber}/{requestType}", q -> {
            JsonObject acct = account(s, q, "identificationNumber");
            return !acct.has("webUser") || acct.get("webUser").isJsonNull();
        });

        r.get("/mobile/Credentials/ValidatePin/{identificationNumber}/{requestType}/{accountPin}", q -> {
            JsonObject acct = account(s, q, "identificationNumber");
            if (!q.path("accountPin").equals(Store.str(acct, "accountPIN"))) {
                throw new Router.ApiError(400, "invalid_pin", "The PIN is incorrect.");
            }
            return "PIN is valid.";
        });

        // first web access: sets the password and security answers (the account number becomes
        // the user name until the user changes it)
        r.post("/mobile/Credentials/AddPasswordAndQuestionsToAccount/{identificationNumber}/{requestType}", q -> {
            JsonObject acct = account(s, q, "identificationNumber");
            if (acct.has("webUser") && !acct.get("webUser").isJsonNull()) {
                throw Router.ApiError.bad("This account already has a web user.");
            }
            JsonObject body = q.jsonObject();
            String password = newPassword(body);
            JsonArray answers = storedAnswers(s, body.has("securityAnswers") ? body.getAsJsonArray("securityAnswers") : null,
                    "securityQuestionID");
            JsonObject web = new JsonObject();
            web.addProperty("userID", s.nextId());
            web.addProperty("userName", Store.str(acct, "accountNumber"));
            web.addProperty("password", password);
            web.addProperty("emailAddress", firstEmail(acct));
            web.addProperty("updatedTime", Store.now());
            web.add("securityAnswers", answers);
            acct.add("webUser", web);
            return true;
        });
    }

    private static Object token(Store s, Router.Req q) throws Router.ApiError {
        String grant = q.formField("grant_type");
        if (!"password".equals(grant)) {
            throw new Router.ApiError(400, "unsupported_grant_type", "The grant type is not supported.");
        }
        String user = q.formField("username");
        String password = q.formField("password");
        String scope = q.formField("Scope");
        String accountNumber = q.formField("accountNumber");
        String type = q.formField("request_type");
        if (password == null || password.isEmpty()
                || ((user == null || user.isEmpty()) && (accountNumber == null || accountNumber.isEmpty()))) {
            throw new Router.ApiError(400, "invalid_grant", BAD_LOGIN);
        }
        if ("1".equals(scope)) {
            // tag log-in: tag number and its validation code
            JsonObject tag = s.tagByNumber(user);
            if (tag == null || !password.equals(Store.str(tag, "validationCode"))) {
                throw new Router.ApiError(400, "invalid_grant", "The transponder number or validation code is incorrect.");
            }
            return s.issueToken(s.accountById(Store.num(tag, "accountId")));
        }
        JsonObject acct = user == null || user.isEmpty()
                ? s.accountByNumber(accountNumber)
                : s.findAccount(type, user);
        // an account with no web user yet is told to validate it first (the app then offers the
        // account validation)
        if (acct != null && (!acct.has("webUser") || acct.get("webUser").isJsonNull())) {
            webUser(acct);
        }
        if (acct == null || !acct.has("webUser") || acct.get("webUser").isJsonNull()
                || !password.equals(Store.str(acct.getAsJsonObject("webUser"), "password"))) {
            throw new Router.ApiError(400, "invalid_grant", BAD_LOGIN);
        }
        acct.getAsJsonObject("webUser").addProperty("lastLoginDate", Store.now());
        return s.issueToken(acct);
    }

    private static JsonObject account(Store s, Router.Req q, String param) throws Router.ApiError {
        JsonObject acct = s.findAccount(q.path("requestType"), q.path(param));
        if (acct == null) {
            throw s.unknownAccount();
        }
        return acct;
    }

    private static JsonObject webUser(JsonObject acct) throws Router.ApiError {
        if (!acct.has("webUser") || acct.get("webUser").isJsonNull()) {
            throw new Router.ApiError(400, "validation_account",
                    "This account has no web access yet; validate it first (validation_account).");
        }
        return acct.getAsJsonObject("webUser");
    }

    /** Every stored answer must be given, case-insensitively, for its question. */
    static void checkAnswers(JsonObject web, JsonArray given) throws Router.ApiError {
        JsonArray stored = Store.arr(web, "securityAnswers");
        if (given == null || given.size() == 0) {
            throw Router.ApiError.bad("The security answers are required.");
        }
        for (JsonElement g : given) {
            JsonObject a = g.getAsJsonObject();
            long qid = Store.num(a, "securityQuestionID");
            if (qid == 0) {
                qid = Store.num(a, "securityQuestionId");
            }
            JsonObject match = Store.find(stored, "securityQuestionID", qid);
            if (match == null || !Store.str(match, "answer").trim().equalsIgnoreCase(Store.str(a, "answer").trim())) {
                throw new Router.ApiError(400, "invalid_answers", "The security answers do not match our records.");
            }
        }
    }

    static String newPassword(JsonObject body) throws Router.ApiError {
        JsonObject pd = body.has("passwordData") && body.get("passwordData").isJsonObject()
                ? body.getAsJsonObject("passwordData") : null;
        String password = pd == null ? Store.str(body, "password") : Store.str(pd, "password");
        if (password.length() < 8) {
            throw Router.ApiError.bad("The password must have at least 8 characters.");
        }
        return password;
    }

    /** Security answers as stored: {id, securityQuestionID, answer}; each question must exist. */
    static JsonArray storedAnswers(Store s, JsonArray given, String idKey) throws Router.ApiError {
        if (given == null || given.size() == 0) {
            throw Router.ApiError.bad("The security answers are required.");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : given) {
            JsonObject a = e.getAsJsonObject();
            long qid = Store.num(a, idKey);
            if (qid == 0) {
                qid = Math.max(Store.num(a, "securityQuestionID"), Store.num(a, "securityQuestionId"));
            }
            if (Store.find(s.lookup("securityQuestions"), "id", qid) == null) {
                throw Router.ApiError.notFound("Security question " + qid);
            }
            String answer = Store.str(a, "answer").trim();
            if (answer.isEmpty()) {
                throw Router.ApiError.bad("Every security question needs an answer.");
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", s.nextId());
            o.addProperty("securityQuestionID", qid);
            o.addProperty("answer", answer);
            out.add(o);
        }
        return out;
    }

    static String firstEmail(JsonObject acct) {
        for (JsonElement e : Store.arr(acct, "emails")) {
            return Store.str(e.getAsJsonObject(), "emailAddress");
        }
        return "";
    }
}
