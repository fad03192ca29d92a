// Stand-in for the app's REST server, which cannot be had here: the look-up lists (CacheManager,
// name prefixes and suffixes, account-type configurations, vehicle and tag references, discount
// plans, security questions), the maintenance information the splash screen checks and the SMS
// disclosure's PDF.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;

final class LookupRoutes {
    private LookupRoutes() {
    }

    static void register(Router r, Store s) {
        // open look-ups (splash, sign-up, pay tolls)
        r.get("/mobile/AccountManagement/GetNamePrefix", q -> s.lookup("namePrefixes"));
        r.get("/mobile/AccountManagement/GetNameSuffix", q -> s.lookup("nameSuffixes"));
        r.get("/mobile/CacheManager/GetAllCountries", q -> s.lookup("countries"));
        r.get("/mobile/CacheManager/GetAllStates", q -> s.lookup("states"));
        r.get("/mobile/CacheManager/GetAllPhoneTypes", q -> s.lookup("phoneTypes"));
        r.get("/mobile/CacheManager/GetAllCustomerNameTypes", q -> s.lookup("customerNameTypes"));
        r.get("/mobile/CacheManager/GetPreferences", q -> s.lookup("preferences"));
        r.get("/mobile/CacheManager/GetAllPaymentTypes", q -> s.lookup("paymentTypes"));
        r.get("/mobile/CacheManager/GetAllBankAccountTypes", q -> s.lookup("bankAccountTypes"));
        r.get("/mobile/CacheManager/GetAllCreditCardTypes", q -> s.lookup("creditCardTypes"));
        r.get("/mobile/CacheManager/GetAllVehicleColors", q -> s.lookup("vehicleColors"));
        r.get("/mobile/CacheManager/GetVehiclePlateTypes", q -> {
            int stateId = Integer.parseInt(q.qReq("stateId"));
            JsonArray out = new JsonArray();
            for (JsonElement e : s.lookup("plateTypes")) {
                long st = Store.num(e.getAsJsonObject(), "stateID");
                if (st == 0 || st == stateId) {
                    out.add(e);
                }
            }
            return out;
        });
        r.get("/mobile/AccountManagement/GetAllActiveAccountTypeConfiguration", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.lookup("accountTypeConfigurations")) {
                if (Store.bool(e.getAsJsonObject(), "isActive")) {
                    out.add(e);
                }
            }
            return out;
        });
        r.get("/mobile/AppMaintainance/MaintainanceInformation", q -> s.lookups.getAsJsonObject("maintenanceInformation"));
        // The SMS disclosure's PDF (the sign-up profile's disclosure dialog downloads it), from its seeded title and text.
        r.get("/mobile/Documents/SmsDisclosure", q -> {
            JsonObject d = s.lookups.getAsJsonObject("smsDisclosure");
            JsonArray text = d.getAsJsonArray("text");
            String[] lines = new String[text.size()];
            for (int i = 0; i < lines.length; i++) lines[i] = text.get(i).getAsString();
            return ActivityRoutes.pdf(Store.str(d, "title"), lines);
        });
        r.get("/mobile/AccessManager/GetSecurityQuestions", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.lookup("securityQuestions")) {
                if (Store.bool(e.getAsJsonObject(), "display")) {
                    out.add(e);
                }
            }
            return out;
        });
        r.get("/api/PayTolls/CivilPenaltyWaiverPeriod", q -> {
            JsonObject p = s.lookups.getAsJsonObject("civilPenaltyWaiverPeriod").deepCopy();
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            boolean in = !today.isBefore(LocalDate.parse(Store.str(p, "startDate").substring(0, 10)))
                    && !today.isAfter(LocalDate.parse(Store.str(p, "endDate").substring(0, 10)));
            p.addProperty("isInPeriod", in ? "true" : "false");
            return p;
        });

        // look-ups behind a token
        r.get("/mobile/CacheManager/VehicleReferenceNumber", q -> {
            q.account();
            return s.lookup("vehicleReferenceNumbers");
        });
        r.get("/mobile/AccountManagement/GetVehicleYears", q -> {
            q.account();
            JsonArray out = new JsonArray();
            int next = LocalDate.now(ZoneOffset.UTC).getYear() + 1;
            int oldest = s.lookups.get("oldestVehicleYear").getAsInt();
            for (int y = next; y >= oldest; y--) {
                out.add(String.valueOf(y));
            }
            return out;
        });
        r.get("/mobile/AccountManagement/GetAllVehicleMakes", q -> {
            q.account();
            return s.lookup("vehicleMakes");
        });
        r.get("/mobile/CacheManager/GetAllVehicleTypes", q -> {
            q.account();
            return s.lookup("vehicleTypes");
        });
        r.get("/mobile/CacheManager/GetAllTagReqestTypesCache", q -> {
            q.account();
            return s.lookup("tagRequestTypes");
        });
        r.get("/mobile/TagInventory/TagModels", q -> {
            q.account();
            return s.lookup("tagModels");
        });
        r.get("/mobile/AccountManagement/GetFixedReplenishAmount", q -> {
            q.account();
            return s.lookup("fixedReplenishAmounts");
        });
        r.get("/mobile/Contact/CaseTopics", q -> {
            q.account();
            return s.lookup("caseTopics");
        });
        r.get("/mobile/AccountManagement/GetAllDiscountPlan/{ActivatedOnly}", q -> {
            JsonObject acct = q.account();
            boolean activeOnly = Boolean.parseBoolean(q.path("ActivatedOnly"));
            return discountPlans(s, Store.num(acct, "accountTypeID"), activeOnly);
        });
        r.get("/mobile/AccountManagement/GetRenewalAmount/{accountTypeId}", q -> {
            // An account type's amounts, public like the account-type configurations: the billing
            // screen asks without a token (BillingRepository.getRenewalAmount(type, language)).
            if (q.header("Authorization") != null) {
                q.account();
            }
            long type = q.pathLong("accountTypeId");
            // An On-the-Go account (13) renews as the tag account (5) it is opened as; the app reads 13 as 5 too.
            if (type == 13) type = 5;
            if (Store.find(s.lookup("accountTypeConfigurations"), "accountTypeID", type) == null) {
                throw Router.ApiError.notFound("Account type " + type);
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : s.lookup("renewalAmounts")) {
                if (Store.num(e.getAsJsonObject(), "accountTypeID") == type) {
                    out.add(e);
                }
            }
            return out;
        });
    }

    /** Discount plans of an account type; activeOnly drops plans whose end date has passed. */
    static JsonArray discountPlans(Store s, long accountTypeId, boolean activeOnly) {
        JsonArray out = new JsonArray();
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        for (JsonElement e : s.lookup("discountPlans")) {
            JsonObject p = e.getAsJsonObject();
            long type = Store.num(p, "accountTypeID");
            String end = Store.str(p, "endEffDate");
            if ((type == 0 || type == accountTypeId) && (!activeOnly || end.isEmpty() || end.compareTo(today) >= 0)) {
                out.add(p);
            }
        }
        return out;
    }
}
