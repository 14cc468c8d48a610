/*
 * Stands in for the driver app's REST server, hours-of-service side: ELD events and their daily
 * logs, carrier-suggested edits, vehicle info, hardware, rule sets, the active snapshot, driver
 * setting changes, log exports with their job status, health check, server time, the error logger
 * and the ELD adapter's firmware service.
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import server.RestServer.ApiError;
import server.RestServer.Call;
import server.RestServer.Reply;
import server.Store.Account;
import server.Store.ExportJob;

import static server.RestServer.JSON;
import static server.Store.now;
import static server.Store.o;
import static server.Store.text;

final class Eld {

    static final String CONSTRAINT_VIOLATION = "DR0086";
    static final String DUPLICATE_KEY = "ELD0071";
    static final String REQUIRED_FIELD = "ELD0001";
    static final String NOT_FOUND = "ELD0004";

    private Eld() {
    }

    /** The id of a driver's daily log: one per driver and UTC-5 calendar day. */
    static long logId(long driverId, long dateTime) {
        return driverId * 100000 + day(dateTime).toEpochDay();
    }

    private static LocalDate day(long dateTime) {
        return Instant.ofEpochMilli(dateTime).atOffset(ZoneOffset.ofHours(-5)).toLocalDate();
    }

    /** The daily log of an event: a certification names its log's date (UTC midnight) instead of a time. */
    static long logIdOf(JsonNode e) {
        long driver = e.path("driverId").asLong();
        if (e.hasNonNull("dateTime") || !e.hasNonNull("certificationDate")) return logId(driver, e.path("dateTime").asLong());
        return driver * 100000 + Instant.ofEpochMilli(e.get("certificationDate").asLong()).atOffset(ZoneOffset.UTC).toLocalDate().toEpochDay();
    }

    /** An event's time; a certification's is the start of its log's day. */
    private static long time(JsonNode e) {
        if (e.hasNonNull("dateTime") || !e.hasNonNull("certificationDate")) return e.path("dateTime").asLong();
        return LocalDate.ofEpochDay(logIdOf(e) - e.path("driverId").asLong() * 100000).atStartOfDay().toInstant(ZoneOffset.ofHours(-5)).toEpochMilli();
    }

    /** A log is certified while its newest certification is no older than the last change of its duty statuses. */
    private static boolean certified(Store st, long driver, long logId) {
        long certifiedAt = 0;
        long changedAt = 0;
        for (ObjectNode e : st.events.values()) {
            if (e.path("driverId").asLong() != driver || logIdOf(e) != logId) continue;
            long at = Math.max(e.path("createdDateTime").asLong(), e.path("updatedDateTime").asLong());
            if ("4".equals(e.path("eventType").asText())) certifiedAt = Math.max(certifiedAt, at);
            else if ("1".equals(e.path("eventType").asText())) changedAt = Math.max(changedAt, at);
        }
        return certifiedAt > 0 && certifiedAt >= changedAt;
    }

    static void register(RestServer s) {
        Store st = s.store;

        // ------------------------------------------------------------ events
        s.route("POST", "mobile/eld/events", c -> {
            st.caller(c);
            return save(st, c.arr(), st.events, "eventId", false, new String[]{"eventId", "dateTime", "eventType", "eventCode"});
        });
        s.route("PUT", "mobile/eld/events", c -> {
            st.caller(c);
            return save(st, c.arr(), st.events, "eventId", true, new String[]{"eventId"});
        });
        s.route("GET", "mobile/eld/events", c -> {
            st.caller(c);
            Long driverId = c.queryLong("driverId");
            String vin = c.query("vin");
            String recordStatus = c.query("eventRecordStatus");
            String eventType = c.query("eventType");
            List<ObjectNode> found = new ArrayList<>();
            for (ObjectNode e : st.events.values()) {
                if (driverId != null && e.path("driverId").asLong() != driverId && e.path("coDriverId").asLong() != driverId) continue;
                if (!inRange(time(e), c.queryLong("startTime"), c.queryLong("endTime"))) continue;
                if (!inRange(e.path("synchronizedDateTime").asLong(), c.queryLong("synchronizedStartTime"), c.queryLong("synchronizedEndTime"))) continue;
                if (eventType != null && !eventType.equals(e.path("eventType").asText())) continue;
                if (recordStatus != null && !recordStatus.equals(e.path("recordStatus").asText())) continue;
                if (vin != null) {
                    ObjectNode v = st.vehicleInfos.get(e.path("vehicleId").asText());
                    if (v == null || !vin.equalsIgnoreCase(v.path("vin").asText())) continue;
                }
                found.add(e);
            }
            found.sort(Comparator.comparingLong(e -> time(e)));
            return Routes.page("EldEventsResponse", found, c.queryInt("pageNumber", 1), c.queryInt("pageSize", 0));
        });
        s.route("GET", "mobile/eld/events/dates", c -> {
            Account a = st.caller(c);
            Long driverId = c.queryLong("driverId");
            long driver = driverId != null ? driverId : a.driverId();
            Account owner = a;
            for (Account x : st.accounts.values()) {
                if (x.driverId() == driver) owner = x;
            }
            Map<Long, List<ObjectNode>> days = new TreeMap<>();
            for (ObjectNode e : st.events.values()) {
                if (e.path("driverId").asLong() != driver) continue;
                if (!inRange(time(e), c.queryLong("startTime"), c.queryLong("endTime"))) continue;
                if (!inRange(e.path("synchronizedDateTime").asLong(), c.queryLong("synchronizedStartTime"), c.queryLong("synchronizedEndTime"))) continue;
                days.computeIfAbsent(logIdOf(e), k -> new ArrayList<>()).add(e);
            }
            for (ObjectNode sEdit : st.suggestedEdits.values()) {
                long logId = sEdit.path("logId").asLong();
                long start = LocalDate.ofEpochDay(logId - driver * 100000).atStartOfDay().toInstant(ZoneOffset.ofHours(-5)).toEpochMilli();
                if (sEdit.path("driverId").asLong() == driver && inRange(start, c.queryLong("startTime") == null ? null : c.queryLong("startTime") - Store.DAY, c.queryLong("endTime"))) {
                    days.computeIfAbsent(logId, k -> new ArrayList<>());
                }
            }
            Boolean certifiedOnly = c.queryBool("certified");
            Boolean editRequested = c.queryBool("editRequested");
            List<ObjectNode> logs = new ArrayList<>();
            for (Map.Entry<Long, List<ObjectNode>> d : days.entrySet()) {
                long logId = d.getKey();
                boolean certified = certified(st, driver, logId);
                Long edit = null;
                for (ObjectNode sEdit : st.suggestedEdits.values()) {
                    if (sEdit.path("logId").asLong() == logId) edit = sEdit.path("suggestedEditId").asLong();
                }
                if (certifiedOnly != null && certifiedOnly != certified) continue;
                if (editRequested != null && editRequested != (edit != null)) continue;
                LocalDate date = LocalDate.ofEpochDay(logId - driver * 100000);
                long start = date.atStartOfDay().toInstant(ZoneOffset.ofHours(-5)).toEpochMilli();
                logs.add(o("logId", logId, "driverId", driver, "userName", owner.userName,
                        "givenName", owner.profile.path("givenName").asText(), "surname", owner.profile.path("surName").asText(),
                        "date", date.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli(), "startDateTime", start, "endDateTime", start + Store.DAY - 1,
                        "status", edit != null ? "PENDING_CHANGES" : certified ? "CERTIFIED" : "NOT_CERTIFIED",
                        "isCertified", certified, "isEditRequested", edit != null, "suggestedEditId", edit,
                        "snapshot", owner.profile.path("activeSnapshot"), "isValidDate", true, "isDateWithNoLogs", false));
            }
            return Routes.page("EldEventsDatesResponse", logs, c.queryInt("pageNumber", 1), c.queryInt("pageSize", 0));
        });

        // ------------------------------------------------------------ carrier-suggested edits
        s.route("GET", "mobile/eld/events/edits", c -> {
            Account a = st.caller(c);
            Long driverId = c.queryLong("driverId");
            long driver = driverId != null ? driverId : a.driverId();
            List<ObjectNode> pending = new ArrayList<>();
            for (ObjectNode e : st.suggestedEdits.values()) {
                if (e.path("driverId").asLong() == driver) pending.add(e);
            }
            return Routes.page("EldEventsEditsResponse", pending, c.queryInt("pageNumber", 1), c.queryInt("pageSize", 0));
        });
        s.route("POST", "mobile/eld/events/edits", c -> {
            st.caller(c);
            Map<String, Object> causes = new LinkedHashMap<>();
            for (JsonNode r : c.arr()) {
                long id = r.path("suggestedEditId").asLong();
                ObjectNode edit = st.suggestedEdits.get(id);
                if (edit == null) {
                    causes.put(String.valueOf(id), List.of(cause(NOT_FOUND, "No pending suggested edit", id)));
                    continue;
                }
                String resolution = text(r, "resolution");
                // CHANGES_ADDED: the driver's app holds the edit now; it stays pending until accepted or rejected
                if ("CHANGES_ADDED".equals(resolution)) continue;
                if ("CHANGES_ACCEPTED".equals(resolution)) {
                    for (JsonNode ev : edit.path("eventEdits")) {
                        ObjectNode event = ((ObjectNode) ev).deepCopy();
                        event.remove("eventEditId");
                        if (!event.hasNonNull("eventId")) event.put("eventId", "edit-" + ev.path("eventEditId").asLong());
                        event.put("synchronizedDateTime", now());
                        event.put("updatedDateTime", now());
                        st.events.put(event.path("eventId").asText(), event);
                    }
                } else if (!"CHANGES_REJECTED".equals(resolution)) {
                    causes.put(String.valueOf(id), List.of(cause("ELD0002", "Unknown resolution", resolution)));
                    continue;
                }
                st.suggestedEdits.remove(id);
            }
            return result("DriverApiResponse", causes);
        });

        // ------------------------------------------------------------ vehicle info and hardware
        s.route("POST", "mobile/eld/vehicleInfo", c -> {
            st.caller(c);
            return save(st, c.arr(), st.vehicleInfos, "vehicleId", false, new String[]{"vehicleId"});
        });
        s.route("PUT", "mobile/eld/vehicleInfo", c -> {
            st.caller(c);
            return save(st, c.arr(), st.vehicleInfos, "vehicleId", true, new String[]{"vehicleId"});
        });
        s.route("POST", "mobile/eld/vehicleInfo/unassigned", c -> {
            st.caller(c);
            return byIds(c.arr(), st.vehicleInfos, "EldVehicleInfoResponse");
        });
        s.route("GET", "mobile/eld/vehicleInfo", c -> {
            st.caller(c);
            Long driverId = c.queryLong("driverId");
            List<ObjectNode> found = new ArrayList<>();
            for (ObjectNode v : st.vehicleInfos.values()) {
                if (driverId != null && v.path("driverId").asLong() != driverId && v.path("coDriverId").asLong() != driverId) continue;
                if (!inRange(v.path("dateTime").asLong(), c.queryLong("eventStartTime"), c.queryLong("eventEndTime"))) continue;
                if (!inRange(v.path("synchronizedDateTime").asLong(), c.queryLong("synchronizedStartTime"), c.queryLong("synchronizedEndTime"))) continue;
                found.add(v);
            }
            found.sort(Comparator.comparingLong(v -> v.path("dateTime").asLong()));
            return Routes.page("EldVehicleInfoResponse", found, c.queryInt("pageNumber", 1), c.queryInt("pageSize", 0));
        });
        s.route("POST", "mobile/eld/hardware", c -> {
            Account a = st.caller(c);
            for (JsonNode h : c.arr()) {
                String id = text(h, "hardwareId");
                if (id != null && !st.hardware.containsKey(id)) st.hardwareOwner.put(id, a.driverId());
            }
            return save(st, c.arr(), st.hardware, "hardwareId", false, new String[]{"hardwareId"});
        });
        s.route("PUT", "mobile/eld/hardware", c -> {
            st.caller(c);
            return save(st, c.arr(), st.hardware, "hardwareId", true, new String[]{"hardwareId"});
        });
        s.route("POST", "mobile/eld/hardware/list", c -> {
            st.caller(c);
            return byIds(c.arr(), st.hardware, "EldHardwareResponse");
        });
        s.route("GET", "mobile/eld/hardware", c -> {
            st.caller(c);
            Long driverId = c.queryLong("driverId");
            List<ObjectNode> found = new ArrayList<>();
            for (ObjectNode h : st.hardware.values()) {
                if (driverId != null && !driverId.equals(st.hardwareOwner.get(h.path("hardwareId").asText()))) continue;
                if (!inRange(h.path("createdDateTime").asLong(), c.queryLong("eventStartTime"), c.queryLong("eventEndTime"))) continue;
                if (!inRange(h.path("synchronizedDateTime").asLong(), c.queryLong("synchronizedStartTime"), c.queryLong("synchronizedEndTime"))) continue;
                found.add(h);
            }
            return Routes.page("EldHardwareResponse", found, c.queryInt("pageNumber", 1), c.queryInt("pageSize", 0));
        });

        // ------------------------------------------------------------ rule sets, snapshot, driver settings
        s.route("GET", "rulesets", c -> {
            st.caller(c);
            boolean all = Boolean.TRUE.equals(c.queryBool("includeDeactivated"));
            List<ObjectNode> found = new ArrayList<>();
            for (ObjectNode r : st.rulesets) {
                if (all || r.path("active").asBoolean()) found.add(r);
            }
            return Routes.page("RulesetsResponse", found, c.queryInt("pageNumber", 1), c.queryInt("pageSize", 0));
        });
        s.route("GET", "snapshot", c -> Routes.ok("SnapshotResponse", st.caller(c).profile.path("activeSnapshot")));
        s.route("GET", "settings/driver/changedSettings/check", c -> {
            Account a = st.caller(c);
            List<ObjectNode> pending = st.pendingSettingChanges.getOrDefault(a.driverId(), List.of());
            ArrayNode data = JSON.createArrayNode();
            pending.forEach(data::add);
            return Routes.ok("DriverChangedSettingsResponse", data);
        });
        s.route("POST", "settings/driver/changedSettings/apply", c -> {
            Account a = st.caller(c);
            List<String> names = new ArrayList<>();
            for (JsonNode n : c.arr()) names.add(n.asText());
            List<ObjectNode> pending = st.pendingSettingChanges.getOrDefault(a.driverId(), new ArrayList<>());
            ArrayNode applied = JSON.createArrayNode();
            for (Iterator<ObjectNode> it = pending.iterator(); it.hasNext(); ) {
                ObjectNode change = it.next();
                String name = change.path("settingName").asText();
                if (!names.contains(name)) continue;
                String value = change.path("newValue").asText();
                boolean found = false;
                for (JsonNode sset : a.profile.withArray("driverSettings")) {
                    if (name.equals(sset.path("settingName").asText())) {
                        ((ObjectNode) sset).put("settingValue", value);
                        found = true;
                    }
                }
                if (!found) a.profile.withArray("driverSettings").add(Store.setting(name, value, "DRIVER"));
                if ("DRV_TWENTYFOUR_HOUR_PERIOD_START".equals(name)) {
                    ((ObjectNode) a.profile.path("activeSnapshot")).put("twentyFourHourPeriodStart", value);
                }
                applied.add(name);
                it.remove();
            }
            return Routes.ok("DriverApiResponse", applied);
        });

        // ------------------------------------------------------------ exports and jobs
        s.route("POST", "mobile/eld/export", c -> {
            Account a = st.caller(c);
            ObjectNode b = c.obj();
            Long start = b.hasNonNull("startTime") ? b.get("startTime").asLong() : null;
            Long end = b.hasNonNull("endTime") ? b.get("endTime").asLong() : null;
            if (start == null || end == null || start >= end) throw new ApiError(400, "startTime must be before endTime");
            if (text(b, "fileDestination") == null) throw new ApiError(400, "fileDestination is required");
            long driver = b.hasNonNull("driverId") ? b.get("driverId").asLong() : a.driverId();
            long days = st.events.values().stream()
                    .filter(e -> e.path("driverId").asLong() == driver && inRange(e.path("dateTime").asLong(), start, end))
                    .map(e -> day(e.path("dateTime").asLong())).distinct().count();
            long id = 50000 + st.nextId();
            long now = now();
            String destination = text(b, "federalDestination") != null ? text(b, "federalDestination") : text(b, "fileDestination");
            ObjectNode job = o("jobId", id, "status", "PENDING", "createdTime", now, "updatedTime", now,
                    "periodStartTime", start, "periodEndTime", end, "destination", destination,
                    "reportsCount", (int) days, "pendingCount", (int) days, "inProgressCount", 0, "warningCount", 0,
                    "failedCount", 0, "completedCount", 0, "userName", a.userName,
                    "givenName", a.profile.path("givenName").asText(), "surname", a.profile.path("surName").asText(),
                    "comment", text(b, "comment"));
            st.exportJobs.put(id, new ExportJob(job, now + st.exportMillis, text(b, "federalEmail")));
            return Routes.ok("EldExportResponse", job);
        });
        s.route("GET", "mobile/eld/jobs/{jobId}", c -> {
            Account a = st.caller(c);
            ExportJob j = st.exportJobs.get(Long.parseLong(c.var("jobId")));
            if (j == null || !a.userName.equals(j.job.path("userName").asText())) throw new ApiError(404, "No such job");
            advance(st, j);
            return Routes.ok("EldExportJobResponse", j.job);
        });

        // ------------------------------------------------------------ health, time, error log
        s.route("GET", "eld/healthcheck", c -> {
            st.caller(c);
            return Routes.ok("EldHealthCheckStatusResponse", o("isHealthy", st.eldHealthy, "dateTime", now()));
        });
        s.route("GET", "mobile/currenttime", c -> {
            st.caller(c);
            return Routes.ok("DriverApiResponse", now());
        });
        s.route("POST", "errorlogger/log", c -> {
            Account a = st.caller(c);
            ObjectNode b = c.obj();
            if (text(b, "objectType") == null) throw new ApiError(400, "objectType is required");
            long id = st.nextId();
            b.put("logId", id);
            b.put("driverId", c.queryLong("driverId") != null ? c.queryLong("driverId") : a.driverId());
            st.errorLogs.add(b);
            return Routes.ok("ErrorLoggerResponse", "Logged error " + id);
        });

        // ------------------------------------------------------------ ELD adapter firmware
        s.route("GET", "checkFirmwareVersion", c -> {
            Long product = c.queryLong("productId");
            ObjectNode fw = product == null ? null : st.firmware.get(product.intValue());
            if (fw == null) return o("ResponseCode", 404, "ProductId", product, "Version", null, "DownloadUrl", null);
            ObjectNode out = fw.deepCopy();
            out.put("ResponseCode", 0); // the app takes 0 as success
            return out;
        });
        s.route("POST", "downloadfirmware", c -> {
            String url = text(c.obj(), "downloadUrl");
            for (ObjectNode fw : st.firmware.values()) {
                if (url != null && url.endsWith(fw.path("DownloadUrl").asText())) return Reply.bytes("application/octet-stream", image(fw));
            }
            throw new ApiError(404, "No firmware at " + url);
        });
    }

    // ---------------------------------------------------------------- helpers

    private static boolean inRange(long value, Long from, Long to) {
        return (from == null || value >= from) && (to == null || value <= to);
    }

    /**
     * Stores ELD records keyed by idField. New records that already exist, or updates of records
     * that don't, come back as DR0086 causes keyed by the record's id, as the app's sync expects.
     */
    private static ObjectNode save(Store st, ArrayNode records, Map<String, ObjectNode> table, String idField,
                                   boolean update, String[] required) {
        Map<String, Object> causes = new LinkedHashMap<>();
        int index = 0;
        for (JsonNode r : records) {
            ObjectNode rec = (ObjectNode) r;
            String id = text(rec, idField);
            String key = id != null ? id : "#" + index;
            index++;
            List<ObjectNode> problems = new ArrayList<>();
            for (String f : required) {
                // a certification carries its log's date (certificationDate) in place of a time
                if ("dateTime".equals(f) && rec.hasNonNull("certificationDate")) continue;
                if (!rec.hasNonNull(f) || rec.get(f).asText().isEmpty()) problems.add(cause(REQUIRED_FIELD, f + " is required", null));
            }
            if (!problems.isEmpty()) {
                causes.put(key, problems);
                continue;
            }
            ObjectNode existing = table.get(id);
            if (!update && existing != null) {
                causes.put(key, List.of(cause(DUPLICATE_KEY, "Duplicate key " + id, existing.get("createdDateTime"))));
                continue;
            }
            if (update && existing == null) {
                causes.put(key, List.of(cause(NOT_FOUND, "No record " + id, null)));
                continue;
            }
            ObjectNode stored = update ? existing : rec.deepCopy();
            if (update) stored.setAll(rec);
            stored.put("synchronizedDateTime", now());
            if (idField.equals("eventId") && !stored.hasNonNull("logId") && stored.hasNonNull("driverId")) {
                stored.put("logId", logIdOf(stored));
            }
            table.put(id, stored);
        }
        return result("DriverApiResponse", causes);
    }

    private static ObjectNode result(String name, Map<String, Object> causes) {
        ObjectNode r = Routes.ok(name, null);
        if (!causes.isEmpty()) {
            r.set("errorData", o("errorLevel", "WARNING", "errorCode", CONSTRAINT_VIOLATION,
                    "errorMessage", "Some records were not stored", "cause", o("causes", causes)));
        }
        return r;
    }

    private static ObjectNode cause(String code, String description, Object value) {
        return o("errorCode", code, "errorDescription", description, "value", value);
    }

    private static ObjectNode byIds(ArrayNode ids, Map<String, ObjectNode> table, String name) {
        List<ObjectNode> found = new ArrayList<>();
        for (JsonNode id : ids) {
            ObjectNode r = table.get(id.asText());
            if (r != null) found.add(r);
        }
        return Routes.page(name, found, 1, 0);
    }

    /** Moves a job on by the time passed: PENDING, IN_PROGRESS, then COMPLETED, WARNING or FAILED. */
    private static void advance(Store st, ExportJob j) {
        ObjectNode job = j.job;
        long created = job.path("createdTime").asLong();
        long now = now();
        int reports = job.path("reportsCount").asInt();
        String status;
        if (now < created + (j.doneAt - created) / 3) {
            status = "PENDING";
        } else if (now < j.doneAt) {
            status = "IN_PROGRESS";
            job.put("pendingCount", 0);
            job.put("inProgressCount", reports);
        } else {
            String email = j.federalEmail;
            // a federal e-mail address (Canadian export) must be one; a US "EMAIL" destination is the FMCSA's own
            boolean badEmail = email != null && !email.contains("@");
            status = badEmail ? "FAILED" : reports == 0 ? "WARNING" : "COMPLETED";
            job.put("pendingCount", 0);
            job.put("inProgressCount", 0);
            job.put("failedCount", badEmail ? Math.max(reports, 1) : 0);
            job.put("warningCount", !badEmail && reports == 0 ? 1 : 0);
            job.put("completedCount", badEmail ? 0 : reports);
        }
        if (!status.equals(job.path("status").asText())) {
            job.put("status", status);
            job.put("updatedTime", now);
        }
    }

    /**
     * A firmware image: its version in the first 10 bytes (ASCII, NUL padded, where the adapter reads it),
     * a header naming product and version, then a checksummed body.
     */
    private static byte[] image(ObjectNode fw) {
        byte[] header = ("FW product=" + fw.path("ProductId").asInt() + " version=" + fw.path("Version").asText() + "\n")
                .getBytes(StandardCharsets.US_ASCII);
        byte[] version = fw.path("Version").asText().getBytes(StandardCharsets.US_ASCII);
        byte[] out = new byte[10 + header.length + 4096];
        System.arraycopy(version, 0, out, 0, Math.min(10, version.length));
        System.arraycopy(header, 0, out, 10, header.length);
        long seed = fw.path("ProductId").asLong() * 31 + (long) (fw.path("Version").asDouble() * 10);
        for (int i = 10 + header.length; i < out.length; i++) {
            seed = seed * 6364136223846793005L + 1442695040888963407L;
            out[i] = (byte) (seed >>> 56);
        }
        return out;
    }
}
