// Stand-in for the app's REST server, which cannot be had here: billing options, credit cards and
// bank accounts, pay order, pending payments and pay now, pay-by-plate toll search and payment,
// disputes, and the card tokenizer (POST /cardsecure/api/v1/ccn/tokenize).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PaymentRoutes {
    private PaymentRoutes() {
    }

    static void register(Router r, Store s) {
        r.get("/mobile/AccountManagement/GetCustomerBillingOptions/{bDefaultOnly}", q -> billing(q.account(), Boolean.parseBoolean(q.path("bDefaultOnly"))));
        r.post("/mobile/AccountManagement/UpdateCustomerBillingOptions", q -> {
            JsonObject acct = q.account();
            JsonObject body = q.jsonObject();
            if (Store.dbl(body, "lowBalThreshold") < 0 || Store.dbl(body, "fixedRechargeAmount") < 0) throw Router.ApiError.bad("Amounts cannot be negative.");
            // A billing type sent by its id alone is named as the account type's payment options name it.
            JsonObject bt = body.has("preferredBillingType") && body.get("preferredBillingType").isJsonObject() ? body.getAsJsonObject("preferredBillingType") : null;
            JsonObject config = Store.find(s.lookup("accountTypeConfigurations"), "accountTypeID", Store.num(acct, "accountTypeID"));
            JsonObject option = bt == null || config == null ? null : Store.find(Store.arr(config, "paymentOptionList"), "billingTypeID", Store.num(bt, "billingTypeID"));
            if (option != null && Store.str(bt, "billingType").isEmpty()) bt.addProperty("billingType", Store.str(option, "billingType"));
            Store.merge(acct.getAsJsonObject("billing"), body, "accountID", "creditCards", "bankAccounts", "debitCards", "payOrderDetails");
            // A tokenized card the options carry (the pay-by-plate card step's): a saved one is updated, a new one added.
            for (JsonElement e : Store.arr(body, "creditCards")) {
                JsonObject c = e.getAsJsonObject();
                if (Store.str(c, "creditCardToken").isEmpty()) continue;
                JsonObject stored = Store.find(Store.arr(acct, "creditCards"), "creditCardID", Store.num(c, "creditCardID"));
                if (stored != null) Store.merge(stored, card(s, c), "creditCardID", "accountID", "paymentOrderID", "default");
                else ProfileRoutes.addItem(s, acct, "creditCards", "creditCardID", "default", order(acct, card(s, c)));
                // A new account's first card on file makes its billing type the card's, as the seeded card accounts have it.
                JsonObject billing = acct.getAsJsonObject("billing");
                if (!billing.has("preferredBillingType")) {
                    JsonObject type = new JsonObject();
                    type.addProperty("billingTypeID", 1);
                    type.addProperty("billingType", "Automatic recharge from a credit card");
                    billing.add("preferredBillingType", type);
                }
            }
            return billing(acct, false);
        });
        r.post("/mobile/AccountManagement/AddCustomerCreditCard", q -> {
            JsonObject acct = q.account();
            JsonObject c = card(s, q.jsonObject());
            return (int) ProfileRoutes.addItem(s, acct, "creditCards", "creditCardID", "default", order(acct, c));
        });
        r.put("/mobile/AccountManagement/UpdateCustomerCreditCard", q -> {
            JsonObject acct = q.account();
            JsonObject body = q.jsonObject();
            JsonObject stored = Store.findReq(Store.arr(acct, "creditCards"), "creditCardID", Store.num(body, "creditCardID"), "Credit card");
            Store.merge(stored, card(s, body), "creditCardID", "accountID", "paymentOrderID", "default");
            return "Credit card updated.";
        });
        r.delete("/mobile/AccountManagement/DeleteCustomerCreditCard/{creditCardId}", q ->
                ProfileRoutes.deleteItem(q.account(), "creditCards", "creditCardID", null, q.pathLong("creditCardId"), "Credit card"));
        r.post("/mobile/AccountManagement/AddCustomerBankAccount", q -> {
            JsonObject acct = q.account();
            return (int) ProfileRoutes.addItem(s, acct, "bankAccounts", "bankAccountID", "default", order(acct, bank(q.jsonObject())));
        });
        r.put("/mobile/AccountManagement/UpdateCustomerBankAccount", q -> {
            JsonObject acct = q.account();
            JsonObject body = q.jsonObject();
            JsonObject stored = Store.findReq(Store.arr(acct, "bankAccounts"), "bankAccountID", Store.num(body, "bankAccountID"), "Bank account");
            Store.merge(stored, bank(body), "bankAccountID", "accountID", "paymentOrderID", "default");
            return "Bank account updated.";
        });
        r.delete("/mobile/AccountManagement/DeleteCustomerBankAccount/{bankAccountId}", q ->
                ProfileRoutes.deleteItem(q.account(), "bankAccounts", "bankAccountID", null, q.pathLong("bankAccountId"), "Bank account"));
        r.get("/mobile/AccountManagement/GetPayOrder", q -> payOrder(q.account()));
        // The app sends the method's payment type (its id and name, as GetPayOrder lists them: 2 "Credit Card", 3 "ACH"),
        // the order it moves to and the order it had: the method of that type at the old order takes the new one, and the
        // method that held the new order takes the old one.
        r.get("/mobile/AccountManagement/PayOrderUpdate/{lpaymentTypeId}/{paymentType}/{newOrderId}/{oldOrderId}", q -> {
            JsonObject acct = q.account();
            long typeId = q.pathLong("lpaymentTypeId");
            long newOrder = q.pathLong("newOrderId"), oldOrder = q.pathLong("oldOrderId");
            if (newOrder < 1 || newOrder > Store.arr(acct, "creditCards").size() + Store.arr(acct, "bankAccounts").size()) throw Router.ApiError.bad("No payment method has order " + newOrder + ".");
            JsonObject item = null;
            for (String l : new String[]{"creditCards", "bankAccounts"}) {
                for (JsonElement e : Store.arr(acct, l)) {
                    JsonObject m = e.getAsJsonObject();
                    if (Store.num(m, "paymentTypeID") == typeId && Store.num(m, "paymentOrderID") == oldOrder
                            && Store.str(m, "paymentType").equalsIgnoreCase(q.path("paymentType"))) item = m;
                }
            }
            if (item == null) throw Router.ApiError.notFound("Payment method of type " + typeId + " at order " + oldOrder);
            for (String l : new String[]{"creditCards", "bankAccounts"}) {
                for (JsonElement e : Store.arr(acct, l)) {
                    if (Store.num(e.getAsJsonObject(), "paymentOrderID") == newOrder) e.getAsJsonObject().addProperty("paymentOrderID", oldOrder);
                }
            }
            item.addProperty("paymentOrderID", newOrder);
            return true;
        });
        r.get("/mobile/AccountingManagement/TransactionReversal/search", q -> {
            JsonObject acct = own(q);
            // The app's grid filters: postStartDate >= from and postEndDate <= to, on postedDate.
            String from = null, to = null;
            for (int i = 0; q.q("gridFilter.filters[" + i + "].field") != null; i++) {
                String field = q.q("gridFilter.filters[" + i + "].field"), value = q.q("gridFilter.filters[" + i + "].value");
                if ("postStartDate".equals(field)) from = ActivityRoutes.isoDate(value);
                if ("postEndDate".equals(field)) to = ActivityRoutes.isoDate(value);
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : Store.arr(acct, "billingTransactions")) {
                String d = Store.str(e.getAsJsonObject(), "postedDate");
                String day = d.substring(0, Math.min(10, d.length()));
                if (from != null && day.compareTo(from) < 0) continue;
                if (to != null && day.compareTo(to) > 0) continue;
                rows.add(e);
            }
            return Store.page(rows, q.qInt("skip", 0), q.qInt("take", 0));
        });

        // pending payments and pay now
        r.get("/mobile/AccountManagement/PendingPayments", q -> {
            JsonObject acct = q.account();
            String id = q.q("accountID");
            if (id != null && Router.parseLong("accountID", id) != Store.num(acct, "accountID")) throw new Router.ApiError(401, "invalid_token", "The token does not belong to account " + id + ".");
            // The sign-up wizard's opening payment asks for what is owed to open the account.
            if (Boolean.parseBoolean(q.q("IsAccountCreation"))) return openingItems(acct);
            return withReplenishment(acct);
        });
        Router.Handler byAccount = q -> {
            JsonObject acct = s.accountById(q.pathLong("accountId"));
            if (acct == null) throw Router.ApiError.notFound("Account " + q.path("accountId"));
            // as the account's other pending list: its open items and unpaid toll notices (their descriptions as comments),
            // then its replenishment line last
            JsonArray out = withReplenishment(acct);
            JsonElement replenishment = out.remove(out.size() - 1);
            for (JsonElement e : s.tollNotices) {
                JsonObject t = e.getAsJsonObject();
                if (Store.num(t, "accountId") != Store.num(acct, "accountID") || Store.bool(t, "paid")) continue;
                JsonObject p = pendingOf(t);
                p.add("comments", t.get("itemDescription"));
                out.add(p);
            }
            out.add(replenishment);
            return out;
        };
        r.get("/mobile/PayNOTDAPI/PendingPayments/{accountId}", byAccount);
        r.post("/mobile/AccountManagement/ProcessPendingPayments", q -> pay(s, q.account(), q.jsonObject()));
        Router.Handler openPay = q -> {
            JsonObject body = q.jsonObject();
            JsonObject acct = Store.num(body, "accountID") > 0 ? ProfileRoutes.accountOfBody(s, body) : null;
            return pay(s, acct, body);
        };
        r.post("/api/AccountManagement/ProcessPendingPayments", openPay);
        r.post("/api/PayTolls/Payment/Process", openPay);
        r.get("/api/PayTolls/Payment/Pending/{mailingNumber}/{zipCode}/0/{payType}/{stateID}", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.tollNotices) {
                JsonObject t = e.getAsJsonObject();
                boolean key = Store.str(t, "notdBundleNumber").equalsIgnoreCase(q.path("mailingNumber")) || Store.str(t, "plateNumber").equalsIgnoreCase(q.path("mailingNumber"));
                if (key && Store.str(t, "zipCode").equals(q.path("zipCode")) && !Store.bool(t, "paid")) out.add(pendingOf(t));
            }
            return out;
        });
        r.post("/api/PayTolls/Payment/Pending/Confirm/{selectedAmount}", q -> {
            double amount = Double.parseDouble(q.path("selectedAmount"));
            JsonArray items = q.jsonArray();
            double due = 0;
            for (JsonElement e : items) due += Store.dbl(e.getAsJsonObject(), "amountDue");
            if (amount <= 0 || amount > due + 0.005) throw Router.ApiError.bad("The amount must be between 0 and the amount due (" + Store.money(due) + ").");
            for (JsonElement e : items) {
                JsonObject p = e.getAsJsonObject();
                double pay = Math.min(amount, Store.dbl(p, "amountDue"));
                p.addProperty("selected", pay > 0);
                p.addProperty("amountPaid", pay);
                p.addProperty("amountRemaining", Store.dbl(p, "amountDue") - pay);
                // what this payment pays of the item, as the confirm step lists it
                p.addProperty("formattedTotal", Store.money(pay));
                amount -= pay;
            }
            return items;
        });
        r.get("/api/PayTolls/Transactions/Plate", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.tollNotices) {
                JsonObject t = e.getAsJsonObject();
                if (Store.str(t, "plateNumber").equalsIgnoreCase(q.qReq("plateNumber")) && Store.num(t, "stateID") == Long.parseLong(q.qReq("stateId"))
                        && Store.num(t, "plateType") == Long.parseLong(q.qReq("plateType")) && Store.str(t, "zipCode").equals(q.qReq("zipCode")) && !Store.bool(t, "paid")) out.add(t);
            }
            return Store.page(out, q.qInt("skip", 0), q.qInt("take", 0));
        });
        r.get("/api/PayTolls/Transactions/Notd", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.tollNotices) {
                JsonObject t = e.getAsJsonObject();
                if (Store.str(t, "notdBundleNumber").equalsIgnoreCase(q.qReq("trxnLookup.mailingNumber")) && Store.str(t, "zipCode").equals(q.qReq("trxnLookup.zipCode")) && !Store.bool(t, "paid")) out.add(t);
            }
            return out;
        });
        Router.Handler image = q -> {
            for (JsonElement e : s.tollNotices) {
                if (Store.num(e.getAsJsonObject(), "imageID") == q.pathLong("imageId")) return Store.str(e.getAsJsonObject(), "plateImage");
            }
            throw Router.ApiError.notFound("Image " + q.path("imageId"));
        };
        r.get("/api/PayTolls/Images/Plate/{imageId}", image);
        r.get("/api/PayTolls/GetLicensePlateByImage/{imageId}", q -> {
            for (JsonElement e : s.tollNotices) {
                if (Store.num(e.getAsJsonObject(), "imageID") == q.pathLong("imageId")) return Store.str(e.getAsJsonObject(), "vehicleImage");
            }
            throw Router.ApiError.notFound("Image " + q.path("imageId"));
        });
        r.post("/mobile/PayNOTD/TollTransactionDisputes", q -> {
            JsonArray list = q.jsonArray();
            if (list.size() == 0) throw Router.ApiError.bad("At least one dispute is required.");
            for (JsonElement e : list) {
                JsonObject d = e.getAsJsonObject();
                Store.required(d, "memo");
                JsonObject rec = d.deepCopy();
                rec.addProperty("disputeID", s.nextId());
                rec.addProperty("receivedTime", Store.now());
                Store.arr(s.lookups, "disputes").add(rec);
            }
            return "Disputes received.";
        });

        // card tokenizer (CardConnect stand-in)
        r.post("/cardsecure/api/v1/ccn/tokenize", q -> {
            JsonObject body = q.jsonObject();
            String account = Store.str(body, "account");
            String device = Store.str(body, "devicedata");
            JsonObject out = new JsonObject();
            if (account.isEmpty() && device.isEmpty()) {
                out.addProperty("message", "Missing account or devicedata");
                out.addProperty("errorcode", 1);
                out.addProperty("token", "");
                return out;
            }
            String digits = account.replaceAll("\\D", "");
            if (!account.isEmpty() && !account.contains("/") && (digits.length() < 12 || digits.length() > 19)) {
                out.addProperty("message", "Invalid account number");
                out.addProperty("errorcode", 11);
                out.addProperty("token", "");
                return out;
            }
            String tail = digits.length() >= 4 ? digits.substring(digits.length() - 4) : String.format("%04d", s.nextId() % 10000);
            out.addProperty("message", "");
            out.addProperty("errorcode", 0);
            String token = "9" + String.format("%011d", s.nextId()) + tail;
            out.addProperty("token", token);
            // kept, so a payment that carries the token in the card's number (as the pay-tolls step sends it) is known as tokenized
            Store.arr(s.lookups, "issuedCardTokens").add(token);
            return out;
        });
    }

    static JsonObject own(Router.Req q) throws Router.ApiError {
        JsonObject acct = q.account();
        String id = q.q("accountId");
        if (id != null && Router.parseLong("accountId", id) != Store.num(acct, "accountID")) throw new Router.ApiError(401, "invalid_token", "The token does not belong to account " + id + ".");
        return acct;
    }

    static JsonObject billing(JsonObject acct, boolean defaultOnly) {
        JsonObject b = acct.getAsJsonObject("billing").deepCopy();
        b.add("creditCards", ProfileRoutes.onlyDefault(Store.arr(acct, "creditCards"), "default", defaultOnly));
        b.add("bankAccounts", ProfileRoutes.onlyDefault(Store.arr(acct, "bankAccounts"), "default", defaultOnly));
        b.add("debitCards", new JsonArray());
        b.add("payOrderDetails", payOrder(acct));
        return b;
    }

    static JsonArray payOrder(JsonObject acct) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (String l : new String[]{"creditCards", "bankAccounts"}) {
            for (JsonElement e : Store.arr(acct, l)) {
                JsonObject o = new JsonObject();
                o.add("paymentOrderID", e.getAsJsonObject().get("paymentOrderID"));
                o.addProperty("paymentType", l.equals("creditCards") ? "Credit Card" : "ACH");
                o.addProperty("paymentTypeID", l.equals("creditCards") ? 2 : 3);
                out.add(o);
            }
        }
        out.sort(java.util.Comparator.comparingLong(o -> Store.num(o, "paymentOrderID")));
        JsonArray a = new JsonArray();
        out.forEach(a::add);
        return a;
    }

    static JsonObject order(JsonObject acct, JsonObject item) {
        item.addProperty("paymentOrderID", Store.arr(acct, "creditCards").size() + Store.arr(acct, "bankAccounts").size() + 1);
        return item;
    }

    static JsonObject card(Store s, JsonObject c) throws Router.ApiError {
        String token = Store.required(c, "creditCardToken");
        Store.required(c, "nameOnCard");
        int month = (int) Store.num(c, "expirationMonth");
        int year = (int) Store.num(c, "expirationYear");
        if (month < 1 || month > 12 || java.time.YearMonth.of(year < 100 ? 2000 + year : year, month).isBefore(java.time.YearMonth.now())) {
            throw Router.ApiError.bad("The card has expired or the expiration date is not valid.");
        }
        JsonObject out = c.deepCopy();
        out.remove("creditCardNumber");
        out.remove("verificationCode");
        String last4 = token.length() >= 4 ? token.substring(token.length() - 4) : token;
        out.addProperty("displayNumber", "************" + last4);
        out.addProperty("fortmattedCardDisplayName", "ending in " + last4);
        out.addProperty("expirationMonth", month);
        out.addProperty("expirationYear", year < 100 ? 2000 + year : year);
        out.addProperty("fortmattedExpires", String.format("%02d/%d", month, year < 100 ? 2000 + year : year));
        out.addProperty("paymentType", "Credit Card");
        out.addProperty("paymentTypeID", 2);
        return out;
    }

    static JsonObject bank(JsonObject b) throws Router.ApiError {
        String token = Store.str(b, "achToken").isEmpty() ? Store.required(b, "accountNumber") : Store.str(b, "achToken");
        Store.required(b, "accountHolderFirstName");
        Store.required(b, "accountHolderLastName");
        String routing = Store.required(b, "routingNumber");
        JsonObject out = b.deepCopy();
        // the number's last four digits (an edit sends the masked number back), else the token's
        String number = Store.str(b, "accountNumber").replaceAll("\\D", "");
        String digits = number.isEmpty() ? token : number;
        String last4 = digits.substring(Math.max(0, digits.length() - 4));
        // the number only masked, as the edit form shows it again, and the label the lists show
        out.addProperty("accountNumber", "******" + last4);
        out.addProperty("achToken", token);
        out.addProperty("displayAccountNumber", "******" + last4);
        JsonObject type = b.has("bankAccountType") && b.get("bankAccountType").isJsonObject() ? b.getAsJsonObject("bankAccountType") : new JsonObject();
        out.addProperty("fortmattedAccountDisplayName", (Store.str(type, "bankAccountType").isEmpty() ? "Account" : Store.str(type, "bankAccountType")) + " ending in " + last4);
        out.addProperty("displayRoutingNumber", "*****" + routing.substring(Math.max(0, routing.length() - 4)));
        out.addProperty("paymentType", "ACH");
        out.addProperty("paymentTypeID", 3);
        out.addProperty("isVerified", true);
        return out;
    }

    static JsonObject pendingOf(JsonObject toll) {
        JsonObject p = new JsonObject();
        p.add("uniqueID", toll.get("uniqueID"));
        p.add("itemDescription", toll.get("itemDescription"));
        // a toll with its trip (type 12): the pay step's expanded row shows its trip and open amount, with its info icon
        p.addProperty("itemType", 12);
        p.add("unitPrice", toll.get("amount"));
        p.add("extendedPrice", toll.get("amount"));
        p.add("amountDue", toll.get("amount"));
        p.add("amountRemaining", toll.get("amount"));
        p.addProperty("quantity", 1);
        p.add("postDate", toll.get("postDate"));
        p.add("notdBundleID", toll.get("notdBundleID"));
        p.add("entity", toll.get("entity"));
        p.add("subTransactionsList", new JsonArray());
        p.addProperty("enabled", true);
        // the toll's road trip (its date, time and lane) and its camera images, as the toll details screen reads them
        String post = Store.str(toll, "postDate");
        JsonObject trip = new JsonObject();
        trip.addProperty("tripDescription", Store.str(toll, "location") + " " + (post.length() >= 10 ? post.substring(0, 10) : post)
                + " TRANS TIME:" + (post.length() >= 16 ? post.substring(11, 16) : "") + " LANE:" + Store.str(toll, "lane"));
        JsonObject item2 = new JsonObject();
        item2.add("entity", trip);
        // the charge, what is paid of it, and the notice it belongs to, as the pay step groups and sums the rows
        item2.add("amount", toll.get("amount"));
        item2.add("totalAmount", toll.get("amount"));
        item2.addProperty("paidAmount", Store.dbl(toll, "paidAmount"));
        JsonObject details = new JsonObject();
        details.add("notdBundleId", toll.get("notdBundleID"));
        details.add("bundleId", toll.get("notdBundleID"));
        item2.add("details", details);
        JsonObject pe = new JsonObject();
        pe.addProperty("item1", Store.str(toll, "itemDescription"));
        pe.add("item2", item2);
        JsonArray pes = new JsonArray();
        pes.add(pe);
        p.add("paymentEntities", pes);
        JsonObject activity = new JsonObject();
        activity.add("imageID", toll.get("imageID"));
        p.add("transactionActivity", activity);
        return p;
    }

    /** Pays cart items (account pending payments or toll notices), or replenishes the balance. */
    /**
     * The account's open items (with their descriptions as comments where none was written), then its replenishment line last (the account's fixed recharge
     * amount, unselected): the pay-now screen drops that last line and offers its own one-time row.
     */
    static JsonArray withReplenishment(JsonObject acct) {
        JsonArray out = Store.arr(acct, "pendingPayments").deepCopy();
        for (JsonElement e : out) {
            // the line's text as the screen shows it: its description when no comment was written
            JsonObject item = e.getAsJsonObject();
            if (Store.str(item, "comments").isEmpty()) item.addProperty("comments", Store.str(item, "itemDescription"));
        }
        JsonObject billing = acct.has("billing") && acct.get("billing").isJsonObject() ? acct.getAsJsonObject("billing") : new JsonObject();
        double amount = Store.dbl(billing, "fixedRechargeAmount");
        JsonObject line = new JsonObject();
        line.addProperty("uniqueID", 0);
        line.addProperty("itemDescription", "Replenishment");
        line.addProperty("comments", "Replenishment");
        line.addProperty("unitPrice", amount);
        line.addProperty("quantity", 1);
        line.addProperty("extendedPrice", amount);
        line.addProperty("selected", false);
        line.addProperty("enabled", true);
        line.addProperty("transactionAmountType", 1);
        out.add(line);
        return out;
    }

    /**
     * What is owed to open the account, its total last (none once paid): the opening prepaid
     * balance (the recharge amount the billing step saved; a Hatem A account's annual fee), kept
     * among the account's open items until a payment's receipt carries it, and the open items the
     * earlier steps left (the tags' fees).
     */
    static JsonArray openingItems(JsonObject acct) {
        JsonArray open = Store.arr(acct, "pendingPayments");
        long id = Store.num(acct, "accountID") * 100 + 1;
        boolean paid = false;
        for (JsonElement r : Store.arr(acct, "receipts")) {
            JsonObject receipt = r.getAsJsonObject();
            if (receipt.has("items") && receipt.get("items").isJsonArray() && Store.find(receipt.getAsJsonArray("items"), "uniqueID", id) != null) paid = true;
        }
        Store.remove(open, "uniqueID", id);
        JsonObject billing = acct.has("billing") && acct.get("billing").isJsonObject() ? acct.getAsJsonObject("billing") : new JsonObject();
        double amount = Store.dbl(billing, "fixedRechargeAmount");
        if (!paid && amount > 0) {
            JsonObject line = new JsonObject();
            line.addProperty("uniqueID", id);
            line.addProperty("itemDescription", Store.num(acct, "accountTypeID") == 3 ? "Annual fee" : "Opening balance");
            line.addProperty("itemType", 18);
            line.addProperty("unitPrice", amount);
            line.addProperty("quantity", 1);
            line.addProperty("extendedPrice", amount);
            line.addProperty("amountDue", amount);
            line.addProperty("formattedUnitPrice", Store.money(amount));
            line.addProperty("formattedTotal", Store.money(amount));
            line.addProperty("formattedQuantity", "1");
            line.addProperty("postDate", Store.now());
            open.add(line);
        }
        JsonArray out = open.deepCopy();
        if (out.size() == 0) return out;
        double total = 0;
        for (JsonElement e : out) total += Store.dbl(e.getAsJsonObject(), "extendedPrice");
        total = Math.round(total * 100) / 100.0;
        JsonObject sum = new JsonObject();
        sum.addProperty("uniqueID", 0);
        sum.addProperty("itemDescription", "Total");
        sum.addProperty("extendedPrice", total);
        sum.addProperty("formattedTotal", Store.money(total));
        out.add(sum);
        return out;
    }

    /** A cart line that is no open item but a replenishment of the balance (as PendingPayments lists it, or the screen's one-time row). */
    static boolean isReplenishment(Store s, JsonObject acct, JsonObject line) {
        long id = Store.num(line, "uniqueID");
        if (acct == null || Store.find(Store.arr(acct, "pendingPayments"), "uniqueID", id) != null || Store.find(s.tollNotices, "uniqueID", id) != null) return false;
        return Store.str(line, "itemDescription").contains("Replenishment");
    }

    static JsonObject pay(Store s, JsonObject acct, JsonObject req) throws Router.ApiError {
        JsonObject method = req.has("creditCard") && req.get("creditCard").isJsonObject() ? req.getAsJsonObject("creditCard")
                : req.has("bankAccount") && req.get("bankAccount").isJsonObject() ? req.getAsJsonObject("bankAccount") : null;
        if (method == null) throw Router.ApiError.bad("A credit card or bank account is required.");
        boolean isCard = req.has("creditCard") && req.get("creditCard").isJsonObject();
        if (isCard && Store.str(method, "creditCardToken").isEmpty() && Store.num(method, "creditCardID") == 0
                && !Store.arr(s.lookups, "issuedCardTokens").contains(new com.google.gson.JsonPrimitive(Store.str(method, "creditCardNumber")))) throw Router.ApiError.bad("The card is not tokenized.");
        // a new card's own token (a Google Pay card carries the tokenizer's there) must be one the tokenizer issued
        if (isCard && Store.num(method, "creditCardID") == 0 && !Store.str(method, "creditCardToken").isEmpty()
                && !Store.arr(s.lookups, "issuedCardTokens").contains(new com.google.gson.JsonPrimitive(Store.str(method, "creditCardToken")))) throw Router.ApiError.bad("The card is not tokenized.");
        if (acct != null && Store.num(method, isCard ? "creditCardID" : "bankAccountID") > 0) {
            Store.findReq(Store.arr(acct, isCard ? "creditCards" : "bankAccounts"), isCard ? "creditCardID" : "bankAccountID",
                    Store.num(method, isCard ? "creditCardID" : "bankAccountID"), "Payment method");
        }
        double total = Store.dbl(req, "totalPaymentAmount");
        JsonArray cart = req.has("cartItems") && req.get("cartItems").isJsonArray() ? req.getAsJsonArray("cartItems") : new JsonArray();
        double cartSum = 0;
        double replenishment = 0;
        double opening = 0;
        for (JsonElement e : cart) {
            long id = Store.num(e.getAsJsonObject(), "uniqueID");
            // a replenishment line (no open item of its own): its amount goes to the balance
            if (isReplenishment(s, acct, e.getAsJsonObject())) {
                replenishment += Store.dbl(e.getAsJsonObject(), "extendedPrice");
                continue;
            }
            JsonObject item = acct == null ? null : Store.find(Store.arr(acct, "pendingPayments"), "uniqueID", id);
            if (item == null) item = Store.find(s.tollNotices, "uniqueID", id);
            if (item == null || Store.bool(item, "paid")) throw Router.ApiError.notFound("Open item " + id);
            cartSum += Store.dbl(item, item.has("amountDue") ? "amountDue" : "amount");
            // the opening balance is paid into the account's balance (a Hatem A account's annual fee is a charge)
            if (Store.num(item, "itemType") == 18 && Store.num(acct, "accountTypeID") != 3) opening += Store.dbl(item, "amountDue");
        }
        // the pay-now screens send no total: the cart's items and replenishment make it
        if (total == 0 && cart.size() > 0) total = Math.round((cartSum + replenishment) * 100) / 100.0;
        if (total <= 0) throw Router.ApiError.bad("The payment amount must be greater than zero.");
        if (cart.size() > 0 && total + 0.005 < cartSum) throw Router.ApiError.bad("The payment amount does not cover the selected items (" + Store.money(cartSum) + ").");
        for (JsonElement e : cart) {
            long id = Store.num(e.getAsJsonObject(), "uniqueID");
            if (isReplenishment(s, acct, e.getAsJsonObject())) continue;
            if (acct != null && Store.remove(Store.arr(acct, "pendingPayments"), "uniqueID", id)) continue;
            JsonObject t = Store.find(s.tollNotices, "uniqueID", id);
            if (t != null) t.addProperty("paid", true);
        }
        long trxn = s.nextId();
        String type = isCard ? "Credit Card" : "ACH";
        JsonObject out = new JsonObject();
        out.addProperty("transactionID", trxn);
        out.addProperty("creditCardAuthCode", isCard ? "A" + (trxn % 100000) : "");
        out.addProperty("transactionIDCSV", String.valueOf(trxn));
        out.addProperty("paymentDate", Store.now());
        out.addProperty("paymentDateFormatted", Store.today("MM/dd/yyyy"));
        out.addProperty("receiptID", "R" + trxn);
        out.addProperty("accountNumber", acct == null ? "" : Store.str(acct, "accountNumber"));
        out.addProperty("amount", total);
        out.addProperty("paymentType", type);
        if (acct != null) {
            // a partial sign-up (status 11) ends with this payment: the account is active from now on
            if (Store.num(acct, "accountStatusID") == 11) {
                acct.addProperty("accountStatusID", 1);
                acct.addProperty("accountStatus", "Active");
            }
            double balance = Store.dbl(acct, "accountBalance") + opening + (cart.size() == 0 ? total : Math.max(0, total - cartSum) + (Store.dbl(acct, "accountBalance") < 0 ? Math.min(cartSum, -Store.dbl(acct, "accountBalance")) : 0));
            acct.addProperty("accountBalance", Math.round(balance * 100) / 100.0);
            JsonObject t = new JsonObject();
            t.addProperty("accountID", Store.num(acct, "accountID"));
            t.addProperty("transactionID", trxn);
            t.addProperty("detailTransactionID", trxn);
            t.addProperty("activityType", "Payment");
            t.addProperty("category", "Payment");
            t.addProperty("transactionType", "Payment");
            t.addProperty("creditAmount", total);
            t.addProperty("debitAmount", 0.0);
            t.addProperty("balanceAmount", Store.dbl(acct, "accountBalance"));
            t.addProperty("formatCreditAmount", Store.money(total));
            t.addProperty("formatBalanceAmount", Store.money(Store.dbl(acct, "accountBalance")));
            t.addProperty("paymentType", type);
            t.addProperty("postDate", Store.now());
            t.addProperty("transactionDate", Store.now());
            t.addProperty("transactionDisplayDate", Store.today("yyyy-MM-dd"));
            t.addProperty("transactionStatus", "Posted");
            Store.arr(acct, "transactions").add(t);
        }
        JsonObject receipt = out.deepCopy();
        receipt.add("items", cart);
        Store.arr(acct == null ? s.lookups : acct, "receipts").add(receipt);
        return out;
    }
}
