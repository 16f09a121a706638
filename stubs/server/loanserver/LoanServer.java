/*
 * Requests are keyed by HTTP method and path without its leading slash, their URL-encoded bodies
 * are decoded into a map, and the matching route runs under the server's lock against the shared
 * users, codes and tokens maps; routes registered through authed first map the token field to a
 * phone and its user, and each result is a code/msg/data map written back as JSON.
 */
package loanserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Stand-in for the loan company's HTTP back end (the server behind app.loan.core.network.LoanService),
 * which cannot be reached here. It answers every LoanService call from in-memory state: one-time login
 * codes, tokens, the five profile steps, the current order, bills, feedback and uploaded file keys.
 * Every reply is HTTP 200 with {code, msg, data}; an unknown path is HTTP 404.
 *
 * In tests: {@code LoanServer s = LoanServer.start(0, seedJson); ... s.url() ... s.stop();}
 * By hand: {@code java -Dloan.port=8086 -cp <classes>:<gson jar> loanserver.LoanServer [seed.json]}
 * (binds 127.0.0.1 only; login codes are printed to stdout instead of sent by SMS).
 *
 * Seed JSON, all optional: {"contact":{"e_mail","telephone","ins"}, "home":{"amount_limit","top_desc_fq","authority"},
 * "users":[{"phone", "token", "flags":{"ocr":1,"cominfo":1,"contacts":1,"work":1,"bankinfo":1},
 * "order":{status, checkstatus, confirmstatus, modify_bank, is_reloan, amount, days, coupon, coupon_amount, deadline, id},
 * "bills": N or [{orderno, amount, days, date, status}, ...] (oldest first)}]}.
 */
public class LoanServer {

    /** The service contact shown by the app. */
    public static class Contact {
        public String e_mail = "service@rupee-loan.test";
        public String telephone = "1800-000-000";
        public String ins = "rupeeloan";
    }

    /** The home page info. */
    public static class Home {
        public String amount_limit = "₹ 20,000";
        public String top_desc_fq = "Fast loans*No collateral*Money in minutes";
        public String authority = "Licensed lender";
    }

    /** A loan order; its fields are the JSON keys of loan/status. */
    public static class Order {
        public long id;
        public String orderno;
        public int status, checkstatus, confirmstatus, modify_bank, is_reloan;
        public String amount, damount, pay_amount, service_fee;
        public int days;
        public long deadline;
        public boolean coupon;
        public double coupon_amount;
    }

    /** A past loan; its fields are the JSON keys of bill/list. */
    public static class Bill {
        public String orderno, amount;
        public int days;
        public String date, status;
    }

    /** A registered user, by phone. */
    public static class User {
        public final String phone;
        public String token;
        public int ocr, cominfo, contacts, work, bankinfo;
        public Order order;
        /** Oldest first. */
        public final List<Bill> bills = new ArrayList<>();
        /** Submitted form values (without token) by step: ocr, cominfo, contacts, work, bankinfo. */
        public final Map<String, Map<String, String>> forms = new LinkedHashMap<>();

        public User(String phone) {
            this.phone = phone;
        }
    }

    /** One feedback as submitted. */
    public static class Feedback {
        public String phone, opinion, img, email;
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    /** One-time codes by phone. */
    public final Map<String, String> codes = new HashMap<>();
    /** Token -> phone. */
    public final Map<String, String> tokens = new HashMap<>();
    public final List<Feedback> feedback = new ArrayList<>();
    /** Uploaded file keys received (pan_card, selfie, proof, feedback img), in order. */
    public final List<String> uploads = new ArrayList<>();
    public final Contact contact = new Contact();
    public final Home home = new Home();

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<Map<String, String>, Map<String, Object>>> routes = new HashMap<>();
    private long nextOrderId = 1;
    private HttpServer server;

    /** Starts a server on 127.0.0.1 (port 0 = any free port), seeded from seedJson (may be null). */
    public static LoanServer start(int port, String seedJson) {
        LoanServer s = new LoanServer();
        if (seedJson != null) {
            s.seed(JsonParser.parseString(seedJson).getAsJsonObject());
        }
        s.routes();
        try {
            s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The pending one-time code of a phone (what the SMS would carry), or null. */
    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    public static void main(String[] args) throws IOException {
        String seed = args.length > 0 ? Files.readString(Path.of(args[0])) : null;
        LoanServer s = start(Integer.getInteger("loan.port", 8086), seed);
        System.out.println("[loan-server] listening on " + s.url());
    }

    private void routes() {
        routes.put("GET home/info", f -> ok("OK", map("amount_limit", home.amount_limit,
                "top_desc_fq", home.top_desc_fq, "authority", home.authority)));
        routes.put("GET product/url", f -> ok("OK", map("product_url", url() + "product", "h5pay_url", url() + "pay")));
        routes.put("GET user/contact", f -> ok("OK", contact));
        routes.put("GET service", f -> ok("OK", contact));
        routes.put("POST login/code", this::sendCode);
        routes.put("POST login", this::login);
        authed("apply/status", (u, f) -> ok("OK", profileDone(u) ? null : map("ocr", u.ocr,
                "cominfo", u.cominfo, "contacts", u.contacts, "work", u.work, "bankinfo", u.bankinfo)));
        authed("apply/confirm", this::confirm);
        authed("loan/status", (u, f) -> ok("OK", u.order));
        authed("order/cancel", (u, f) -> {
            if (u.order == null || !u.order.orderno.equals(f.get("orderno"))) {
                return reply(404, "Order not found", null);
            }
            u.order = null;
            return ok("Order cancelled", null);
        });
        authed("bill/list", this::bills);
        authed("feedback", this::feedback);
        authed("auth/ocr", (u, f) -> step(u, f, "ocr", "Saved", () -> {
            u.ocr = 1;
            uploads.add(f.get("pan_card"));
            uploads.add(f.get("selfie"));
        }, "pan_card", "selfie"));
        authed("auth/cominfo", (u, f) -> step(u, f, "cominfo", "Saved", () -> u.cominfo = 1,
                "education", "marry", "gender", "birthday", "whatsapp"));
        authed("auth/contacts", (u, f) -> step(u, f, "contacts", "Saved", () -> u.contacts = 1, "name", "phone"));
        authed("auth/work", (u, f) -> {
            List<String> required = new ArrayList<>(f.keySet());
            required.remove("token");
            required.add("company_name");
            return step(u, f, "work", "Saved", () -> {
                u.work = 1;
                if (!empty(f.get("proof"))) {
                    uploads.add(f.get("proof"));
                }
            }, required.toArray(new String[0]));
        });
        authed("bank/info", (u, f) -> step(u, f, "bankinfo", "Bank card saved", () -> {
            u.bankinfo = 1;
            if (u.order != null && u.order.orderno.equals(f.get("orderno"))) {
                u.order.modify_bank = 0;
            }
        }, "name", "account", "ifsc"));
    }

    /** Registers a POST route that needs a known token. */
    private void authed(String path, BiFunction<User, Map<String, String>, Map<String, Object>> action) {
        routes.put("POST " + path, f -> {
            String phone = tokens.get(f.get("token"));
            return phone == null ? reply(401, "Please log in", null) : action.apply(users.get(phone), f);
        });
    }

    private Map<String, Object> sendCode(Map<String, String> f) {
        String phone = f.get("phone");
        if (empty(phone)) {
            return reply(400, "Please enter your phone number", null);
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("[loan-server] one-time code for " + phone + ": " + code);
        return ok("Code sent", null);
    }

    private Map<String, Object> login(Map<String, String> f) {
        String phone = f.get("phone");
        String code = f.get("code");
        if (empty(phone) || empty(code) || !code.equals(codes.get(phone))) {
            return reply(400, "Wrong code", null);
        }
        codes.remove(phone);
        User u = users.computeIfAbsent(phone, User::new);
        if (u.token != null) {
            tokens.remove(u.token);
        }
        u.token = String.format("%032x", new BigInteger(128, random));
        tokens.put(u.token, phone);
        return ok("OK", map("token", u.token));
    }

    private Map<String, Object> confirm(User u, Map<String, String> f) {
        if (!profileDone(u)) {
            return reply(403, "Please complete your profile", null);
        }
        if (u.order != null) {
            return reply(409, "An order is already in progress", null);
        }
        Order o = new Order();
        o.checkstatus = 2;
        o.is_reloan = u.bills.isEmpty() ? 0 : 1;
        u.order = complete(o);
        return ok("Application submitted", null);
    }

    private Map<String, Object> bills(User u, Map<String, String> f) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(f.get("page")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        List<Bill> out = new ArrayList<>();
        for (int i = u.bills.size() - 1 - (page - 1) * 10; i >= 0 && out.size() < 10; i--) {
            out.add(u.bills.get(i));
        }
        return ok("OK", out);
    }

    private Map<String, Object> feedback(User u, Map<String, String> f) {
        if (empty(f.get("opinion")) || empty(f.get("email"))) {
            return reply(400, "Please enter your feedback and email", null);
        }
        Feedback fb = new Feedback();
        fb.phone = u.phone;
        fb.opinion = f.get("opinion");
        fb.img = f.get("img");
        fb.email = f.get("email");
        feedback.add(fb);
        if (!empty(fb.img)) {
            uploads.add(fb.img);
        }
        return ok("Feedback received", null);
    }

    /** A profile step: all required fields non-empty, else 400; on success stores the form and runs done. */
    private Map<String, Object> step(User u, Map<String, String> f, String step, String msg, Runnable done,
                                     String... required) {
        for (String k : required) {
            if (empty(f.get(k))) {
                return reply(400, "Please complete the form", null);
            }
        }
        Map<String, String> values = new LinkedHashMap<>(f);
        values.remove("token");
        u.forms.put(step, values);
        done.run();
        return ok(msg, null);
    }

    /** Fills an order's missing id, orderno, amount, days, deadline and the derived money strings. */
    private Order complete(Order o) {
        if (o.id == 0) {
            o.id = nextOrderId;
        }
        nextOrderId = Math.max(nextOrderId, o.id + 1);
        if (o.orderno == null) {
            o.orderno = String.format("LN%06d", o.id);
        }
        if (o.amount == null) {
            String digits = home.amount_limit.replaceAll("[^0-9]", "");
            o.amount = digits.isEmpty() ? "0" : digits;
        }
        if (o.days == 0) {
            o.days = 7;
        }
        if (o.deadline == 0) {
            o.deadline = System.currentTimeMillis() / 1000 + o.days * 86400L;
        }
        double amount = Double.parseDouble(o.amount.replaceAll("[^0-9.]", ""));
        long fee = Math.round(amount * 0.16);
        if (o.service_fee == null) {
            o.service_fee = String.valueOf(fee);
        }
        if (o.damount == null) {
            o.damount = String.valueOf(Math.round(amount * 1.3));
        }
        if (o.pay_amount == null) {
            o.pay_amount = String.valueOf(Math.round(amount) - fee);
        }
        return o;
    }

    private void seed(JsonObject s) {
        JsonObject c = obj(s, "contact");
        contact.e_mail = str(c, "e_mail", contact.e_mail);
        contact.telephone = str(c, "telephone", contact.telephone);
        contact.ins = str(c, "ins", contact.ins);
        JsonObject h = obj(s, "home");
        home.amount_limit = str(h, "amount_limit", home.amount_limit);
        home.top_desc_fq = str(h, "top_desc_fq", home.top_desc_fq);
        home.authority = str(h, "authority", home.authority);
        JsonArray list = s.has("users") ? s.getAsJsonArray("users") : new JsonArray();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            User u = new User(o.get("phone").getAsString());
            users.put(u.phone, u);
            if (o.has("token")) {
                u.token = o.get("token").getAsString();
                tokens.put(u.token, u.phone);
            }
            JsonObject fl = obj(o, "flags");
            u.ocr = flag(fl, "ocr");
            u.cominfo = flag(fl, "cominfo");
            u.contacts = flag(fl, "contacts");
            u.work = flag(fl, "work");
            u.bankinfo = flag(fl, "bankinfo");
            if (o.has("order")) {
                u.order = complete(gson.fromJson(o.get("order"), Order.class));
            }
            JsonElement bills = o.get("bills");
            if (bills != null && bills.isJsonArray()) {
                for (JsonElement b : bills.getAsJsonArray()) {
                    u.bills.add(gson.fromJson(b, Bill.class));
                }
            } else if (bills != null) {
                int n = bills.getAsInt();
                for (int i = 1; i <= n; i++) {
                    Bill b = new Bill();
                    b.orderno = String.format("BL%03d", i);
                    b.amount = String.valueOf(2000 + (i * 700) % 9000);
                    b.days = 7;
                    b.date = LocalDate.now().minusDays(10L * (n - i)).toString();
                    b.status = "Repaid";
                    u.bills.add(b);
                }
            }
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String key = ex.getRequestMethod() + " " + ex.getRequestURI().getPath().substring(1);
        int status = 200;
        String json;
        synchronized (this) {
            Function<Map<String, String>, Map<String, Object>> route = routes.get(key);
            if (route == null) {
                status = 404;
                json = gson.toJson(reply(404, "Not found", null));
            } else {
                json = gson.toJson(route.apply(form(body)));
            }
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> f = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                String[] kv = pair.split("=", 2);
                f.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return f;
    }

    private static boolean profileDone(User u) {
        return u.ocr == 1 && u.cominfo == 1 && u.contacts == 1 && u.work == 1 && u.bankinfo == 1;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Map<String, Object> ok(String msg, Object data) {
        return reply(200, msg, data);
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static JsonObject obj(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static String str(JsonObject o, String key, String def) {
        return o.has(key) ? o.get(key).getAsString() : def;
    }

    private static int flag(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }
}
