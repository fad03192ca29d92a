// Stand-in for the app's REST server, which cannot be had here: transactions (search, export),
// statements, alerts and the account overview, receipts and e-mails, contact cases with file
// uploads, and the download URLs the app hands to DownloadManager (PDF/CSV built from the state).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

final class ActivityRoutes {
    private ActivityRoutes() {
    }

    private static boolean isReceipt(JsonObject receipt, String id) {
        return Store.str(receipt, "receiptID").equals(id) || String.valueOf(Store.num(receipt, "transactionID")).equals(id);
    }

    /** Whether the receipt is the one the query names by its id, auth code and transaction id. */
    private static boolean paidBy(JsonObject receipt, Router.Req q) {
        return Store.str(receipt, "receiptID").equals(q.q("receiptID")) && Store.str(receipt, "creditCardAuthCode").equals(String.valueOf(q.q("authCode")))
                && String.valueOf(Store.num(receipt, "transactionID")).equals(q.q("custTrxnID"));
    }

    static void register(Router r, Store s) {
        r.get("/mobile/AccountManagement/TransactionAccountingPage/search", q -> {
            JsonObject acct = PaymentRoutes.own(q);
            JsonArray all = filtered(acct, q);
            JsonArray page = Store.page(all, q.qInt("skip", 0), q.qInt("take", 10));
            // Each row carries the count of all rows the search matched (the app pages by it).
            JsonArray out = new JsonArray();
            for (JsonElement e : page) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("total", all.size());
                out.add(t);
            }
            return out;
        });
        r.get("/mobile/FileExport/Transactions/{type}", q -> {
            JsonObject acct = q.account();
            String type = q.path("type").toUpperCase();
            if (!type.equals("PDF") && !type.equals("CSV")) throw Router.ApiError.bad("The export type must be PDF or CSV.");
            JsonObject export = new JsonObject();
            long id = s.nextId();
            export.addProperty("id", id);
            export.addProperty("type", type);
            export.add("rows", Store.page(filtered(acct, q), 0, q.qInt("trxnCount", 60)));
            Store.arr(acct, "exports").add(export);
            // The name of the file made, which the app downloads under it.
            return "Transactions_" + Store.str(acct, "accountNumber") + "_" + id + "." + type.toLowerCase();
        });
        r.get("/mobile/AccountManagement/GetCustomerStatementsPagingSorting/search", q -> {
            // The statement periods' dates as the server's timestamps (yyyy-MM-ddTHH:mm:ss).
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.arr(PaymentRoutes.own(q), "statements")) {
                JsonObject st = e.getAsJsonObject().deepCopy();
                for (String k : new String[]{"startDate", "endDate"}) {
                    if (Store.str(st, k).length() == 10) st.addProperty(k, Store.str(st, k) + "T00:00:00");
                }
                out.add(st);
            }
            return out;
        });
        r.get("/mobile/Alerts/Search", q -> {
            JsonObject acct = PaymentRoutes.own(q);
            int type = q.qInt("alertTypeId", 0);
            String dismissed = q.q("isDismissed");
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.arr(acct, "alerts")) {
                JsonObject a = e.getAsJsonObject();
                if (type != 0 && Store.num(a, "alertType") != type) continue;
                if (dismissed != null && Store.bool(a, "isDismissed") != Boolean.parseBoolean(dismissed)) continue;
                out.add(a);
            }
            return out;
        });
        r.get("/mobile/AccountManagement/GetAccountOverviewSummary/{startDate}/{endDate}", q -> summary(s, q.account(), q.path("startDate"), q.path("endDate")));
        r.get("/mobile/AccountManagement/GetAccountSummaryAndPaymentReceipt/{trxnId}", q -> {
            JsonObject acct = q.account();
            // Transaction 0: the account's summary before any payment (the sign-up's confirm step), without a receipt.
            long trxnId = q.pathLong("trxnId");
            JsonObject t = trxnId == 0 ? null : Store.findReq(Store.arr(acct, "transactions"), "transactionID", trxnId, "Transaction");
            JsonObject out = new JsonObject();
            out.add("address", Store.arr(acct, "addresses"));
            JsonArray contact = new JsonArray();
            JsonObject c = acct.getAsJsonObject("contact").deepCopy();
            c.addProperty("accountTypeName", Store.str(acct, "accountTypeName"));
            c.add("custAccountID", acct.get("accountID"));
            contact.add(c);
            out.add("contact", contact);
            out.add("email", Store.arr(acct, "emails"));
            JsonArray phones = new JsonArray();
            for (JsonElement p : Store.arr(acct, "phones")) phones.add(ProfileRoutes.phoneWithIntType(p.getAsJsonObject()));
            out.add("phone", phones);
            JsonArray prefs = new JsonArray();
            for (JsonElement p : ProfileRoutes.preferences(s, acct)) if (Store.bool(p.getAsJsonObject(), "isSelected")) prefs.add(p);
            out.add("custPreference", prefs);
            JsonArray vehicles = new JsonArray();
            for (JsonElement e : Store.arr(acct, "vehicles")) {
                JsonObject v = e.getAsJsonObject(), cv = new JsonObject();
                cv.addProperty("vehiclePlateNumber", Store.str(v, "plateNumber"));
                cv.addProperty("vehicleMake", named(v, "vehicleMake"));
                cv.addProperty("vehicleModel", Store.str(v, "vehicleModelName"));
                cv.addProperty("vehicleColor", named(v, "vehicleColor"));
                cv.addProperty("vehicleType", named(v, "vehicleType"));
                cv.addProperty("vehicleYear", (int) Store.num(v, "vehicleYear"));
                vehicles.add(cv);
            }
            out.add("custVehicles", vehicles);
            JsonObject billing = acct.getAsJsonObject("billing"), option = new JsonObject();
            JsonObject type = billing == null ? null : billing.getAsJsonObject("preferredBillingType");
            JsonObject preference = billing == null ? null : billing.getAsJsonObject("billingPreference");
            option.addProperty("billingType", type == null ? "" : Store.str(type, "billingType"));
            option.addProperty("billingTypeID", type == null ? 0 : Store.num(type, "billingTypeID"));
            option.addProperty("billingPreference", preference == null ? "" : Store.str(preference, "billingPreference"));
            JsonArray options = new JsonArray();
            options.add(option);
            out.add("custBillingOptions", options);
            if (t == null) {
                out.add("custPaymentTrxn", new JsonArray());
                return out;
            }
            JsonObject trxn = new JsonObject();
            trxn.add("accountID", acct.get("accountID"));
            trxn.add("custTrxnID", t.get("transactionID"));
            trxn.add("postDate", t.get("postDate"));
            trxn.add("paymentType", t.get("paymentType"));
            trxn.addProperty("custFullName", Store.str(acct.getAsJsonObject("contact"), "fullName"));
            JsonObject detail = new JsonObject();
            detail.add("custTrxnAmt", t.get("creditAmount"));
            detail.addProperty("trxnType", Store.str(t, "transactionType"));
            JsonArray details = new JsonArray();
            details.add(detail);
            trxn.add("trxnDetails", details);
            JsonArray trxns = new JsonArray();
            trxns.add(trxn);
            out.add("custPaymentTrxn", trxns);
            return out;
        });
        Router.Handler email = q -> {
            JsonObject acct = q.account();
            String to = q.qReq("emailAddress");
            if (!to.contains("@")) throw Router.ApiError.bad("The e-mail address is not valid.");
            JsonObject mail = new JsonObject();
            mail.addProperty("to", to);
            mail.addProperty("subject", q.q("subject"));
            mail.addProperty("custTrxnID", q.q("custTrxnID"));
            mail.addProperty("sent", Store.now());
            Store.arr(acct, "sentEmails").add(mail);
            return "E-mail sent.";
        };
        r.get("/mobile/AccountManagement/AccountSummaryDetails/email", email);
        r.get("/mobile/AccountManagement/PaymentTRXNDetails/Email", email);
        // Pay tolls is a guest flow: the app sends no token, but the receipt's id, auth code and transaction id,
        // which stand for the payment; the mail goes on the account the receipt was paid for (or on the receipt).
        r.get("/mobile/PayTolls/PaymentTRXNDetails/Email", q -> {
            String to = q.qReq("emailAddress");
            if (!to.contains("@")) throw Router.ApiError.bad("The e-mail address is not valid.");
            JsonObject holder = null, receipt = null;
            for (JsonElement a : s.accounts) {
                for (JsonElement e : Store.arr(a.getAsJsonObject(), "receipts")) if (paidBy(e.getAsJsonObject(), q)) { holder = a.getAsJsonObject(); receipt = e.getAsJsonObject(); }
            }
            for (JsonElement e : Store.arr(s.lookups, "receipts")) if (paidBy(e.getAsJsonObject(), q)) { holder = e.getAsJsonObject(); receipt = holder; }
            if (receipt == null) throw Router.ApiError.notFound("Receipt " + q.q("receiptID"));
            JsonObject mail = new JsonObject();
            mail.addProperty("to", to);
            mail.addProperty("subject", "Payment receipt " + Store.str(receipt, "receiptID"));
            mail.addProperty("custTrxnID", q.q("custTrxnID"));
            mail.addProperty("sent", Store.now());
            Store.arr(holder, "sentEmails").add(mail);
            return "E-mail sent.";
        });

        // contact cases
        r.get("/mobile/Contact/Cases", q -> {
            JsonObject acct = PaymentRoutes.own(q);
            return Store.page(Store.arr(acct, "cases"), 0, q.qInt("take", 0));
        });
        r.post("/mobile/Contact/Case", q -> {
            JsonObject acct = q.account();
            JsonObject body = q.jsonObject();
            Store.required(body, "subject");
            JsonObject topic = Store.find(s.lookup("caseTopics"), "caseTopicID", Store.num(body, "caseTopicID"));
            if (topic == null) throw Router.ApiError.notFound("Case topic " + Store.num(body, "caseTopicID"));
            JsonObject t = body.deepCopy();
            long id = s.nextId();
            t.addProperty("ticketID", id);
            t.addProperty("ticketNumber", String.format("CS-%06d", id % 1_000_000));
            t.add("accountID", acct.get("accountID"));
            t.add("accountNumber", acct.get("accountNumber"));
            t.add("topic", topic.get("caseTopic"));
            t.addProperty("caseStatusId", 1);
            t.addProperty("caseStatusName", "Open");
            t.addProperty("openDate", Store.now());
            t.addProperty("updateTime", Store.now());
            t.addProperty("attachmentCount", 0);
            Store.arr(acct, "cases").add(t);
            return t;
        });
        r.post("/mobile/AccountManagement/PostUploadedFile", q -> {
            JsonObject acct = q.account();
            Router.Part data = q.part("data");
            Router.Part file = q.filePart();
            if (data == null || file == null || file.data.length == 0) throw Router.ApiError.bad("A data part and a file part are required.");
            JsonObject d = com.google.gson.JsonParser.parseString(data.text()).getAsJsonObject();
            JsonObject ticket = Store.findReq(Store.arr(acct, "cases"), "ticketID", Store.num(d, "ticketID"), "Case");
            JsonObject doc = new JsonObject();
            long id = s.nextId();
            doc.addProperty("documentID", id);
            doc.addProperty("fileName", file.fileName);
            doc.addProperty("contentType", file.contentType);
            doc.addProperty("data", java.util.Base64.getEncoder().encodeToString(file.data));
            Store.arr(ticket, "documents").add(doc);
            ticket.addProperty("attachmentCount", Store.arr(ticket, "documents").size());
            return String.valueOf(id);
        });

        // downloads (DownloadManager URLs; Authorization carries the stored token)
        r.get("/mobile/AccountManagement/PaymentReceipt/{id}", q -> receiptPdf(q.account(), q.pathLong("id")));
        r.get("/mobile/AccountManagement/AccountSummary/Print/{customerTxnId}", q -> receiptPdf(q.account(), q.pathLong("customerTxnId")));
        // the pay-tolls receipt step asks by the payment's transaction id, which names its receipt as well
        r.get("/api/PayTolls/Receipt/{receiptId}", q -> {
            String id = q.path("receiptId");
            for (JsonElement e : Store.arr(s.lookups, "receipts")) {
                if (isReceipt(e.getAsJsonObject(), id)) return pdf("Payment receipt " + id, receiptLines(e.getAsJsonObject()));
            }
            for (JsonElement a : s.accounts) {
                for (JsonElement e : Store.arr(a.getAsJsonObject(), "receipts")) {
                    if (isReceipt(e.getAsJsonObject(), id)) return pdf("Payment receipt " + id, receiptLines(e.getAsJsonObject()));
                }
            }
            throw Router.ApiError.notFound("Receipt " + id);
        });
        r.get("/mobile/Statements/PDFFile/{id}", q -> {
            JsonObject st = Store.findReq(Store.arr(q.account(), "statements"), "activityId", q.pathLong("id"), "Statement");
            return pdf("Statement " + Store.str(st, "pickerItem"), new String[]{"Amount: " + Store.money(Store.dbl(st, "amount")), "File: " + Store.str(st, "fileName")});
        });
        r.get("/mobile/CaseManagementAPI/documents/{id}/getDownloadRequest", q -> {
            for (JsonElement c : Store.arr(q.account(), "cases")) {
                JsonObject doc = Store.find(Store.arr(c.getAsJsonObject(), "documents"), "documentID", q.pathLong("id"));
                if (doc != null) return new Router.Raw(200, Store.str(doc, "contentType").isEmpty() ? "application/octet-stream" : Store.str(doc, "contentType"),
                        java.util.Base64.getDecoder().decode(Store.str(doc, "data")));
            }
            throw Router.ApiError.notFound("Document " + q.path("id"));
        });
        r.get("/api/mobile/FileExport/File/{type}", q -> {
            JsonObject acct = q.account();
            JsonArray exports = Store.arr(acct, "exports");
            String type = q.path("type").toUpperCase();
            JsonObject last = null;
            for (JsonElement e : exports) if (Store.str(e.getAsJsonObject(), "type").equals(type)) last = e.getAsJsonObject();
            JsonArray rows = last == null ? filtered(acct, q) : last.getAsJsonArray("rows");
            StringBuilder csv = new StringBuilder("Date,Type,Location,Plate,Debit,Credit,Balance\n");
            for (JsonElement e : rows) {
                JsonObject t = e.getAsJsonObject();
                csv.append(String.join(",", Store.str(t, "transactionDate"), Store.str(t, "transactionType"), Store.str(t, "exitLocation"),
                        Store.str(t, "plateNumber"), String.valueOf(Store.dbl(t, "debitAmount")), String.valueOf(Store.dbl(t, "creditAmount")),
                        String.valueOf(Store.dbl(t, "balanceAmount")))).append('\n');
            }
            if (type.equals("CSV")) return new Router.Raw(200, "text/csv; charset=utf-8", csv.toString().getBytes(StandardCharsets.UTF_8));
            return pdf("Transactions " + Store.str(acct, "accountNumber"), csv.toString().split("\n"));
        });
    }

    /** Transactions filtered by the query's date range (startDate/endDate or *From/*To) and text fields. */
    static JsonArray filtered(JsonObject acct, Router.Req q) {
        String from = null, to = null;
        for (Map.Entry<String, java.util.List<String>> e : q.query.entrySet()) {
            String k = e.getKey().toLowerCase();
            String v = e.getValue().isEmpty() ? "" : e.getValue().get(0);
            if (v.isEmpty()) continue;
            if (k.contains("start") || k.endsWith("from")) from = v;
            if (k.contains("end") || k.endsWith("to")) to = v;
        }
        // A grid filter on the tag (gridFilter.filters[i].field = tagNumber): that tag's rows, its
        // number compared without leading zeros.
        String gridTag = null;
        for (int i = 0; q.q("gridFilter.filters[" + i + "].field") != null; i++) {
            if ("tagNumber".equals(q.q("gridFilter.filters[" + i + "].field"))) gridTag = String.valueOf(q.q("gridFilter.filters[" + i + "].value")).replaceFirst("^0+", "");
        }
        JsonArray out = new JsonArray();
        JsonArray all = Store.arr(acct, "transactions");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject t = all.get(i).getAsJsonObject();
            String d = Store.str(t, "transactionDate");
            if (from != null && d.compareTo(isoDate(from)) < 0) continue;
            if (to != null && d.substring(0, Math.min(10, d.length())).compareTo(isoDate(to)) > 0) continue;
            // A plate or tag search keeps that vehicle's or tag's rows (a tag may come with the
            // app's "016" prefix on its number).
            String plate = q.q("plateNumber"), tag = q.q("tagNumber");
            if (plate != null && !plate.isEmpty() && !plate.equalsIgnoreCase(Store.str(t, "plateNumber"))) continue;
            if (tag != null && !tag.isEmpty() && (Store.str(t, "tagNumber").isEmpty() || !tag.endsWith(Store.str(t, "tagNumber")))) continue;
            if (gridTag != null && !gridTag.equals(Store.str(t, "tagNumber").replaceFirst("^0+", ""))) continue;
            out.add(t);
        }
        return out;
    }

    /** yyyy-MM-dd from ISO text or MM/dd/yyyy. */
    static String isoDate(String v) {
        if (v.matches("\\d{1,2}[/-]\\d{1,2}[/-]\\d{4}.*")) {
            String[] p = v.split("[/ -]");
            return String.format("%s-%02d-%02d", p[2].substring(0, 4), Integer.parseInt(p[0]), Integer.parseInt(p[1]));
        }
        // The app's date bounds, as "Wed May 01 2024 00:00:00 UTC (…)".
        if (v.matches("[A-Za-z]{3} [A-Za-z]{3} \\d{2} \\d{4}.*")) {
            try {
                return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US)
                        .format(new java.text.SimpleDateFormat("EEE MMM dd yyyy", java.util.Locale.US).parse(v.substring(0, 15)));
            } catch (java.text.ParseException e) {
                return v;
            }
        }
        return v.length() >= 10 ? v.substring(0, 10) : v;
    }

    static JsonObject summary(Store s, JsonObject acct, String start, String end) throws Router.ApiError {
        String from = isoDate(start), to = isoDate(end);
        if (from.compareTo(to) > 0) throw Router.ApiError.bad("The start date is after the end date.");
        JsonObject c = acct.getAsJsonObject("contact");
        JsonObject o = new JsonObject();
        o.add("accountNumber", acct.get("accountNumber"));
        o.add("accountOpenDate", acct.get("accountOpenDate"));
        o.add("accountStatus", acct.get("accountStatus"));
        o.add("accountType", acct.get("accountTypeName"));
        o.add("accountTypeID", acct.get("accountTypeID"));
        o.add("anonymousAccount", acct.get("anonymousAccount"));
        o.add("balance", acct.get("accountBalance"));
        o.add("currentBalance", acct.get("accountBalance"));
        o.addProperty("balanceDate", Store.now());
        o.addProperty("firstName", Store.str(c, "firstName"));
        o.addProperty("lastName", Store.str(c, "lastName"));
        o.addProperty("fullName", Store.str(c, "fullName"));
        o.addProperty("businessName", Store.str(c, "businessName"));
        JsonObject a = ProfileRoutes.first(Store.arr(acct, "addresses"), "defaultAddress");
        if (a != null) {
            o.add("address1", a.get("address1"));
            o.add("address2", a.get("address2"));
            o.add("city", a.get("city"));
            o.add("postalCode", a.get("postalCode"));
            o.addProperty("state", Store.str(a.getAsJsonObject("state"), "shortName"));
            o.add("formattedAddress", a.get("formattedAddress"));
            o.addProperty("country", "United States");
        }
        JsonObject e = ProfileRoutes.first(Store.arr(acct, "emails"), "defaultEmail");
        o.addProperty("email", e == null ? "" : Store.str(e, "emailAddress"));
        JsonObject p = ProfileRoutes.first(Store.arr(acct, "phones"), "defaultPhone");
        if (p != null) {
            o.add("phoneNumber", p.get("phoneNumber"));
            o.add("phoneType", p.get("phoneType"));
            o.add("phoneTypeEnum", p.get("phoneTypeID"));
        }
        JsonObject b = acct.getAsJsonObject("billing");
        o.add("lowBalanceThreshold", b.get("lowBalThreshold"));
        o.add("rechargeAmount", b.get("fixedRechargeAmount"));
        o.add("billingTypeId", b.get("billingTypeID"));
        JsonObject bt = b.has("preferredBillingType") && b.get("preferredBillingType").isJsonObject() ? b.getAsJsonObject("preferredBillingType") : null;
        o.addProperty("billingType", bt == null ? "" : Store.str(bt, "billingType"));
        o.addProperty("allowAutoRecharge", true);
        int tags = 0, vehicles = Store.arr(acct, "vehicles").size(), requests = 0, tolls = 0;
        boolean plans = false;
        for (JsonElement t : Store.arr(acct, "tags")) {
            String st = Store.str(t.getAsJsonObject(), "tagStatus");
            if (st.equals("Active")) tags++;
            if (st.contains("Request")) requests++;
            plans |= Store.arr(t.getAsJsonObject(), "discountPlans").size() > 0;
        }
        double tollSum = 0, payments = 0;
        String replenished = null;
        for (JsonElement t : Store.arr(acct, "transactions")) {
            JsonObject x = t.getAsJsonObject();
            String d = Store.str(x, "transactionDate");
            // the last replenishment: the latest payment posted, whatever the window
            if (!"Toll".equals(Store.str(x, "transactionType")) && Store.dbl(x, "creditAmount") > 0
                    && (replenished == null || Store.str(x, "postDate").compareTo(replenished) > 0)) replenished = Store.str(x, "postDate");
            if (d.length() < 10 || d.substring(0, 10).compareTo(from) < 0 || d.substring(0, 10).compareTo(to) > 0) continue;
            if ("Toll".equals(Store.str(x, "transactionType"))) {
                tolls++;
                tollSum += Store.dbl(x, "debitAmount");
            } else {
                payments += Store.dbl(x, "creditAmount");
            }
        }
        o.addProperty("numberOfActiveTags", tags);
        o.addProperty("numberOfActiveVehicles", vehicles);
        o.addProperty("numberOfTagRequests", requests);
        o.addProperty("numberOfTolls", tolls);
        o.addProperty("lastReplenishDate", replenished);
        o.addProperty("tolls", tollSum);
        o.addProperty("payments", payments);
        o.addProperty("endBalance", Store.dbl(acct, "accountBalance"));
        o.addProperty("beginBalance", Math.round((Store.dbl(acct, "accountBalance") + tollSum - payments) * 100) / 100.0);
        o.addProperty("startEffectiveDate", from);
        o.addProperty("endEffectiveDate", to);
        o.addProperty("discountPlanEnrollment", plans);
        return o;
    }

    static Object receiptPdf(JsonObject acct, long id) throws Router.ApiError {
        for (JsonElement e : Store.arr(acct, "receipts")) {
            if (Store.num(e.getAsJsonObject(), "transactionID") == id) return pdf("Payment receipt " + id, receiptLines(e.getAsJsonObject()));
        }
        // a payment of the billing screen's payment activity
        JsonObject p = Store.find(Store.arr(acct, "billingTransactions"), "transactionID", id);
        if (p != null) {
            return pdf("Payment receipt " + id, new String[]{"Date: " + Store.str(p, "postedDate"), "Activity: " + Store.str(p, "transactionType"),
                    "Amount: " + Store.money(Store.dbl(p, "amount")), "Paid by: " + Store.str(p, "paymentTypeName"),
                    "Status: " + Store.str(p, "paymentProcessStatus"), "Authorization: " + Store.str(p, "creditCardAuthCode")});
        }
        JsonObject t = Store.findReq(Store.arr(acct, "transactions"), "transactionID", id, "Transaction");
        return pdf("Account " + Store.str(acct, "accountNumber") + " transaction " + id,
                new String[]{"Date: " + Store.str(t, "transactionDate"), "Type: " + Store.str(t, "transactionType"),
                        "Amount: " + Store.money(Store.dbl(t, "creditAmount") + Store.dbl(t, "debitAmount"))});
    }

    static String[] receiptLines(JsonObject r) {
        return new String[]{"Receipt: " + Store.str(r, "receiptID"), "Date: " + Store.str(r, "paymentDate"),
                "Amount: " + Store.money(Store.dbl(r, "amount")), "Paid by: " + Store.str(r, "paymentType"),
                "Authorization: " + Store.str(r, "creditCardAuthCode")};
    }

    /** A one-page PDF with a title and text lines. */
    static Router.Raw pdf(String title, String[] lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td (" + esc(title) + ") Tj /F1 10 Tf");
        for (String l : lines) text.append(" 0 -16 Td (").append(esc(l)).append(") Tj");
        text.append(" ET");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new Router.Raw(200, "application/pdf", pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    private static String esc(String s) {
        return s.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    /** The name of a vehicle's look-up value (its make, color or type), or "" without one. */
    private static String named(JsonObject v, String key) {
        JsonElement e = v.get(key);
        return e != null && e.isJsonObject() ? Store.str(e.getAsJsonObject(), "name") : "";
    }
}
