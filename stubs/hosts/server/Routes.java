/*
 * Stands in for the driver app's REST server: the account side (login, OAuth client token,
 * agreements, registration by activation code, forgot/reset/change password and username, self
 * profile, company settings, single sign-on marks, app version, push token, HOS access request).
 * Fleet and ELD endpoints are registered from Fleet and Eld.
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.RestServer.ApiError;
import server.RestServer.Call;
import server.RestServer.Reply;
import server.Store.Account;
import server.Store.ActivationCode;
import server.Store.Session;

import static server.RestServer.JSON;
import static server.Store.arr;
import static server.Store.o;
import static server.Store.text;

final class Routes {

    private Routes() {
    }

    static void register(RestServer s) {
        Store st = s.store;
        s.route("POST", "login/auth/endpoint", c -> login(st, c));
        s.route("POST", "oauthconf/v1/oauth2/token", c -> token(st, c));

        s.route("GET", "agreements/latest/applicationId/{applicationId}/agreementTypeId/{agreementTypeId}", c -> {
            List<ObjectNode> latest = st.latestAgreements(c.var("applicationId"), c.var("agreementTypeId"));
            if (latest.isEmpty()) throw new ApiError(404, "No agreement of that type");
            return latest.get(0);
        });
        s.route("GET", "users/needsagreement/applicationId/{applicationId}/agreementTypeId/{agreementTypeId}", c -> {
            Account a = st.caller(c);
            // one agreement of the type the user still has to accept, or an empty object (no id) when none
            for (ObjectNode ag : st.latestAgreements(c.var("applicationId"), c.var("agreementTypeId"))) {
                if (!a.acceptedAgreements.contains(ag.path("id").asInt())) return ag;
            }
            return JSON.createObjectNode();
        });
        s.route("POST", "users/agreements", c -> {
            Account a = st.caller(c);
            Long id = c.queryLong("agreementId");
            ObjectNode found = null;
            for (ObjectNode ag : st.agreements) {
                if (id != null && ag.path("id").asLong() == id) found = ag;
            }
            if (found == null) throw new ApiError(404, "No such agreement");
            a.acceptedAgreements.add(id.intValue());
            return o("agreementId", id, "userName", a.userName, "acceptedDate", Store.iso(Store.now()));
        });

        s.route("GET", "activationCode/validateandgetcustomers/{userActivationCode}", c -> {
            ActivationCode code = st.activationCodes.get(c.var("userActivationCode").trim().toUpperCase(Locale.ROOT));
            String problem = codeProblem(code);
            if (problem != null) return fail("CustomerNumbersResponse", problem, codeMessage(problem), null);
            ArrayNode customers = JSON.createArrayNode();
            for (String n : code.customers) customers.add(st.customers.get(n));
            return ok("CustomerNumbersResponse", customers);
        });
        s.route("POST", "register/driver", c -> register(st, c.obj()));

        s.route("POST", "forgot/username", c -> {
            String email = text(c.obj(), "email");
            List<String> names = new ArrayList<>();
            for (Account a : st.accounts.values()) {
                if (email != null && email.trim().equalsIgnoreCase(a.profile.path("email").asText())) names.add(a.userName);
            }
            if (names.isEmpty()) return fail("ForgotUserNameResponse", "DR0040", "No account uses this email address", null);
            st.outbox.add(o("to", email.trim(), "subject", "Your username", "text", "Your username: " + String.join(", ", names)));
            return ok("ForgotUserNameResponse", "Your username was sent to " + mask(email.trim()));
        });
        s.route("GET", "forgot/password/profile/{userName}", c -> {
            Account a = st.account(c.var("userName"));
            if (a == null) return fail("ForgotPasswordProfileResponse", "DR0041", "No such user", null);
            return ok("ForgotPasswordProfileResponse", o("email", mask(a.profile.path("email").asText()),
                    "phone", mask(a.profile.path("phone").asText()), "role", a.profile.path("role").asText()));
        });
        s.route("POST", "forgot/password", c -> {
            ObjectNode b = c.obj();
            Account a = st.account(text(b, "userName"));
            if (a == null) return fail("ForgotPasswordResponse", "DR0041", "No such user", null);
            boolean byPhone = b.path("phone").asBoolean(false) && !b.path("email").asBoolean(false);
            String to = byPhone ? a.profile.path("phone").asText() : a.profile.path("email").asText();
            String temp = "Tmp" + (100000 + new Random().nextInt(900000)) + "#";
            a.password = temp;
            a.temporaryPassword = true;
            a.failures = 0;
            st.outbox.add(o("to", to, "subject", "Temporary password", "userName", a.userName, "text", "Temporary password: " + temp));
            return ok("ForgotPasswordResponse", "A temporary password was sent to " + mask(to));
        });
        s.route("POST", "change/temp/password", c -> {
            ObjectNode b = c.obj();
            Account a = st.account(text(b, "userName"));
            if (a == null || !a.password.equals(text(b, "oldPassword"))) {
                return fail("ChangePasswordResponse", "DR0031", "The account could not be accessed", null);
            }
            return setPassword(a, text(b, "password"), text(b, "retypePassword"));
        });
        s.route("POST", "change/password", c -> {
            Account a = st.caller(c);
            ObjectNode b = c.obj();
            if (!a.password.equals(text(b, "oldPassword"))) {
                return fail("ChangePasswordResponse", "DR0031", "The current password is wrong", null);
            }
            return setPassword(a, text(b, "password"), text(b, "retypePassword"));
        });
        s.route("POST", "change/username", c -> {
            Account a = st.caller(c);
            String wanted = text(c.obj(), "newUsername");
            if (wanted == null || !wanted.trim().matches("[^\\s]{4,50}")) {
                return fail("ChangeUsernameResponse", "DR0011", "The username must be 4 to 50 characters without spaces", null);
            }
            wanted = wanted.trim();
            if (st.account(wanted) != null) return fail("ChangeUsernameResponse", "DR0020", "Username already exists", null);
            String old = RestServer.lower(a.userName);
            st.accounts.remove(old);
            a.userName = wanted;
            a.profile.put("userName", wanted);
            st.accounts.put(RestServer.lower(wanted), a);
            for (Map.Entry<String, Session> e : new ArrayList<>(st.sessions.entrySet())) {
                if (e.getValue().user.equals(old)) {
                    st.sessions.put(e.getKey(), new Session(e.getKey(), RestServer.lower(wanted), e.getValue().expires));
                }
            }
            return ok("ChangeUsernameResponse", wanted);
        });
        s.route("POST", "driver/drvdeactivationrequest", c -> {
            Account a = st.caller(c);
            a.profile.put("deactivated", "1");
            return ok("DriverResponse", a.profile);
        });
        s.route("POST", "driver/hosrequest", c -> {
            Account a = st.caller(c);
            if (a.hosRequested) return fail("DriverHOSResponse", "DR0050", "Hours of service were already requested", null);
            a.hosRequested = true;
            ArrayNode modules = a.profile.withArray("modules");
            modules.add(o("applicationId", 2, "moduleId", 200, "moduleName", "RequestHOS", "moduleDisplayName", "RequestHOS",
                    "defaultFlag", false, "displayOrder", modules.size() + 1, "enable", "Y", "moduleAppId", 2));
            return ok("DriverHOSResponse", "Hours of service requested for " + a.userName);
        });

        s.route("GET", "selfProfile", c -> {
            Account a = st.caller(c);
            if (a.deactivated()) return fail("DriverResponse", "DR0065", "The driver is inactive", a.profile);
            return ok("DriverResponse", a.profile);
        });
        s.route("PUT", "selfProfile", c -> updateProfile(st, st.caller(c), c.obj()));
        s.route("GET", "batch/driverProfile/{userName}", c -> {
            Account a = st.account(c.var("userName"));
            return a == null ? fail("DriverResponse", "DR0041", "No such user", null) : ok("DriverResponse", a.profile);
        });
        s.route("GET", "driverProfile", c -> {
            st.caller(c);
            Long id = c.queryLong("driverId");
            for (Account a : st.accounts.values()) {
                if (id != null && a.driverId() == id) return ok("DriverResponse", a.profile);
            }
            return fail("DriverResponse", "DR0041", "No such driver", null);
        });
        s.route("GET", "settings/company/{companyId}/{businessType}", c -> {
            Account a = st.caller(c);
            ObjectNode company = st.companies.get(c.var("companyId"));
            if (company == null) throw new ApiError(404, "No such company");
            if (!company.path("companyId").asText().equals(a.profile.path("companyId").asText())) {
                throw new ApiError(403, "Not a driver of this company");
            }
            return ok("CompanySettingsResponse", company.path("companySettings"));
        });
        s.route("POST", "driverapi/v1/change/lastLogin", c -> {
            Account a = sessionUser(st, c);
            String named = c.header("uid");
            if (named != null && st.account(named) != a) throw new ApiError(403, "Session belongs to another user");
            a.profile.put("lastLogin", Store.iso(Store.now()));
            return null;
        });
        s.route("POST", "en/{pathUserId}/login", c -> {
            Account a = sessionUser(st, c);
            if (st.account(c.var("pathUserId")) != a) throw new ApiError(403, "Session belongs to another user");
            a.profile.put("lastLogin", Store.iso(Store.now()));
            return null;
        });

        s.route("POST", "appVersion/validate", c -> {
            ObjectNode b = c.obj();
            String app = text(b, "applicationName");
            String platform = text(b, "platform");
            String version = text(b, "version");
            String[] range = st.appVersions.get(RestServer.lower(app) + "/" + RestServer.lower(platform));
            if (range == null) throw new ApiError(404, "Unknown application " + app + " on " + platform);
            return o("appId", app, "supported", version != null && compareVersions(version, range[0]) >= 0,
                    "latest", version != null && compareVersions(version, range[1]) >= 0);
        });
        s.route("POST", "users/{userId}/pushNotificationToken", c -> {
            Account a = st.account(c.var("userId"));
            if (a == null) throw new ApiError(404, "No such user");
            String token = text(c.obj(), "token");
            if (token == null || token.isEmpty()) throw new ApiError(400, "token is required");
            a.pushToken = token;
            return null;
        });

        Fleet.register(s);
        Eld.register(s);
    }

    // ---------------------------------------------------------------- login (Simple XML)

    private static final Pattern ELEMENT = Pattern.compile("<(\\w+)(?:\\s[^>]*)?>([^<]*)</\\1>");

    private static Object login(Store st, Call c) {
        String user = null;
        String password = null;
        Matcher m = ELEMENT.matcher(c.text());
        while (m.find()) {
            String name = m.group(1).toLowerCase(Locale.ROOT);
            String value = unescape(m.group(2));
            if (name.equals("username")) user = value;
            if (name.equals("password")) password = value;
        }
        if (user == null || password == null) throw new ApiError(400, "userName and password are required");
        Account a = st.account(user);
        if (a == null) return loginReply("LOGIN_FAILED", null, "SM_AUTHREASON", "1");
        if (a.failures >= Store.LOCK_AFTER_FAILURES) return loginReply("LOGIN_FAILED", null, "SM_AUTHREASON", "24");
        if (!a.password.equals(password)) {
            a.failures++;
            return loginReply("LOGIN_FAILED", null, "SM_AUTHREASON", a.failures >= Store.LOCK_AFTER_FAILURES ? "24" : "1");
        }
        a.failures = 0;
        if (a.temporaryPassword) return loginReply("LOGIN_FAILED", null, "SM_AUTHREASON", "20");
        Session session = st.openSession(a);
        return loginReply("LOGIN_SUCCESS", session.token, "SM_TIMETOEXPIRE", String.valueOf(Store.SESSION_SECONDS),
                "SM_USER", a.userName);
    }

    private static Reply loginReply(String result, String token, String... nameValues) {
        StringBuilder x = new StringBuilder("<loginResponse>");
        x.append("<resultCode>").append(result).append("</resultCode>");
        x.append("<sessionToken>").append(token == null ? "" : token).append("</sessionToken>");
        x.append("<authenticationResponses>");
        for (int i = 0; i < nameValues.length; i += 2) {
            x.append("<response><name>").append(nameValues[i]).append("</name><value>")
                    .append(escape(nameValues[i + 1])).append("</value></response>");
        }
        x.append("</authenticationResponses></loginResponse>");
        Reply reply = Reply.xml(x.toString());
        if (token != null) reply.headers.put("Set-Cookie", "SMSESSION=" + token + "; Path=/; HttpOnly");
        return reply;
    }

    private static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---------------------------------------------------------------- OAuth client credentials

    private static Object token(Store st, Call c) {
        Map<String, String> form = RestServer.parseQuery(c.text());
        String token = st.issueClientToken(form.get("grant_type"), c.header("client_id"), c.header("client_secret"),
                c.header("Authorization"));
        String scope = form.get("scope");
        return o("token_type", "bearer", "access_token", token, "expires_in", (int) Store.CLIENT_TOKEN_SECONDS,
                "scope", scope == null ? "" : scope);
    }

    // ---------------------------------------------------------------- registration and profile

    private static String codeProblem(ActivationCode code) {
        if (code == null) return "DR0003";
        if (code.expires < Store.now()) return "DR0004";
        return null;
    }

    private static String codeMessage(String problem) {
        return "DR0003".equals(problem) ? "The activation code is invalid" : "The activation code has expired";
    }

    private static Object register(Store st, ObjectNode b) {
        String codeText = text(b, "activationCode");
        ActivationCode code = codeText == null ? null : st.activationCodes.get(codeText.trim().toUpperCase(Locale.ROOT));
        String problem = codeProblem(code);
        if (problem != null) return fail("DriverResponse", problem, codeMessage(problem), null);
        String user = text(b, "userName");
        if (user == null || !user.trim().matches("[^\\s]{4,50}")) return fail("DriverResponse", "DR0011", "Invalid username", null);
        user = user.trim();
        if (st.account(user) != null) return fail("DriverResponse", "DR0020", "Username already exists", null);
        if (blank(b, "givenName")) return fail("DriverResponse", "DR0005", "First name is required", null);
        if (blank(b, "surName")) return fail("DriverResponse", "DR0006", "Last name is required", null);
        String email = text(b, "email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("DriverResponse", "DR0007", "Invalid email", null);
        String phone = text(b, "phone");
        if (phone == null || phone.replaceAll("\\D", "").length() < 10) return fail("DriverResponse", "DR0008", "Invalid phone", null);
        String password = text(b, "password");
        if (!strong(password)) return fail("DriverResponse", "DR0009", "The password is too weak", null);
        if (!password.equals(text(b, "retypePassword"))) return fail("DriverResponse", "DR0010", "The passwords differ", null);
        String def = text(b, "defaultCustomerNumber");
        if (def == null) def = code.customers.get(0);
        if (!code.customers.contains(def)) return fail("DriverResponse", "DR0014", "Unknown customer number", null);

        long driverId = 2000 + st.nextId();
        ObjectNode company = st.companies.get(code.companyId);
        ArrayNode custs = JSON.createArrayNode();
        for (String n : code.customers) custs.add(st.customers.get(n).deepCopy());
        ArrayNode settings = arr(Store.setting("DEFAULT_CUSTOMER_NUMBER", def, "DRIVER"));
        for (JsonNode sset : b.path("driverSettings")) {
            if (!"DEFAULT_CUSTOMER_NUMBER".equals(sset.path("settingName").asText())) settings.add(sset);
        }
        ArrayNode modules = JSON.createArrayNode();
        Account template = st.accounts.values().iterator().next();
        for (JsonNode mod : template.profile.path("modules")) {
            if (!"RequestHOS".equals(mod.path("moduleName").asText())) modules.add(mod.deepCopy());
        }
        ObjectNode p = o("driverId", driverId, "dn", "uid=" + user + ",ou=drivers", "userName", user,
                "companyId", code.companyId, "businessType", code.businessType,
                "givenName", text(b, "givenName"), "middleName", text(b, "middleName"), "surName", text(b, "surName"),
                "email", email, "phone", phone, "driverLicense", text(b, "driverLicense"),
                "driverLicenseState", text(b, "driverLicenseState"), "driverLicenseCountry", text(b, "driverLicenseCountry"),
                "country", b.hasNonNull("country") ? text(b, "country") : "us", "role", "DRIVER",
                "driverStatus", "VERIFIED", "deactivated", "0", "defaultCustomerNumber", def, "customerNumbers", custs,
                "driverSettings", settings, "companyInfo", company.deepCopy(), "modules", modules,
                "customerInformation", template.profile.path("customerInformation").deepCopy(),
                "activeSnapshot", st.snapshot(text(b, "givenName"), text(b, "surName"), code.companyId, def, 1));
        Account a = new Account(user, password, p);
        st.accounts.put(RestServer.lower(user), a);
        return ok("DriverResponse", p);
    }

    private static Object updateProfile(Store st, Account a, ObjectNode b) {
        for (String f : new String[]{"givenName", "middleName", "surName", "email", "phone", "driverLicense",
                "driverLicenseState", "driverLicenseCountry", "country"}) {
            if (b.hasNonNull(f)) a.profile.set(f, b.get(f));
        }
        String email = a.profile.path("email").asText();
        if (b.hasNonNull("email") && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail("DriverResponse", "DR0007", "Invalid email", null);
        }
        ArrayNode settings = a.profile.withArray("driverSettings");
        for (JsonNode change : b.path("driverSettings")) {
            String name = change.path("settingName").asText();
            String value = change.path("settingValue").asText(null);
            if ("DEFAULT_CUSTOMER_NUMBER".equals(name)) {
                if (!st.customerNumbersOf(a).contains(value)) return fail("DriverResponse", "DR0014", "Unknown customer number", null);
                a.profile.put("defaultCustomerNumber", value);
            }
            boolean found = false;
            for (JsonNode existing : settings) {
                if (name.equals(existing.path("settingName").asText())) {
                    ((ObjectNode) existing).put("settingValue", value);
                    found = true;
                }
            }
            if (!found) settings.add(Store.setting(name, value, change.path("settingType").asText("DRIVER")));
        }
        if (b.hasNonNull("password")) {
            Object r = setPassword(a, text(b, "password"), text(b, "retypePassword"));
            if (r instanceof ObjectNode && !((ObjectNode) r).path("success").asBoolean()) return r;
        }
        return ok("DriverResponse", a.profile);
    }

    private static Object setPassword(Account a, String password, String retype) {
        if (!strong(password)) return fail("ChangePasswordResponse", "DR0009", "The password is too weak", null);
        if (!password.equals(retype)) return fail("ChangePasswordResponse", "DR0010", "The passwords differ", null);
        if (password.equals(a.password)) return fail("ChangePasswordResponse", "DR0009", "The new password must differ from the old one", null);
        a.password = password;
        a.temporaryPassword = false;
        a.failures = 0;
        return ok("ChangePasswordResponse", "Password changed");
    }

    /** Eight or more characters with a letter and a digit. */
    static boolean strong(String p) {
        return p != null && p.length() >= 8 && p.matches(".*[A-Za-z].*") && p.matches(".*\\d.*");
    }

    private static boolean blank(ObjectNode b, String f) {
        String v = text(b, f);
        return v == null || v.trim().isEmpty();
    }

    private static Account sessionUser(Store st, Call c) {
        for (String token : c.sessionCookies()) {
            Session s = st.liveSession(token);
            if (s != null) return st.account(s.user);
        }
        throw new ApiError(401, "A live session is required");
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        String digits = s.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    static String mask(String s) {
        if (s == null || s.isEmpty()) return s;
        int at = s.indexOf('@');
        if (at > 0) return s.charAt(0) + "***" + s.substring(at);
        return "******" + s.substring(Math.max(0, s.length() - 4));
    }

    // ---------------------------------------------------------------- the driver API's envelope

    static ObjectNode ok(String name, Object data) {
        return o("responseName", name, "success", true, "data", data, "errorData", null);
    }

    static ObjectNode page(String name, List<? extends JsonNode> all, int pageNumber, int pageSize) {
        int size = pageSize <= 0 ? Math.max(all.size(), 1) : pageSize;
        int number = Math.max(pageNumber, 1);
        ArrayNode slice = JSON.createArrayNode();
        for (int i = (number - 1) * size; i < Math.min(all.size(), number * size); i++) slice.add(all.get(i));
        ObjectNode r = ok(name, slice);
        r.set("page", pageInfo(all.size(), number, size));
        return r;
    }

    static ObjectNode pageInfo(int total, int number, int size) {
        return o("pageNumber", number, "pageSize", size, "totalItems", total,
                "totalPages", size == 0 ? 0 : (total + size - 1) / size);
    }

    static ObjectNode fail(String name, String code, String message, Object data) {
        return o("responseName", name, "success", false, "data", data,
                "errorData", o("errorLevel", "ERROR", "errorCode", code, "errorMessage", message));
    }
}
