/*
 * Stands in for the operator's account backend that the app talks to (the REST API under
 * <host>/rest-api: login and sessions, home info, tariffs and options, top-up, SEPA mandate,
 * customer e-mail, SIM activation, campaigns, feature flags, chat availability, footnotes) and
 * the status host's sunset answer (/api/sunset).
 * A plain JDK HTTP server on 127.0.0.1 that keeps the state of a few accounts in memory, seeded
 * from seed.json at every start, and computes every answer from that state. Each path is served
 * as /rest-api/<path>, /api/<path> and bare /<path>; double slashes are collapsed.
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.regex.*;

public final class BackendStandIn {

    private static final ZoneId ZONE = ZoneId.of("Europe/Berlin");
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static BackendStandIn shared;

    /** Lifetime of access tokens in seconds. */
    private final long accessTtlSeconds = 15 * 60;
    /** Lifetime of refresh tokens in seconds. */
    private final long refreshTtlSeconds = 30L * 24 * 3600;

    private final int requestedPort;
    private HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();

    // ---- state (replaced by reset()) ----
    private Seed seed;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final Map<String, Session> byWeb = new HashMap<>();
    private boolean maintenance;
    private int sequence;

    public BackendStandIn(int port) {
        this.requestedPort = port;
        defineRoutes();
        reset();
    }

    // ==== Life cycle ====

    public synchronized BackendStandIn start() {
        if (server != null) return this;
        reset();
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot open port " + requestedPort, e);
        }
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return this;
    }

    public synchronized String url() {
        if (server == null) throw new IllegalStateException("not started");
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** One instance per JVM (class loader), started on first use; sets the system properties backend.host and status.host. */
    public static synchronized BackendStandIn shared() {
        if (shared == null) shared = new BackendStandIn(0).start();
        System.setProperty("backend.host", shared.url());
        System.setProperty("status.host", shared.url());
        return shared;
    }

    /** Throws away all state and sessions and loads a fresh copy of seed.json. */
    public synchronized void reset() {
        try (InputStream in = BackendStandIn.class.getResourceAsStream("/seed.json")) {
            seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        accounts.clear(); byAccess.clear(); byRefresh.clear(); byWeb.clear(); requests.clear();
        maintenance = false;
        LocalDate today = today();
        for (Account a : seed.accounts) {
            a.cycleEnd = today.plusDays(a.cycleDaysLeft);
            for (String id : a.options) {
                Product o = product(id);
                a.active.add(new Booked(id, today.minusDays(3), o.validityDays > 0 ? today.plusDays(o.validityDays - 3) : null, null));
            }
            accounts.put(a.msisdn, a);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendStandIn b = new BackendStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("Backend stand-in listening on " + b.url() + "  (API under " + b.url() + "/rest-api)");
        new CountDownLatch(1).await();
    }

    // ==== Test API: read and change the state ====

    public synchronized List<String> requests() { return new ArrayList<>(requests); }
    public synchronized void clearRequests() { requests.clear(); }
    public synchronized void setMaintenance(boolean on) { maintenance = on; }
    public synchronized void setChatAvailable(boolean available) { seed.chatAvailable = available; }

    /** Makes every access token issued so far expired (refresh tokens stay valid). */
    public synchronized void expireAccessTokens() { for (Session s : byAccess.values()) s.accessExpires = 0; }
    /** Revokes all sessions of an account, as a logout on another device would. */
    public synchronized void revokeSessions(String msisdn) { for (Session s : byRefresh.values()) if (s.msisdn.equals(msisdn)) s.revoked = true; }
    public synchronized boolean isSessionValid(String accessToken) { Session s = byAccess.get(accessToken); return s != null && s.accessValid(); }
    /** Number of the account's sessions whose refresh token is still valid. */
    public synchronized long openSessions(String msisdn) { return byRefresh.values().stream().filter(s -> s.msisdn.equals(msisdn) && s.refreshValid()).count(); }
    /** Opens a session without the login call; returns {accessToken, refreshToken}. */
    public synchronized String[] issueSession(String msisdn) { Session s = newSession(acc(msisdn)); return new String[]{s.access, s.refresh}; }
    /** MSISDN a web-access token was minted for, or null. */
    public synchronized String webAccessTokenOwner(String token) { Session s = byWeb.get(token); return s == null || !s.refreshValid() ? null : s.msisdn; }

    public synchronized float balance(String msisdn) { return (float) acc(msisdn).balance; }
    public synchronized void setBalance(String msisdn, double balance) { acc(msisdn).balance = round(balance); }
    public synchronized String tariff(String msisdn) { return acc(msisdn).tariffId; }
    public synchronized String pendingTariff(String msisdn) { Booked p = acc(msisdn).pendingTariff; return p == null ? null : p.id; }
    public synchronized List<String> activeOptions(String msisdn) { return ids(acc(msisdn).active); }
    /** End date (yyyy-MM-dd) of an active option, null while it renews or runs on. */
    public synchronized String optionEndDate(String msisdn, String optionId) { Booked b = find(acc(msisdn).active, optionId); return b == null || b.end == null ? null : b.end.toString(); }
    public synchronized String email(String msisdn) { return acc(msisdn).email; }
    public synchronized String emailStatus(String msisdn) { return acc(msisdn).emailStatus; }
    public synchronized void verifyEmail(String msisdn) { acc(msisdn).emailStatus = "verified"; }
    public synchronized int verificationMailsSent(String msisdn) { return acc(msisdn).verificationMails; }
    /** The SEPA mandate (accountId, bankId, bankName, mandateReference, inVerification) or null. */
    public synchronized Map<String, Object> mandate(String msisdn) {
        Mandate m = acc(msisdn).mandate;
        return m == null ? null : map("accountId", m.accountId, "bankId", m.bankId, "bankName", m.bankName,
                "mandateReference", m.mandateReference, "inVerification", m.inVerification);
    }
    public synchronized void removeMandate(String msisdn) { Account a = acc(msisdn); a.mandate = null; a.comfortPayment = false; a.autoTopup = null; }
    public synchronized boolean comfortPayment(String msisdn) { return acc(msisdn).comfortPayment; }
    /** Auto top-up as {type, time, amount}; type "none" when off. */
    public synchronized Map<String, Object> autoTopup(String msisdn) { return autoTopupJson(acc(msisdn)); }
    /** Amounts debited from the bank account (direct debit and comfort top-ups), in order. */
    public synchronized List<Integer> directDebits(String msisdn) { return new ArrayList<>(acc(msisdn).debits); }
    public synchronized boolean pendingSimActivation(String msisdn) { return acc(msisdn).pendingSimCode != null; }
    public synchronized String voucherUsedBy(String code) { Voucher v = voucher(code); return v == null ? null : v.usedBy; }
    /** "accepted", "declined", "hidden" or null. */
    public synchronized String campaignState(String msisdn, String campaignId) { return acc(msisdn).campaignState.get(campaignId); }
    /** Declines every campaign for the account, so that none is offered to it. */
    public synchronized void declineCampaigns(String msisdn) { for (CampaignDef c : seed.campaigns) acc(msisdn).campaignState.put(c.campaignId, "declined"); }
    public synchronized void setSunsetActive(boolean on) { seed.sunset.addProperty("active", on); }
    public synchronized void setMustMigrate(String msisdn, boolean on) { acc(msisdn).mustMigrate = on; }
    /** Ids of the contract-summary documents issued to the account. */
    public synchronized List<String> issuedDocuments(String msisdn) { return new ArrayList<>(acc(msisdn).documents.keySet()); }

    // ==== HTTP plumbing ====

    private interface Action { Object run(Req r, Matcher m); }

    private static final class Route {
        final Pattern methods, path; final boolean auth; final Action action;
        Route(String methods, String path, boolean auth, Action action) {
            this.methods = Pattern.compile(methods); this.path = Pattern.compile(path); this.auth = auth; this.action = action;
        }
    }

    private static final class Req {
        String method, path, body; Map<String, String> query; HttpExchange ex; Account acc;
        JsonObject json() {
            try {
                JsonElement e = body == null || body.isBlank() ? null : JsonParser.parseString(body);
                return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, "bad_request", "request body is not JSON", null);
            }
        }
        String header(String name) { return ex.getRequestHeaders().getFirst(name); }
        /** Token from x-auth, Authorization: Bearer, or ?token=. */
        String token() {
            String t = header("x-auth");
            String auth = header("Authorization");
            if ((t == null || t.isBlank()) && auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) t = auth.substring(7).trim();
            if (t == null || t.isBlank()) t = query.get("token");
            return t == null || t.isBlank() ? null : t.trim();
        }
    }

    private static final class Reply {
        final int status; final String type; final byte[] body; final Map<String, String> headers = new LinkedHashMap<>();
        Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        static Reply json(int status, Object o) { return new Reply(status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8)); }
    }

    /** An error answer with the body the app parses: {errorCode, message, userMessage}. */
    static final class ApiError extends RuntimeException {
        final int status; final String code, userMessage;
        ApiError(int status, String code, String message, String userMessage) {
            super(message); this.status = status; this.code = code; this.userMessage = userMessage;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req();
            r.ex = ex;
            r.method = ex.getRequestMethod().toUpperCase();
            r.path = normalise(ex.getRequestURI().getRawPath());
            r.query = query(ex.getRequestURI().getRawQuery());
            r.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                requests.add(r.method + " " + ex.getRequestURI());
                reply = route(r);
            }
        } catch (ApiError e) {
            reply = Reply.json(e.status, map("errorCode", e.code, "message", e.getMessage(), "userMessage", e.userMessage));
        } catch (RuntimeException e) {
            reply = Reply.json(500, map("errorCode", "internal_error", "message", String.valueOf(e), "userMessage", null));
        }
        for (Map.Entry<String, String> h : reply.headers.entrySet()) ex.getResponseHeaders().add(h.getKey(), h.getValue());
        if (reply.type != null) ex.getResponseHeaders().add("Content-Type", reply.type);
        boolean empty = reply.body == null || reply.body.length == 0;
        ex.sendResponseHeaders(reply.status, empty ? -1 : reply.body.length);
        if (!empty) ex.getResponseBody().write(reply.body);
        ex.close();
    }

    private Reply route(Req r) {
        if (maintenance) throw new ApiError(503, "service_unavailable", "maintenance", "Wir arbeiten gerade an unseren Systemen.");
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.methods.matcher(r.method).matches()) continue;
            if (route.auth) r.acc = authenticate(r);
            Object out = route.action.run(r, m);
            if (out instanceof Reply) return (Reply) out;
            return Reply.json(200, out == null ? map() : out);
        }
        throw pathKnown ? new ApiError(405, "method_not_allowed", r.method + " " + r.path, null)
                : new ApiError(404, "not_found", "no such endpoint: " + r.path, null);
    }

    private static String normalise(String rawPath) {
        String p = decode(rawPath).replaceAll("/{2,}", "/");
        for (String prefix : new String[]{"/rest-api", "/api"}) {
            if (p.equals(prefix) || p.startsWith(prefix + "/")) { p = p.substring(prefix.length()); break; }
        }
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            q.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
        }
        return q;
    }

    private static String decode(String s) { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); }

    private Account authenticate(Req r) {
        String t = r.token();
        Session s = t == null ? null : byAccess.get(t);
        if (s == null) throw new ApiError(401, "unauthorized", t == null ? "no access token" : "unknown access token", null);
        if (!s.accessValid()) throw new ApiError(401, "unauthorized", s.revoked ? "session revoked" : "access token expired", null);
        Account a = acc(s.msisdn);
        if (a.mustMigrate) throw migration();
        return a;
    }

    private static ApiError migration() {
        return new ApiError(418, "migration_required", "account must be migrated", "Ihr Konto muss umgezogen werden.");
    }

    // ==== Endpoints ====

    private void defineRoutes() {
        String id = "([^/]+)";
        // auth
        on("POST", "/v1/authentication/login", false, (r, m) -> login(r));
        on(".*", "/v1/authentication/refresh-session", false, (r, m) -> refresh(r));
        on(".*", "/v1/authentication/logout", false, (r, m) -> logout(r));
        on("GET|POST", "/v1/authentication/web-access-token", true, (r, m) -> webAccessToken(r));
        // home and catalogue
        on("GET", "/v4/home", true, (r, m) -> home(r.acc));
        on("GET", "/v4/user/bookable-content", true, (r, m) -> bookableContent(r.acc));
        on("GET", "/v3/portal/(tariffs|tariff-options)/" + id + "/app-details", true,
                (r, m) -> details(r.acc, product(m.group(1).equals("tariff-options"), m.group(2))));
        on("GET", "/v3/(tariffs|tariff-options)/" + id + "/preconditions", true,
                (r, m) -> map("preconditions", preconditions(r.acc, product(m.group(1).equals("tariff-options"), m.group(2)), m.group(1).equals("tariff-options"))));
        on("GET", "/v2/tariffs/" + id + "/document", true, (r, m) -> document(r.acc, product(false, m.group(1))));
        on("POST", "/v2/tariffs/" + id, true, (r, m) -> switchTariff(r, product(false, m.group(1))));
        on("POST", "/v2/tariff-options/" + id, true, (r, m) -> { enableOption(r.acc, product(true, m.group(1)), r.query.get("offer_id")); return null; });
        on("DELETE", "/v2/tariff-options/" + id, true, (r, m) -> disableOption(r.acc, product(true, m.group(1))));
        // top-up
        on("GET", "/v3/topup/preconditions", true, (r, m) -> topupPreconditions(r.acc));
        on("POST", "/v3/topup/voucher", true, (r, m) -> voucherTopup(r.acc, str(r.json(), "voucherCode")));
        on("POST", "/v3/topup/direct-debit", true, (r, m) -> directDebit(r.acc, r.json()));
        on("PUT|POST", "/v3/topup/auto", true, (r, m) -> setAutoTopup(r.acc, r.json()));
        on("DELETE", "/v3/topup/auto", true, (r, m) -> { r.acc.autoTopup = null; return null; });
        on("PUT|POST", "/v3/topup/comfort-payment", true, (r, m) -> { requireMandate(r.acc); r.acc.comfortPayment = true; return null; });
        on("DELETE", "/v3/topup/comfort-payment", true, (r, m) -> { r.acc.comfortPayment = false; return null; });
        // customer data
        on("GET", "/v1/sepa-mandate/preview", true, (r, m) -> map("creditorId", seed.creditorId, "fullName", r.acc.fullName,
                "street", r.acc.street, "city", r.acc.city, "emailAddress", r.acc.email));
        on("PUT|POST", "/v1/sepa-mandate", true, (r, m) -> setMandate(r.acc, r.json()));
        on("PUT|POST", "/v1/customer/email-address", true, (r, m) -> setEmail(r.acc, str(r.json(), "email")));
        on("GET", "/v1/customer/data", true, (r, m) -> map("personalData", map("email", r.acc.email)));
        on("POST|PUT", "/v2/user-data/email/re-verify", true, (r, m) -> resendVerification(r.acc));
        on("POST|PUT", "/v1/customer/replace-sim", true, (r, m) -> activateSim(r));
        // misc
        on("GET", "/footnote/(\\d+)", true, (r, m) -> footnote(m.group(1)));
        on("GET", "/v1/feature/toggle", false, (r, m) -> new LinkedHashMap<>(seed.featureFlags));
        on("GET", "/v2/chat/availability", true, (r, m) -> map("available", seed.chatAvailable));
        on("GET", "/v1/campaign", true, (r, m) -> nextCampaign(r.acc, r.query.getOrDefault("campaignChannel", "app")));
        on("PUT|POST", "/v1/campaign/" + id + "/(show|accept|decline|hide)", true, (r, m) -> campaignAction(r.acc, m.group(1), m.group(2)));
        on("GET", "/v1/price-wheel/game-status", true, (r, m) -> map(
                "eligibility", Boolean.TRUE.equals(r.acc.spinWheel.get("eligibility")),
                "tariffData", ((Number) r.acc.spinWheel.getOrDefault("tariffData", 0)).intValue()));
        on("GET", "/downloads/[^/]+\\.pdf", false, (r, m) -> productInformationSheet(r.path));
        // the status host: sunset and migration content of both brands
        on("GET", "/sunset", false, (r, m) -> seed.sunset);
    }

    private void on(String methods, String path, boolean auth, Action action) { routes.add(new Route(methods, path, auth, action)); }

    // ---- auth ----

    private Object login(Req r) {
        JsonObject b = r.json();
        String user = str(b, "username"), password = str(b, "password");
        if (user == null) user = str(b, "msisdn");
        Account a = user == null ? null : accounts.get(msisdn(user));
        if (a == null || !a.password.equals(password))
            throw new ApiError(401, "login_invalid_credentials", "wrong msisdn or password", "Rufnummer oder Passwort ist falsch.");
        if (a.mustMigrate) throw migration();
        if (a.loginErrorCode != null) throw loginRefused(a);
        a.campaignState.values().removeIf("hidden"::equals);
        return tokens(newSession(a), a);
    }

    private Object refresh(Req r) {
        JsonObject b = r.json();
        Session s = null;
        for (String t : new String[]{str(b, "refreshToken"), str(b, "token"), r.header("x-refresh-token"), r.token()}) {
            if (t != null && byRefresh.containsKey(t)) { s = byRefresh.get(t); break; }
        }
        if (s == null || !s.refreshValid())
            throw new ApiError(401, "unauthorized", s == null ? "unknown refresh token" : "session ended", "Bitte melden Sie sich erneut an.");
        Account a = acc(s.msisdn);
        if (a.mustMigrate) throw migration();
        if (a.loginErrorCode != null) throw loginRefused(a);
        return tokens(newAccessToken(s), a);
    }

    /** Verification and brand refusals are 403; login_unknown_error is an internal error (500). */
    private static ApiError loginRefused(Account a) {
        return new ApiError(a.loginErrorCode.equals("login_unknown_error") ? 500 : 403, a.loginErrorCode,
                "login refused: " + a.loginErrorCode, "Die Anmeldung ist derzeit nicht möglich.");
    }

    private Object logout(Req r) {
        String t = r.token();
        String rt = str(r.json(), "refreshToken");
        Session s = t != null ? byAccess.getOrDefault(t, byRefresh.get(t)) : null;
        if (s == null && rt != null) s = byRefresh.get(rt);
        if (s == null || s.revoked) throw new ApiError(401, "unauthorized", "no session to end", null);
        s.revoked = true;
        return null;
    }

    private Object webAccessToken(Req r) {
        String token = "wt-" + randomToken();
        byWeb.put(token, byAccess.get(r.token()));
        return map("webAccessToken", token);
    }

    private Session newSession(Account a) {
        Session s = new Session();
        s.msisdn = a.msisdn;
        s.refresh = "rt-" + randomToken();
        s.refreshExpires = System.currentTimeMillis() + refreshTtlSeconds * 1000;
        byRefresh.put(s.refresh, s);
        return newAccessToken(s);
    }

    private Session newAccessToken(Session s) {
        if (s.access != null) byAccess.remove(s.access);
        s.access = "at-" + randomToken();
        s.accessExpires = System.currentTimeMillis() + accessTtlSeconds * 1000;
        byAccess.put(s.access, s);
        return s;
    }

    private static Map<String, Object> tokens(Session s, Account a) {
        String pw = a.password;
        boolean weak = pw.length() < 8 || pw.chars().allMatch(Character::isDigit) || pw.chars().allMatch(Character::isLetter);
        return map("accessToken", s.access, "refreshToken", s.refresh, "hasWeakPassword", weak);
    }

    // ---- home and catalogue ----

    private Object home(Account a) {
        LocalDate today = today();
        List<Map<String, Object>> quota = new ArrayList<>();
        for (Product o : seed.options) {
            if (o.quotaUpgrade && find(a.active, o.id) == null && find(a.pending, o.id) == null)
                quota.add(map("features", o.features, "id", o.id, "price", price(o), "subtitle", o.subtitle, "title", o.title));
        }
        List<Map<String, Object>> counters = counters(a);
        Integer daysReduced = null;
        Boolean sufficient = null;
        for (Map<String, Object> c : counters) {
            if (!"data_volume".equals(c.get("type"))) continue;
            int left = (Integer) ((Map<?, ?>) c.get("unitsLeft")).get("value");
            long days = Math.max(1, ChronoUnit.DAYS.between(today, a.cycleEnd));
            double usedPerDay = (double) a.dataUsedMb / Math.max(1, seed.cycleDays - days);
            sufficient = left >= usedPerDay * days;
            daysReduced = sufficient ? 0 : (int) Math.ceil(days - left / usedPerDay);
        }
        Mandate m = a.mandate;
        boolean mandateActive = m != null && !m.inVerification;
        return map("balance", (float) a.balance,
                "countersUpdateMessage", "Stand: " + ZonedDateTime.now(ZONE).format(DateTimeFormatter.ofPattern("dd.MM.yyyy, HH:mm")) + " Uhr",
                "cycleDaysLeft", (int) ChronoUnit.DAYS.between(today, a.cycleEnd),
                "counter", counters,
                "activeTariff", activeTariff(a), "pendingTariff", pendingTariff(a),
                "activeTariffOptions", optionElements(a, a.active), "pendingTariffOptions", optionElements(a, a.pending),
                "isComfortPaymentEnabled", a.comfortPayment,
                "showComfortPaymentNotice", mandateActive && !a.comfortPayment,
                "hasActiveSepaMandate", mandateActive,
                "showCreateSepaMandateNotice", m == null,
                "quotaUpgradeTariffOptions", quota,
                "isPendingReplacementSimActivation", a.pendingSimCode != null,
                "showTariffSwitchCustomerCareNotice", a.showTariffSwitchCustomerCareNotice,
                "emailVerificationStatus", a.emailStatus,
                "showDataUsagePrediction", a.showDataUsagePrediction,
                "hasSufficientDataUsageLeftForCycle", sufficient,
                "daysWithReducedBandwidth", daysReduced);
    }

    /** Data counter with one pack per data-carrying tariff/option (used up in that order), plus inclusive units. */
    private List<Map<String, Object>> counters(Account a) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Object[]> packs = new ArrayList<>();
        Product t = product(a.tariffId);
        if (t != null && t.dataGb > 0) packs.add(new Object[]{t, a.cycleEnd});
        for (Booked b : a.active) {
            Product o = product(b.id);
            if (o.dataGb > 0) packs.add(new Object[]{o, b.end != null ? b.end : a.cycleEnd});
        }
        if (!packs.isEmpty()) {
            int used = a.dataUsedMb, totalAll = 0, leftAll = 0;
            List<Map<String, Object>> packJson = new ArrayList<>();
            for (Object[] p : packs) {
                Product pr = (Product) p[0];
                int total = (int) Math.round(pr.dataGb * 1024), take = Math.min(used, total);
                used -= take;
                totalAll += total; leftAll += total - take;
                packJson.add(map("cycleEndDate", dateTime((LocalDate) p[1]), "humanReadableUnitsLeft", mb(total - take),
                        "humanReadableUnitsTotal", mb(total), "packId", pr.id, "packTitle", pr.title, "type", "data_volume"));
            }
            out.add(map("type", "data_volume", "unitsLeft", map("value", leftAll, "humanReadable", mb(leftAll)),
                    "unitsTotal", map("value", totalAll, "humanReadable", mb(totalAll)), "counters", packJson));
        }
        if (t != null && t.units > 0) {
            int left = Math.max(0, t.units - a.unitsUsed);
            out.add(map("type", "inclusive_units", "unitsLeft", map("value", left, "humanReadable", left + " Einheiten"),
                    "unitsTotal", map("value", t.units, "humanReadable", t.units + " Einheiten"), "counters", new ArrayList<>()));
        }
        return out;
    }

    private Map<String, Object> activeTariff(Account a) {
        Product t = product(a.tariffId);
        if (t == null) return null;
        boolean switching = a.pendingTariff != null;
        return element(t, null, switching ? a.cycleEnd : null, a.cycleEnd, switching ? null : a.cycleEnd, true);
    }

    private Map<String, Object> pendingTariff(Account a) {
        return a.pendingTariff == null ? null : element(product(a.pendingTariff.id), a.pendingTariff.start, null, null, null, true);
    }

    private List<Map<String, Object>> optionElements(Account a, List<Booked> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Booked b : list) {
            Product o = product(b.id);
            boolean renews = o.recurring && b.end == null && list == a.active;
            out.add(element(o, b.start, b.end, b.end != null ? b.end : a.cycleEnd, renews ? a.cycleEnd : null,
                    o.hasInteraction == null || o.hasInteraction));
        }
        return out;
    }

    private Map<String, Object> element(Product p, LocalDate start, LocalDate end, LocalDate cycleEnd, LocalDate renewal, boolean interaction) {
        return map("endDate", dateTime(end), "cycleEndDate", dateTime(cycleEnd), "pack", item(p),
                "renewalDate", dateTime(renewal), "activationDate", dateTime(start), "hasInteraction", interaction);
    }

    private Map<String, Object> item(Product p) {
        List<Map<String, Object>> ranked = new ArrayList<>();
        for (int i = 0; i < p.features.size(); i++) ranked.add(map("title", p.features.get(i), "rank", i + 1));
        return map("advertisingTitle", p.advertisingTitle == null ? p.title : p.advertisingTitle, "id", p.id, "price", price(p),
                "rankedFeatures", ranked, "features", p.features, "title", p.title, "type", p.type, "tags", p.tags,
                "isRecommended", p.isRecommended,
                "data", p.dataGb > 0 ? map("included", map("value", p.dataGb, "unit", "GB")) : null,
                "networkTechnology", p.networkTechnology,
                "legal", p.footnoteId == null ? null : map("footnoteId", p.footnoteId));
    }

    private static Map<String, Object> price(Product p) { return map("value", (float) p.price.value, "period", p.price.period); }

    private Object bookableContent(Account a) {
        List<Map<String, Object>> tariffs = new ArrayList<>(), options = new ArrayList<>(), recommended = new ArrayList<>();
        for (Product t : seed.tariffs) {
            if (!t.id.equals(a.tariffId) && (a.pendingTariff == null || !a.pendingTariff.id.equals(t.id))) tariffs.add(item(t));
        }
        for (Product o : seed.options) {
            if (find(a.active, o.id) != null || find(a.pending, o.id) != null) continue;
            options.add(item(o));
            if (o.isRecommended) recommended.add(item(o));
        }
        return map("activeTariff", activeTariff(a), "pendingTariff", pendingTariff(a),
                "activeTariffOptions", optionElements(a, a.active), "pendingTariffOptions", optionElements(a, a.pending),
                "tariffs", tariffs, "tariffOptions", options, "recommendedTariffOptions", recommended);
    }

    private Object details(Account a, Product p) {
        List<String> paragraphs = p.footnoteId == null ? new ArrayList<>() : seed.footnotes.getOrDefault(String.valueOf(p.footnoteId), new ArrayList<>());
        return map("id", p.id, "title", p.title, "subtitle", p.subtitle == null ? "" : p.subtitle, "price", price(p),
                "appTariffImagePath", p.appTariffImagePath, "features", p.details, "footnoteParagraphs", paragraphs,
                "pipUrl", p.pipUrl == null ? null : url() + p.pipUrl, "isRecommended", p.isRecommended, "bookingButtonLabel", p.bookingButtonLabel,
                "isComfortPaymentEnabled", a.comfortPayment);
    }

    private Map<String, Object> preconditions(Account a, Product p, boolean option) {
        String status = "none", message = null;
        boolean active = option ? find(a.active, p.id) != null : p.id.equals(a.tariffId);
        boolean pending = option ? find(a.pending, p.id) != null : a.pendingTariff != null && a.pendingTariff.id.equals(p.id);
        if (active) { status = "already_active"; message = p.title + " ist bereits aktiv."; }
        else if (pending) { status = "in_activation"; message = p.title + " wird gerade aktiviert."; }
        else if (a.pendingSimCode != null) { status = "wrong_sim_card_status"; message = "Bitte aktivieren Sie zuerst Ihre neue SIM-Karte."; }
        else if (p.requiresSepaMandate && a.mandate != null && a.mandate.inVerification) { status = "sepa_mandate_in_verification"; message = "Ihr SEPA-Mandat wird noch geprüft."; }
        else if (!affordable(a, p.price.value)) { status = "balance_insufficient"; message = "Ihr Guthaben reicht für diese Buchung nicht aus."; }
        LocalDate date = option || a.tariffId == null ? today() : a.cycleEnd;
        return map("bookingDate", dateTime(date), "cycleDescription", p.cycleDescription, "isBookable", status.equals("none"),
                "isEmailAddressRequired", p.requiresEmail && (a.email == null || a.email.isEmpty()),
                "isSepaMandateRequired", p.requiresSepaMandate && a.mandate == null,
                "bookingDeniedReason", map("status", status, "appMessage", message));
    }

    /** The product information sheet (PDF) of the tariff whose pipUrl is the path. */
    private Object productInformationSheet(String path) {
        for (Product p : seed.tariffs) {
            if (path.equals(p.pipUrl)) return new Reply(200, "application/pdf", pdf("Produktinformationsblatt " + p.title));
        }
        throw new ApiError(404, "not_found", "no such document: " + path, null);
    }

    private Object document(Account a, Product p) {
        if (!p.documentRequired) throw new ApiError(451, "no_document_required", "no contract summary needed for " + p.id, null);
        String id = "DOC-" + a.msisdn + "-" + (++sequence);
        a.documents.put(id, p.id);
        Reply reply = new Reply(200, "application/pdf", pdf("Vertragszusammenfassung " + p.title + " - " +
                String.format(Locale.GERMANY, "%.2f EUR / %s", p.price.value, p.price.period) + " - Rufnummer " + a.msisdn));
        reply.headers.put("document-id", id);
        return reply;
    }

    private Object switchTariff(Req r, Product t) {
        Account a = r.acc;
        JsonObject b = r.json();
        String documentId = str(b, "documentId");
        boolean comfort = b.has("enableComfortPayment") && b.get("enableComfortPayment").getAsBoolean();
        if (t.id.equals(a.tariffId)) throw new ApiError(409, "already_active", t.id + " is active", t.title + " ist bereits aktiv.");
        if (t.documentRequired && (documentId == null || !t.id.equals(a.documents.get(documentId))))
            throw new ApiError(400, "document_missing", "contract summary not issued for " + t.id, "Bitte laden Sie zuerst die Vertragszusammenfassung.");
        if (t.requiresEmail && a.email == null) throw new ApiError(400, "email_address_required", "no e-mail", "Bitte hinterlegen Sie eine E-Mail-Adresse.");
        if (t.requiresSepaMandate && a.mandate == null) throw new ApiError(400, "sepa_mandate_required", "no mandate", "Bitte hinterlegen Sie Ihre Bankdaten.");
        if (comfort) { requireMandate(a); a.comfortPayment = true; }
        if (!affordable(a, t.price.value)) throw balanceInsufficient();
        LocalDate start;
        if (a.tariffId == null) {
            pay(a, t.price.value);
            a.tariffId = t.id;
            start = today();
        } else {
            start = a.cycleEnd;
            a.pendingTariff = new Booked(t.id, start, null, r.query.get("offer_id"));
        }
        a.showTariffSwitchCustomerCareNotice = false;
        return map("date", dateTime(start));
    }

    private void enableOption(Account a, Product o, String offerId) {
        if (find(a.active, o.id) != null) throw new ApiError(409, "already_active", o.id + " is active", o.title + " ist bereits aktiv.");
        if (find(a.pending, o.id) != null) throw new ApiError(409, "in_activation", o.id + " is pending", o.title + " wird gerade aktiviert.");
        if (a.pendingSimCode != null) throw new ApiError(409, "wrong_sim_card_status", "replacement SIM not active", "Bitte aktivieren Sie zuerst Ihre neue SIM-Karte.");
        pay(a, o.price.value);
        LocalDate today = today();
        a.active.add(new Booked(o.id, today, o.validityDays > 0 ? today.plusDays(o.validityDays) : null, offerId));
    }

    private Object disableOption(Account a, Product o) {
        Booked pending = find(a.pending, o.id);
        if (pending != null) { a.pending.remove(pending); return map("deactivationDate", today().toString()); }
        Booked b = find(a.active, o.id);
        if (b == null) throw new ApiError(404, "option_not_active", o.id + " is not booked", o.title + " ist nicht gebucht.");
        if (b.end == null) b.end = a.cycleEnd;
        return map("deactivationDate", b.end.toString());
    }

    // ---- top-up and bank data ----

    private Object topupPreconditions(Account a) {
        Mandate m = a.mandate;
        return map("balance", (float) a.balance, "isSepaMandateRequired", m == null,
                "isSepaMandateInVerification", m != null && m.inVerification, "showComfortPayment", m != null,
                "activeAutoTopup", autoTopupJson(a),
                "bankData", m == null ? null : map("accountId", m.accountId, "bankName", m.bankName, "isComfortPaymentEnabled", a.comfortPayment),
                "allowedAmounts", seed.allowedAmounts);
    }

    private Object voucherTopup(Account a, String code) {
        Voucher v = code == null ? null : voucher(code);
        if (v == null) throw new ApiError(400, "voucher_invalid", "unknown voucher", "Dieser Aufladecode ist ungültig.");
        if (v.usedBy != null) throw new ApiError(400, "voucher_already_used", "voucher used", "Dieser Aufladecode wurde bereits eingelöst.");
        v.usedBy = a.msisdn;
        a.balance = round(a.balance + v.value);
        return null;
    }

    private Object directDebit(Account a, JsonObject b) {
        requireMandate(a);
        int amount;
        try { amount = Integer.parseInt(str(b, "amount").replaceAll("\\.0+$", "")); } catch (RuntimeException e) { amount = -1; }
        if (!seed.allowedAmounts.contains(amount)) throw new ApiError(400, "amount_not_allowed", "amount " + amount, "Dieser Betrag ist nicht möglich.");
        a.debits.add(amount);
        a.balance = round(a.balance + amount);
        return null;
    }

    private Object setAutoTopup(Account a, JsonObject b) {
        String type = str(b, "type"), time = str(b, "time"), amount = str(b, "amount");
        if (type == null || type.equals("none")) { a.autoTopup = null; return null; }
        requireMandate(a);
        AutoTopupSetting s = new AutoTopupSetting();
        s.type = type;
        if (type.equals("monthly")) {
            if (!"begin".equals(time) && !"middle".equals(time)) throw new ApiError(400, "invalid_time", "time " + time, "Bitte wählen Sie einen Zeitpunkt.");
            int value;
            try { value = Integer.parseInt(amount); } catch (RuntimeException e) { value = -1; }
            if (!seed.allowedAmounts.contains(value)) throw new ApiError(400, "amount_not_allowed", "amount " + amount, "Dieser Betrag ist nicht möglich.");
            s.time = time; s.amount = String.valueOf(value);
        } else if (!type.equals("balance")) {
            throw new ApiError(400, "invalid_type", "type " + type, null);
        }
        a.autoTopup = s;
        return null;
    }

    private Object setMandate(Account a, JsonObject b) {
        String accountId = str(b, "accountId"), bankId = str(b, "bankId");
        accountId = accountId == null ? "" : accountId.replace(" ", "").toUpperCase();
        bankId = bankId == null ? "" : bankId.replace(" ", "").toUpperCase();
        String blz;
        if (accountId.matches("[A-Z]{2}\\d{2}[A-Z0-9]{10,30}")) {
            String r = accountId.substring(4) + accountId.substring(0, 4);
            StringBuilder digits = new StringBuilder();
            for (char c : r.toCharArray()) digits.append(Character.isDigit(c) ? String.valueOf(c) : String.valueOf(c - 'A' + 10));
            if (new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue() != 1)
                throw new ApiError(400, "iban_invalid", "IBAN check failed", "Die IBAN ist ungültig.");
            blz = accountId.startsWith("DE") && accountId.length() >= 12 ? accountId.substring(4, 12) : bankId;
        } else if (accountId.matches("\\d{1,10}") && bankId.matches("\\d{8}")) {
            blz = bankId;
        } else {
            throw new ApiError(400, "bank_data_invalid", "account " + accountId + " / bank " + bankId, "Bitte prüfen Sie Ihre Bankdaten.");
        }
        Mandate m = new Mandate();
        m.accountId = accountId;
        m.bankId = bankId.isEmpty() ? blz : bankId;
        m.bankName = seed.banks.getOrDefault(blz, seed.banks.getOrDefault(bankId, "Bank " + blz));
        m.mandateReference = "MR-" + a.msisdn + "-" + (++sequence);
        a.mandate = m;
        return null;
    }

    private void requireMandate(Account a) {
        if (a.mandate == null) throw new ApiError(400, "sepa_mandate_required", "no SEPA mandate", "Bitte hinterlegen Sie zuerst Ihre Bankdaten.");
        if (a.mandate.inVerification) throw new ApiError(400, "sepa_mandate_in_verification", "mandate in verification", "Ihr SEPA-Mandat wird noch geprüft.");
    }

    private boolean affordable(Account a, double price) {
        return a.balance >= price || a.comfortPayment && a.mandate != null && !a.mandate.inVerification;
    }

    private void pay(Account a, double price) { if (!tryPay(a, price)) throw balanceInsufficient(); }

    /** Takes the price from the balance; with comfort payment a shortfall is first debited from the bank. */
    private boolean tryPay(Account a, double price) {
        if (a.balance < price) {
            if (!affordable(a, price)) return false;
            int need = (int) Math.ceil(price - a.balance), debit = need;
            for (int amount : seed.allowedAmounts) if (amount >= need) { debit = amount; break; }
            a.debits.add(debit);
            a.balance = round(a.balance + debit);
        }
        a.balance = round(a.balance - price);
        return true;
    }

    private static ApiError balanceInsufficient() {
        return new ApiError(400, "balance_insufficient", "balance too low", "Ihr Guthaben reicht für diese Buchung nicht aus.");
    }

    // ---- e-mail, SIM, footnotes, campaigns ----

    private Object setEmail(Account a, String email) {
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw new ApiError(400, "email_invalid", "bad e-mail " + email, "Bitte geben Sie eine gültige E-Mail-Adresse ein.");
        a.email = email.trim();
        a.emailStatus = "unverified";
        return null;
    }

    private Object resendVerification(Account a) {
        if (a.email == null) throw new ApiError(400, "email_missing", "no e-mail stored", "Es ist keine E-Mail-Adresse hinterlegt.");
        if ("verified".equals(a.emailStatus)) throw new ApiError(409, "email_already_verified", "already verified", "Ihre E-Mail-Adresse ist bereits bestätigt.");
        a.verificationMails++;
        a.emailStatus = "pending";
        return null;
    }

    /** Any string in the body (or query) that equals the pending SIM's activation code activates it. */
    private Object activateSim(Req r) {
        Account a = r.acc;
        if (a.pendingSimCode == null) throw new ApiError(409, "no_pending_sim", "no replacement SIM pending", "Es wartet keine SIM-Karte auf Aktivierung.");
        JsonObject b = r.json();
        String msisdn = str(b, "msisdn");
        if (msisdn != null && !msisdn(msisdn).equals(a.msisdn)) throw new ApiError(403, "msisdn_mismatch", "msisdn " + msisdn, null);
        List<String> values = new ArrayList<>(r.query.values());
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (e.getValue().isJsonPrimitive()) values.add(e.getValue().getAsString().replace(" ", ""));
        }
        if (!values.contains(a.pendingSimCode)) throw new ApiError(400, "invalid_sim_number", "activation code does not match", "Die SIM-Kartennummer ist ungültig.");
        a.pendingSimCode = null;
        return null;
    }

    private Object footnote(String id) {
        List<String> text = seed.footnotes.get(id);
        if (text == null) throw new ApiError(404, "footnote_not_found", "footnote " + id, null);
        return text;
    }

    private Object nextCampaign(Account a, String channel) {
        for (CampaignDef c : seed.campaigns) {
            if (channel.equals(c.channel) && eligible(a, c))
                return map("campaignId", c.campaignId, "title", c.title, "body", c.body, "imageLarge", c.imageLarge,
                        "imageSmall", c.imageSmall, "altText", c.altText, "buttonLink", c.buttonLink, "buttonText", c.buttonText,
                        "cancelText", c.cancelText, "closeButton", c.closeButton, "errorMessage", c.errorMessage, "successMessage", c.successMessage);
        }
        return new Reply(204, null, null);
    }

    private boolean eligible(Account a, CampaignDef c) {
        return (c.msisdns == null || c.msisdns.isEmpty() || c.msisdns.contains(a.msisdn)) && !a.campaignState.containsKey(c.campaignId)
                && (c.maxShows == 0 || a.campaignShows.getOrDefault(c.campaignId, 0) < c.maxShows);
    }

    private Object campaignAction(Account a, String id, String action) {
        CampaignDef c = null;
        for (CampaignDef d : seed.campaigns) if (d.campaignId.equals(id)) c = d;
        if (c == null || c.msisdns != null && !c.msisdns.isEmpty() && !c.msisdns.contains(a.msisdn))
            throw new ApiError(404, "campaign_not_found", "campaign " + id, null);
        switch (action) {
            case "show": a.campaignShows.merge(id, 1, Integer::sum); break;
            case "accept":
                if (c.bookOptionId != null) {
                    try { enableOption(a, product(true, c.bookOptionId), c.campaignId); }
                    catch (ApiError e) { throw new ApiError(e.status, e.code, e.getMessage(), c.errorMessage != null ? c.errorMessage : e.userMessage); }
                }
                a.campaignState.put(id, "accepted");
                break;
            case "decline": a.campaignState.put(id, "declined"); break;
            default: a.campaignState.put(id, "hidden");
        }
        return null;
    }

    // ==== Helpers ====

    private Account acc(String msisdn) {
        Account a = accounts.get(msisdn(msisdn));
        if (a == null) throw new IllegalArgumentException("no account " + msisdn);
        return a;
    }

    /** Normalises a phone number as typed: drops separators, +49/0049 become 0. */
    private static String msisdn(String s) {
        String d = s.replaceAll("[\\s/()\\-.]", "");
        if (d.startsWith("+49")) d = "0" + d.substring(3);
        else if (d.startsWith("0049")) d = "0" + d.substring(4);
        return d;
    }

    private Product product(String id) {
        for (Product p : seed.tariffs) if (p.id.equals(id)) return p;
        for (Product p : seed.options) if (p.id.equals(id)) return p;
        return null;
    }

    private Product product(boolean option, String id) {
        for (Product p : option ? seed.options : seed.tariffs) if (p.id.equals(id)) return p;
        throw new ApiError(404, option ? "tariff_option_not_found" : "tariff_not_found", "unknown id " + id, null);
    }

    private Voucher voucher(String code) {
        String c = code.replaceAll("[\\s\\-]", "");
        for (Voucher v : seed.vouchers) if (v.code.equals(c)) return v;
        return null;
    }

    private static Booked find(List<Booked> list, String id) {
        for (Booked b : list) if (b.id.equals(id)) return b;
        return null;
    }

    private static List<String> ids(List<Booked> list) {
        List<String> out = new ArrayList<>();
        for (Booked b : list) out.add(b.id);
        return out;
    }

    private static Map<String, Object> autoTopupJson(Account a) {
        AutoTopupSetting s = a.autoTopup;
        return s == null ? map("type", "none") : map("type", s.type, "time", s.time, "amount", s.amount);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static LocalDate today() { return LocalDate.now(ZONE); }

    /** ISO-8601 date-time at the start of the day in German time, e.g. 2025-03-01T00:00:00+01:00. */
    private static String dateTime(LocalDate d) {
        return d == null ? null : d.atStartOfDay(ZONE).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    private static double round(double v) { return Math.round(v * 100) / 100.0; }

    private static String mb(int mb) {
        if (mb < 1024) return mb + " MB";
        double gb = mb / 1024.0;
        return (gb == Math.floor(gb) ? String.valueOf((int) gb) : String.format(Locale.GERMANY, "%.1f", gb)) + " GB";
    }

    private static String randomToken() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** A one-page PDF showing one line of text. */
    private static byte[] pdf(String text) {
        String stream = "BT /F1 11 Tf 40 800 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        out.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ==== State classes (filled from seed.json by Gson) ====

    static final class Seed {
        Map<String, Boolean> featureFlags = new LinkedHashMap<>();
        boolean chatAvailable;
        String creditorId;
        int cycleDays = 28;
        List<Integer> allowedAmounts = new ArrayList<>();
        Map<String, String> banks = new HashMap<>();
        Map<String, List<String>> footnotes = new HashMap<>();
        List<Product> tariffs = new ArrayList<>(), options = new ArrayList<>();
        List<Voucher> vouchers = new ArrayList<>(); List<CampaignDef> campaigns = new ArrayList<>(); List<Account> accounts = new ArrayList<>();
        JsonObject sunset;
    }

    static final class Price { double value; String period; }

    /** A tariff or a tariff option of the catalogue. */
    static final class Product {
        String id, title, subtitle, advertisingTitle, type, networkTechnology, cycleDescription, appTariffImagePath, pipUrl, bookingButtonLabel;
        Price price = new Price();
        List<String> features = new ArrayList<>(), tags = new ArrayList<>();
        Map<String, String> details = new LinkedHashMap<>();
        double dataGb;
        int units, validityDays;
        Integer footnoteId;
        Boolean hasInteraction;
        boolean isRecommended, documentRequired, requiresEmail, requiresSepaMandate, recurring, quotaUpgrade;
    }

    static final class Voucher { String code; double value; String usedBy; }

    static final class CampaignDef {
        String campaignId, title, body, imageLarge, imageSmall, altText, buttonLink, buttonText, cancelText, closeButton,
                errorMessage, successMessage, bookOptionId, channel = "app";
        List<String> msisdns;
        int maxShows;
    }

    static final class Mandate { String accountId, bankId, bankName, mandateReference; boolean inVerification; }

    static final class AutoTopupSetting { String type, time, amount; }

    /** A booked tariff or option with its start and (if it ends) end date. */
    static final class Booked {
        final String id, offerId; final LocalDate start; LocalDate end;
        Booked(String id, LocalDate start, LocalDate end, String offerId) { this.id = id; this.start = start; this.end = end; this.offerId = offerId; }
    }

    static final class Account {
        String msisdn, password, fullName, street, city, loginErrorCode, email, emailStatus = "none", tariffId, pendingSimCode;
        double balance;
        int dataUsedMb, unitsUsed, cycleDaysLeft = 14;
        boolean mustMigrate, comfortPayment, showTariffSwitchCustomerCareNotice, showDataUsagePrediction;
        Mandate mandate;
        AutoTopupSetting autoTopup;
        List<String> options = new ArrayList<>();
        Map<String, Object> spinWheel = new HashMap<>();
        transient LocalDate cycleEnd;
        transient Booked pendingTariff;
        transient int verificationMails;
        transient List<Booked> active = new ArrayList<>(), pending = new ArrayList<>();
        transient List<Integer> debits = new ArrayList<>();
        transient Map<String, String> documents = new LinkedHashMap<>(), campaignState = new HashMap<>();
        transient Map<String, Integer> campaignShows = new HashMap<>();
    }

    static final class Session {
        String msisdn, access, refresh;
        long accessExpires, refreshExpires;
        boolean revoked;
        boolean accessValid() { return !revoked && System.currentTimeMillis() < accessExpires; }
        boolean refreshValid() { return !revoked && System.currentTimeMillis() < refreshExpires; }
    }
}
