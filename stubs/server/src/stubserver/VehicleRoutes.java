// Stand-in for the app's REST server, which cannot be had here: vehicles (list, add, update,
// delete, temporary plates, vehicle documents and images) and transponders (list, add, update,
// delete, validation codes, RMA replace/return, prepaid discount plan renewal and history).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

final class VehicleRoutes {
    private VehicleRoutes() {
    }

    static void register(Router r, Store s) {
        r.get("/mobile/AccountManagement/GetCustomerVehicles", q -> {
            JsonObject acct = q.account();
            String id = q.q("accountId");
            if (id != null && !id.isEmpty() && Router.parseLong("accountId", id) != Store.num(acct, "accountID")) {
                throw new Router.ApiError(401, "invalid_token", "The token does not belong to account " + id + ".");
            }
            boolean effective = q.qBool("bEffectiveOnly", false);
            boolean tagOnly = q.qBool("bTransponderOnly", false);
            String plate = q.q("strPlateNumberFilter");
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.arr(acct, "vehicles")) {
                JsonObject v = e.getAsJsonObject();
                if (effective && !Store.str(v, "endEffectiveDate").isEmpty()) continue;
                if (tagOnly && Store.num(v, "tagCacheId") == 0) continue;
                if (plate != null && !plate.isEmpty() && !Store.str(v, "plateNumber").toUpperCase().contains(plate.toUpperCase())) continue;
                out.add(withTag(acct, v));
            }
            return out;
        });
        r.post("/mobile/AccountManagement/AddCustomerVehicle", q -> {
            JsonObject acct = q.account();
            JsonObject v = checkVehicle(acct, q.jsonObject(), 0);
            JsonObject type = Store.find(s.lookup("accountTypeConfigurations"), "accountTypeID", Store.num(acct, "accountTypeID"));
            if (type != null && Store.arr(acct, "vehicles").size() >= Store.num(type, "maxNoOfVehicleAllowed")) {
                throw Router.ApiError.bad("You have reached the maximum number of allowed vehicles for this account.");
            }
            long id = s.nextId();
            v.addProperty("vehicleID", id);
            v.addProperty("vehicleId", id);
            v.addProperty("accountID", Store.num(acct, "accountID"));
            v.addProperty("startEffectiveDate", Store.now());
            v.addProperty("tagCacheId", 0);
            v.remove("tagTypeCache");
            Store.arr(acct, "vehicles").add(v);
            return String.valueOf(id);
        });
        r.post("/mobile/AccountManagement/ValidateTemporalPlate", q -> {
            JsonObject acct = q.account();
            checkVehicle(acct, q.jsonObject(), -1);
            return true;
        });
        r.put("/mobile/AccountManagement/UpdateCustomerVehicle", q -> {
            JsonObject acct = q.account();
            JsonObject body = q.jsonObject();
            long id = Math.max(Store.num(body, "vehicleID"), Store.num(body, "vehicleId"));
            JsonObject v = Store.findReq(Store.arr(acct, "vehicles"), "vehicleID", id, "Vehicle");
            checkVehicle(acct, body, id);
            Store.merge(v, body, "vehicleID", "vehicleId", "accountID", "tagCacheId", "tagTypeCache");
            return withTag(acct, v);
        });
        r.post("/mobile/AccountManagement/DeleteCustomerVehicle", q -> {
            JsonObject acct = q.account();
            JsonObject body = q.jsonObject();
            long id = Math.max(Store.num(body, "vehicleID"), Store.num(body, "vehicleId"));
            JsonObject v = Store.findReq(Store.arr(acct, "vehicles"), "vehicleID", id, "Vehicle");
            JsonObject tag = Store.find(Store.arr(acct, "tags"), "vehicleId", id);
            if (tag != null) {
                tag.addProperty("vehicleId", 0);
                tag.addProperty("isVehicleTag", false);
            }
            Store.remove(Store.arr(acct, "vehicles"), "vehicleID", Store.num(v, "vehicleID"));
            return "Vehicle deleted.";
        });

        // vehicle documents and images
        r.get("/mobile/AccountManagement/GetVehicleImageByVehicleID/{vehicleImageId}", q ->
                Store.findReq(Store.arr(q.account(), "vehicleImages"), "vehicleImageID", q.pathLong("vehicleImageId"), "Vehicle image"));
        r.delete("/mobile/AccountManagement/DeleteVehicleImage/{vehicleImageId}", q -> {
            JsonObject acct = q.account();
            JsonObject img = Store.findReq(Store.arr(acct, "vehicleImages"), "vehicleImageID", q.pathLong("vehicleImageId"), "Vehicle image");
            Store.remove(Store.arr(acct, "vehicleImages"), "vehicleImageID", q.pathLong("vehicleImageId"));
            // The vehicle no longer has a document.
            JsonObject vehicle = Store.find(Store.arr(acct, "vehicles"), "vehicleID", Store.num(img, "vehicleID"));
            if (vehicle != null) vehicle.addProperty("documentId", 0);
            return "Vehicle image deleted.";
        });
        r.post("/mobile/AccountManagement/PostVehicleImage", q -> {
            JsonObject acct = q.account();
            Router.Part data = q.part("data");
            Router.Part file = q.filePart();
            if (data == null || file == null || file.data.length == 0) {
                throw Router.ApiError.bad("A data part and a file part are required.");
            }
            JsonObject d = com.google.gson.JsonParser.parseString(data.text()).getAsJsonObject();
            long vid = Math.max(Store.num(d, "vehicleId"), Store.num(d, "vehicleID"));
            Store.findReq(Store.arr(acct, "vehicles"), "vehicleID", vid, "Vehicle");
            JsonObject img = new JsonObject();
            long id = s.nextId();
            img.addProperty("vehicleImageID", id);
            img.addProperty("accountID", Store.num(acct, "accountID"));
            img.addProperty("vehicleID", vid);
            img.addProperty("imageBytes", Base64.getEncoder().encodeToString(file.data));
            img.addProperty("isDefault", true);
            img.addProperty("updateUserID", 0);
            Store.arr(acct, "vehicleImages").add(img);
            Store.findReq(Store.arr(acct, "vehicles"), "vehicleID", vid, "Vehicle").addProperty("documentId", id);
            return String.valueOf(id);
        });
        r.get("/mobile/AccountManagement/GetImageBytes/{imageId}", q -> {
            long id = q.pathLong("imageId");
            for (JsonElement a : s.accounts) {
                JsonObject img = Store.find(Store.arr(a.getAsJsonObject(), "vehicleImages"), "vehicleImageID", id);
                if (img != null) return Store.str(img, "imageBytes");
            }
            for (JsonElement t : s.tollNotices) {
                if (Store.num(t.getAsJsonObject(), "imageID") == id) return Store.str(t.getAsJsonObject(), "plateImage");
            }
            throw Router.ApiError.notFound("Image " + id);
        });

        // transponders
        Router.Handler list = q -> {
            JsonObject acct = q.account();
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.arr(acct, "tags")) {
                if (q.qBool("bEffectiveOnly", false) && !"Active".equals(Store.str(e.getAsJsonObject(), "tagStatus"))) continue;
                out.add(publicTag(e.getAsJsonObject()));
            }
            return Store.page(out, q.qInt("skip", 0), q.qInt("take", 0));
        };
        r.get("/mobile/Transponders/List", list);
        r.get("/mobile/Transponders/List/{tagCacheId}", q ->
                publicTag(Store.findReq(Store.arr(q.account(), "tags"), "tagCacheId", q.pathLong("tagCacheId"), "Transponder")));
        r.get("/mobile/Transponders/IsValidTransponder/{tagNumber}", q -> {
            q.account();
            String n = q.path("tagNumber");
            // An On-the-Go tag, still on its store account (anonymous), may be registered.
            return n.matches("\\d{10}|\\d{13}") && (s.tagByNumber(n) == null || Store.bool(s.accountByTagNumber(n), "anonymousAccount"));
        });
        r.get("/mobile/AccountManagement/ValidateTagCode/{tagNumber}/{validationCode}", q -> {
            JsonObject tag = s.tagByNumber(q.path("tagNumber"));
            return tag != null && Store.str(tag, "validationCode").equals(q.path("validationCode"));
        });
        r.delete("/mobile/Transponders/{tagCacheId}", q -> {
            JsonObject acct = q.account();
            JsonObject tag = Store.findReq(Store.arr(acct, "tags"), "tagCacheId", q.pathLong("tagCacheId"), "Transponder");
            unlinkVehicle(acct, tag);
            Store.remove(Store.arr(acct, "tags"), "tagCacheId", q.pathLong("tagCacheId"));
            Store.remove(Store.arr(acct, "pendingPayments"), "uniqueID", q.pathLong("tagCacheId"));
            return "Transponder removed.";
        });
        r.put("/mobile/AccountManagement/UpdateCustomerTag", q -> {
            JsonObject acct = q.account();
            JsonObject body = q.jsonObject();
            JsonObject tag = Store.findReq(Store.arr(acct, "tags"), "tagCacheId", Store.num(body, "tagCacheId"), "Transponder");
            long vid = Store.num(body, "vehicleId");
            if (vid != 0) {
                Store.findReq(Store.arr(acct, "vehicles"), "vehicleID", vid, "Vehicle");
            }
            unlinkVehicle(acct, tag);
            // A plan the tag did not have starts an entry in its plan history.
            if (body.has("discountPlans") && body.get("discountPlans").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("discountPlans")) {
                    long pid = Store.num(e.getAsJsonObject(), "discountPlanID");
                    JsonObject plan = Store.find(s.lookup("discountPlans"), "discountPlanID", pid);
                    if (plan == null || Store.find(Store.arr(tag, "discountPlans"), "discountPlanID", pid) != null) continue;
                    Store.arr(tag, "discountPlanHistory").add(history(s, plan, !Store.bool(plan, "isPrepaid")));
                }
            }
            Store.merge(tag, body, "tagCacheId", "accountId", "tagNumber", "tagNumberFull", "validationCode", "discountPlanHistory");
            linkVehicle(acct, tag);
            tag.addProperty("updatedTime", Store.now());
            return publicTag(tag);
        });
        Router.Handler addTags = q -> {
            JsonObject acct = q.account();
            JsonArray ids = new JsonArray();
            JsonObject type = Store.find(s.lookup("accountTypeConfigurations"), "accountTypeID", Store.num(acct, "accountTypeID"));
            for (JsonElement e : q.jsonArray()) {
                JsonObject req = e.getAsJsonObject();
                if (type != null && Store.arr(acct, "tags").size() >= Store.num(type, "maxNoOfTagAllowed")) {
                    throw Router.ApiError.bad("You have reached the maximum number of allowed transponders for this account.");
                }
                // An On-the-Go tag still on its store (anonymous) account moves onto this account
                // when its validation code matches.
                String otgNumber = Store.str(req, "tagNumber");
                JsonObject store = otgNumber.isEmpty() ? null : s.accountByTagNumber(otgNumber);
                if (store != null && Store.bool(store, "anonymousAccount")) {
                    JsonObject tag = s.tagByNumber(otgNumber);
                    if (!Store.str(tag, "validationCode").equals(Store.str(req, "validationCode"))) {
                        throw Router.ApiError.bad("The validation code does not match transponder " + otgNumber + ".");
                    }
                    Store.remove(Store.arr(store, "tags"), "tagCacheId", Store.num(tag, "tagCacheId"));
                    tag.addProperty("accountId", Store.num(acct, "accountID"));
                    tag.add("discountPlans", requestedPlans(s, req));
                    tag.addProperty("vehicleId", Store.num(req, "vehicleId"));
                    tag.addProperty("isVehicleTag", Store.num(req, "vehicleId") != 0);
                    tag.addProperty("updatedTime", Store.now());
                    Store.arr(acct, "tags").add(tag);
                    linkVehicle(acct, tag);
                    ids.add(Store.num(tag, "tagCacheId"));
                    continue;
                }
                JsonObject model = Store.find(s.lookup("tagModels"), "tagModelID", Math.max(Store.num(req, "tagModelId"), 1));
                if (model == null) throw Router.ApiError.notFound("Tag model " + Store.num(req, "tagModelId"));
                long id = s.nextId();
                String number = Store.str(req, "tagNumber");
                if (!number.isEmpty() && s.tagByNumber(number) != null) throw Router.ApiError.bad("Transponder " + number + " is already registered.");
                JsonObject tag = new JsonObject();
                tag.addProperty("accountId", Store.num(acct, "accountID"));
                tag.addProperty("tagCacheId", id);
                tag.addProperty("tagId", id);
                tag.addProperty("tagNumber", number.isEmpty() ? String.format("%010d", id) : number);
                tag.addProperty("tagNumberFull", "008" + Store.str(tag, "tagNumber"));
                tag.addProperty("validationCode", Store.str(req, "validationCode").isEmpty() ? String.valueOf(1000 + id % 9000) : Store.str(req, "validationCode"));
                tag.addProperty("tagStatus", number.isEmpty() ? "Requested" : "Active");
                tag.addProperty("tagStatusResource", Store.str(tag, "tagStatus"));
                tag.add("tagModelId", model.get("tagModelID"));
                tag.add("tagModelName", model.get("tagModelName"));
                tag.add("tagTypeId", model.get("tagTypeID"));
                tag.add("tagMountId", model.get("tagMountID"));
                tag.add("tagModelPrice", model.get("tagModelPrice"));
                tag.addProperty("tagClassId", Math.max(Store.num(req, "tagClassId"), 2));
                tag.addProperty("tagRequestTypeId", Math.max(Store.num(req, "tagRequestTypeId"), 1));
                tag.addProperty("vehicleId", Store.num(req, "vehicleId"));
                tag.addProperty("isVehicleTag", Store.num(req, "vehicleId") != 0);
                tag.addProperty("isTagPaid", false);
                tag.add("discountPlans", requestedPlans(s, req));
                tag.addProperty("updatedTime", Store.now());
                Store.arr(acct, "tags").add(tag);
                linkVehicle(acct, tag);
                // A tag with a price is owed: its fee is an open item until paid (or the tag is cancelled).
                if (Store.dbl(model, "tagModelPrice") > 0) Store.arr(acct, "pendingPayments").add(tagFee(tag));
                ids.add(id);
            }
            return ids;
        };
        r.post("/mobile/Transponders", addTags);
        r.get("/mobile/Transponders/DiscountPlans/Hist/{tagCacheId}", q ->
                Store.arr(Store.findReq(Store.arr(q.account(), "tags"), "tagCacheId", q.pathLong("tagCacheId"), "Transponder"), "discountPlanHistory"));
        r.post("/mobile/AccountManagement/RenewPrePaidDiscountPlan", q -> {
            JsonObject acct = q.account();
            JsonObject tag = Store.findReq(Store.arr(acct, "tags"), "tagCacheId", Store.num(q.jsonObject(), "tagCacheId"), "Transponder");
            double total = 0;
            for (JsonElement e : Store.arr(tag, "discountPlans")) {
                JsonObject plan = Store.find(s.lookup("discountPlans"), "discountPlanID", Store.num(e.getAsJsonObject(), "discountPlanID"));
                if (plan == null || !Store.bool(plan, "isPrepaid")) continue;
                total += Store.dbl(plan, "price");
                Store.arr(tag, "discountPlanHistory").add(history(s, plan, true));
            }
            if (total == 0) throw Router.ApiError.bad("This transponder has no prepaid discount plan to renew.");
            if (Store.dbl(acct, "accountBalance") < total) throw Router.ApiError.bad("The balance is too low to renew the plan.");
            acct.addProperty("accountBalance", Store.dbl(acct, "accountBalance") - total);
            return "Discount plan renewed.";
        });
        r.post("/mobile/AccountManagement/IsTagEligibleForRMA", q -> {
            JsonObject acct = q.account();
            JsonObject out = new JsonObject();
            out.addProperty("isEligible", true);
            out.addProperty("violationMessage", "");
            for (JsonElement e : q.jsonArray()) {
                long id = Math.max(Store.num(e.getAsJsonObject(), "tagCacheId"), Store.num(e.getAsJsonObject(), "tagCacheID"));
                JsonObject tag = Store.find(Store.arr(acct, "tags"), "tagCacheId", id);
                if (tag == null || !"Active".equals(Store.str(tag, "tagStatus"))) {
                    out.addProperty("isEligible", false);
                    out.addProperty("violationMessage", "Only active transponders of this account can be replaced or returned.");
                }
            }
            return out;
        });
        r.post("/mobile/AccountManagement/ReplaceReturnCustomerTag", q -> {
            JsonObject acct = q.account();
            JsonObject body = q.jsonObject();
            long id = Store.num(body, "tagID");
            JsonObject inner = body.has("tag") && body.get("tag").isJsonObject() ? body.getAsJsonObject("tag") : null;
            if (inner != null && inner.has("tagTypeCache") && inner.get("tagTypeCache").isJsonObject()) {
                id = Math.max(id, Store.num(inner.getAsJsonObject("tagTypeCache"), "tagCacheId"));
            }
            JsonObject tag = Store.findReq(Store.arr(acct, "tags"), "tagCacheId", id, "Transponder");
            boolean replace = Store.str(body, "type").toLowerCase().contains("replace");
            tag.addProperty("tagStatus", replace ? "Replacement Requested" : "Returned");
            tag.addProperty("tagStatusResource", Store.str(tag, "tagStatus"));
            if (replace) {
                long nid = s.nextId();
                JsonObject copy = tag.deepCopy();
                copy.addProperty("tagCacheId", nid);
                copy.addProperty("tagId", nid);
                copy.addProperty("parentTagCacheId", id);
                copy.addProperty("tagNumber", String.format("%010d", nid));
                copy.addProperty("tagNumberFull", "008" + String.format("%010d", nid));
                copy.addProperty("tagStatus", "Requested");
                copy.addProperty("isReplacement", true);
                copy.add("discountPlanHistory", new JsonArray());
                Store.arr(acct, "tags").add(copy);
            } else {
                unlinkVehicle(acct, tag);
            }
            return "Request recorded.";
        });
        r.post("/mobile/TagInventory/UpdateTag", q -> {
            JsonObject acct = q.account();
            JsonObject body = q.jsonObject();
            JsonObject tag = Store.findReq(Store.arr(acct, "tags"), "tagCacheId", Math.max(Store.num(body, "tagCacheId"), Store.num(body, "tagCacheID")), "Transponder");
            if (body.has("tagStatus") && body.get("tagStatus").isJsonPrimitive()) tag.add("tagStatus", body.get("tagStatus"));
            if (body.has("isLostOrStolen")) tag.addProperty("isLostOrStolen", Store.bool(body, "isLostOrStolen"));
            tag.addProperty("updatedTime", Store.now());
            return "Tag updated.";
        });
        r.post("/mobile/AccountManagement/UpdateCustomerTagCacheValidationCode", q -> {
            JsonObject acct = q.account();
            for (JsonElement e : Store.arr(acct, "tags")) {
                JsonObject t = e.getAsJsonObject();
                t.addProperty("validationCode", String.valueOf(1000 + s.nextId() % 9000));
            }
            return "Validation codes renewed.";
        });
        r.post("/mobile/AccountManagement/UpdateTagLocationToCustomerLocation", q -> {
            JsonObject acct = q.account();
            for (JsonElement e : Store.arr(acct, "tags")) {
                e.getAsJsonObject().addProperty("tagLocation", "Customer");
            }
            return "Tag locations updated.";
        });
    }

    static JsonObject checkVehicle(JsonObject acct, JsonObject v, long selfId) throws Router.ApiError {
        String plate = Store.required(v, "plateNumber").toUpperCase();
        if (!plate.matches("[A-Z0-9 -]{2,10}")) throw Router.ApiError.bad("The plate number " + plate + " is not valid.");
        if (!v.has("plateState") || !v.get("plateState").isJsonObject()) throw Router.ApiError.bad("The plate state is required.");
        v.addProperty("plateNumber", plate);
        for (JsonElement e : Store.arr(acct, "vehicles")) {
            JsonObject o = e.getAsJsonObject();
            if (Store.num(o, "vehicleID") != selfId && Store.str(o, "plateNumber").equals(plate)
                    && Store.num(o.getAsJsonObject("plateState"), "stateID") == Store.num(v.getAsJsonObject("plateState"), "stateID")) {
                throw Router.ApiError.bad("A vehicle with plate " + plate + " is already on this account.");
            }
        }
        return v;
    }

    /** The discount plans a tag request names, as the tag holds them. */
    static JsonArray requestedPlans(Store s, JsonObject req) throws Router.ApiError {
        JsonArray plans = new JsonArray();
        if (req.has("discountPlans") && req.get("discountPlans").isJsonArray()) {
            for (JsonElement p : req.getAsJsonArray("discountPlans")) {
                long pid = Store.num(p.getAsJsonObject(), "discountPlanID");
                JsonObject plan = Store.find(s.lookup("discountPlans"), "discountPlanID", pid);
                if (plan == null) throw Router.ApiError.notFound("Discount plan " + pid);
                JsonObject dp = new JsonObject();
                dp.addProperty("discountPlanID", pid);
                dp.add("discountPlanDescription", plan.get("discountPlanName"));
                dp.addProperty("isPaid", false);
                plans.add(dp);
            }
        }
        return plans;
    }

    /** A plan's purchase for a tag, from now for the plan's days, as the plan history lists it. */
    static JsonObject history(Store s, JsonObject plan, boolean paid) {
        JsonObject h = new JsonObject();
        h.add("discountPlanID", plan.get("discountPlanID"));
        h.add("discountPlanName", plan.get("discountPlanName"));
        h.addProperty("purchaseDate", Store.now());
        h.addProperty("reference", s.nextId());
        h.add("amount", plan.get("price"));
        h.add("days", plan.get("durationInDays"));
        h.add("price", plan.get("price"));
        h.addProperty("startEffDate", Store.now());
        h.addProperty("endEffDate", java.time.LocalDateTime.now().plusDays(Store.num(plan, "durationInDays")).withNano(0).toString());
        h.addProperty("isPaid", paid);
        return h;
    }

    static JsonObject publicTag(JsonObject tag) {
        JsonObject t = tag.deepCopy();
        // each plan the tag holds, with the dates of its latest purchase
        for (JsonElement e : Store.arr(t, "discountPlans")) {
            for (JsonElement h : Store.arr(tag, "discountPlanHistory")) {
                if (Store.num(h.getAsJsonObject(), "discountPlanID") != Store.num(e.getAsJsonObject(), "discountPlanID")) continue;
                e.getAsJsonObject().add("startEffDate", h.getAsJsonObject().get("startEffDate"));
                e.getAsJsonObject().add("endEffDate", h.getAsJsonObject().get("endEffDate"));
            }
        }
        t.remove("discountPlanHistory");
        // The tag's inventory record: its state code (5 = reported lost or stolen) and text.
        boolean lost = Store.bool(tag, "isLostOrStolen");
        JsonObject inventory = new JsonObject();
        inventory.add("tagCacheId", tag.get("tagCacheId"));
        inventory.add("tagId", tag.get("tagId"));
        inventory.add("tagNumber", tag.get("tagNumber"));
        inventory.add("tagStatus", tag.get("tagStatus"));
        inventory.addProperty("isLostOrStolen", lost);
        JsonObject status = new JsonObject();
        status.addProperty("statusCode", lost ? 5 : 1);
        status.addProperty("statusText", lost ? "Lost/Stolen" : Store.str(tag, "tagStatus"));
        inventory.add("status", status);
        t.add("tag", inventory);
        return t;
    }

    /** A vehicle with its transponder as tagTypeCache. */
    static JsonObject withTag(JsonObject acct, JsonObject v) {
        JsonObject out = v.deepCopy();
        // The vehicle's service record on the account: the app lists only vehicles that have one.
        if (!out.has("vehicleServiceId")) out.addProperty("vehicleServiceId", Store.num(v, "vehicleID"));
        // In effect until the vehicle's end date.
        out.addProperty("isActive", Store.str(v, "endEffectiveDate").isEmpty());
        JsonObject tag = Store.find(Store.arr(acct, "tags"), "tagCacheId", Store.num(v, "tagCacheId"));
        if (tag != null && Store.num(v, "tagCacheId") != 0) out.add("tagTypeCache", publicTag(tag));
        return out;
    }

    static void unlinkVehicle(JsonObject acct, JsonObject tag) {
        JsonObject v = Store.find(Store.arr(acct, "vehicles"), "vehicleID", Store.num(tag, "vehicleId"));
        if (v != null && Store.num(v, "tagCacheId") == Store.num(tag, "tagCacheId")) {
            v.addProperty("tagCacheId", 0);
            v.addProperty("isVehicleTag", false);
        }
    }

    static void linkVehicle(JsonObject acct, JsonObject tag) {
        JsonObject v = Store.find(Store.arr(acct, "vehicles"), "vehicleID", Store.num(tag, "vehicleId"));
        if (v != null && Store.num(tag, "vehicleId") != 0) {
            v.addProperty("tagCacheId", Store.num(tag, "tagCacheId"));
            v.addProperty("isVehicleTag", true);
        }
    }

    /** The open item of a requested tag's fee (its id is the tag's). */
    static JsonObject tagFee(JsonObject tag) {
        double price = Store.dbl(tag, "tagModelPrice");
        long id = Store.num(tag, "tagCacheId");
        JsonObject item = new JsonObject();
        item.addProperty("uniqueID", id);
        item.addProperty("itemDescription", "Transponder " + Store.str(tag, "tagModelName"));
        item.addProperty("itemType", 1);
        item.addProperty("unitPrice", price);
        item.addProperty("quantity", 1);
        item.addProperty("extendedPrice", price);
        item.addProperty("amountDue", price);
        item.addProperty("amountPaid", 0.0);
        item.addProperty("amountRemaining", price);
        item.addProperty("discount", 0.0);
        item.addProperty("discountApplied", 0.0);
        item.addProperty("formattedUnitPrice", Store.money(price));
        item.addProperty("formattedTotal", Store.money(price));
        item.addProperty("formattedQuantity", "1");
        item.addProperty("formattedDiscount", Store.money(0));
        item.addProperty("postDate", Store.now());
        item.addProperty("notdBundleID", "");
        item.addProperty("required", false);
        item.addProperty("selected", false);
        item.addProperty("enabled", true);
        item.addProperty("applyCharges", true);
        item.addProperty("comments", "");
        JsonObject entity = new JsonObject();
        entity.addProperty("childEntityID", 0);
        entity.addProperty("createdDate", Store.now());
        entity.addProperty("entityID", id);
        entity.addProperty("entityTypeID", 1);
        entity.addProperty("parentEntityID", 0);
        entity.addProperty("parentName", "");
        item.add("entity", entity);
        item.add("subTransactionsList", new JsonArray());
        item.add("paymentEntities", new JsonArray());
        item.add("actions", new JsonArray());
        JsonObject activity = new JsonObject();
        activity.addProperty("activityType", 1);
        activity.addProperty("accountID", Store.num(tag, "accountId"));
        activity.addProperty("imageID", 0);
        item.add("transactionActivity", activity);
        item.addProperty("groupId", id);
        item.addProperty("groupItemSequence", 0);
        item.addProperty("glActionCode", 0);
        item.addProperty("isCollapseGroup", false);
        item.addProperty("kendoGridGroupID", id);
        item.addProperty("kendoGridChecked", false);
        item.addProperty("paymentFromBalance", 0);
        item.addProperty("transactionAmountType", 1);
        item.addProperty("expanded", false);
        item.addProperty("selectedSubTransactions", false);
        item.addProperty("selectedAmountForSubTransactions", 0.0);
        item.addProperty("isCCUTrxn", false);
        item.addProperty("isHiddenItem", false);
        item.addProperty("isTollPaid", false);
        return item;
    }
}
