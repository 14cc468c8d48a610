/*
 * Stands in for the driver app's REST server, fleet side: units and their validation, roadside
 * (SOS) submissions and reports with their status, call log, provider map and ratings, locations
 * and favourites, fuel receipts, kiosk service requests and repair categories, unit documents.
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import server.RestServer.ApiError;
import server.RestServer.Call;
import server.RestServer.Reply;
import server.Store.Account;
import server.Store.Receipt;
import server.Store.Report;
import server.Store.Submission;
import server.Store.Unit;

import static server.RestServer.JSON;
import static server.Store.arr;
import static server.Store.iso;
import static server.Store.millis;
import static server.Store.now;
import static server.Store.o;
import static server.Store.text;

final class Fleet {

    static final double FUEL_PRICE_MAX = 10.0;
    static final double FUEL_QUANTITY_MAX = 300.0;

    private Fleet() {
    }

    static void register(RestServer s) {
        Store st = s.store;

        // ------------------------------------------------------------ units
        s.route("GET", "units/{unitNumber}/details", c -> {
            // the look-up (MyUnitDetailsFragment) takes a 403 for any number the caller can't look up, known or not
            Unit u = unitFor(st, c, c.var("unitNumber"), 403);
            ObjectNode d = u.details.deepCopy();
            if (!Boolean.TRUE.equals(c.queryBool("includeFindATruck"))) d.remove("findATruckInfo");
            Double lat = c.queryDouble("latitude");
            Double lon = c.queryDouble("longitude");
            if (lat != null && lon != null) {
                ObjectNode nearest = null;
                double best = Double.MAX_VALUE;
                for (ObjectNode l : st.locations.values()) {
                    if (!l.path("branetorLocation").asBoolean() || !hasType(l, "SERVICE")) continue;
                    double dist = miles(lat, lon, l);
                    if (dist < best) {
                        best = dist;
                        nearest = l;
                    }
                }
                if (nearest != null) {
                    ObjectNode loc = nearest.deepCopy();
                    loc.put("distance", round(best));
                    d.set("serviceLocation", loc);
                    d.put("serviceLocationDisplay", loc.path("name").asText() + ", " + loc.path("city").asText());
                }
            }
            ObjectNode lastPm = null;
            for (ObjectNode h : u.serviceHistory) {
                if (h.path("jobDescriptions").toString().contains("PM") && (lastPm == null
                        || millis(h.get("repairDate")) > millis(lastPm.get("repairDate")))) lastPm = h;
            }
            if (lastPm != null) {
                long last = millis(lastPm.get("repairDate"));
                d.set("closestPmInfo", o("lastPmDate", iso(last), "nextPmDate", iso(last + 90 * Store.DAY),
                        "lastPmMileage", d.path("currentOdometerReading").asInt() - 12000));
            }
            return d;
        });
        s.route("GET", "units/{unitNumber}/validate", c -> {
            Account a = st.caller(c);
            Unit u = st.units.get(c.var("unitNumber").trim().toUpperCase(Locale.ROOT));
            boolean access = u != null && st.customerNumbersOf(a).contains(u.customerNumber());
            return o("unitValidated", u != null, "hasAccessToUnit", access, "unitDetails", access ? u.details : null);
        });
        s.route("GET", "units/{unitNumber}/activeSosReport", c -> {
            Account a = st.caller(c);
            Unit u = unitFor(st, c, c.var("unitNumber"));
            Report open = null;
            for (Report r : st.reports.values()) {
                if (u.number().equalsIgnoreCase(r.unitNumber) && r.completed == null && st.visible(a, r)) open = r;
            }
            return open == null ? null : open.details;
        });
        s.route("GET", "units/{unitNumber}/sosReports", c -> {
            Account a = st.caller(c);
            Unit u = unitFor(st, c, c.var("unitNumber"));
            List<Report> found = new ArrayList<>();
            for (Report r : st.reports.values()) {
                if (u.number().equalsIgnoreCase(r.unitNumber) && st.visible(a, r)) found.add(r);
            }
            return summaryPage(found, c.queryInt("pageNumber", 1), c.queryInt("pageSize", 20), null, null);
        });
        s.route("GET", "units/{unitNumber}/serviceHistory", c -> {
            Unit u = unitFor(st, c, c.var("unitNumber"));
            List<ObjectNode> all = new ArrayList<>(u.serviceHistory);
            all.sort(Comparator.comparing((ObjectNode h) -> millis(h.get("repairDate"))).reversed());
            int number = c.queryInt("pageNumber", 1);
            int size = c.queryInt("pageSize", 20);
            ObjectNode page = Routes.page("ServiceSummaryPage", all, number, size);
            return o("serviceSummaries", page.get("data"), "paging", page.get("page"));
        });
        s.route("GET", "units/vehicle/orientation/{unitNumber}", c -> {
            Unit u = unitFor(st, c, c.var("unitNumber"));
            ArrayNode groups = JSON.createArrayNode();
            u.orientation.forEach(groups::add);
            return o("unitNumber", u.number(), "contentFound", groups.size() > 0, "collateralGroups", groups);
        });
        s.route("GET", "maintenance/serviceRequests/{unitNumber}/defects", c -> {
            Unit u = unitFor(st, c, c.var("unitNumber"));
            ArrayNode out = JSON.createArrayNode();
            for (ObjectNode sr : st.serviceRequests.values()) {
                String status = sr.path("status").path("status").asText();
                if (!u.number().equalsIgnoreCase(sr.path("unitNumber").asText())) continue;
                if (!status.equals("NEW") && !status.equals("SCHEDULED")) continue;
                for (JsonNode rep : sr.path("repairs")) {
                    if ("NEW".equals(rep.path("status").asText())) out.add(rep);
                }
            }
            return out;
        });

        // ------------------------------------------------------------ roadside submissions and reports
        s.route("POST", "sosReports/addMobileIncident", c -> submit(st, st.caller(c), c.obj()));
        s.route("GET", "sosReports/user/submissions", c -> {
            Account a = st.caller(c);
            Submission latest = null;
            for (Submission sub : st.submissions) {
                if (!sub.user.equals(RestServer.lower(a.userName))) continue;
                boolean open = false;
                for (String rn : sub.reportNumbers) open |= st.reports.get(rn).completed == null;
                if (open) latest = sub;
            }
            // no open submission: a request without units (the app reads an empty units list as "none")
            return latest == null ? o() : submissionView(st, latest);
        });
        s.route("POST", "sosReports/getCurrentUserSubmissions", c -> {
            Account a = st.caller(c);
            ObjectNode b = c.obj();
            Long from = millis(b.get("startDateTime"));
            Long to = millis(b.get("endDateTime"));
            ArrayNode out = JSON.createArrayNode();
            for (Submission sub : st.submissions) {
                if (!sub.user.equals(RestServer.lower(a.userName))) continue;
                if (from != null && sub.enteredOn < from) continue;
                if (to != null && sub.enteredOn > to) continue;
                out.add(submissionView(st, sub));
            }
            return o("submittedRequests", out);
        });
        s.route("POST", "sosReports/search", c -> {
            Account a = st.caller(c);
            ObjectNode b = c.obj();
            String status = text(b, "status");
            String query = RestServer.lower(text(b, "query"));
            Long from = millis(b.get("dateFrom"));
            Long to = millis(b.get("dateTo"));
            List<Report> found = new ArrayList<>();
            for (Report r : st.reports.values()) {
                if (!st.visible(a, r)) continue;
                if ("ACTIVE".equalsIgnoreCase(status) && r.completed != null) continue;
                if ("COMPLETE".equalsIgnoreCase(status) && r.completed == null) continue;
                if ("SUBMITTED".equalsIgnoreCase(status) && !r.status.equals("PROGRESS")) continue;
                if (from != null && r.reportedTime < from) continue;
                if (to != null && r.reportedTime > to) continue;
                if (query != null && !(r.reportNumber + " " + r.unitNumber + " " + r.details.path("city").asText()
                        + " " + r.details.path("driverPhone").asText())
                        .toLowerCase(Locale.ROOT).contains(query)) continue;
                found.add(r);
            }
            return summaryPage(found, c.queryInt("pageNumber", 1), c.queryInt("pageSize", 20), from, to);
        });
        s.route("GET", "sosReports/{reportNumber}/details", c -> report(st, c).details);
        s.route("GET", "sosReports/{reportNumber}/status", c -> statusDetails(report(st, c)));
        s.route("GET", "sosReports/{reportNumber}/callLog", c -> {
            List<ObjectNode> log = callLog(report(st, c));
            ObjectNode page = Routes.page("SosCallLogPage", log, c.queryInt("pageNumber", 1), c.queryInt("pageSize", 20));
            return o("sosCallLogs", page.get("data"), "paging", page.get("page"));
        });
        s.route("GET", "sosReports/v2/{reportNumber}/callLog", c -> {
            ArrayNode out = JSON.createArrayNode();
            callLog(report(st, c)).forEach(out::add);
            return out;
        });
        s.route("POST", "sosReports/reportArrivalStatus", c -> {
            Account a = st.caller(c);
            ObjectNode b = c.obj();
            int etaId = b.path("etaId").asInt(-1);
            for (Report r : st.reports.values()) {
                if (!st.visible(a, r)) continue;
                for (ObjectNode p : r.providers) {
                    if (p.path("etaId").asInt() != etaId) continue;
                    long when = b.hasNonNull("arrivalTime") ? b.get("arrivalTime").asLong() : now();
                    if (b.path("didArrive").asBoolean()) {
                        st.providerArrived(r, p.path("displayOrder").asInt(), when);
                    } else {
                        ArrayNode etas = p.withArray("eta");
                        etas.add(o("displayOrder", etas.size() + 1, "eta", iso(when), "updatedDateTime", iso(now())));
                        r.callLog.add(o("dateTime", iso(now()), "callComment",
                                "Driver reports provider not yet arrived; new ETA " + iso(when)));
                        st.touch(r, now(), r.status);
                    }
                    return null;
                }
            }
            throw new ApiError(404, "No provider with ETA id " + etaId);
        });
        s.route("POST", "sosReports/provider/location/details", c -> {
            Account a = st.caller(c);
            ArrayNode out = JSON.createArrayNode();
            for (JsonNode id : c.arr()) {
                Report r = st.reports.get(id.asText());
                if (r == null || !st.visible(a, r)) continue;
                for (ObjectNode p : r.providers) {
                    JsonNode etas = p.path("eta");
                    out.add(o("reportNumber", r.reportNumber, "name", p.path("serviceProviderName").asText(),
                            "status", r.status, "eta", etas.size() > 0 ? etas.get(etas.size() - 1).get("eta") : null,
                            "arrivedDate", p.get("arrivedDate"), "gpsUpdateDate", iso(r.lastUpdated),
                            "displayOrder", p.path("displayOrder").asInt(), "etaId", p.path("etaId").asInt(),
                            "category", r.category,
                            "gpsLocation", o("latitude", p.path("latitude").asDouble(), "longitude", p.path("longitude").asDouble()),
                            "supplierLocation", o("latitude", p.path("latitude").asDouble(), "longitude", p.path("longitude").asDouble()),
                            "supplierAddress", p.path("serviceProviderAddress").asText()));
                }
            }
            return out;
        });
        s.route("GET", "sosReports/driverRating/{reportNumber}", c -> {
            Report r = report(st, c);
            ArrayNode suppliers = JSON.createArrayNode();
            for (ObjectNode p : r.providers) {
                ObjectNode rating = ratingOf(r, p);
                String[] place = p.path("serviceProviderAddress").asText().split(",\\s*");
                suppliers.add(o("name", p.path("serviceProviderName").asText(), "number", p.path("supplierNumber").asText(),
                        "serviceType", p.path("serviceType").asText(), "supplierType", "VENDOR",
                        "city", place[0], "state", place.length > 1 ? place[1] : null,
                        "rating", rating == null ? "0" : rating.get("rating"), // the app reads "0" as not rated yet
                        "comments", rating == null ? null : rating.get("comment")));
            }
            return o("reportNumber", r.reportNumber, "suppliers", suppliers);
        });
        s.route("POST", "sosReports/driverRating/{reportNumber}", c -> {
            Report r = report(st, c);
            if (r.completed == null) throw new ApiError(409, "Only completed reports can be rated");
            for (JsonNode in : c.arr()) {
                String supplier = text(in, "supplier");
                ObjectNode provider = null;
                for (ObjectNode p : r.providers) {
                    if (p.path("supplierNumber").asText().equals(supplier)
                            || p.path("serviceProviderName").asText().equalsIgnoreCase(supplier)) provider = p;
                }
                if (provider == null) throw new ApiError(400, "No supplier " + supplier + " on report " + r.reportNumber);
                int stars;
                try {
                    stars = Integer.parseInt(text(in, "rating"));
                } catch (NumberFormatException e) {
                    stars = 0;
                }
                if (stars < 1 || stars > 5) throw new ApiError(400, "rating must be 1 to 5");
                ObjectNode stored = o("callNumber", r.reportNumber, "supplier", provider.path("supplierNumber").asText(),
                        "ratingTime", in.hasNonNull("ratingTime") ? in.get("ratingTime") : iso(now()),
                        "rating", String.valueOf(stars), "comment", text(in, "comment"));
                r.ratings.removeIf(x -> x.path("supplier").asText().equals(stored.path("supplier").asText()));
                r.ratings.add(stored);
            }
            ArrayNode out = JSON.createArrayNode();
            r.ratings.forEach(out::add);
            return out;
        });

        // ------------------------------------------------------------ locations and favourites
        s.route("POST", "locations/searchWithWeighStation", c -> search(st, c, c.obj(), false));
        s.route("POST", "locations/search/customerLocations", c -> search(st, c, c.obj(), true));
        s.route("POST", "locations/searchNearest", c -> {
            ObjectNode b = c.obj();
            double radius = b.path("radius").asDouble(25);
            ObjectNode result = search(st, c, b, false);
            while (result.path("locations").size() == 0 && radius < 1000) {
                radius = radius * 2;
                b.put("radius", radius);
                result = search(st, c, b, false);
            }
            return o("locationSearchResult", result, "newRadius", radius);
        });
        s.route("GET", "users/{userId}/favoriteLocations", c -> {
            Account a = pathUser(st, c);
            Double lat = c.queryDouble("latitude");
            Double lon = c.queryDouble("longitude");
            List<ObjectNode> all = new ArrayList<>();
            for (Integer id : a.favourites) {
                ObjectNode l = st.locations.get(id).deepCopy();
                l.put("favorite", true);
                if (lat != null && lon != null) l.put("distance", round(miles(lat, lon, l)));
                all.add(l);
            }
            if (lat != null && lon != null) all.sort(Comparator.comparingDouble(l -> l.path("distance").asDouble()));
            ObjectNode page = Routes.page("LocationDetailsPage", all, c.queryInt("pageNumber", 1), c.queryInt("pageSize", 50));
            return o("locationDetails", page.get("data"), "paging", page.get("page"));
        });
        s.route("POST", "users/{userId}/favoriteLocations/{locationId}", c -> {
            Account a = pathUser(st, c);
            int id = Integer.parseInt(c.var("locationId"));
            ObjectNode l = st.locations.get(id);
            if (l == null) throw new ApiError(404, "No such location");
            a.favourites.add(id);
            ObjectNode copy = l.deepCopy();
            copy.put("favorite", true);
            return copy;
        });
        s.route("DELETE", "users/{userId}/favoriteLocations/{locationId}", c -> {
            Account a = pathUser(st, c);
            if (!a.favourites.remove(Integer.parseInt(c.var("locationId")))) throw new ApiError(404, "Not a favourite");
            return null;
        });
        s.route("POST", "maintenance/maintenanceLocations/search", c -> {
            ObjectNode b = c.obj();
            String zip = text(b, "zip");
            String city = text(b, "city");
            String state = text(b, "state");
            double radius = b.path("radius").asDouble(50);
            ObjectNode ref = null;
            for (ObjectNode l : st.locations.values()) {
                if (ref != null) break;
                if (zip != null && zip.equals(l.path("zip").asText())) ref = l;
            }
            for (ObjectNode l : st.locations.values()) {
                if (ref != null) break;
                if (city != null && city.equalsIgnoreCase(l.path("city").asText())
                        && (state == null || state.equalsIgnoreCase(l.path("state").asText()))) ref = l;
            }
            for (ObjectNode l : st.locations.values()) {
                if (ref != null) break;
                if (zip == null && city == null && state != null && state.equalsIgnoreCase(l.path("state").asText())) ref = l;
            }
            ArrayNode out = JSON.createArrayNode();
            if (ref == null) return out;
            double lat = ref.path("gpsLocation").path("latitude").asDouble();
            double lon = ref.path("gpsLocation").path("longitude").asDouble();
            List<ObjectNode> found = new ArrayList<>();
            for (ObjectNode l : st.locations.values()) {
                if (!l.path("branetorLocation").asBoolean() || !hasType(l, "SERVICE")) continue;
                double dist = miles(lat, lon, l);
                if (dist > radius) continue;
                found.add(o("name", l.path("name").asText(), "address", l.path("address").asText(),
                        "city", l.path("city").asText(), "state", l.path("state").asText(), "zip", l.path("zip").asText(),
                        "phone", l.path("servicePhoneNumber").asText(), "loc", l.path("locationCode").asText(),
                        "districtCode", "D100", "serviceLocationCode", l.path("locationCode").asText(),
                        "serviceLocationCorpCode", l.path("locationCorpCode").asText(), "distance", round(dist),
                        "latitude", l.path("gpsLocation").path("latitude").asDouble(),
                        "longitude", l.path("gpsLocation").path("longitude").asDouble()));
            }
            found.sort(Comparator.comparingDouble(l -> l.path("distance").asDouble()));
            found.forEach(out::add);
            return out;
        });

        // ------------------------------------------------------------ fuel receipts
        s.route("GET", "fuel-receipt/validation-settings", c -> o("fuelPriceMax", FUEL_PRICE_MAX, "fuelQuantityMax", FUEL_QUANTITY_MAX));
        s.route("GET", "unit/{unitNumber}/validation", c -> {
            Unit u = unitFor(st, c, c.var("unitNumber"));
            return o("telematicsAvailable", u.telematics, "fuelTankCapacity", u.fuelTankCapacity,
                    "fuelType", u.fuelType, "category", u.details.path("category").asText());
        });
        s.route("POST", "fuel-receipt/submit-receipt", c -> {
            Account a = st.caller(c);
            ObjectNode b = c.obj();
            String unitNumber = text(b, "unitNumber");
            if (unitNumber == null || unitNumber.trim().isEmpty()) throw new ApiError(400, "unitNumber is required");
            Unit u = st.units.get(unitNumber.trim().toUpperCase(Locale.ROOT));
            double quantity = b.path("fuelQuantity").asDouble(0);
            double price = b.path("pricePerQuantity").asDouble(0);
            if (quantity <= 0 || quantity > FUEL_QUANTITY_MAX) throw new ApiError(400, "fuelQuantity out of range");
            if (u != null && u.fuelTankCapacity > 0 && quantity > u.fuelTankCapacity) {
                throw new ApiError(400, "fuelQuantity exceeds the tank capacity of " + u.number());
            }
            // the app sends 0 when the driver leaves the price empty
            if (price < 0 || price > FUEL_PRICE_MAX) throw new ApiError(400, "pricePerQuantity out of range");
            Long fuelDate = millis(b.get("fuelDate"));
            if (fuelDate == null || fuelDate > now() + Store.DAY) throw new ApiError(400, "fuelDate is missing or in the future");
            if (b.path("totalCost").asDouble(0) <= 0) {
                b.put("totalCost", BigDecimal.valueOf(price * quantity).setScale(2, java.math.RoundingMode.HALF_UP));
            }
            b.put("driverId", a.driverId());
            if (!b.hasNonNull("customerNumber") && u != null) b.put("customerNumber", u.customerNumber());
            Receipt r = new Receipt(st.nextReceiptId(), RestServer.lower(a.userName), b, now());
            st.receipts.add(r);
            return r.id;
        });
        s.route("POST", "fuel-receipt/image-upload/{fuelReceiptId}", c -> {
            Account a = st.caller(c);
            int id = Integer.parseInt(c.var("fuelReceiptId"));
            for (Receipt r : st.receipts) {
                if (r.id == id && r.user.equals(RestServer.lower(a.userName))) {
                    if (c.body.length == 0) throw new ApiError(400, "No image");
                    r.image = c.body;
                    r.receipt.put("scannedReceipt", "Y");
                    return true;
                }
            }
            throw new ApiError(404, "No such receipt");
        });
        s.route("GET", "fuel-receipt/profile/receipt-history", c -> {
            Account a = st.caller(c);
            List<Receipt> mine = new ArrayList<>();
            for (Receipt r : st.receipts) {
                if (r.user.equals(RestServer.lower(a.userName))) mine.add(r);
            }
            mine.sort(Comparator.comparingLong((Receipt r) -> r.receipt.path("fuelDate").asLong()).reversed());
            ArrayNode list = JSON.createArrayNode();
            for (Receipt r : mine) list.add(r.receipt);
            return o("receiptList", list);
        });

        // ------------------------------------------------------------ kiosk service check-in
        s.route("GET", "maintenance/repairCategories", c -> st.repairCategories);
        s.route("POST", "maintenance/serviceRequests/edvir", c -> {
            st.caller(c);
            ObjectNode b = c.obj();
            String unit = text(b, "unitNumber");
            if ((unit == null || !st.units.containsKey(unit.trim().toUpperCase(Locale.ROOT))) && text(b, "nonContractUnitNumber") == null) {
                return o("headerID", null, "error", true);
            }
            boolean pm = b.path("pmCheckin").asBoolean(false);
            if (!pm && b.path("repairs").size() == 0) return o("headerID", null, "error", true);
            String dvir = st.nextDvir();
            for (JsonNode rep : b.path("repairs")) {
                ObjectNode r = (ObjectNode) rep;
                r.put("defectId", "DEF-" + st.nextId());
                r.put("status", "NEW");
                r.put("createdTime", iso(now()));
            }
            b.put("dvirNumber", dvir);
            if (unit != null) b.put("unitNumber", unit.trim().toUpperCase(Locale.ROOT));
            b.set("status", o("status", "NEW"));
            st.serviceRequests.put(dvir, b);
            return o("headerID", dvir, "error", false);
        });
        s.route("POST", "maintenance/serviceRequests/createServiceReqJobsAndRO", c -> {
            st.caller(c);
            ObjectNode b = c.obj();
            ObjectNode sr = st.serviceRequests.get(text(b, "dvirNumber"));
            if (sr == null) throw new ApiError(404, "No such DVIR");
            if (!"NEW".equals(sr.path("status").path("status").asText())) throw new ApiError(409, "Already scheduled");
            sr.set("status", o("status", "SCHEDULED"));
            String ro = "RO-" + (320000 + st.nextId());
            sr.put("roNumber", ro);
            if ("true".equalsIgnoreCase(text(b, "pmCheckin")) || "Y".equalsIgnoreCase(text(b, "pmCheckin"))) sr.put("pmCheckin", true);
            Unit u = st.units.get(sr.path("unitNumber").asText());
            if (u != null) {
                ArrayNode jobs = JSON.createArrayNode();
                if (sr.path("pmCheckin").asBoolean(false)) jobs.add("PM service");
                for (JsonNode rep : sr.path("repairs")) {
                    jobs.add(jobName(st, rep));
                }
                u.serviceHistory.add(o("roNumber", ro, "serviceProvider", sr.path("serviceLocationCode").asText(),
                        "repairDate", iso(now()), "jobDescriptions", jobs));
            }
            return null;
        });

        // ------------------------------------------------------------ documents
        s.route("GET", "attachments/{attachmentId}", c -> {
            st.caller(c);
            byte[] pdf = st.attachments.get(Integer.parseInt(c.var("attachmentId")));
            if (pdf == null) throw new ApiError(404, "No such attachment");
            return Reply.bytes("application/pdf", pdf);
        });
        s.route("POST", "attachments/lease-certificate", c -> {
            Account a = st.caller(c);
            List<String> lines = new ArrayList<>();
            lines.add("Certificate of lease");
            lines.add("Lessee: " + a.profile.path("companyInfo").path("name").asText());
            for (JsonNode d : c.json().path("certificateOfLeaseInfo")) {
                lines.add("Unit " + d.path("unitNumber").asText() + "  " + d.path("vehicleType").asText("")
                        + "  contract " + d.path("contractType").asText(""));
            }
            if (lines.size() == 2) throw new ApiError(400, "No units");
            return Reply.bytes("application/pdf", Pdf.of(lines.toArray(new String[0])));
        });
        s.route("GET", "fleet/rentalAgreementPdf", c -> {
            st.caller(c);
            String ra = c.query("raNumber");
            for (Unit u : st.units.values()) {
                JsonNode rc = u.details.path("rentalContract");
                if (ra != null && ra.equals(rc.path("raNumber").asText())) {
                    return Reply.bytes("application/pdf", Pdf.of("Rental agreement " + ra, "Unit " + u.number(),
                            u.details.path("unitDescription").asText(), "Out " + rc.path("dateOut").asText(),
                            "Due in " + rc.path("dueIn").asText()));
                }
            }
            throw new ApiError(404, "No rental agreement " + ra);
        });
    }

    // ---------------------------------------------------------------- helpers

    /** The unit, if the caller's customers hold it. */
    private static Unit unitFor(Store st, Call c, String number) {
        return unitFor(st, c, number, 404);
    }

    /** The unit, if the caller's customers hold it; an unknown number answers {@code unknown}. */
    private static Unit unitFor(Store st, Call c, String number, int unknown) {
        Account a = st.caller(c);
        Unit u = number == null ? null : st.units.get(number.trim().toUpperCase(Locale.ROOT));
        if (u == null) throw new ApiError(unknown, "No unit " + number);
        if (!st.customerNumbersOf(a).contains(u.customerNumber())) throw new ApiError(403, "No access to unit " + number);
        return u;
    }

    private static Report report(Store st, Call c) {
        Account a = st.caller(c);
        Report r = st.reports.get(c.var("reportNumber"));
        if (r == null || !st.visible(a, r)) throw new ApiError(404, "No report " + c.var("reportNumber"));
        return r;
    }

    private static Account pathUser(Store st, Call c) {
        Account a = st.caller(c);
        if (st.account(c.var("userId")) != a) throw new ApiError(403, "Another user's favourites");
        return a;
    }

    private static ObjectNode submit(Store st, Account a, ObjectNode b) {
        JsonNode units = b.path("units");
        if (units.size() == 0) throw new ApiError(400, "At least one unit is required");
        if (text(b, "driverPhone") == null) throw new ApiError(400, "driverPhone is required");
        long entered = b.hasNonNull("enteredOn") ? b.get("enteredOn").asLong() : now();
        int queued = 0;
        for (Report r : st.reports.values()) {
            if (r.status.equals("PROGRESS")) queued++;
        }
        Submission sub = new Submission(RestServer.lower(a.userName), b, entered);
        for (JsonNode unit : units) {
            String number = text(unit, "unitNumber");
            if (number == null) number = text(unit, "nonContractUnitNumber");
            if (number == null) number = text(unit, "otherUnitNumber");
            List<String> complaints = new ArrayList<>();
            for (JsonNode cm : unit.path("complaints")) {
                String text = text(cm, "complaint");
                complaints.add(text != null ? text : cm.path("complaintCategory").asText());
            }
            double lat = b.path("latitude").asDouble();
            double lon = b.path("longitude").asDouble();
            Report r = st.newReport(a, number, unit.path("unitCategory").asText("OTHER"), entered,
                    text(b, "city"), text(b, "state"), text(b, "address") == null ? "" : text(b, "address"),
                    String.join("; ", complaints), lat, lon);
            ((ObjectNode) unit).put("vehicleSubmissionId", st.nextId());
            sub.reportNumbers.add(r.reportNumber);
        }
        int wait = 15 + 10 * queued;
        b.put("waitTimeMins", (long) wait);
        b.put("enteredOn", entered);
        st.submissions.add(sub);
        return o("waitTimeMins", wait, "escalationPaddingMins", 10);
    }

    private static ObjectNode submissionView(Store st, Submission sub) {
        ObjectNode view = sub.request.deepCopy();
        JsonNode units = view.path("units");
        for (int i = 0; i < units.size() && i < sub.reportNumbers.size(); i++) {
            Report r = st.reports.get(sub.reportNumbers.get(i));
            ((ObjectNode) units.get(i)).set("sosDetails", r.details);
            ((ObjectNode) units.get(i)).set("sosReportStatusDetails", statusDetails(r));
        }
        return view;
    }

    private static ObjectNode summaryPage(List<Report> found, int pageNumber, int pageSize, Long from, Long to) {
        found.sort(Comparator.comparingLong((Report r) -> r.reportedTime).reversed());
        List<ObjectNode> summaries = new ArrayList<>();
        long last = 0;
        for (Report r : found) {
            summaries.add(summary(r));
            last = Math.max(last, r.lastUpdated);
        }
        ObjectNode page = Routes.page("SosSummaryPage", summaries, pageNumber, pageSize);
        return o("sosSummaries", page.get("data"), "paging", page.get("page"),
                "context", o("dateFrom", from == null ? null : iso(from), "dateTo", to == null ? null : iso(to),
                        "lastUpdatedDateTime", last == 0 ? null : iso(last)));
    }

    private static ObjectNode summary(Report r) {
        return o("reportNumber", r.reportNumber, "unitNumber", r.unitNumber, "customerUnitNumber", r.unitNumber,
                "status", r.status, "reportedTime", iso(r.reportedTime), "lastUpdatedDateTime", iso(r.lastUpdated),
                "city", r.details.path("city").asText(), "state", r.details.path("state").asText(),
                "locationName", r.details.path("addressDisplay").asText(), "cause", r.details.get("cause"),
                "correction", r.details.get("correction"), "componentDescription", r.details.get("complaint"),
                "category", r.category); // the app's UnitCategory is made from the plain name
    }

    static ObjectNode statusDetails(Report r) {
        ObjectNode out = o("statusOne", o("milestone", "PROGRESS", "servicePlanCreationDateTime", iso(r.reportedTime),
                "complaint", r.details.path("complaint").asText()));
        ArrayNode assigned = JSON.createArrayNode();
        ArrayNode arrived = JSON.createArrayNode();
        for (ObjectNode p : r.providers) {
            ObjectNode view = o("displayOrder", p.get("displayOrder"), "serviceProviderName", p.get("serviceProviderName"),
                    "serviceProviderAddress", p.get("serviceProviderAddress"), "serviceType", p.get("serviceType"),
                    "milestoneDateTime", p.get("milestoneDateTime"), "arriveStatus", p.get("arriveStatus"),
                    "eta", p.get("eta"), "subUnitNumber", r.unitNumber);
            assigned.add(view);
            if (p.path("arriveStatus").asBoolean()) {
                ObjectNode on = view.deepCopy();
                on.set("milestoneDateTime", p.get("arrivedDate"));
                arrived.add(on);
            }
        }
        if (assigned.size() > 0) {
            out.set("statusTwo", o("milestone", "SERVICE_PROVIDER_ASSIGNED", "sosServiceProviders", assigned, "assignedCount", assigned.size()));
        }
        if (arrived.size() > 0) {
            out.set("statusThree", o("milestone", "SERVICE_PROVIDER_ON_SITE", "sosServiceProviders", arrived, "assignedCount", arrived.size()));
        }
        if (r.completed != null) {
            out.set("statusFour", o("milestone", "COMPLETE", "rollTime", iso(r.completed), "completionDateTime", iso(r.completed)));
        }
        return out;
    }

    private static List<ObjectNode> callLog(Report r) {
        List<ObjectNode> log = new ArrayList<>(r.callLog);
        log.sort(Comparator.comparing((ObjectNode e) -> millis(e.get("dateTime"))).reversed());
        return log;
    }

    private static ObjectNode ratingOf(Report r, ObjectNode provider) {
        for (ObjectNode x : r.ratings) {
            if (x.path("supplier").asText().equals(provider.path("supplierNumber").asText())) return x;
        }
        return null;
    }

    private static ObjectNode search(Store st, Call c, ObjectNode b, boolean customerLocations) {
        Account a = null;
        try {
            a = st.caller(c);
        } catch (ApiError e) {
            if (customerLocations || b.path("favorites").asBoolean(false)) throw e;
        }
        JsonNode center = b.path("gpsLocation");
        if (!center.hasNonNull("latitude") || !center.hasNonNull("longitude")) throw new ApiError(400, "gpsLocation is required");
        double lat = center.get("latitude").asDouble();
        double lon = center.get("longitude").asDouble();
        double radius = b.path("radius").asDouble(50);
        List<String> types = new ArrayList<>();
        for (JsonNode t : b.path("locationType")) {
            if (t.hasNonNull("type")) types.add(t.get("type").asText());
        }
        boolean allTypes = b.path("showAllLocationTypes").asBoolean(false) || types.isEmpty();
        String free = RestServer.lower(text(b, "freeTextAddress"));
        // a text naming a place ("Dayton, OH, USA", as a picked suggestion sends it) is found as a geocoder
        // would, at a location of that city, and the search moves there
        for (ObjectNode l : st.locations.values()) {
            if (free == null || !free.startsWith(RestServer.lower(l.path("city").asText() + ", " + l.path("state").asText()))) continue;
            lat = l.path("gpsLocation").path("latitude").asDouble();
            lon = l.path("gpsLocation").path("longitude").asDouble();
            free = null;
        }
        String prices = text(b, "pricesViewSetting");
        Set<String> myCustomers = a == null ? Set.of() : st.customerNumbersOf(a);
        String wantedCustomer = text(b, "customerNumber");
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode l : st.locations.values()) {
            String owner = text(l, "customerNumber");
            if (customerLocations) {
                if (owner == null || !myCustomers.contains(owner)) continue;
                if (wantedCustomer != null && !wantedCustomer.equals(owner)) continue;
            } else if (owner != null && !(b.path("showCustomerLocationsWithAccountCode").asBoolean(false) && myCustomers.contains(owner))) {
                continue;
            }
            double dist = miles(lat, lon, l);
            if (dist > radius) continue;
            if (!allTypes && types.stream().noneMatch(t -> hasType(l, t))) continue;
            if (b.path("fuelTypeDiesel").asBoolean(false) && !hasFuel(l, "fuelTypeDiesel")) continue;
            if (b.path("fuelTypeGas").asBoolean(false) && !hasFuel(l, "fuelTypeGas")) continue;
            if (b.path("fuelTypeCng").asBoolean(false) && !hasFuel(l, "fuelTypeCng")) continue;
            if (b.path("fuelTypeLng").asBoolean(false) && !hasFuel(l, "fuelTypeLng")) continue;
            if (b.path("fuelTypeElectric").asBoolean(false) && !hasFuel(l, "fuelTypeElectric")) continue;
            if (b.path("hasParking").asBoolean(false) && !hasType(l, "PARKING")) continue;
            if (b.path("fuelTypeBranetorOnly").asBoolean(false) && !l.path("branetorLocation").asBoolean()) continue;
            if (b.path("fuelTypeNonBranetorOnly").asBoolean(false) && l.path("branetorLocation").asBoolean()) continue;
            boolean favourite = a != null && a.favourites.contains(l.path("locationId").asInt());
            if (b.path("favorites").asBoolean(false) && !favourite) continue;
            if (free != null && !(l.path("name").asText() + " " + l.path("address").asText() + " " + l.path("city").asText()
                    + " " + l.path("state").asText() + " " + l.path("zip").asText()).toLowerCase(Locale.ROOT).contains(free)) continue;
            ObjectNode copy = l.deepCopy();
            copy.put("distance", round(dist));
            copy.put("favorite", favourite);
            if ("NONE".equalsIgnoreCase(prices) || ("BRANETOR".equalsIgnoreCase(prices) && !l.path("branetorLocation").asBoolean())) {
                copy.putNull("dieselPrice");
                copy.putNull("dieselPriceUpdated");
            }
            found.add(copy);
        }
        found.sort(Comparator.comparingDouble(l -> l.path("distance").asDouble()));
        ArrayNode list = JSON.createArrayNode();
        found.forEach(list::add);
        return o("gpsLocation", o("latitude", lat, "longitude", lon), "locations", list);
    }

    private static boolean hasType(JsonNode l, String type) {
        for (JsonNode t : l.path("locationTypes")) {
            if (type.equalsIgnoreCase(t.path("locationType").path("type").asText())) return true;
        }
        return false;
    }

    private static boolean hasFuel(JsonNode l, String flag) {
        for (JsonNode t : l.path("locationTypes")) {
            if (t.path(flag).asBoolean(false)) return true;
        }
        return false;
    }

    /** Great-circle distance in miles from a point to a location. */
    static double miles(double lat, double lon, JsonNode location) {
        double lat2 = location.path("gpsLocation").path("latitude").asDouble();
        double lon2 = location.path("gpsLocation").path("longitude").asDouble();
        double p1 = Math.toRadians(lat);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lon2 - lon);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private static double round(double v) {
        return Math.round(v * 10) / 10.0;
    }

    /** A repair's job as the shop names it: its category's, subcategory's and defect's descriptions (from the codes the app sends), then the driver's note. */
    private static String jobName(Store st, JsonNode rep) {
        List<String> parts = new ArrayList<>();
        for (JsonNode cat : st.repairCategories) {
            if (!cat.path("code").asText().equals(rep.path("repairCategoryCode").asText())) continue;
            parts.add(cat.path("description").asText());
            for (JsonNode sub : cat.path("subCategories")) {
                if (!sub.path("code").asText().equals(rep.path("repairSubCategoryCode").asText())) continue;
                parts.add(sub.path("description").asText());
                for (JsonNode d : sub.path("defects")) {
                    if (d.path("code").asText().equals(rep.path("defectCode").asText())) parts.add(d.path("description").asText());
                }
            }
        }
        String note = text(rep, "note");
        if (note != null && !note.isBlank()) parts.add(note);
        return String.join(" - ", parts);
    }
}
