/*
 * Stands in for the data behind the driver app's REST server: accounts, sessions, OAuth clients,
 * companies and customers, units, locations, roadside reports, receipts, service requests and the
 * ELD records, all in memory. The constructor seeds the data the stand-in README section describes;
 * every later change comes from the calls the app makes (or from the back-office methods at the
 * end, which play the parts a person would play on the real server).
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static server.RestServer.JSON;

/**
 * Keeps each kind of record in its own package-private map or list, with the o, arr and node
 * helpers building Jackson trees from alternating key and value arguments. User names are stored
 * lowercased, and caller resolves a request to an Account from the SM_USER or uid header, else
 * from the first live session cookie; an expired session is removed when it is looked up. A
 * roadside Report moves through newReport, assignProvider, providerArrived and complete, each
 * adding a call-log line, while touch copies the status, update time and minutes handled into its
 * JSON details. The constructor must seed companies and customers before drivers and units, which
 * copy from them.
 */
public final class Store {

    public static final long SESSION_SECONDS = 2 * 60 * 60;
    public static final long CLIENT_TOKEN_SECONDS = 60 * 60;
    public static final int LOCK_AFTER_FAILURES = 5;
    public static final long DAY = 24L * 60 * 60 * 1000;

    // ---------------------------------------------------------------- state

    static final class Account {
        String userName;
        String password;
        boolean temporaryPassword;
        int failures;
        final ObjectNode profile;
        final Set<Integer> acceptedAgreements = new LinkedHashSet<>();
        final Set<Integer> favourites = new LinkedHashSet<>();
        String pushToken;
        boolean hosRequested;

        Account(String userName, String password, ObjectNode profile) {
            this.userName = userName;
            this.password = password;
            this.profile = profile;
        }

        long driverId() {
            return profile.path("driverId").asLong();
        }

        boolean deactivated() {
            return "1".equals(profile.path("deactivated").asText(null));
        }
    }

    static final class Session {
        final String token;
        final String user;
        final long expires;

        Session(String token, String user, long expires) {
            this.token = token;
            this.user = user;
            this.expires = expires;
        }
    }

    static final class ActivationCode {
        final String code;
        final String companyId;
        final String businessType;
        final long expires;
        final List<String> customers;

        ActivationCode(String code, String companyId, String businessType, long expires, List<String> customers) {
            this.code = code;
            this.companyId = companyId;
            this.businessType = businessType;
            this.expires = expires;
            this.customers = customers;
        }
    }

    static final class Unit {
        final ObjectNode details;
        final boolean telematics;
        final int fuelTankCapacity;
        final String fuelType;
        final List<ObjectNode> serviceHistory = new ArrayList<>();
        final List<ObjectNode> orientation = new ArrayList<>();

        Unit(ObjectNode details, boolean telematics, int fuelTankCapacity, String fuelType) {
            this.details = details;
            this.telematics = telematics;
            this.fuelTankCapacity = fuelTankCapacity;
            this.fuelType = fuelType;
        }

        String number() {
            return details.path("unitNumber").asText();
        }

        String customerNumber() {
            return details.path("customerNumber").asText();
        }
    }

    /** A roadside report: what the call centre keeps about one unit's breakdown. */
    static final class Report {
        final String reportNumber;
        final String user;
        final String unitNumber;
        final String category;
        final long reportedTime;
        String status = "PROGRESS";
        long lastUpdated;
        Long completed;
        final ObjectNode details;
        final List<ObjectNode> callLog = new ArrayList<>();
        final List<ObjectNode> providers = new ArrayList<>();
        final List<ObjectNode> ratings = new ArrayList<>();

        Report(String reportNumber, String user, String unitNumber, String category, long reportedTime, ObjectNode details) {
            this.reportNumber = reportNumber;
            this.user = user;
            this.unitNumber = unitNumber;
            this.category = category;
            this.reportedTime = reportedTime;
            this.lastUpdated = reportedTime;
            this.details = details;
        }
    }

    static final class Submission {
        final String user;
        final ObjectNode request;
        final long enteredOn;
        final List<String> reportNumbers = new ArrayList<>();

        Submission(String user, ObjectNode request, long enteredOn) {
            this.user = user;
            this.request = request;
            this.enteredOn = enteredOn;
        }
    }

    static final class Receipt {
        final int id;
        final String user;
        final ObjectNode receipt;
        final long submitted;
        byte[] image;

        Receipt(int id, String user, ObjectNode receipt, long submitted) {
            this.id = id;
            this.user = user;
            this.receipt = receipt;
            this.submitted = submitted;
        }
    }

    static final class ExportJob {
        final ObjectNode job;
        final long doneAt;
        final String federalEmail;

        ExportJob(ObjectNode job, long doneAt, String federalEmail) {
            this.job = job;
            this.doneAt = doneAt;
            this.federalEmail = federalEmail;
        }
    }

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, String> clients = new LinkedHashMap<>();
    final Map<String, Long> clientTokens = new LinkedHashMap<>();
    final Map<String, ObjectNode> companies = new LinkedHashMap<>();
    final Map<String, ObjectNode> customers = new LinkedHashMap<>();
    final Map<String, String> customerCompany = new LinkedHashMap<>();
    final Map<String, ActivationCode> activationCodes = new LinkedHashMap<>();
    final List<ObjectNode> agreements = new ArrayList<>();
    final Map<String, String[]> appVersions = new LinkedHashMap<>();
    final Map<String, Unit> units = new LinkedHashMap<>();
    final Map<Integer, ObjectNode> locations = new LinkedHashMap<>();
    final Map<Integer, byte[]> attachments = new LinkedHashMap<>();
    final Map<String, Report> reports = new LinkedHashMap<>();
    final List<Submission> submissions = new ArrayList<>();
    final List<Receipt> receipts = new ArrayList<>();
    final Map<String, ObjectNode> serviceRequests = new LinkedHashMap<>();
    final ArrayNode repairCategories = JSON.createArrayNode();
    final Map<String, ObjectNode> events = new LinkedHashMap<>();
    final Map<String, ObjectNode> vehicleInfos = new LinkedHashMap<>();
    final Map<String, ObjectNode> hardware = new LinkedHashMap<>();
    /** Which driver's app registered each ELD hardware record. */
    final Map<String, Long> hardwareOwner = new LinkedHashMap<>();
    final Map<Long, ObjectNode> suggestedEdits = new LinkedHashMap<>();
    final List<ObjectNode> rulesets = new ArrayList<>();
    final Map<Long, List<ObjectNode>> pendingSettingChanges = new LinkedHashMap<>();
    final Map<Long, ExportJob> exportJobs = new LinkedHashMap<>();
    final List<ObjectNode> errorLogs = new ArrayList<>();
    final Map<Integer, ObjectNode> firmware = new LinkedHashMap<>();
    final List<ObjectNode> outbox = new ArrayList<>();
    boolean eldHealthy = true;
    /** How long an ELD export job takes from its request to COMPLETED. */
    long exportMillis = 3000;

    private long nextId = 1;
    private int nextReport = 240101;
    private int nextReceipt = 7001;
    private int nextDvir = 880001;

    synchronized long nextId() {
        return nextId++;
    }

    synchronized int nextReceiptId() {
        return nextReceipt++;
    }

    synchronized String nextDvir() {
        return "DVIR-" + nextDvir++;
    }

    // ---------------------------------------------------------------- seed

    public Store() {
        long now = now();
        clients.put("driver-app", "driver-app-secret");
        appVersions.put(RestServer.lower("driverapp") + "/android", new String[]{"9.0", "9.2"});
        appVersions.put(RestServer.lower("driverapp") + "/ios", new String[]{"9.0", "9.3"});

        // companies and customers
        companies.put("C100", o("companyId", "C100", "name", "Lakeside Freight LLC", "businessType", "LEASE",
                "primaryPhoneNumber", "6145550100", "nra", "N",
                "address", address("1200 Harbor Rd", "Columbus", "OH", "43219"),
                "companySettings", arr(setting("FUEL_RECEIPTS_ENABLED", "true", "COMPANY"),
                        setting("LOCATIONS_FAVORITES", "true", "COMPANY"),
                        setting("PRICES_VIEW", "ALL", "COMPANY"))));
        companies.put("C200", o("companyId", "C200", "name", "Summit Rentals Inc", "businessType", "RENTAL",
                "primaryPhoneNumber", "3175550200", "nra", "N",
                "address", address("88 Market St", "Indianapolis", "IN", "46204"),
                "companySettings", arr()));
        customer("C100", "4001001", "Lakeside Freight - Main", "LF01", "US-DOT 1234567", address("1200 Harbor Rd", "Columbus", "OH", "43219"));
        customer("C100", "4001002", "Lakeside Freight - West", "LF02", "US-DOT 1234567", address("45 Depot Ave", "Dayton", "OH", "45402"));
        customer("C200", "5002001", "Summit Rentals Inc", "SR01", "US-DOT 7654321", address("88 Market St", "Indianapolis", "IN", "46204"));

        activationCodes.put("LKF-2024-0001", new ActivationCode("LKF-2024-0001", "C100", "LEASE", now + 365 * DAY, List.of("4001001", "4001002")));
        activationCodes.put("LKF-2019-0001", new ActivationCode("LKF-2019-0001", "C100", "LEASE", now - 30 * DAY, List.of("4001001")));

        // accounts
        addDriver("driver1", "Driver#2024", 1001, "Dana", "Reyes", "dana.reyes@example.com", "6145550101", "C100", "4001001", List.of("4001001", "4001002"));
        addDriver("driver2", "Driver#2025", 1002, "Sam", "Okafor", "sam.okafor@example.com", "6145550102", "C100", "4001001", List.of("4001001"));
        Account temp = addDriver("newdriver", "Welcome#1", 1003, "Lee", "Moreno", "lee.moreno@example.com", "6145550103", "C100", "4001002", List.of("4001002"));
        temp.temporaryPassword = true;
        // the demo account the app knows by name: its DEMO_DRIVER module switches the app to its demo data; with the
        // 24/7 module a unit's reports open (their call log is the demo's own)
        Account demo = addDriver("driverdemo", "Demo#2024", 1004, "Demo", "Driver", "demo@example.com", "6145550104", "C100", "4001001", List.of("4001001"));
        ((ArrayNode) demo.profile.get("modules")).add(o("applicationId", 2, "moduleId", 199, "moduleName", "DEMO_DRIVER",
                "moduleDisplayName", "Demo", "defaultFlag", true, "displayOrder", 99, "enable", "Y", "moduleAppId", 2))
                .add(o("applicationId", 2, "moduleId", 120, "moduleName", "24/7", "moduleDisplayName", "24/7",
                        "defaultFlag", true, "displayOrder", 20, "enable", "Y", "moduleAppId", 2));
        // a driver whose default company (4001001) is no longer among the companies they drive for
        addDriver("driver3", "Driver#2026", 1004, "Kim", "Alvarez", "kim.alvarez@example.com", "6145550104", "C100", "4001001", List.of("4001002"));
        // a driver of the other company (a co-driver from another company is refused)
        addDriver("rentdriver", "Driver#2027", 1005, "Ari", "Novak", "ari.novak@example.com", "3175550105", "C200", "5002001", List.of("5002001"));
        // a driver who may only view HOS (ViewHOS module instead of LogHOS)
        Account viewer = addDriver("viewdriver", "Driver#2028", 1006, "Pat", "Lindqvist", "pat.lindqvist@example.com", "6145550106", "C100", "4001001", List.of("4001001"));
        for (JsonNode m : viewer.profile.get("modules")) if ("LogHOS".equals(m.path("moduleName").asText())) ((ObjectNode) m).put("moduleName", "ViewHOS").put("moduleDisplayName", "ViewHOS");
        // a driver whose carrier also operates in Canada, allowed both Canada cycles
        Account cross = addDriver("canadadriver", "Driver#2029", 1007, "Jo", "Tremblay", "jo.tremblay@example.com", "6145550107", "C100", "4001001", List.of("4001001"));
        ((ArrayNode) cross.profile.path("customerInformation").get("customerSettings")).add(o("settingName", "COUNTRY_OF_OPERATION_CANADA", "settingValue", "YES"))
                .add(o("settingName", "COUNTRY_OF_OPERATION_USA", "settingValue", "YES"));
        ((ArrayNode) cross.profile.get("driverSettings")).add(setting("DRIVER_CANADA_CYCLE_PERMISSION", "ALL", "DRIVER"));
        // their logs of the three days before today (UTC-5 days, as the server's day logs): a day's work, off duty and
        // in the sleeper for a break long enough for a Canada cycle reset, then on duty since last evening
        LocalDate today = Instant.ofEpochMilli(now).atOffset(ZoneOffset.ofHours(-5)).toLocalDate();
        String[][] past = {{"3", "07:00", "4"}, {"3", "07:30", "3"}, {"3", "15:00", "1"}, {"2", "22:00", "2"}, {"1", "07:00", "1"},
                {"1", "20:00", "4"}};
        for (String[] e : past) {
            long at = today.minusDays(Long.parseLong(e[0])).atTime(LocalTime.parse(e[1])).toInstant(ZoneOffset.ofHours(-5)).toEpochMilli();
            String id = "seed-" + cross.driverId() + "-" + at;
            events.put(id, o("eventId", id, "driverId", cross.driverId(), "dateTime", at,
                    "timeZoneOffset", "-05:00", "eventType", "1", "eventCode", e[2], "recordStatus", "1", "recordOrigin", "2",
                    "driverLocationDesc", "Windsor, ON", "latitude", "42.31", "longitude", "-83.03", "originatorUsername", "canadadriver",
                    "createdDateTime", at, "updatedDateTime", at, "synchronizedDateTime", at, "logId", Eld.logId(cross.driverId(), at)));
        }
        // a driver whose company also has the fleet's 24/7 module (opens roadside reports from a unit's history)
        Account fleet = addDriver("fleetdriver", "Driver#2030", 1008, "Max", "Ferreira", "max.ferreira@example.com", "6145550108", "C100", "4001001", List.of("4001001"));
        ((ArrayNode) fleet.profile.get("modules")).add(o("applicationId", 2, "moduleId", 120, "moduleName", "24/7",
                "moduleDisplayName", "24/7", "defaultFlag", true, "displayOrder", 20, "enable", "Y", "moduleAppId", 2));

        // the carrier's log administrator, who suggests edits to drivers' logs (suggestEdit); the app fetches its profile
        addDriver("carrier-admin", "Admin#2024", 1900, "Robin", "Hale", "robin.hale@example.com", "6145550190", "C100", "4001001", List.of("4001001")).profile.put("role", "DRIVER_ADMIN");

        // agreements: application 2 is the driver app; type 1 the EULA, type 2 the privacy notice
        agreements.add(agreement(7, "2", "1", 3, now - 90 * DAY,
                "END USER LICENSE AGREEMENT\n\nBy using this application you agree to record your hours of service truthfully."));
        agreements.add(agreement(8, "2", "2", 1, now - 90 * DAY,
                "PRIVACY NOTICE\n\nThe application sends your location only while a roadside report or a log is open."));

        // units
        Unit tr1001 = unit("TR1001", "4001001", "TRACTOR", "Freightliner", "Cascadia", 2021, "3AKJHHDR1MSMA0001",
                "ACTIVE", 184220, true, 150, "DIESEL", 39.9612, -82.9988);
        tr1001.details.set("leaseContract", o("annualMiles", 120000, "billingFrequency", "MONTHLY",
                "effectiveDate", iso(now - 400 * DAY), "expirationDate", iso(now + 695 * DAY), "leaseTermMonths", 36,
                "fixedRate", o("amount", 2150.0, "currencyCode", "USD"), "mileageRate", o("amount", 0.12, "currencyCode", "USD")));
        // the app finds the cab cards by the group's type, its "Cab cards" text; a lease unit by its contract category
        tr1001.details.set("contractType", o("category", "FULL SERVICE LEASE", "subCategory", "", "description", "Full service lease"));
        tr1001.details.set("unitAttachmentsGroupedByType", arr(o("unitType", "Cab cards", "size", 2, "unitAttachments", arr(
                attachment(9001, "cab-card-TR1001.pdf", "Cab card", "CAB_CARD", "TR1001", now - 60 * DAY),
                attachment(9002, "registration-TR1001.pdf", "Registration", "REGISTRATION", "TR1001", now - 60 * DAY)))));
        tr1001.serviceHistory.add(o("roNumber", "RO-310045", "serviceProvider", "Lease & Service - Columbus East",
                "repairDate", iso(now - 45 * DAY), "jobDescriptions", arr("PM service A", "Replace wiper blades")));
        tr1001.serviceHistory.add(o("roNumber", "RO-308812", "serviceProvider", "Lease & Service - Dayton",
                "repairDate", iso(now - 120 * DAY), "jobDescriptions", arr("Brake adjustment")));
        tr1001.orientation.add(o("groupName", "Cab", "name", "Dashboard and controls", "location", "cab",
                "videos", arr(o("name", "Dashboard tour", "location", "https://127.0.0.1/videos/cascadia-dash.mp4"))));
        unit("TR1002", "4001002", "TRACTOR", "Volvo", "VNL 760", 2020, "4V4NC9EH5LN000002",
                "ACTIVE", 251900, true, 125, "DIESEL", 39.7589, -84.1916);
        unit("TL2001", "4001001", "TRAILER", "Utility", "3000R", 2019, "1UYVS2538KU000003",
                "ACTIVE", 0, false, 0, "NONE", 39.9650, -82.9900);
        Unit rental = unit("RN3001", "5002001", "TRUCK", "International", "LT625", 2022, "3HSDZAPR2NN000004",
                "ACTIVE", 40210, true, 100, "DIESEL", 39.7684, -86.1581);
        rental.details.set("rentalContract", o("raNumber", 8800123, "rentalType", "SHORT_TERM",
                "dateOut", iso(now - 5 * DAY), "dueIn", iso(now + 9 * DAY), "myUnitNumber", "RN3001"));
        attachments.put(9001, Pdf.of("Cab card", "Unit TR1001", "VIN 3AKJHHDR1MSMA0001", "Lakeside Freight LLC"));
        attachments.put(9002, Pdf.of("Registration", "Unit TR1001", "Ohio plate TRK-1001"));

        // locations around Columbus, Ohio
        location(501, "Lease & Service - Columbus East", "2150 Alum Creek Dr", "Columbus", "OH", "43207", 39.9301, -82.9579,
                true, "CE01", "6145550150", arr(locType("SERVICE", true, false), locType("RENTAL", false, false)), 3.899, null);
        location(502, "Westside Fuel Plaza", "3400 Interchange Rd", "Columbus", "OH", "43204", 39.9520, -83.1230,
                false, null, "6145550160", arr(locType("FUEL", true, true), locType("PARKING", false, false)), 3.959, "PILOT");
        location(503, "I-70 Weigh Station Eastbound", "I-70 mile 91", "Etna", "OH", "43062", 39.9562, -82.6810,
                false, null, null, arr(locType("WEIGH_STATION", false, false)), null, null);
        location(504, "Grove City Truck Parking", "1800 Stringtown Rd", "Grove City", "OH", "43123", 39.8800, -83.0800,
                false, null, null, arr(locType("PARKING", false, false)), null, null);
        location(505, "Downtown EV Charging Hub", "50 N Front St", "Columbus", "OH", "43215", 39.9630, -83.0030,
                false, null, null, arr(locType("EV_STATIONS_EXTERNAL", false, false)), null, null);
        location(506, "Lease & Service - Dayton", "700 Webster St", "Dayton", "OH", "45404", 39.7700, -84.1800,
                true, "DY01", "9375550170", arr(locType("SERVICE", true, false)), 3.929, null);
        ObjectNode yard = location(507, "Lakeside Freight Yard", "1200 Harbor Rd", "Columbus", "OH", "43219", 40.0100, -82.9300,
                false, null, "6145550100", arr(locType("FUEL", true, false)), null, null);
        yard.put("customerNumber", "4001001");
        yard.put("accountCode", "LF01");

        // kiosk repair categories
        repairCategories.add(o("code", "BRK", "description", "Brakes", "subCategories", arr(
                o("code", "BRK-ADJ", "dvirKey", "brakes", "workCode", "013-001", "description", "Brake adjustment", "defects", arr(
                        o("workCode", "013-001", "code", "BRK-ADJ-1", "description", "Brakes out of adjustment", "severe", true))),
                o("code", "BRK-AIR", "dvirKey", "airlines", "workCode", "013-004", "description", "Air lines", "defects", arr(
                        o("workCode", "013-004", "code", "BRK-AIR-1", "description", "Air leak", "severe", true))))));
        repairCategories.add(o("code", "LGT", "description", "Lights", "subCategories", arr(
                o("code", "LGT-HEAD", "dvirKey", "headlights", "workCode", "034-001", "description", "Headlights", "defects", arr(
                        o("workCode", "034-001", "code", "LGT-HEAD-1", "description", "Headlight out", "severe", false))))));
        repairCategories.add(o("code", "TIR", "description", "Tires", "subCategories", arr(
                o("code", "TIR-TRD", "dvirKey", "tires", "workCode", "017-001", "description", "Tread", "defects", arr(
                        o("workCode", "017-001", "code", "TIR-TRD-1", "description", "Tread below limit", "severe", true))))));

        // rule sets
        rulesets.add(ruleset(1, "USA Property 70/8", "70 hours in 8 days", true, 70, 8, 11, 14));
        rulesets.add(ruleset(2, "USA Property 60/7", "60 hours in 7 days", true, 60, 7, 11, 14));
        // the app finds the Canada rule sets by these names (CycleStatus: CANADA_7, CANADA_14)
        rulesets.add(ruleset(3, "CANADA_7", "Canada Cycle 1: 70 hours in 7 days, south of 60", true, 70, 7, 13, 16));
        rulesets.add(ruleset(4, "CANADA_14", "Canada Cycle 2: 120 hours in 14 days, south of 60", true, 120, 14, 13, 16));
        rulesets.add(ruleset(5, "USA Property 70/8 (2019)", "Replaced by rule set 1", false, 70, 8, 11, 14));

        // adapter firmware
        // the app saves the download under the link's file name, and the adapter library loads the file named for
        // its adapter family (iot2.bin, eld2.bin for "PC" adapters)
        firmware.put(1, o("ProductId", 1, "Version", 2.4, "DownloadUrl", "firmware/product-1/2.4/iot2.bin"));
        firmware.put(2, o("ProductId", 2, "Version", 1.9, "DownloadUrl", "firmware/product-2/1.9/eld2.bin"));

        // one finished roadside report for TR1001, with its provider still to be rated
        Report done = newReport(accounts.get("driver1"), "TR1001", "TRACTOR", now - 20 * DAY,
                "Columbus", "OH", "I-270 exit 20", "Will not start", 39.9001, -83.0702);
        assignProvider(done, "Buckeye Mobile Repair", "Grove City, OH", "MECHANICAL", now - 20 * DAY + 40 * 60000);
        providerArrived(done, 1, now - 20 * DAY + 95 * 60000);
        complete(done, "Dead batteries", "Replaced two batteries", now - 20 * DAY + 150 * 60000);
        // the demo account has one finished report here too, which its demo data never shows
        complete(newReport(accounts.get("driverdemo"), "DEMO-1", "TRACTOR", now - 10 * DAY, "Columbus", "OH",
                "I-70 exit 100", "Flat tire", 39.95, -82.99), "Flat tire", "Replaced tire", now - 10 * DAY + 90 * 60000);
    }

    // ---------------------------------------------------------------- seed helpers

    private Account addDriver(String user, String password, long driverId, String given, String sur, String email,
                              String phone, String companyId, String defaultCustomer, List<String> customerNumbers) {
        ObjectNode company = companies.get(companyId);
        ArrayNode custs = JSON.createArrayNode();
        for (String c : customerNumbers) custs.add(customers.get(c).deepCopy());
        ObjectNode p = o("driverId", driverId, "dn", "uid=" + user + ",ou=drivers", "userName", user,
                "companyId", companyId, "businessType", company.path("businessType").asText(),
                "givenName", given, "surName", sur, "email", email, "driverLicense", "OH" + (900000 + driverId),
                "driverLicenseState", "OH", "driverLicenseCountry", "US", "country", "us", "phone", phone,
                "role", "DRIVER", "driverStatus", "VERIFIED", "deactivated", "0",
                "defaultCustomerNumber", defaultCustomer, "customerNumbers", custs,
                "driverSettings", arr(setting("DEFAULT_CUSTOMER_NUMBER", defaultCustomer, "DRIVER"),
                        setting("DRV_TWENTYFOUR_HOUR_PERIOD_START", "000000", "DRIVER"),
                        // personal conveyance and yard moves allowed, as the snapshot says (the app reads these)
                        setting("DRV_PERSONAL_CONVEYANCE", "YES", "DRIVER"), setting("DRV_YARD_MOVES", "YES", "DRIVER"),
                        setting("DISTANCE_UNITS", "MILES", "DRIVER")),
                "companyInfo", company.deepCopy(), "modules", modules(),
                "customerInformation", o("name", company.path("name").asText(),
                        "address", company.path("address").deepCopy(), "homeTerminalAddress", company.path("address").deepCopy(),
                        "multiDayBasis", "8", "startTime", "000000", "dotNumber", "1234567", "homeTerminalActive", true,
                        "timeZoneOffset", "-05:00", "timeZoneName", "America/New_York", "adjustDST", "Y",
                        "unidentifiedDriverId", 9000L, "unidentifiedDriverUserName", "unidentified-" + companyId,
                        "terminalCustomerNumber", defaultCustomer, "customerSettings", arr()),
                "activeSnapshot", snapshot(given, sur, companyId, defaultCustomer, 1)
                        .put("driverLicense", "OH" + (900000 + driverId)).put("driverLicenseState", "OH"));
        Account a = new Account(user, password, p);
        accounts.put(RestServer.lower(user), a);
        return a;
    }

    private ArrayNode modules() {
        ArrayNode m = JSON.createArrayNode();
        String[] names = {"24-7 Driver App", "Locations", "LOC-ViewFuelPrices", "FuelReciepts", "MyBranetorUnit",
                "LogHOS", "Driver Service Checkin"};
        for (int i = 0; i < names.length; i++) {
            m.add(o("applicationId", 2, "moduleId", 100 + i, "moduleName", names[i], "moduleDisplayName", names[i],
                    "defaultFlag", true, "displayOrder", i + 1, "enable", "Y", "moduleAppId", 2));
        }
        return m;
    }

    ObjectNode snapshot(String given, String sur, String companyId, String customerNumber, long rulesetId) {
        ObjectNode company = companies.get(companyId);
        ObjectNode addr = (ObjectNode) company.path("address");
        return o("customerNumber", customerNumber, "hosExempt", "N", "yardMoves", "Y", "personalConveyance", "Y",
                "twentyFourHourPeriodStart", "000000", "timeZone", "-05:00", "timeZoneName", "America/New_York",
                "address1", addr.path("line1").asText(), "city", addr.path("city").asText(),
                "state", addr.path("state").path("code").asText(), "zip", addr.path("zip").asText(),
                "dotNumber", "1234567", "carrierName", company.path("name").asText(),
                "parentCustomerName", company.path("name").asText(), "parentCustomerNumber", customerNumber,
                "firstName", given, "lastName", sur, "rulesetId", rulesetId, "operatingZone", 3L, "canadaRulesetId", 3L);
    }

    private void customer(String companyId, String number, String name, String billGroup, String dot, ObjectNode address) {
        customers.put(number, o("customerNumber", number, "name", name, "billGroup", billGroup, "nra", "N", "dot", dot,
                "address", address, "parentCustomerNumber", number,
                "settings", arr(o("settingId", "1", "settingName", "FUEL_RECEIPTS", "settingValue", "true", "settingType", "CUSTOMERNUMBER"))));
        customerCompany.put(number, companyId);
    }

    private ObjectNode agreement(int id, String app, String type, long version, long active, String text) {
        return o("id", id, "applicationType", app, "agreementType", type, "version", version, "active", true,
                "activeDate", iso(active), "importedDate", iso(active), "expirationDate", null,
                "content", o("id", id, "applicationType", app, "version", version, "content", text));
    }

    private Unit unit(String number, String customerNumber, String category, String make, String model, int year,
                      String vin, String status, long odometer, boolean telematics, int tank, String fuel, double lat, double lon) {
        ObjectNode cust = customers.get(customerNumber);
        String companyId = customerCompany.get(customerNumber);
        ObjectNode d = o("unitNumber", number, "customerUnitNumber", number, "customerNumber", customerNumber,
                "customerName", cust.path("name").asText(), "category", category, "make", make, "model", model,
                "year", year, "vin", vin, "status", status, "unitType", category, "corp", "100",
                "financeType", "CUSTOMER", "gvw", "TRAILER".equals(category) ? "68000" : "80000",
                "currentOdometerReading", odometer, "currentOdometerReadingDateTime", iso(now() - DAY),
                "unitDescription", year + " " + make + " " + model,
                "license", o("plateNumber", "TRK-" + number.substring(2), "expiration", "2027-06-30",
                        "state", o("code", "OH", "value", "Ohio")),
                "account", o("accountCode", cust.path("billGroup").asText(),
                        "customer", o("customerNumber", customerNumber, "name", cust.path("name").asText()),
                        "billGroup", o("code", cust.path("billGroup").asText(), "name", cust.path("name").asText()),
                        "billingAddress", cust.path("address").deepCopy(),
                        "district", o("code", "D" + companyId, "name", "Central district")),
                "specification", o("fuelCapacity", tank, "numberOfFuelTanks", tank > 0 ? 2 : 0,
                        "engine", o("make", "TRAILER".equals(category) ? "" : make, "model", "DD15", "type", fuel)),
                "findATruckInfo", o("unitNumber", number, "vin", vin, "latitude", lat, "longitude", lon,
                        "heading", "N", "speed", 0.0, "odometer", odometer, "captureDatetime", now() - 15 * 60000),
                "memberOfGroups", arr(),
                "unitAttachmentsGroupedByType", arr());
        Unit u = new Unit(d, telematics, tank, fuel);
        units.put(number.toUpperCase(Locale.ROOT), u);
        return u;
    }

    private ObjectNode attachment(int id, String file, String name, String type, String ref, long entered) {
        return o("attachmentId", id, "attachmentFileName", file, "attachmentName", name, "attachmentType", type,
                "customerViewableOnly", "N", "enteredOn", iso(entered), "referenceNumber", ref, "referenceType", "UNIT");
    }

    private ObjectNode location(int id, String name, String address, String city, String state, String zip, double lat,
                                double lon, boolean own, String code, String phone, ArrayNode types, Double diesel, String chain) {
        ObjectNode l = o("locationId", id, "name", name, "address", address, "city", city, "state", state, "zip", zip,
                "gpsLocation", o("latitude", lat, "longitude", lon), "branetorLocation", own, "locationCode", code,
                "locationCorpCode", own ? "100" : null, "serviceMainPhoneNumber", phone, "servicePhoneNumber", phone,
                "timezone", "America/New_York", "district", own ? "Central district" : null, "locationTypes", types,
                "dropBoxFacility", own, "isOpenByHours", true, "chainCode", chain,
                "dieselPrice", diesel, "dieselPriceUpdated", diesel == null ? null : now() - 3 * 3600000L);
        locations.put(id, l);
        return l;
    }

    private ObjectNode locType(String type, boolean diesel, boolean gas) {
        ObjectNode hours = JSON.createObjectNode();
        for (String d : new String[]{"mon", "tue", "wed", "thu", "fri", "sat", "sun"}) {
            hours.set(d + "Hours", o("openTime", "00:00", "closeTime", "23:59"));
        }
        return o("locationType", o("type", type), "fuelTypeDiesel", diesel, "fuelTypeGas", gas,
                "fuelTypeCng", false, "fuelTypeLng", false, "fuelTypeElectric", "EV_STATIONS_EXTERNAL".equals(type),
                "amenities", arr(), "parkingAttributes", "PARKING".equals(type) ? arr("Overnight", "Free") : arr(),
                "hours", hours, "closed", false);
    }

    private ObjectNode ruleset(long id, String name, String description, boolean active, int cycleHours, int cycleDays,
                               int driveHours, int dutyWindowHours) {
        ObjectNode r = o("id", id, "name", name, "description", description, "active", active,
                "minAndroidAppVersion", "9.0", "minIOSAppVersion", "9.0",
                "rulesetData", o("cycleHours", cycleHours, "cycleDays", cycleDays, "maxDrivingHours", driveHours,
                        "dutyWindowHours", dutyWindowHours, "restartHours", 34, "breakAfterDrivingHours", 8,
                        // the keys the app's rule set (EldRuleSet) reads
                        "country", name.startsWith("CANADA") ? "CANADA" : "USA", "state", "Property",
                        "desc", description, "hours", cycleHours, "multidayBasis", cycleDays, "driveHours", driveHours,
                        "shiftHours", dutyWindowHours, "resetHours", name.startsWith("CANADA") ? 8 : 10,
                        "cycleReset", name.startsWith("CANADA") ? (cycleDays == 14 ? 72 : 36) : 34,
                        "maxRestBreakTime", 8, "restBreakReset", 30));
        // Canada's daily limits: on duty, off duty (of which 2 h may be deferred), in chunks of at least 30 min
        if (name.startsWith("CANADA")) ((ObjectNode) r.get("rulesetData")).put("dailyOnDutyHours", 14)
                .put("dailyOffDutyLongBreakHours", 10).put("dailyOffDutyShortBreakHours", 2).put("dailyOffDutyChunkMinutes", 30);
        return r;
    }

    static ObjectNode setting(String name, String value, String type) {
        return o("settingId", name, "settingName", name, "settingValue", value, "settingType", type);
    }

    static ObjectNode address(String line1, String city, String state, String zip) {
        return o("line1", line1, "address", line1, "city", city, "zip", zip, "country", "US",
                "state", o("code", state, "value", state));
    }

    // ---------------------------------------------------------------- accounts and sessions

    Account account(String user) {
        return user == null ? null : accounts.get(RestServer.lower(user.trim()));
    }

    /** Some calls name the user by driver id instead of user name. */
    Account byNameOrDriverId(String named) {
        Account a = account(named);
        if (a == null && named.trim().matches("\\d+")) {
            for (Account x : accounts.values()) {
                if (x.driverId() == Long.parseLong(named.trim())) a = x;
            }
        }
        return a;
    }

    Session openSession(Account a) {
        Session s = new Session(UUID.randomUUID().toString().replace("-", ""), RestServer.lower(a.userName),
                now() + SESSION_SECONDS * 1000);
        sessions.put(s.token, s);
        return s;
    }

    Session liveSession(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null) return null;
        if (s.expires < now()) {
            sessions.remove(token);
            return null;
        }
        return s;
    }

    /**
     * The caller: the user named by SM_USER (or uid), else the user of the session cookie. A
     * session cookie that is sent must be live. Throws 401 when no user can be told.
     */
    Account caller(RestServer.Call call) {
        List<String> cookies = call.sessionCookies();
        Session live = null;
        for (String c : cookies) {
            live = liveSession(c);
            if (live != null) break;
        }
        if (!cookies.isEmpty() && live == null) throw new RestServer.ApiError(401, "Session expired");
        String named = call.header("SM_USER");
        if (named == null) named = call.header("uid");
        Account a = named != null ? byNameOrDriverId(named) : live != null ? account(live.user) : null;
        // the app sends its company's unidentified driver's records as that user, on the driver's session
        if (a == null && live != null && account(live.user) != null && named.equalsIgnoreCase(account(live.user).profile
                .path("customerInformation").path("unidentifiedDriverUserName").asText())) a = account(live.user);
        if (a == null) throw new RestServer.ApiError(401, "Unknown user");
        return a;
    }

    /** Requests to the OAuth-protected driver API need a known client id and a live client token. */
    void requireClientToken(RestServer.Call call) {
        String clientId = call.header("X-IBM-Client-Id");
        if (clientId == null || !clients.containsKey(clientId)) throw new RestServer.ApiError(403, "Unknown client id");
        String auth = call.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) throw new RestServer.ApiError(401, "Bearer token required");
        Long expires = clientTokens.get(auth.substring(7).trim());
        if (expires == null || expires < now()) throw new RestServer.ApiError(401, "Token invalid or expired");
    }

    String issueClientToken(String grantType, String clientId, String secret, String basic) {
        if (!"client_credentials".equals(grantType)) throw new RestServer.ApiError(400, "unsupported_grant_type");
        if (basic != null && basic.startsWith("Basic ")) {
            String pair = new String(Base64.getDecoder().decode(basic.substring(6).trim()), StandardCharsets.UTF_8);
            int colon = pair.indexOf(':');
            if (colon > 0) {
                if (clientId != null && !clientId.equals(pair.substring(0, colon))) throw new RestServer.ApiError(401, "invalid_client");
                clientId = pair.substring(0, colon);
                if (secret == null || secret.isEmpty()) secret = pair.substring(colon + 1);
            }
        }
        if (clientId == null || !clients.containsKey(clientId) || !clients.get(clientId).equals(secret)) {
            throw new RestServer.ApiError(401, "invalid_client");
        }
        String token = UUID.randomUUID().toString();
        clientTokens.put(token, now() + CLIENT_TOKEN_SECONDS * 1000);
        return token;
    }

    List<ObjectNode> latestAgreements(String app, String type) {
        List<ObjectNode> out = new ArrayList<>();
        ObjectNode best = null;
        for (ObjectNode a : agreements) {
            if (!a.path("active").asBoolean() || !app.equals(a.path("applicationType").asText())) continue;
            if (type != null && !type.equals(a.path("agreementType").asText())) continue;
            if (best == null || a.path("version").asLong() > best.path("version").asLong()) best = a;
        }
        if (best != null) out.add(best);
        return out;
    }

    // ---------------------------------------------------------------- roadside

    Report newReport(Account a, String unitNumber, String category, long when, String city, String state,
                     String address, String complaint, double lat, double lon) {
        String number = String.valueOf(nextReport++);
        Unit u = unitNumber == null ? null : units.get(unitNumber.toUpperCase(Locale.ROOT));
        ObjectNode profile = a.profile;
        ObjectNode d = o("reportNumber", number, "status", "PROGRESS", "callDate", iso(when), "city", city,
                "state", state, "address", address, "addressDisplay", join(address, city, state),
                "gpsLocation", o("latitude", lat, "longitude", lon), "complaint", complaint,
                "lastUpdatedDateTime", iso(when), "driverName", profile.path("givenName").asText() + " " + profile.path("surName").asText(),
                "driverPhone", profile.path("phone").asText(), "companyName", profile.path("companyInfo").path("name").asText(),
                "unitBreakdownsCount", 1, "handleTime", 0);
        if (u != null) d.set("unitDetails", u.details.deepCopy());
        else d.put("otherUnitNumber", unitNumber);
        Report r = new Report(number, RestServer.lower(a.userName), unitNumber, category, when, d);
        r.callLog.add(o("dateTime", iso(when), "callComment", "Report opened: " + complaint));
        reports.put(number, r);
        return r;
    }

    void touch(Report r, long when, String status) {
        r.status = status;
        r.lastUpdated = when;
        r.details.put("status", status);
        r.details.put("lastUpdatedDateTime", iso(when));
        r.details.put("handleTime", (int) ((when - r.reportedTime) / 60000));
    }

    void assignProvider(Report r, String name, String address, String serviceType, long when) {
        int order = r.providers.size() + 1;
        long eta = when + 45 * 60000;
        r.providers.add(o("displayOrder", order, "etaId", (int) (nextId() + 100), "serviceProviderName", name,
                "serviceProviderAddress", address, "serviceType", serviceType, "milestoneDateTime", iso(when),
                "arriveStatus", false, "supplierNumber", "SUP-" + (3000 + reports.size() * 10 + order),
                "eta", arr(o("displayOrder", 1, "eta", iso(eta), "updatedDateTime", iso(when))),
                "latitude", r.details.path("gpsLocation").path("latitude").asDouble() + 0.05,
                "longitude", r.details.path("gpsLocation").path("longitude").asDouble() + 0.05));
        r.callLog.add(o("dateTime", iso(when), "callComment", "Service provider assigned: " + name));
        touch(r, when, "SERVICE_PROVIDER_ASSIGNED");
    }

    void providerArrived(Report r, int displayOrder, long when) {
        for (ObjectNode p : r.providers) {
            if (p.path("displayOrder").asInt() == displayOrder) {
                p.put("arriveStatus", true);
                p.put("arrivedDate", iso(when));
                r.callLog.add(o("dateTime", iso(when), "callComment", "Service provider on site: " + p.path("serviceProviderName").asText()));
            }
        }
        touch(r, when, "SERVICE_PROVIDER_ON_SITE");
    }

    void complete(Report r, String cause, String correction, long when) {
        r.details.put("cause", cause);
        r.details.put("correction", correction);
        r.details.put("rollTime", iso(when));
        r.completed = when;
        r.callLog.add(o("dateTime", iso(when), "callComment", "Unit back on the road: " + correction));
        touch(r, when, "COMPLETE");
    }

    /** Reports the caller may see: their own and those of units of their customers. */
    boolean visible(Account a, Report r) {
        if (r.user.equals(RestServer.lower(a.userName))) return true;
        Unit u = r.unitNumber == null ? null : units.get(r.unitNumber.toUpperCase(Locale.ROOT));
        return u != null && customerNumbersOf(a).contains(u.customerNumber());
    }

    Set<String> customerNumbersOf(Account a) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonNode c : a.profile.path("customerNumbers")) out.add(c.path("customerNumber").asText());
        return out;
    }

    // ---------------------------------------------------------------- back office (what people do on the real server)

    /** The call centre moves a report one step on: provider assigned, provider on site, complete. */
    public synchronized String advanceReport(String reportNumber) {
        Report r = reports.get(reportNumber);
        if (r == null) throw new IllegalArgumentException("No report " + reportNumber);
        long now = now();
        switch (r.status) {
            case "PROGRESS":
                assignProvider(r, "Central Ohio Road Service", "Columbus, OH", "MECHANICAL", now);
                break;
            case "SERVICE_PROVIDER_ASSIGNED":
                providerArrived(r, r.providers.size(), now);
                break;
            case "SERVICE_PROVIDER_ON_SITE":
                complete(r, "Repaired on site", "Roadside repair completed", now);
                break;
            default:
                break;
        }
        return r.status;
    }

    /** The carrier suggests edits to a driver's log; returns the suggested edit id. */
    public synchronized long suggestEdit(String userName, String comment, List<ObjectNode> editedEvents) {
        Account a = account(userName);
        if (a == null) throw new IllegalArgumentException("No user " + userName);
        long id = nextId();
        long logId = editedEvents.isEmpty() ? 0 : Eld.logId(a.driverId(), editedEvents.get(0).path("dateTime").asLong());
        ArrayNode edits = JSON.createArrayNode();
        for (ObjectNode e : editedEvents) {
            ObjectNode copy = e.deepCopy();
            copy.put("eventEditId", nextId());
            copy.put("suggestedEditId", id);
            copy.put("logId", logId);
            copy.put("driverId", a.driverId());
            copy.put("originatorUsername", "carrier-admin");
            edits.add(copy);
        }
        suggestedEdits.put(id, o("logId", logId, "suggestedEditId", id, "owner", "carrier-admin", "action", "APPLY",
                "comment", comment, "created", now(), "driverId", a.driverId(), "eventEdits", edits));
        return id;
    }

    /** The carrier changes a driver setting; the app finds it through changedSettings/check. */
    public synchronized void queueDriverSettingChange(String userName, String settingName, String newValue) {
        Account a = account(userName);
        if (a == null) throw new IllegalArgumentException("No user " + userName);
        String current = null;
        for (JsonNode s : a.profile.path("driverSettings")) {
            if (settingName.equals(s.path("settingName").asText())) current = s.path("settingValue").asText();
        }
        pendingSettingChanges.computeIfAbsent(a.driverId(), k -> new ArrayList<>())
                .add(o("settingName", settingName, "currentValue", current, "newValue", newValue));
    }

    /** The push token the user's app registered last, or null. */
    public synchronized String pushTokenOf(String userName) {
        Account a = account(userName);
        return a == null ? null : a.pushToken;
    }

    /** The ELD events stored for the user (as driver), as the carrier's back office lists them. */
    public synchronized List<ObjectNode> eventsOf(String userName) {
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode e : events.values()) if (e.path("driverId").asLong() == account(userName).driverId()) out.add(e.deepCopy());
        return out;
    }

    /** The e-mail addresses a user's log exports went to, oldest first. */
    public synchronized List<String> exportEmailsOf(String userName) {
        List<String> out = new ArrayList<>();
        for (ExportJob j : exportJobs.values()) if (userName.equals(j.job.path("userName").asText()) && j.federalEmail != null) out.add(j.federalEmail);
        return out;
    }

    /** The service requests (kiosk check-ins) stored for a unit, oldest first. */
    public synchronized List<ObjectNode> serviceRequestsOf(String unitNumber) {
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode sr : serviceRequests.values()) if (unitNumber.equals(sr.path("unitNumber").asText())) out.add(sr.deepCopy());
        return out;
    }

    /** Messages the server "sent" (password resets, usernames), newest last. */
    public synchronized List<ObjectNode> outbox() {
        return new ArrayList<>(outbox);
    }

    /** Marks the ELD service healthy or not, as eld/healthcheck reports it. */
    public synchronized void setEldHealthy(boolean healthy) {
        eldHealthy = healthy;
    }

    // ---------------------------------------------------------------- JSON helpers

    static String join(String... parts) {
        StringBuilder b = new StringBuilder();
        for (String p : parts) {
            if (p == null || p.trim().isEmpty()) continue;
            if (b.length() > 0) b.append(", ");
            b.append(p.trim());
        }
        return b.toString();
    }

    static long now() {
        return System.currentTimeMillis();
    }

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

    static String iso(long millis) {
        return ISO.format(Instant.ofEpochMilli(millis).atOffset(ZoneOffset.UTC));
    }

    /** A date sent by the app: epoch millis or ISO text (with or without a zone id). */
    static Long millis(JsonNode n) {
        if (n == null || n.isNull() || n.isMissingNode()) return null;
        if (n.isNumber()) return n.asLong();
        String s = n.asText().trim();
        int bracket = s.indexOf('[');
        if (bracket > 0) s = s.substring(0, bracket);
        try {
            return OffsetDateTime.parse(s).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            try {
                return OffsetDateTime.parse(s, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS]XX")).toInstant().toEpochMilli();
            } catch (RuntimeException e2) {
                try {
                    return Long.parseLong(s);
                } catch (NumberFormatException e3) {
                    return null;
                }
            }
        }
    }

    static ObjectNode o(Object... kv) {
        ObjectNode n = JSON.createObjectNode();
        for (int i = 0; i < kv.length; i += 2) n.set((String) kv[i], node(kv[i + 1]));
        return n;
    }

    static ArrayNode arr(Object... items) {
        ArrayNode a = JSON.createArrayNode();
        for (Object i : items) a.add(node(i));
        return a;
    }

    static JsonNode node(Object v) {
        if (v instanceof JsonNode) return (JsonNode) v;
        return JSON.valueToTree(v);
    }

    static String text(JsonNode n, String field) {
        JsonNode v = n.get(field);
        return v == null || v.isNull() ? null : v.asText();
    }
}
