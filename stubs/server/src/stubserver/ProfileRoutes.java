// Stand-in for the app's REST server, which cannot be had here: accounts and sign-up (contact
// info, web user, existence checks), the profile (addresses, phones, e-mails, contacts,
// preferences, user name, password, security answers) and push-notification registration.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ProfileRoutes {
    private ProfileRoutes() {
    }

    static void register(Router r, Store s) {
        Router.Handler getUser = q -> s.userInfo(q.account());
        r.get("/mobile/AccessManager/GetUser", getUser);

        // addresses
        r.get("/mobile/AccountManagement/GetCustomerAddresses", q -> Store.arr(q.account(), "addresses"));
        r.post("/mobile/AccountManagement/ValidateAddress", q -> validateAddress(q.jsonObject()));
        r.post("/mobile/AccountManagement/AddAddress", q -> {
            JsonObject acct = q.account();
            JsonObject a = validateAddress(q.jsonObject());
            return addItem(s, acct, "addresses", "addressID", "defaultAddress", a);
        });
        r.post("/mobile/AccountManagement/DeleteCustomerAddress/{nAddressId}", q ->
                deleteItem(q.account(), "addresses", "addressID", "defaultAddress", q.pathLong("nAddressId"), "Address"));

        // phones
        r.get("/mobile/AccountManagement/GetCustomerPhones/{bDefault}", q -> {
            JsonObject acct = q.account();
            String flag = q.path("bDefault");
            JsonArray phones = new JsonArray();
            // the app's PhoneModel carries the phone type as its id (the profile matches it to the cached types)
            for (com.google.gson.JsonElement e : onlyDefault(Store.arr(acct, "phones"), "defaultPhone", flag.equals("1") || flag.equalsIgnoreCase("true"))) phones.add(phoneWithIntType(e.getAsJsonObject()));
            return phones;
        });
        r.post("/mobile/AccountManagement/AddCustomerPhone", q -> {
            JsonObject acct = q.account();
            JsonObject p = q.jsonObject();
            Store.required(p, "phoneNumber");
            return addItem(s, acct, "phones", "phoneID", "defaultPhone", p);
        });
        r.post("/mobile/AccountManagement/UpdatePhone", q -> {
            JsonObject acct = q.account();
            JsonObject p = q.jsonObject();
            Store.required(p, "phoneNumber");
            JsonObject stored = Store.findReq(Store.arr(acct, "phones"), "phoneID", Store.num(p, "phoneID"), "Phone");
            if (Store.bool(p, "defaultPhone")) {
                clearDefault(Store.arr(acct, "phones"), "defaultPhone");
            }
            Store.merge(stored, p, "phoneID", "accountID");
            stored.addProperty("updatedTime", Store.now());
            return "Phone updated.";
        });
        r.post("/mobile/AccountManagement/DeleteCustomerPhone/{iPhoneId}", q ->
                deleteItem(q.account(), "phones", "phoneID", "defaultPhone", q.pathLong("iPhoneId"), "Phone"));

        // e-mails
        r.get("/mobile/AccountManagement/GetCustomerEmails", q -> Store.arr(q.account(), "emails"));
        r.post("/mobile/AccountManagement/AddCustomerEmail", q -> {
            JsonObject e = q.jsonObject();
            JsonObject acct = accountOfBody(s, e);
            String address = Store.required(e, "emailAddress");
            if (!address.contains("@")) {
                throw Router.ApiError.bad("The e-mail address is not valid.");
            }
            String retype = Store.str(e, "retypeEmailAddress");
            if (!retype.isEmpty() && !retype.equalsIgnoreCase(address)) {
                throw Router.ApiError.bad("The e-mail addresses do not match.");
            }
            return addItem(s, acct, "emails", "emailID", "defaultEmail", e);
        });
        r.post("/mobile/AccountManagement/DeleteCustomerEmail/{iCustEmailId}", q ->
                deleteItem(q.account(), "emails", "emailID", "defaultEmail", q.pathLong("iCustEmailId"), "E-mail"));

        // contacts
        r.get("/mobile/AccountManagement/GetCustomerContacts/{bDefault}", q -> {
            JsonObject acct = q.account();
            JsonArray out = new JsonArray();
            // the flag asks for the default (primary) name too; without it only the additional names
            if (Boolean.parseBoolean(q.path("bDefault"))) {
                out.add(acct.get("contact"));
            }
            out.addAll(Store.arr(acct, "contacts"));
            return out;
        });
        r.post("/mobile/AccountManagement/AddCustomerContact", q -> {
            JsonObject c = q.jsonObject();
            // the add-name form leaves accountID at 0 and sends the account's id as contactID
            JsonObject acct = Store.num(c, "accountID") != 0 ? accountOfBody(s, c) : s.accountById(Store.num(c, "contactID"));
            if (acct == null) {
                throw Router.ApiError.notFound("Account " + Store.num(c, "contactID"));
            }
            Store.required(c, "firstName");
            Store.required(c, "lastName");
            c.addProperty("defaultName", false);
            c.addProperty("fullName", Store.str(c, "firstName") + " " + Store.str(c, "lastName"));
            long id = addItem(s, acct, "contacts", "contactID", null, c);
            JsonObject out = new JsonObject();
            out.addProperty("contactID", id);
            out.addProperty("custAccountID", acct.get("accountID").getAsInt());
            return out;
        });
        r.delete("/mobile/AccountManagement/CustomerContact/{contactId}", q ->
                deleteItem(q.account(), "contacts", "contactID", null, q.pathLong("contactId"), "Contact"));

        // contact info and the customer record
        r.post("/mobile/AccountManagement/SaveCustomerContactInfo", q -> {
            JsonObject c = q.jsonObject();
            JsonObject acct = accountOfBody(s, c);
            JsonObject contact = acct.getAsJsonObject("contact");
            // the profile edit sends the whole customer (app.model.CustomerModel) with the form's values
            // in its primaryContactInfo; a body without one carries them at its top
            JsonObject info = c.has("primaryContactInfo") && c.get("primaryContactInfo").isJsonObject()
                    ? c.getAsJsonObject("primaryContactInfo") : c;
            for (String k : new String[]{"namePrefix", "firstName", "middleName", "lastName", "nameSuffix", "businessName",
                    "driverLicID", "driverLicStateId", "militaryID", "passportID", "mvaNumber", "taxID", "ownersDOB", "countryID"}) {
                if (info.has(k) && !info.get(k).isJsonNull()) {
                    // an identification number sent back as its mask leaves the number the server holds
                    if (k.endsWith("ID") && !Store.str(contact, k + "Mask").isEmpty()
                            && Store.str(info, k).equals(Store.str(contact, k + "Mask"))) {
                        continue;
                    }
                    contact.add(k, info.get(k));
                }
            }
            savePrimary(s, acct, c);
            contact.addProperty("fullName", Store.str(contact, "firstName") + " " + Store.str(contact, "lastName"));
            // the profile shows an identification number by its mask: all but the last four hidden
            for (String k : new String[]{"driverLicID", "militaryID", "passportID"}) {
                String id = Store.str(contact, k);
                contact.addProperty(k + "Mask", id.length() <= 4 ? id : "*".repeat(id.length() - 4) + id.substring(id.length() - 4));
            }
            JsonObject account = c.has("customerAccount") && c.get("customerAccount").isJsonObject()
                    ? c.getAsJsonObject("customerAccount") : null;
            if (account != null && !Store.str(account, "accountPin").isEmpty()) {
                acct.addProperty("accountPIN", Store.str(account, "accountPin"));
            }
            contact.addProperty("updatedDateTime", Store.now());
            return customer(s, acct);
        });
        r.get("/mobile/AccountManagement/GetDefaultCustomerById", q -> customer(s, q.account()));

        // web user
        r.post("/mobile/AccessManager/UpdateWebUserName", q -> {
            JsonObject acct = q.account();
            JsonObject web = Store.webUser(acct);
            JsonObject body = q.jsonObject();
            String name = Store.str(body, "UserName").isEmpty() ? Store.str(body, "userName") : Store.str(body, "UserName");
            if (name.trim().length() < 4) {
                throw Router.ApiError.bad("The user name must have at least 4 characters.");
            }
            JsonObject other = s.accountByUserName(name.trim());
            if (other != null && other != acct) {
                throw Router.ApiError.bad("The user name is already taken.");
            }
            web.addProperty("userName", name.trim());
            web.addProperty("updatedTime", Store.now());
            return s.userInfo(acct);
        });
        r.post("/mobile/AccessManager/UpdateWebUserPasswordData", q -> {
            JsonObject web = Store.webUser(q.account());
            JsonObject body = q.jsonObject();
            if (!Store.str(body, "oldPassword").equals(Store.str(web, "password"))) {
                throw new Router.ApiError(400, "invalid_grant", "The current password is incorrect.");
            }
            web.addProperty("password", AuthRoutes.newPassword(body));
            web.addProperty("updatedTime", Store.now());
            return true;
        });
        r.post("/mobile/AccessManager/UpdateCustomerSecurityAnswers", q -> {
            JsonObject acct = q.account();
            JsonObject body = q.jsonObject();
            JsonElement given = body.has("SecurityAnswers") ? body.get("SecurityAnswers") : body.get("securityAnswers");
            Store.webUser(acct).add("securityAnswers",
                    AuthRoutes.storedAnswers(s, given == null || !given.isJsonArray() ? null : given.getAsJsonArray(), "securityQuestionID"));
            return s.userInfo(acct);
        });

        // preferences
        r.get("/mobile/AccountManagement/GetCustomerPreferences", q -> preferences(s, q.account()));
        Router.Handler savePrefs = q -> {
            JsonObject acct = q.account();
            JsonArray list = q.jsonArray();
            JsonArray ids = new JsonArray();
            boolean flagged = false;
            for (JsonElement e : list) {
                flagged |= Store.bool(e.getAsJsonObject(), "isSelected") || Store.bool(e.getAsJsonObject(), "isChecked");
            }
            for (JsonElement e : list) {
                JsonObject p = e.getAsJsonObject();
                long id = Store.num(p, "preferenceID");
                if (Store.find(s.lookup("preferences"), "preferenceID", id) == null) {
                    throw Router.ApiError.notFound("Preference " + id);
                }
                if (!flagged || Store.bool(p, "isSelected") || Store.bool(p, "isChecked")) {
                    ids.add(id);
                }
            }
            acct.add("preferenceIDs", ids);
            return "Preferences saved.";
        };
        r.post("/mobile/AccountManagement/AddCustomerPreferences", savePrefs);

        // sign-up
        // A name some web user holds is refused (the sign-up step reads any non-2xx answer as taken); a free one answers false.
        r.get("/mobile/AccessManager/CheckExistingUser/{username}", q -> {
            if (s.accountByUserName(q.path("username")) != null) {
                throw Router.ApiError.bad("The user name is already taken.");
            }
            return false;
        });
        // Its answers are a JSON string, a refusal too (the sign-up shows the refusal's body as its message).
        r.post("/mobile/AccountManagement/CheckExistingEmailAddress", q -> {
            String email = q.formField("emailAddress");
            if (email == null || email.isEmpty()) {
                return refusal("The field emailAddress is required.");
            }
            for (JsonElement a : s.accounts) {
                for (JsonElement e : Store.arr(a.getAsJsonObject(), "emails")) {
                    if (Store.str(e.getAsJsonObject(), "emailAddress").equalsIgnoreCase(email)) {
                        return refusal("The e-mail address is already registered.");
                    }
                }
            }
            return "The e-mail address is available.";
        });
        r.post("/mobile/AccountManagement/InsertCustomerContactInfo", q -> insertContactInfo(s, q));
        r.post("/mobile/AccessManager/AddWebUser", q -> {
            JsonObject body = q.jsonObject();
            // A sign-up has no token yet: it sends an empty Authorization and names its new account in the body.
            String auth = q.header("Authorization");
            JsonObject acct = auth != null && !auth.isEmpty() ? q.account() : accountOfBody(s, body);
            if (Store.webUser(acct) != null) {
                throw Router.ApiError.bad("This account already has a web user.");
            }
            String name = Store.required(body, "userName");
            if (s.accountByUserName(name) != null) {
                throw Router.ApiError.bad("The user name is already taken.");
            }
            String password = AuthRoutes.newPassword(body);
            if (body.has("reTypePassword") && !Store.str(body, "reTypePassword").isEmpty()
                    && !Store.str(body, "reTypePassword").equals(password)) {
                throw Router.ApiError.bad("The passwords do not match.");
            }
            JsonObject web = new JsonObject();
            web.addProperty("userID", s.nextId());
            web.addProperty("userName", name);
            web.addProperty("password", password);
            web.addProperty("emailAddress", AuthRoutes.firstEmail(acct));
            web.addProperty("updatedTime", Store.now());
            web.add("securityAnswers", AuthRoutes.storedAnswers(s,
                    body.has("securityAnswers") ? body.getAsJsonArray("securityAnswers") : null, "securityQuestionId"));
            acct.add("webUser", web);
            return s.userInfo(acct);
        });
        r.post("/mobile/AccountManagement/UpdateCustAccountAnonymousStatus", q -> {
            q.account().addProperty("anonymousAccount", false);
            return "Account is no longer anonymous.";
        });

        // push notifications
        r.post("/mobile/PushNotifications/DeviceToken", q -> {
            JsonObject acct = q.account();
            String token = Store.required(q.jsonObject(), "firebaseDeviceToken");
            JsonArray tokens = Store.arr(acct, "deviceTokens");
            boolean known = false;
            for (JsonElement e : tokens) {
                known |= e.getAsString().equals(token);
            }
            if (!known) {
                tokens.add(token);
            }
            return "Device registered.";
        });
        r.get("/mobile/PushNotifications/CustomerTopics", q -> {
            JsonObject acct = q.account();
            JsonArray out = new JsonArray();
            for (JsonElement e : s.lookup("pushTopics")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                boolean on = contains(Store.arr(acct, "pushTopicIDs"), Store.num(t, "id"));
                t.addProperty("checked", on);
                t.addProperty("isChecked", on);
                out.add(t);
            }
            return out;
        });
        r.post("/mobile/PushNotifications/UpdateCustomerTopics", q -> {
            JsonObject acct = q.account();
            // The topics sent are set on or off; the customer's other topics stay as they are
            // (the app sends just the one topic the customer toggled).
            JsonArray ids = Store.arr(acct, "pushTopicIDs").deepCopy();
            for (JsonElement e : q.jsonArray()) {
                JsonObject t = e.getAsJsonObject();
                long id = Math.max(Store.num(t, "id"), Store.num(t, "topicID"));
                if (Store.find(s.lookup("pushTopics"), "id", id) == null) {
                    throw Router.ApiError.notFound("Topic " + id);
                }
                for (int i = ids.size() - 1; i >= 0; i--) {
                    if (ids.get(i).getAsLong() == id) {
                        ids.remove(i);
                    }
                }
                if (Store.bool(t, "checked") || Store.bool(t, "isChecked")) {
                    ids.add(id);
                }
            }
            acct.add("pushTopicIDs", ids);
            return true;
        });
    }

    static boolean contains(JsonArray ids, long id) {
        for (JsonElement e : ids) {
            if (e.getAsLong() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * The customer's primary address, e-mail and phone as the profile edit sends them: each
     * replaces the fields of the account's default one (the address checked as ValidateAddress
     * checks it).
     */
    static void savePrimary(Store s, JsonObject acct, JsonObject c) throws Router.ApiError {
        JsonObject a = c.has("primaryAddress") && c.get("primaryAddress").isJsonObject() ? c.getAsJsonObject("primaryAddress") : null;
        JsonObject stored = first(Store.arr(acct, "addresses"), "defaultAddress");
        if (a != null && stored != null && !Store.str(a, "address1").isEmpty()) {
            JsonObject checked = stored.deepCopy();
            for (String k : new String[]{"address1", "address2", "city", "postalCode", "countryID", "country", "countryName", "state"}) {
                if (a.has(k) && !a.get(k).isJsonNull()) {
                    checked.add(k, a.get(k).deepCopy());
                }
            }
            Store.merge(stored, validateAddress(checked));
            stored.addProperty("updatedTime", Store.now());
        }
        JsonObject e = c.has("primaryEmail") && c.get("primaryEmail").isJsonObject() ? c.getAsJsonObject("primaryEmail") : null;
        JsonObject email = first(Store.arr(acct, "emails"), "defaultEmail");
        if (e != null && email != null && !Store.str(e, "emailAddress").isEmpty()) {
            String address = Store.str(e, "emailAddress").trim();
            if (!address.contains("@")) {
                throw Router.ApiError.bad("The e-mail address is not valid.");
            }
            email.addProperty("emailAddress", address);
            email.addProperty("retypeEmailAddress", address);
        }
        JsonObject p = c.has("primaryPhone") && c.get("primaryPhone").isJsonObject() ? c.getAsJsonObject("primaryPhone") : null;
        JsonObject phone = first(Store.arr(acct, "phones"), "defaultPhone");
        if (p != null && phone != null && !Store.str(p, "phoneNumber").isEmpty()) {
            phone.addProperty("phoneNumber", Store.str(p, "phoneNumber").replaceAll("\\D", ""));
            phone.addProperty("phoneExt", Store.str(p, "phoneExt"));
            long type = Store.num(p, "phoneTypeID");
            JsonObject named = Store.find(s.lookup("phoneTypes"), "phoneTypeID", type);
            if (named != null) {
                phone.addProperty("phoneTypeID", type);
                phone.addProperty("phoneType", Store.str(named, "phoneType"));
            }
            phone.addProperty("updatedTime", Store.now());
        }
    }

    /** A 400 answer whose body is just the message, as a JSON string. */
    static Router.Raw refusal(String message) {
        return new Router.Raw(400, "application/json; charset=utf-8",
                Router.GSON.toJson(message).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Endpoints without Authorization name the account in the body's accountID. */
    static JsonObject accountOfBody(Store s, JsonObject body) throws Router.ApiError {
        JsonObject acct = s.accountById(Store.num(body, "accountID"));
        if (acct == null) {
            throw Router.ApiError.notFound("Account " + Store.num(body, "accountID"));
        }
        return acct;
    }

    static JsonObject validateAddress(JsonObject a) throws Router.ApiError {
        String line = Store.required(a, "address1");
        String city = Store.required(a, "city");
        String zip = Store.required(a, "postalCode");
        if (!zip.matches("\\d{5}(-?\\d{4})?")) {
            throw new Router.ApiError(400, "invalid_address", "The ZIP code " + zip + " is not valid.");
        }
        JsonObject state = a.has("state") && a.get("state").isJsonObject() ? a.getAsJsonObject("state") : null;
        if (state == null || Store.str(state, "shortName").isEmpty()) {
            throw new Router.ApiError(400, "invalid_address", "The state is required.");
        }
        String formatted = line + (Store.str(a, "address2").isEmpty() ? "" : " " + Store.str(a, "address2"))
                + ", " + city + ", " + Store.str(state, "shortName") + " " + zip;
        a.addProperty("formattedAddress", formatted);
        a.addProperty("singleLineFormattedAddress", formatted);
        a.addProperty("isInvalidAddress", false);
        a.addProperty("isBadAddress", false);
        return a;
    }

    /** Adds an item with a new id (first item or defaultKey=true makes it the only default). */
    static long addItem(Store s, JsonObject acct, String list, String idKey, String defaultKey, JsonObject item) {
        JsonArray a = Store.arr(acct, list);
        long id = s.nextId();
        item.addProperty(idKey, id);
        item.addProperty("accountID", acct.get("accountID").getAsInt());
        if (defaultKey != null) {
            if (a.size() == 0 || Store.bool(item, defaultKey)) {
                clearDefault(a, defaultKey);
                item.addProperty(defaultKey, true);
            } else {
                item.addProperty(defaultKey, false);
            }
        }
        item.addProperty("updatedTime", Store.now());
        a.add(item);
        return id;
    }

    static String deleteItem(JsonObject acct, String list, String idKey, String defaultKey, long id, String what)
            throws Router.ApiError {
        JsonArray a = Store.arr(acct, list);
        JsonObject item = Store.findReq(a, idKey, id, what);
        if (defaultKey != null && Store.bool(item, defaultKey)) {
            throw Router.ApiError.bad("The primary " + what.toLowerCase() + " cannot be deleted.");
        }
        Store.remove(a, idKey, id);
        return what + " deleted.";
    }

    static void clearDefault(JsonArray a, String key) {
        for (JsonElement e : a) {
            e.getAsJsonObject().addProperty(key, false);
        }
    }

    static JsonArray onlyDefault(JsonArray a, String key, boolean only) {
        if (!only) {
            return a;
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : a) {
            if (Store.bool(e.getAsJsonObject(), key)) {
                out.add(e);
            }
        }
        return out;
    }

    /** Makes [item] the account's primary one of the list, in place of the primary one it had (the sign-up form saved again). */
    static void setPrimary(Store s, JsonObject acct, String list, String idKey, String defaultKey, JsonObject item) {
        JsonArray a = Store.arr(acct, list);
        for (JsonElement e : a) {
            if (Store.bool(e.getAsJsonObject(), defaultKey)) {
                a.remove(e);
                break;
            }
        }
        item.addProperty(defaultKey, true);
        addItem(s, acct, list, idKey, defaultKey, item);
    }

    static JsonObject first(JsonArray a, String defaultKey) {
        for (JsonElement e : a) {
            if (Store.bool(e.getAsJsonObject(), defaultKey)) {
                return e.getAsJsonObject();
            }
        }
        return a.size() > 0 ? a.get(0).getAsJsonObject() : null;
    }

    static JsonArray preferences(Store s, JsonObject acct) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.lookup("preferences")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            boolean on = contains(Store.arr(acct, "preferenceIDs"), Store.num(p, "preferenceID"));
            p.addProperty("isSelected", on);
            p.addProperty("isChecked", on);
            out.add(p);
        }
        return out;
    }

    /** app.model.CustomerModel of an account. */
    static JsonObject customer(Store s, JsonObject acct) {
        JsonObject contact = acct.getAsJsonObject("contact");
        JsonObject c = contact.deepCopy();
        c.addProperty("accountID", acct.get("accountID").getAsInt());
        c.addProperty("custAccountID", acct.get("accountID").getAsInt());
        c.addProperty("accountTypeName", Store.str(acct, "accountTypeName"));
        c.addProperty("anonymousAccount", Store.bool(acct, "anonymousAccount"));
        c.addProperty("isPreferencesEnabled", true);
        c.addProperty("isConvertAccount", false);
        c.add("alternateContactInfo", Store.arr(acct, "contacts").deepCopy());
        c.add("configurationFields", new JsonArray());
        c.add("customerPreferences", preferences(s, acct));
        c.add("primaryContactInfo", contact.deepCopy());
        JsonObject addr = first(Store.arr(acct, "addresses"), "defaultAddress");
        if (addr != null) {
            c.add("primaryAddress", addr.deepCopy());
        }
        JsonObject email = first(Store.arr(acct, "emails"), "defaultEmail");
        if (email != null) {
            JsonObject e = email.deepCopy();
            e.addProperty("custUserID", 0);
            c.add("primaryEmail", e);
        }
        JsonObject phone = first(Store.arr(acct, "phones"), "defaultPhone");
        if (phone != null) {
            c.add("primaryPhone", phoneWithIntType(phone));
        }
        for (JsonElement e : Store.arr(acct, "phones")) {
            if (!Store.bool(e.getAsJsonObject(), "defaultPhone")) {
                c.add("alternatePhone", phoneWithIntType(e.getAsJsonObject()));
                break;
            }
        }
        JsonObject ca = new JsonObject();
        for (String k : new String[]{"accountID", "accountNumber", "accountStatusID", "accountTypeID", "accountTypeName",
                "accountBalance", "accountOpenDate", "anonymousAccount", "statementCycleDayOfMonth"}) {
            ca.add(k, acct.get(k));
        }
        ca.addProperty("firstName", Store.str(contact, "firstName"));
        ca.addProperty("lastName", Store.str(contact, "lastName"));
        JsonObject billing = acct.getAsJsonObject("billing");
        ca.add("billingTypeID", billing.get("billingTypeID"));
        ca.add("lowBalThreshold", billing.get("lowBalThreshold"));
        ca.add("autoRechargeAmt", billing.get("fixedRechargeAmount"));
        ca.addProperty("billingPreferenceID", 1);
        ca.addProperty("accountPin", Store.str(acct, "accountPIN"));
        // the profile's Security tab reads the PIN under this name
        ca.addProperty("accountPIN", Store.str(acct, "accountPIN"));
        c.add("customerAccount", ca);
        return c;
    }

    /** Phone with the numeric phoneType of app.model.Phone / PrimaryPhone. */
    static JsonObject phoneWithIntType(JsonObject phone) {
        JsonObject p = phone.deepCopy();
        p.addProperty("phoneType", Store.num(phone, "phoneTypeID"));
        p.addProperty("custUserID", 0);
        return p;
    }

    /** Sign-up: a new account from SaveCustomerContactInfoRequest (or CustomerModel), or an update. */
    static Object insertContactInfo(Store s, Router.Req q) throws Router.ApiError {
        JsonObject body = q.jsonObject();
        JsonObject info = body.has("primaryContactInfo") && body.get("primaryContactInfo").isJsonObject()
                ? body.getAsJsonObject("primaryContactInfo") : body;
        JsonObject ca = body.has("customerAccount") && body.get("customerAccount").isJsonObject()
                ? body.getAsJsonObject("customerAccount") : new JsonObject();
        String first = Store.required(info, "firstName");
        String last = Store.required(info, "lastName");
        long existing = Math.max(Store.num(ca, "accountID"), Store.num(body, "accountID"));
        JsonObject acct = existing > 0 ? s.accountById(existing) : null;
        if (existing > 0 && acct == null) {
            throw Router.ApiError.notFound("Account " + existing);
        }
        if (acct == null) {
            long typeId = Store.num(ca, "accountTypeID") == 0 ? 3 : Store.num(ca, "accountTypeID");
            JsonObject type = Store.find(s.lookup("accountTypeConfigurations"), "accountTypeID", typeId);
            if (type == null) {
                throw Router.ApiError.notFound("Account type " + typeId);
            }
            acct = new JsonObject();
            long id = s.nextId();
            acct.addProperty("accountID", id);
            acct.addProperty("accountNumber", String.valueOf(50000000 + id % 10_000_000));
            acct.addProperty("accountStatusID", 1);
            acct.addProperty("accountStatus", "Active");
            acct.addProperty("accountTypeID", typeId);
            acct.addProperty("accountTypeName", Store.str(type, "accountType"));
            String pin = Store.str(ca, "accountPin");
            acct.addProperty("accountPIN", pin.isEmpty() ? String.valueOf(1000 + id % 9000) : pin);
            acct.addProperty("anonymousAccount", false);
            acct.addProperty("preferedLanguage", "1");
            acct.addProperty("accountBalance", 0.0);
            acct.addProperty("accountOpenDate", Store.now());
            acct.addProperty("statementCycleDayOfMonth", 1);
            acct.add("webUser", com.google.gson.JsonNull.INSTANCE);
            JsonObject billing = new JsonObject();
            billing.addProperty("accountID", id);
            billing.addProperty("billingTypeID", 1);
            billing.addProperty("lowBalThreshold", type.get("lowBalance").getAsDouble());
            billing.addProperty("fixedRechargeAmount", 25.0);
            billing.addProperty("autoReplenishmentThresholdPercentage", 25);
            billing.addProperty("replenishmentTypeID", 1);
            billing.add("billingPreference", type.getAsJsonArray("billingOptionList").get(0));
            acct.add("billing", billing);
            JsonArray prefIds = new JsonArray();
            prefIds.add(1);
            acct.add("preferenceIDs", prefIds);
            JsonObject contact = new JsonObject();
            contact.addProperty("contactID", s.nextId());
            contact.addProperty("defaultName", true);
            contact.addProperty("customerNameTypeID", 1);
            contact.addProperty("customerNameType", "Individual");
            acct.add("contact", contact);
            s.accounts.add(acct);
        } else if (Store.num(acct, "accountTypeID") == 13) {
            // An On-the-Go tag's account, completed by its registration, is the tag account (5) it is opened as.
            acct.addProperty("accountTypeID", 5);
            acct.addProperty("accountTypeName", Store.str(Store.find(s.lookup("accountTypeConfigurations"), "accountTypeID", 5), "accountType"));
        }
        JsonObject contact = acct.getAsJsonObject("contact");
        for (String k : new String[]{"namePrefix", "middleName", "nameSuffix", "businessName", "driverLicID", "driverLicStateId", "countryID"}) {
            if (info.has(k) && !info.get(k).isJsonNull()) {
                contact.add(k, info.get(k));
            }
        }
        contact.addProperty("firstName", first);
        contact.addProperty("lastName", last);
        contact.addProperty("fullName", first + " " + last);
        contact.addProperty("accountID", acct.get("accountID").getAsInt());
        contact.addProperty("updatedDateTime", Store.now());
        if (body.has("primaryAddress") && body.get("primaryAddress").isJsonObject()) {
            setPrimary(s, acct, "addresses", "addressID", "defaultAddress", validateAddress(body.getAsJsonObject("primaryAddress").deepCopy()));
        }
        if (body.has("primaryEmail") && body.get("primaryEmail").isJsonObject()) {
            JsonObject e = body.getAsJsonObject("primaryEmail").deepCopy();
            Store.required(e, "emailAddress");
            setPrimary(s, acct, "emails", "emailID", "defaultEmail", e);
        }
        for (String k : new String[]{"primaryPhone", "alternatePhone"}) {
            if (body.has(k) && body.get(k).isJsonObject() && !Store.str(body.getAsJsonObject(k), "phoneNumber").isEmpty()) {
                JsonObject p = body.getAsJsonObject(k).deepCopy();
                p.addProperty("defaultPhone", k.equals("primaryPhone"));
                if (k.equals("primaryPhone")) setPrimary(s, acct, "phones", "phoneID", "defaultPhone", p);
                else addItem(s, acct, "phones", "phoneID", "defaultPhone", p);
            }
        }
        if (body.has("customerPreferences") && body.get("customerPreferences").isJsonArray()) {
            JsonArray ids = new JsonArray();
            for (JsonElement e : body.getAsJsonArray("customerPreferences")) {
                if (e.isJsonObject() && Store.num(e.getAsJsonObject(), "preferenceID") > 0) {
                    ids.add(Store.num(e.getAsJsonObject(), "preferenceID"));
                }
            }
            if (ids.size() > 0) {
                acct.add("preferenceIDs", ids);
            }
        }
        return customer(s, acct);
    }
}
