/*
 * Serves the app's REST calls under /api/v1 from in-memory tables that are loaded from a JSON seed
 * file, on the JDK HTTP server bound to 127.0.0.1. Each request passes through handle, which
 * decodes the path, the query and a form, JSON or multipart body, and then looks up the caller
 * from the token header. It tries the routes registered by routes() in order and runs the first
 * one whose pattern and method both match, holding the server's lock. Handlers read and change the
 * shared tables and the PIN, OTP, token and upload maps, and throw Fail to answer with an error
 * status.
 */
package apiserver;

/*
 * Stand-in for the app's backend: the REST API under /api/v1 that the app's Retrofit services
 * (retailer, guest and common *ApiService interfaces) call. It runs on the JDK's HTTP server on
 * 127.0.0.1, keeps its state in memory, seeded from stubs/apiserver/seed.json (read relative to
 * the working directory, the project root), and answers JSON in the shapes the app's DTOs read.
 * Sign-up, sign-in by OTP and PIN reset send an OTP that is printed on this console; the token
 * issued on sign-in is checked in the "token" header. The bKash endpoints stand in for the payment
 * gateway: a payment is never completed unless a test sets bkashPaid.
 *
 * Alone: java -cp target/classes:$(cat target/compiling/cp.txt) apiserver.ApiServer [port]
 * In tests: ApiServer server = ApiServer.start(0); ... server.url() ... server.stop();
 */

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class ApiServer {
    public static final int DEFAULT_PORT = 8089;
    public static final String SEED = "stubs/apiserver/seed.json";
    /** Set by tests only: bKash payments then execute as completed. */
    public static volatile boolean bkashPaid;

    static final Gson GSON = new Gson();
    static final int PAGE = 10;

    private final HttpServer http;
    private final JsonObject seed;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> pins = new HashMap<>(), otps = new HashMap<>(), tokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 1000;

    record Route(String method, Pattern pattern, boolean auth, Function<Req, Object> handler) { }

    record Res(int status, Object body) { }

    static class Fail extends RuntimeException {
        final int status;
        final String msgBn;

        Fail(int status, String msg, String msgBn) {
            super(msg);
            this.status = status;
            this.msgBn = msgBn;
        }
    }

    static class Req {
        String method, path;
        String[] pathParams = new String[0];
        final Map<String, String> query = new LinkedHashMap<>(), form = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        JsonElement json;
        JsonObject me;

        String param(String key) {
            return form.containsKey(key) ? form.get(key) : query.get(key);
        }

        int intParam(String key, int def) {
            return toInt(param(key), def);
        }

        int pathInt(int index) {
            return toInt(pathParams[index], 1);
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("API stand-in listening on " + server.url());
    }

    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL with trailing slash, as the app's base-URL setting takes it. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Moves an order into the status in which the order list opens it for the retailer to complete. */
    public void awaitCompletion(int orderId) {
        find("orders", orderId).addProperty("status", "awaiting_completion");
    }

    public String orderStatus(int orderId) {
        return str(find("orders", orderId), "status");
    }

    /** Completion of an awaited order: the PUT the order screen sends with the order's products, address and payment method. */
    private JsonObject complete(JsonObject order, Req r) {
        if (r.param("product_json") != null) price(order, r);
        if (r.param("payment_method") != null) order.addProperty("payment_method", r.param("payment_method"));
        if (r.param("delivery_address") != null) order.addProperty("delivery_address", r.param("delivery_address"));
        order.addProperty("status", "complete");
        order.addProperty("updated", now());
        JsonObject out = orderDatum(order);
        return json("data", out, "order", json("data", out), "msg", "Order complete");
    }

    private ApiServer(int port) throws IOException {
        seed = JsonParser.parseString(Files.readString(Paths.get(SEED))).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                e.getValue().getAsJsonArray().forEach(x -> rows.add(x.getAsJsonObject()));
                tables.put(e.getKey(), rows);
            }
        }
        for (JsonObject r : table("retailers")) {
            pins.put(str(r, "phone"), str(r, "pin"));
            r.remove("pin");
        }
        for (JsonObject x : table("queries")) x.addProperty("created_at", now());
        for (JsonObject x : table("stories")) x.addProperty("created_at", now());
        for (JsonObject x : table("notifications")) x.addProperty("created_at", now());
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "api-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
    }

    // ---- routing

    void on(String method, String path, boolean auth, Function<Req, Object> handler) {
        String regex = Pattern.quote(path).replaceAll("\\{\\w+}", "\\\\E([^/]+)\\\\Q");
        routes.add(new Route(method, Pattern.compile(regex + "/?"), auth, handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        Req r = new Req();
        try {
            r.method = ex.getRequestMethod();
            r.path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
            form(ex.getRequestURI().getRawQuery(), r.query);
            body(ex, r);
            String token = ex.getRequestHeaders().getFirst("token");
            synchronized (this) {
                r.me = token != null && tokens.containsKey(token) ? retailer(tokens.get(token)) : null;
            }
            if (r.path.startsWith("/uploads/") && r.method.equals("GET")) {
                serveUpload(ex, r.path.substring(9));
                return;
            }
            // Instead of a gateway checkout, this serves a plain page that names the payment and
            // redirects after one second to bkash/done. The status in that link is success or
            // cancel, taken from bkashPaid at the moment the page is served.
            if (r.path.startsWith("/bkash/checkout/")) {
                // The app's web view reads the status of the page it is sent on to.
                String done = url() + "bkash/done?status=" + (bkashPaid ? "success" : "cancel");
                byte[] page = ("<html><head><meta http-equiv=\"refresh\" content=\"1;url=" + done + "\"></head><body><p>bKash stand-in: payment "
                        + r.path.substring(16) + (bkashPaid ? " is paid" : " is not completed") + ".</p><a href=\"" + done + "\">Back</a></body></html>")
                        .getBytes(StandardCharsets.UTF_8);
                send(ex, 200, "text/html; charset=utf-8", page);
                return;
            }
            body = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(r.path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route.method.equals(r.method)) continue;
                r.pathParams = new String[m.groupCount()];
                for (int i = 0; i < r.pathParams.length; i++) r.pathParams[i] = m.group(i + 1);
                if (route.auth && r.me == null) throw new Fail(401, "Sign in first: no valid token", "আগে সাইন ইন করুন");
                synchronized (this) {
                    body = route.handler.apply(r);
                }
                if (body instanceof Res res) {
                    status = res.status;
                    body = res.body;
                }
                break;
            }
            if (body == null) {
                throw pathKnown ? new Fail(405, "Method not allowed", "অনুমোদিত নয়") : new Fail(404, "Not found", "পাওয়া যায়নি");
            }
        } catch (Fail fail) {
            status = fail.status;
            body = error(fail.status, fail.getMessage(), fail.msgBn);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = error(500, "Server error: " + e, "সার্ভারে সমস্যা");
        }
        System.out.println(r.method + " " + r.path + " -> " + status);
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject error(int status, String msg, String msgBn) {
        return json("msg", msg, "msg_bn", msgBn, "message", msg, "error", msg, "status", status);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private void serveUpload(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = uploads.get(name);
        }
        if (bytes == null) {
            // Seeded pictures have no file: a small solid image stands for each.
            BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            int rgb = 0x2E7D32 ^ (name.hashCode() & 0x7F7F7F);
            for (int y = 0; y < 16; y++) for (int x = 0; x < 16; x++) image.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            bytes = out.toByteArray();
        }
        send(ex, 200, name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".jpg") ? "image/jpeg" : "image/png", bytes);
    }

    // ---- request bodies: form, multipart, JSON

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void body(HttpExchange ex, Req r) throws IOException {
        byte[] bytes;
        try (InputStream in = ex.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(bytes, StandardCharsets.UTF_8), r.form);
        } else if (type.startsWith("application/json") && bytes.length > 0) {
            r.json = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            byte[] boundary = ("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(bytes, boundary, 0);
            while (at >= 0) {
                int headEnd = indexOf(bytes, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
                int next = indexOf(bytes, boundary, at + boundary.length);
                if (headEnd < 0 || next < 0) break;
                String head = new String(bytes, at, headEnd - at, StandardCharsets.UTF_8);
                byte[] part = java.util.Arrays.copyOfRange(bytes, headEnd + 4, next - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                Matcher partType = Pattern.compile("(?i)content-type: *([^\\r\\n;]+)").matcher(head);
                String key = name.find() ? name.group(1) : "part";
                boolean isText = !file.find() && (!partType.find() || partType.group(1).startsWith("text/"));
                if (isText) r.form.put(key, new String(part, StandardCharsets.UTF_8));
                else r.files.put(key, part);
                at = next;
            }
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- endpoints: every method of the app's Retrofit services, grouped by area

    private void routes() {
        String v1 = "/api/v1";
        // sign-up, sign-in, OTP and PIN
        on("POST", v1 + "/retailers/sign_up", false, r -> {
            String phone = r.param("phone");
            if (hasPin(phone)) throw new Fail(403, "Already registered", "ইতিমধ্যে নিবন্ধিত");
            sendOtp(phone);
            return new Res(201, json("msg", "OTP sent", "message", "OTP sent", "status", 201));
        });
        on("POST", v1 + "/retailers/sign_in", false, r -> {
            String phone = r.param("phone");
            if (!hasPin(phone)) {
                sendOtp(phone);
                return new Res(201, json("msg", "Not registered, OTP sent", "msg_bn", "নিবন্ধিত নয়, ওটিপি পাঠানো হয়েছে", "status", 201));
            }
            if (!pinMatches(phone, r.param("pin"))) throw new Fail(403, "Wrong PIN", "ভুল পিন");
            return signedIn(retailer(phone));
        });
        on("POST", v1 + "/retailers/reset_pin", false, r -> {
            if (!hasPin(r.param("phone"))) throw new Fail(404, "Not registered", "নিবন্ধিত নয়");
            sendOtp(r.param("phone"));
            return json("msg", "OTP sent", "msg_bn", "ওটিপি পাঠানো হয়েছে", "status", 200);
        });
        on("POST", v1 + "/retailers/complete_sign_in", false, r -> {
            checkOtp(r.param("phone"), r.param("otp"));
            JsonObject me = retailer(r.param("phone"));
            if (me == null) throw new Fail(404, "Not registered", "নিবন্ধিত নয়");
            return signedIn(me);
        });
        on("POST", v1 + "/retailers/complete_reset_pin", false, r -> {
            checkOtp(r.param("phone"), r.param("otp"));
            setPin(r.param("phone"), r.param("pin"));
            return signedIn(retailer(r.param("phone")));
        });
        on("POST", v1 + "/retailers/complete_sign_up", false, r -> {
            String phone = r.param("phone");
            if (hasPin(phone)) throw new Fail(403, "Already registered", "ইতিমধ্যে নিবন্ধিত");
            checkOtp(phone, r.param("otp"));
            if (r.param("pin") == null || r.param("pin").length() != 6) throw new Fail(422, "PIN must have 6 digits", "পিন ৬ অঙ্কের হতে হবে");
            JsonObject me = json("id", String.valueOf(id()), "phone", phone, "name", r.param("name"), "gender", r.param("gender"),
                    "business_institute", r.param("business_institute"), "avatar_s3_url", store("avatar", r.files.get("avatar")));
            table("retailers").add(me);
            setPin(phone, r.param("pin"));
            return signedIn(me);
        });

        // retailer profile
        on("GET", v1 + "/retailers/retailer_details", true, r -> json("data", retailerDatum(r.me)));
        on("GET", v1 + "/retailers/retailer_info", false, r -> json("data", arr(table("banners").stream().map(b -> json(
                "name", r.me == null ? null : str(r.me, "name"), "title", str(b, "title"), "avatar_s3_url", r.me == null ? null : str(r.me, "avatar_s3_url"),
                "banner_img", abs(str(b, "banner_img")), "business_institute", r.me == null ? null : str(r.me, "business_institute"),
                "redirect_to", str(b, "redirect_to"))).collect(Collectors.toList()))));
        on("PUT", v1 + "/retailers/verify_nid", true, r -> {
            r.files.forEach((k, bytes) -> r.me.addProperty(k.replace("image_", "") + "_s3_url", store("nid", bytes)));
            r.me.addProperty("nid_verified", !str(r.me, "nid_front_s3_url").isEmpty() && !str(r.me, "nid_back_s3_url").isEmpty());
            return json("data", json("data", retailerDatum(r.me)), "msg", "NID received", "status", 200);
        });
        on("PATCH", v1 + "/retailers/upload_avatar", true, r -> {
            r.files.values().forEach(bytes -> r.me.addProperty("avatar_s3_url", store("avatar", bytes)));
            return json("data", json("data", retailerDatum(r.me)), "msg", "Avatar updated");
        });
        on("PUT", v1 + "/retailers/update_retailer_info", true, r -> {
            r.form.forEach((k, val) -> {
                if (k.equals("id") || k.equals("phone")) return;
                if (val.isBlank()) r.me.remove(k);
                else if (val.matches("\\d{1,9}")) r.me.addProperty(k, Integer.parseInt(val));
                else r.me.addProperty(k, val);
                String level = k.replace("_id", ""), key = level.equals("division") ? null : level + "s";
                if (List.of("division", "district", "upazila", "union").contains(level) && val.matches("\\d{1,9}")) {
                    r.me.addProperty(level, str(node("divisions", Integer.parseInt(val), key), "name"));
                }
            });
            r.files.forEach((k, bytes) -> r.me.addProperty(k.endsWith("_s3_url") ? k : k + "_s3_url", store(k, bytes)));
            return json("data", retailerDatum(r.me));
        });
        on("POST", v1 + "/retailers/update_fcm_token", true, r -> {
            r.me.addProperty("fcm_token", r.param("fcm_token"));
            r.me.addProperty("device_type", r.param("device_type"));
            return json("msg", "Token updated", "status", 200);
        });
        on("GET", v1 + "/location/divisions", false, r -> json("data", arr(table("divisions").stream().map(x -> place(x, "division")).collect(Collectors.toList()))));
        on("GET", v1 + "/location/division_detail/{id}", false, r -> json("data", place(node("divisions", r.pathInt(0), null), "division")));
        on("GET", v1 + "/location/district_detail/{id}", false, r -> json("data", place(node("divisions", r.pathInt(0), "districts"), "district")));
        on("GET", v1 + "/location/upazila_detail/{id}", false, r -> json("data", place(node("divisions", r.pathInt(0), "upazilas"), "upazila")));

        // coverage areas and shops
        on("GET", v1 + "/retailers/coverage_area_names/{page}", false, r -> areas(table("coverage_areas"), r.pathInt(0)));
        on("POST", v1 + "/retailers/search_coverage_area/{page}", false, r ->
                areas(where(table("coverage_areas"), a -> str(a, "name_bn").contains(String.valueOf(r.param("q")))), r.pathInt(0)));
        Function<Req, Object> setArea = r -> {
            JsonObject area = find("coverage_areas", r.param("coverage_area_id"));
            if (r.me != null) {
                r.me.addProperty("latest_coverage_area_id", toInt(str(area, "id"), 0));
                r.me.addProperty("latest_operational_area_id", toInt(str(area, "operational_area_id"), 0));
            }
            return json("msg", "Coverage area set", "data", area);
        };
        on("POST", v1 + "/retailers/set_coverage_area", false, setArea);
        on("GET", v1 + "/retailers/coverage_areas/{id}", false, r -> json("data", datum("coverage_area", r.pathInt(0), find("coverage_areas", r.pathInt(0)))));
        on("GET", v1 + "/retailers/match_operational_area_id", true, r -> {
            JsonObject shop = mine("shops", r).stream().filter(x -> str(x, "is_default").equals("true")).findFirst().orElse(null);
            boolean popup = shop == null || toInt(str(shopAttrs(shop), "operational_area_id"), 0) != r.intParam("operational_area_id", 0);
            return json("popup", popup, "default_shop", shop == null ? null : json("data", datum("shop", str(shop, "id"), shopAttrs(shop))));
        });
        on("GET", v1 + "/orders/shops/{page}", true, r -> {
            int area = r.intParam("operational_area_id", 0);
            List<JsonObject> all = where(mine("shops", r), x -> area <= 0 || toInt(str(shopAttrs(x), "operational_area_id"), 0) == area);
            return json("shops", json("data", arr(page(all, r.pathInt(0), PAGE).stream().map(x -> datum("shop", str(x, "id"), shopAttrs(x))).collect(Collectors.toList()))),
                    "next", hasNext(all, r.pathInt(0), PAGE), "shop_count", all.size());
        });
        on("POST", v1 + "/orders/add_new_shop", true, r -> {
            JsonObject shop = json("id", id(), "retailer_id", toInt(str(r.me, "id"), 0), "is_default", mine("shops", r).isEmpty(),
                    "coverage_area_id", r.intParam("coverage_area_id", toInt(str(r.me, "latest_coverage_area_id"), 1)), "created_at", now());
            return saveShop(shop, r);
        });
        on("PUT", v1 + "/orders/shops/{id}/update", true, r -> saveShop(mineOne("shops", r, r.pathInt(0)), r));
        on("POST", v1 + "/orders/select_shop", true, r -> {
            JsonObject shop = mineOne("shops", r, r.param("shop_id"));
            mine("shops", r).forEach(x -> x.addProperty("is_default", x == shop));
            return json("data", datum("shop", str(shop, "id"), shopAttrs(shop)), "msg", "Default shop set");
        });

        // products
        on("GET", v1 + "/products/categories", false, r -> categories(p -> true, false));
        on("GET", v1 + "/products/filter_options", false, r -> json("categories", arr(table("categories").stream()
                .map(c -> json("id", toInt(str(c, "id"), 0), "title_bn", str(c, "title_bn"))).collect(Collectors.toList())), "price_ranges", arr(table("price_ranges"))));
        on("POST", v1 + "/products/apply_filter", false, r -> {
            JsonObject data = r.json == null ? new JsonObject() : r.json.getAsJsonObject().getAsJsonObject("data");
            // The screen sends the tags of all its chips; the price chip has none and comes as null.
            List<String> ids = new ArrayList<>();
            if (data != null && data.has("product_category_ids")) data.getAsJsonArray("product_category_ids").forEach(x -> { if (!x.isJsonNull()) ids.add(x.getAsString()); });
            JsonObject range = data != null && data.has("price_range") ? data.getAsJsonObject("price_range") : null;
            double min = range == null ? 0 : num(range, "min"), max = range == null || num(range, "max") <= 0 ? Double.MAX_VALUE : num(range, "max");
            return categories(p -> (ids.isEmpty() || ids.contains(str(p, "category_id"))) && price(p) >= min && price(p) <= max, true);
        });
        on("GET", v1 + "/products/discounted_products", false, r -> featured(where(table("products"), p -> num(p, "discount") > 0), "discounted_products", r.intParam("page", 1)));
        on("GET", v1 + "/products/top_products", false, r -> featured(where(table("products"), p -> str(p, "top").equals("true")), "top_products", r.intParam("page", 1)));
        on("GET", v1 + "/products/product/{id}", false, r -> json("data", productDatum(find("products", r.pathInt(0)))));
        on("PUT", v1 + "/products/product/{id}", false, r -> {
            JsonObject p = find("products", r.pathInt(0));
            return json("similar_products", productData(where(table("products"), x -> x != p && str(x, "category_id").equals(str(p, "category_id")))),
                    "company_products", productData(where(table("products"), x -> x != p && str(x, "company_name").equals(str(p, "company_name")))));
        });
        on("POST", v1 + "/products/search/{page}", false, r -> {
            String q = String.valueOf(r.param("q")).toLowerCase(Locale.ROOT);
            return products(where(table("products"), p -> (str(p, "title") + " " + str(p, "title_bn") + " " + str(p, "company_name")).toLowerCase(Locale.ROOT).contains(q)), r.pathInt(0), r.param("sort"));
        });
        on("POST", v1 + "/products/filter/{page}", false, r -> {
            double max = r.intParam("max_price", 0) <= 0 ? Double.MAX_VALUE : r.intParam("max_price", 0);
            return products(where(table("products"), p -> (r.intParam("category_id", 0) <= 0 || str(p, "category_id").equals(r.param("category_id")))
                    && price(p) >= r.intParam("min_price", 0) && price(p) <= max), r.pathInt(0), r.param("sort"));
        });
        on("GET", v1 + "/products/{page}", false, r -> products(table("products"), r.pathInt(0), r.param("sort")));

        // orders, promo and bKash
        on("POST", v1 + "/orders/apply_promo", true, r -> {
            double discount = promoDiscount(r.param("promo"), toDouble(r.param("total_price"), 0));
            return json("data", json("promo_discount", (int) Math.round(discount)), "msg", "Promo applied", "msg_bn", "প্রোমো প্রয়োগ হয়েছে");
        });
        on("POST", v1 + "/orders/add_order", true, r -> {
            JsonObject order = json("id", id(), "retailer_id", toInt(str(r.me, "id"), 0), "status", "pending", "created", now(), "date", date(System.currentTimeMillis(), DAY),
                    "operational_area_id", r.intParam("operational_area_id", 1), "has_replacement_order", false);
            order.addProperty("invoice_no", "INV-" + str(order, "id"));
            // the older order screen sends no shop; its order goes to the default one
            JsonObject shop = r.param("shop_id") != null ? mineOne("shops", r, r.param("shop_id"))
                    : mine("shops", r).stream().filter(x -> str(x, "is_default").equals("true")).findFirst().orElseThrow(() -> new Fail(404, "No shop", "কোনো দোকান নেই"));
            order.addProperty("shop_id", toInt(str(shop, "id"), 0));
            order.addProperty("delivery_address", r.param("delivery_address") != null ? r.param("delivery_address") : str(shopAttrs(shop), "full_address"));
            price(order, r);
            if (r.param("payment_id") != null) {
                JsonObject payment = payment(r.param("payment_id"));
                if (!str(payment, "status").equals("Completed")) throw new Fail(403, "bKash payment not completed", "বিকাশ পেমেন্ট সম্পন্ন হয়নি");
                paid(order, payment);
            }
            table("orders").add(order);
            notify(r.me, "Order placed", "Order " + str(order, "invoice_no") + " is placed.", "order", str(order, "id"));
            return json("data", orderDatum(order), "msg", "Order placed");
        });
        on("GET", v1 + "/orders/order/{id}", true, r -> json("data", orderDatum(mineOne("orders", r, r.pathInt(0)))));
        on("PUT", v1 + "/orders/order/{id}", true, r -> {
            JsonObject order = mineOne("orders", r, r.pathInt(0));
            if (str(order, "status").equals("awaiting_completion") && !r.form.containsKey("cancel_reason")) return complete(order, r);
            if (!str(order, "status").equals("pending")) throw new Fail(403, "The order can no longer be changed", "অর্ডারটি আর পরিবর্তন করা যাবে না");
            if (r.form.isEmpty() || r.form.containsKey("cancel_reason")) {
                order.addProperty("status", "cancelled");
                order.addProperty("cancel_reason", r.param("cancel_reason"));
            } else {
                if (r.param("product_json") != null) price(order, r);
                if (r.param("payment_method") != null) order.addProperty("payment_method", r.param("payment_method"));
                if (r.param("delivery_address") != null) order.addProperty("delivery_address", r.param("delivery_address"));
            }
            order.addProperty("updated", now());
            JsonObject out = orderDatum(order);
            return json("data", out, "order", json("data", out), "msg", "Order " + str(order, "status"));
        });
        on("GET", v1 + "/orders/order/{id}/validate_reorder", true, r -> {
            JsonObject order = mineOne("orders", r, r.pathInt(0));
            JsonArray items = new JsonArray();
            for (JsonElement e : JsonParser.parseString(str(order, "product_json")).getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject(), p = find("products", str(item, "product_id"));
                int qty = toInt(str(item, "quantity"), 0);
                items.add(json("product_id", toInt(str(p, "id"), 0), "quantity", qty, "unit_price", price(p), "product_total", price(p) * qty));
            }
            return json("data", items, "msg", "Products are available");
        });
        on("GET", v1 + "/orders/{page}", true, r -> {
            List<JsonObject> all = newestFirst(mine("orders", r));
            return json("orders", json("data", arr(page(all, r.pathInt(0), PAGE).stream().map(this::orderDatum).collect(Collectors.toList()))),
                    "next", hasNext(all, r.pathInt(0), PAGE), "total_size", all.size());
        });
        on("POST", v1 + "/orders/initiate_bkash_payment", true, r -> {
            JsonObject payment = json("id", id(), "amount", toDouble(r.param("total_payable"), 0), "currency", "BDT", "status", "Initiated",
                    "created_at", now(), "updated_at", now(), "payment_create_time", now(), "retailer_id", toInt(str(r.me, "id"), 0));
            payment.addProperty("payment_id", "PAY" + str(payment, "id"));
            payment.addProperty("merchant_invoice_number", r.param("invoice_no") != null ? r.param("invoice_no") : "MI" + str(payment, "id"));
            payment.addProperty("bkash_url", url() + "bkash/checkout/" + str(payment, "payment_id"));
            table("payments").add(payment);
            return json("data", payment);
        });
        on("POST", v1 + "/orders/execute_bkash_payment", true, r -> {
            JsonObject payment = payment(r.param("payment_id"));
            // Completion here depends only on the bkashPaid flag, not on anything done on the
            // checkout page. Until a test sets the flag, a payment stays Initiated and this call
            // fails with 403.
            if (!bkashPaid) throw new Fail(403, "bKash payment not completed", "বিকাশ পেমেন্ট সম্পন্ন হয়নি");
            payment.addProperty("status", "Completed");
            payment.addProperty("status_code", "0000");
            payment.addProperty("transaction_id", "TRX" + str(payment, "id"));
            payment.addProperty("payment_execution_time", now());
            return json("data", payment);
        });
        on("POST", v1 + "/orders/order/{id}/bkash_post_payment", true, r -> {
            JsonObject order = mineOne("orders", r, r.pathInt(0)), payment = payment(r.param("payment_id"));
            if (!str(payment, "status").equals("Completed")) throw new Fail(403, "bKash payment not completed", "বিকাশ পেমেন্ট সম্পন্ন হয়নি");
            paid(order, payment);
            return json("msg", "Payment received", "data", orderDatum(order));
        });

        // replacement orders
        // each reason stands flat in data, as the reason list reads its id and text
        on("GET", v1 + "/replacement_orders/replacement_reasons", true, r -> json("data", arr(table("replacement_reasons").stream().map(x ->
                json("id", toInt(str(x, "id"), 0), "reason", str(x, "reason"), "reason_bn", str(x, "reason_bn"))).collect(Collectors.toList()))));
        on("POST", v1 + "/replacement_orders/replace_order/{id}", true, r -> {
            JsonObject order = mineOne("orders", r, r.pathInt(0));
            if (str(order, "has_replacement_order").equals("true")) throw new Fail(403, "A replacement is already requested", "ইতিমধ্যে অনুরোধ করা হয়েছে");
            JsonObject x = json("id", id(), "order_id", toInt(str(order, "id"), 0), "retailer_id", toInt(str(r.me, "id"), 0), "status", "pending",
                    "replacement_status", "requested", "replacement_reason", r.param("replacement_reason"), "reason_desc", r.param("reason_desc"),
                    "requested_product_json", r.param("requested_product_json"), "created_at", now(), "date", date(System.currentTimeMillis(), DAY));
            JsonArray images = new JsonArray();
            if (r.param("product_images") != null) {
                for (JsonElement e : JsonParser.parseString(r.param("product_images")).getAsJsonArray()) {
                    images.add(store("replacement", java.util.Base64.getMimeDecoder().decode(e.getAsString())));
                }
            }
            x.add("product_images", images);
            table("replacements").add(x);
            order.addProperty("has_replacement_order", true);
            return json("data", replacementDatum(x), "msg", "Replacement requested");
        });
        on("GET", v1 + "/replacement_orders/replacement_orders_list/{page}", true, r -> {
            List<JsonObject> all = newestFirst(mine("replacements", r));
            return json("replacement_orders", json("data", arr(page(all, r.pathInt(0), PAGE).stream().map(this::replacementDatum).collect(Collectors.toList()))),
                    "next", hasNext(all, r.pathInt(0), PAGE), "total_size", all.size());
        });
        on("GET", v1 + "/replacement_orders/replacement_order_detail/{id}", true, r -> json("data", replacementDatum(mineOne("replacements", r, r.pathInt(0)))));

        // customers
        on("POST", v1 + "/retailers/add_customer", true, r -> {
            JsonObject c = json("id", id(), "retailer_id", toInt(str(r.me, "id"), 0), "created_at", now());
            table("customers").add(c);
            // the add answer nests the saved customer as customer.data, the DTO the sync reads
            JsonObject saved = saveCustomer(c, r);
            return json("customer", json("data", datum("customer", str(c, "id"), saved.getAsJsonObject("data"))), "msg", saved.get("msg"), "msg_bn", saved.get("msg_bn"));
        });
        on("GET", v1 + "/retailers/customers/{page}", true, r -> customers(newestFirst(mine("customers", r)), r.pathInt(0), PAGE));
        on("GET", v1 + "/retailers/customers/{id}/next_hundred_customers", true, r ->
                customers(where(mine("customers", r), c -> toInt(str(c, "id"), 0) > r.pathInt(0)), 1, 100));
        on("POST", v1 + "/retailers/customers/search/{page}", true, r -> {
            String q = String.valueOf(r.param("q")).toLowerCase(Locale.ROOT);
            return customers(where(mine("customers", r), c -> (str(c, "name") + " " + str(c, "contact_number")).toLowerCase(Locale.ROOT).contains(q)), r.pathInt(0), PAGE);
        });
        on("GET", v1 + "/retailers/customer/{id}", true, r -> json("data", customer(mineOne("customers", r, r.pathInt(0)))));
        on("PUT", v1 + "/retailers/customer/{id}", true, r -> saveCustomer(mineOne("customers", r, r.pathInt(0)), r));
        on("DELETE", v1 + "/retailers/customer/{id}", true, r -> {
            table("customers").remove(mineOne("customers", r, r.pathInt(0)));
            return json("msg", "Customer deleted", "msg_bn", "গ্রাহক মুছে ফেলা হয়েছে", "status", 200);
        });
        on("GET", v1 + "/retailers/customer/{id}/send_due_sms", true, r -> sms(r, "due"));
        on("GET", v1 + "/retailers/customer/{id}/send_late_sms", true, r -> sms(r, "late"));
        on("POST", v1 + "/retailers/customer/{id}/send_due_sms", true, r -> sms(r, r.param("text")));

        // transactions, their payment history and pictures
        on("POST", v1 + "/transactions/add_transaction", true, r -> {
            JsonObject x = json("id", id(), "retailer_id", toInt(str(r.me, "id"), 0));
            JsonObject c = table("customers").stream().filter(k -> str(k, "id").equals(r.param("customer_id"))).findFirst().orElse(null);
            x.addProperty("customer_phone", str(c, "contact_number"));
            for (String k : new String[]{"total_price", "discount", "paid", "due"}) x.addProperty(k, toDouble(r.param(k), 0));
            x.addProperty("status", r.param("status"));
            x.addProperty("product_json", r.param("product_json"));
            x.addProperty("sell_date", r.param("sell_date") == null ? System.currentTimeMillis() : parse(r.param("sell_date")));
            x.addProperty("deadline", parse(String.valueOf(r.param("deadline"))));
            x.addProperty("payment_update_date", System.currentTimeMillis());
            table("transactions").add(x);
            return json("transaction", json("data", transactionDatum(x)), "msg", "Transaction added");
        });
        on("PUT", v1 + "/transactions/sync_transactions", true, r -> {
            JsonArray done = new JsonArray();
            for (JsonElement e : body(r)) {
                JsonObject in = e.getAsJsonObject();
                JsonObject x = toInt(str(in, "id"), 0) > 0 ? mineOne("transactions", r, str(in, "id")) : null;
                if (x == null) {
                    x = json("id", id(), "retailer_id", toInt(str(r.me, "id"), 0));
                    table("transactions").add(x);
                }
                for (String k : new String[]{"local_id", "product_json", "total_price", "sell_date", "customer_s3_url", "customer_phone",
                        "payment_update_date", "payment_completion_date", "due", "status", "deadline", "paid", "discount"}) {
                    if (in.has(k)) x.add(k, in.get(k));
                }
                done.add(transactionDatum(x));
            }
            return json("transactions", json("data", done), "msg", "Synced");
        });
        on("GET", v1 + "/transactions/{id}/next_hundred_transactions", true, r -> {
            List<JsonObject> all = where(mine("transactions", r), x -> toInt(str(x, "id"), 0) > r.pathInt(0));
            return json("transactions", json("data", arr(page(all, 1, 100).stream().map(this::transactionDatum).collect(Collectors.toList()))), "next", all.size() > 100);
        });
        on("GET", v1 + "/transactions/{page}", true, r -> transactions(r, r.query));
        on("POST", v1 + "/transactions/search/{page}", true, r -> transactions(r, r.form));
        on("PUT", v1 + "/transactions/transaction/{id}", true, r -> {
            JsonObject x = mineOne("transactions", r, r.pathInt(0));
            double paid = toDouble(r.param("paid"), toDouble(r.param("amount"), 0));
            pay(x, paid, r.param("due") != null ? toDouble(r.param("due"), 0) : num(x, "due") - paid, parse(String.valueOf(r.param("deadline"))));
            return json("transaction", json("data", transactionDatum(x)), "msg", "Payment saved");
        });
        on("PUT", v1 + "/transactions/sync_partial_transactions", true, r -> {
            JsonArray done = new JsonArray(), failed = new JsonArray();
            for (JsonElement e : body(r)) {
                JsonObject in = e.getAsJsonObject();
                JsonObject x = mine("transactions", r).stream().filter(k -> str(k, "id").equals(str(in, "tran_id"))).findFirst().orElse(null);
                if (x == null) {
                    failed.add(in);
                    continue;
                }
                // the pay screen already put the payment in the sale's paid and due, synced before its history
                JsonObject h = json("id", id(), "retailer_id", toInt(str(r.me, "id"), 0), "transaction_id", toInt(str(x, "id"), 0), "local_id", toInt(str(in, "local_id"), 0),
                        "amount", toInt(str(in, "amount"), 0), "left_amount", toInt(str(in, "left_amount"), 0),
                        "payment_date", (long) num(in, "payment_date"), "next_deadline", (long) num(in, "next_deadline"), "created_at", now());
                table("histories").add(h);
                done.add(historyDatum(h));
            }
            return json("msg", "Synced", "sync_success_list", json("data", done), "sync_fail_list", failed);
        });
        on("GET", v1 + "/transactions/{id}/next_hundred_partial_transactions", true, r -> {
            List<JsonObject> all = where(mine("histories", r), x -> toInt(str(x, "id"), 0) > r.pathInt(0));
            return json("partial_transactions", json("data", arr(page(all, 1, 100).stream().map(this::historyDatum).collect(Collectors.toList()))), "next", all.size() > 100);
        });
        on("PUT", v1 + "/transactions/sync_image_transactions", true, r -> {
            JsonArray done = new JsonArray();
            for (JsonElement e : body(r)) {
                JsonObject in = e.getAsJsonObject();
                JsonObject x = json("id", id(), "retailer_id", toInt(str(r.me, "id"), 0), "local_id", toInt(str(in, "local_id"), 0),
                        "created", (long) num(in, "created_at"), "tran_images", in.has("img_urls") ? in.get("img_urls") : new JsonArray());
                table("images").add(x);
                done.add(imageDatum(x));
            }
            return json("msg", "Synced", "sync_success_list", json("data", done));
        });
        on("GET", v1 + "/transactions/{id}/next_hundred_image_transactions", true, r -> {
            List<JsonObject> all = where(mine("images", r), x -> toInt(str(x, "id"), 0) > r.pathInt(0));
            return json("img_transactions", json("data", arr(page(all, 1, 100).stream().map(this::imageDatum).collect(Collectors.toList()))), "next", all.size() > 100);
        });
        on("PATCH", v1 + "/retailers/upload_image", true, r -> {
            if (r.files.isEmpty()) throw new Fail(422, "No image", "ছবি নেই");
            return json("data", store(String.valueOf(r.form.getOrDefault("folder", "image")).replaceAll("\\W", ""), r.files.values().iterator().next()), "message", "Uploaded");
        });
        on("POST", v1 + "/reports/transaction_report/", true, r -> {
            long from = parse(String.valueOf(r.param("start_date"))), to = parse(String.valueOf(r.param("end_date"))) + 86_400_000L;
            List<JsonObject> in = where(mine("transactions", r), x -> num(x, "sell_date") >= from && num(x, "sell_date") < to);
            return json("report", totals(in));
        });

        // timeline, community posts, reactions, queries, stories
        on("GET", v1 + "/timeline_contents/timeline_contents_list", false, r -> json("data", arr(where(table("timeline"), x -> !x.has("retailer_id")).stream()
                .map(x -> datum("timeline_content", str(x, "id"), post(x, r))).collect(Collectors.toList()))));
        on("GET", v1 + "/timeline_contents/timeline_contents_list/{page}", false, r -> {
            // source: "all", "self" (the caller's posts) or the publisher's own name (its posts, which have no retailer)
            String source = String.valueOf(r.param("source"));
            List<JsonObject> all = newestFirst(where(table("timeline"), x -> source.equals("self") ? r.me != null && str(x, "retailer_id").equals(str(r.me, "id"))
                    : source.equals("all") || source.equals("null") || !x.has("retailer_id")));
            return json("community", arr(page(all, r.pathInt(0), PAGE).stream().map(x -> post(x, r)).collect(Collectors.toList())),
                    "next", hasNext(all, r.pathInt(0), PAGE), "total_posts", all.size());
        });
        on("GET", v1 + "/timeline_contents/available_reactions", false, r -> json("data", arr(table("reactions").stream().map(x -> datum("reaction", str(x, "id"),
                json("id", toInt(str(x, "id"), 0), "name", str(x, "name"), "image_url", abs(str(x, "icon"))))).collect(Collectors.toList()))));
        on("GET", v1 + "/timeline_contents/{id}", false, r -> {
            JsonObject out = post(find("timeline", r.pathInt(0)), r);
            out.add("data", datum("timeline_content", r.pathInt(0), out.deepCopy()));
            return out;
        });
        on("POST", v1 + "/timeline_contents/add_community_post", true, r -> {
            JsonObject x = json("id", id(), "retailer_id", toInt(str(r.me, "id"), 0), "created_at", now());
            table("timeline").add(x);
            return editPost(x, r);
        });
        on("PUT", v1 + "/timeline_contents/posts/{id}", true, r -> editPost(mineOne("timeline", r, r.pathInt(0)), r));
        on("DELETE", v1 + "/timeline_contents/posts/{id}", true, r -> {
            table("timeline").remove(mineOne("timeline", r, r.pathInt(0)));
            return json("msg", "Post deleted", "msg_bn", "পোস্ট মুছে ফেলা হয়েছে");
        });
        on("POST", v1 + "/timeline_contents/comment_on_post/{id}", true, r -> {
            JsonObject x = find("timeline", r.pathInt(0));
            table("comments").add(json("id", id(), "post_id", toInt(str(x, "id"), 0), "retailer_id", toInt(str(r.me, "id"), 0), "body", r.param("body"), "created_at", now()));
            return post(x, r);
        });
        on("PATCH", v1 + "/timeline_contents/edit_comment/{id}", true, r -> {
            JsonObject c = mineOne("comments", r, r.pathInt(0));
            c.addProperty("body", r.param("body"));
            c.addProperty("updated_at", now());
            return post(find("timeline", str(c, "post_id")), r);
        });
        on("DELETE", v1 + "/timeline_contents/delete_comment/{id}", true, r -> {
            table("comments").remove(mineOne("comments", r, r.pathInt(0)));
            return json("msg", "Comment deleted", "msg_bn", "মন্তব্য মুছে ফেলা হয়েছে");
        });
        on("POST", v1 + "/timeline_contents/react_on_post/{id}", true, r -> {
            JsonObject x = find("timeline", r.pathInt(0));
            find("reactions", r.param("community_reaction_id"));
            List<JsonObject> own = where(table("post_reactions"), k -> str(k, "post_id").equals(str(x, "id")) && str(k, "retailer_id").equals(str(r.me, "id")));
            table("post_reactions").removeAll(own);
            if (own.isEmpty() || !str(own.get(0), "reaction_id").equals(r.param("community_reaction_id"))) {
                table("post_reactions").add(json("post_id", str(x, "id"), "retailer_id", str(r.me, "id"), "reaction_id", r.param("community_reaction_id")));
            }
            return post(x, r);
        });
        on("GET", v1 + "/query_contents/query_contents_list/{page}", false, r -> {
            String source = String.valueOf(r.param("source"));
            return queries(where(table("queries"), x -> !source.equals("self") || r.me != null && (str(x, "retailer_id").equals(str(r.me, "id"))
                    || tagged(x).contains(str(r.me, "id")))), r);
        });
        on("POST", v1 + "/query_contents/search/{page}", false, r -> queries(where(table("queries"), x -> str(x, "body").toLowerCase(Locale.ROOT)
                .contains(String.valueOf(r.param("q")).toLowerCase(Locale.ROOT))), r));
        on("GET", v1 + "/query_contents/{id}", false, r -> query(find("queries", r.pathInt(0)), r));
        on("POST", v1 + "/query_contents/add_query_content", true, r -> {
            JsonObject x = json("id", id(), "retailer_id", toInt(str(r.me, "id"), 0), "created_at", now());
            table("queries").add(x);
            return editQuery(x, r);
        });
        on("PUT", v1 + "/query_contents/qc/{id}", true, r -> editQuery(mineOne("queries", r, r.pathInt(0)), r));
        on("DELETE", v1 + "/query_contents/qc/{id}", true, r -> {
            table("queries").remove(mineOne("queries", r, r.pathInt(0)));
            return json("msg", "Query deleted", "msg_bn", "প্রশ্ন মুছে ফেলা হয়েছে");
        });
        on("PUT", v1 + "/query_contents/add_to_my_qc/{id}", true, r -> {
            JsonObject x = find("queries", r.pathInt(0));
            List<String> tags = tagged(x);
            if (!tags.remove(str(r.me, "id"))) tags.add(str(r.me, "id"));
            x.add("tagged", arr(tags));
            return query(x, r);
        });
        on("POST", v1 + "/query_contents/comment_on_query_content/{id}", true, r -> {
            JsonObject x = find("queries", r.pathInt(0));
            table("query_comments").add(json("id", id(), "post_id", toInt(str(x, "id"), 0), "retailer_id", toInt(str(r.me, "id"), 0), "body", r.param("body"), "created_at", now()));
            return query(x, r);
        });
        on("PATCH", v1 + "/query_contents/edit_comment/{id}", true, r -> {
            JsonObject c = mineOne("query_comments", r, r.pathInt(0));
            c.addProperty("body", r.param("body"));
            c.addProperty("updated_at", now());
            return query(find("queries", str(c, "post_id")), r);
        });
        on("DELETE", v1 + "/query_contents/delete_comment/{id}", true, r -> {
            table("query_comments").remove(mineOne("query_comments", r, r.pathInt(0)));
            return json("msg", "Comment deleted", "msg_bn", "মন্তব্য মুছে ফেলা হয়েছে");
        });
        on("POST", v1 + "/community_stories/add_story", true, r -> {
            byte[] file = r.files.isEmpty() ? null : r.files.values().iterator().next();
            String url = file != null ? store("story", file, r.files.containsKey("video") ? "mp4" : "jpg") : r.param("url") != null ? r.param("url") : r.param("story");
            if (url == null) throw new Fail(422, "No story file", "স্টোরি নেই");
            JsonObject x = json("id", id(), "retailer_id", toInt(str(r.me, "id"), 0), "url", url, "duration", toDouble(r.param("duration"), 5000), "created_at", now());
            table("stories").add(x);
            return json("data", story(x));
        });
        on("GET", v1 + "/community_stories/stories_list", false, r -> json("data", arr(where(table("stories"), x -> !x.has("deleted")).stream()
                .map(this::story).collect(Collectors.toList()))));
        on("GET", v1 + "/community_stories/deleted_list", false, r -> {
            List<Integer> gone = new ArrayList<>();
            // the app sends the ids as a JSON list: [3,4]
            for (String id : String.valueOf(r.param("story_ids")).split("[\\[\\],\\s]+")) {
                if (!id.isEmpty() && table("stories").stream().noneMatch(x -> str(x, "id").equals(id) && !x.has("deleted"))) gone.add(toInt(id, 0));
            }
            return json("ids", gone);
        });
        on("DELETE", v1 + "/community_stories/delete_story/{id}", true, r -> {
            mineOne("stories", r, r.pathInt(0)).addProperty("deleted", true);
            return json("msg", "Story deleted");
        });

        // notifications and update summaries
        on("GET", v1 + "/retailers/notifications", false, r -> json("data", arr(newestFirst(where(table("notifications"),
                x -> !x.has("retailer_id") || r.me != null && str(x, "retailer_id").equals(str(r.me, "id")))).stream()
                .map(x -> notification(x, r)).collect(Collectors.toList())), "next", false));
        on("PATCH", v1 + "/retailers/notifications/{id}", false, r -> {
            JsonObject x = find("notifications", r.pathInt(0));
            if (r.me != null) {
                List<String> readers = tagged(json("tagged", x.get("read_by")));
                if (!readers.contains(str(r.me, "id"))) readers.add(str(r.me, "id"));
                x.add("read_by", arr(readers));
            }
            return json("data", notification(x, r));
        });
        on("GET", v1 + "/update_summaries/detail", false, r -> {
            JsonObject u = table("update_summaries").stream().max(Comparator.comparingInt(x -> toInt(str(x, "version_code"), 0)))
                    .orElseThrow(() -> new Fail(404, "No update summary", "হালনাগাদ তথ্য নেই"));
            boolean newer = toInt(str(u, "version_code"), 0) > r.intParam("version_code", 0);
            return json("success", true, "error", false, "message", newer ? "Update available" : "Up to date",
                    "data", json("version_code", str(u, "version_code"), "images", arr(tagged(json("tagged", u.get("images"))).stream().map(this::abs).collect(Collectors.toList()))));
        });
    }

    // ---- shapes and rules behind the endpoints

    private JsonObject signedIn(JsonObject me) {
        return json("access_token", issueToken(me), "status", 200, "msg", "Signed in", "message", "Signed in", "msg_bn", "সাইন ইন হয়েছে");
    }

    private JsonObject retailerDatum(JsonObject me) {
        JsonObject a = me.deepCopy();
        a.addProperty("avatar_s3_url", abs(str(me, "avatar_s3_url")));
        List<JsonObject> shops = where(table("shops"), x -> str(x, "retailer_id").equals(str(me, "id")) && str(x, "is_default").equals("true"));
        a.add("default_shop", shops.isEmpty() ? null : json("data", arr(shops.stream().map(x -> datum("shop", str(x, "id"), shopAttrs(x))).collect(Collectors.toList()))));
        String[] profile = {"name", "avatar_s3_url", "nid", "dob", "division", "district", "upazila", "union", "business_institute", "gender"};
        long filled = java.util.Arrays.stream(profile).filter(k -> !str(me, k).isEmpty()).count();
        a.addProperty("profile_completeness", String.valueOf(filled * 100 / profile.length));
        // the business information step asks for the business address (village) last
        a.addProperty("business_info_flag", !str(me, "address").isEmpty());
        if (!a.has("nid_verified")) a.addProperty("nid_verified", false);
        // the business information screen reads these as texts, empty when not given
        for (String k : new String[]{"additional_contact_no", "division", "district", "upazila", "union", "address"}) {
            if (!a.has(k)) a.addProperty(k, "");
        }
        a.remove("fcm_token");
        return datum("retailer", str(me, "id"), a);
    }

    /** A place of the seeded address tree, with its children as {data: [...]}. */
    private JsonObject place(JsonObject node, String type) {
        JsonObject a = new JsonObject();
        String bangla = node.has("bangla") ? str(node, "bangla") : str(node, "name_bn");
        a.addProperty("bangla", bangla);
        a.addProperty("name_bn", bangla);
        for (Map.Entry<String, JsonElement> e : node.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                a.add(e.getKey(), e.getValue());
                continue;
            }
            JsonArray children = new JsonArray();
            String childType = e.getKey().substring(0, e.getKey().length() - 1);
            e.getValue().getAsJsonArray().forEach(c -> children.add(place(c.getAsJsonObject(), childType)));
            a.add(e.getKey(), json("data", children));
        }
        return datum(type, str(node, "id"), a);
    }

    /** Finds the place with this id at the given level (null = division) of the address tree. */
    private JsonObject node(String table, int id, String level) {
        List<JsonObject> places = new ArrayList<>(table(table));
        for (String key : new String[]{null, "districts", "upazilas", "unions"}) {
            if (key != null) {
                List<JsonObject> children = new ArrayList<>();
                places.forEach(p -> p.getAsJsonArray(key).forEach(c -> children.add(c.getAsJsonObject())));
                places = children;
            }
            if (java.util.Objects.equals(key, level)) {
                return places.stream().filter(p -> toInt(str(p, "id"), 0) == id).findFirst().orElseThrow(() -> new Fail(404, "No such place", "পাওয়া যায়নি"));
            }
        }
        throw new Fail(404, "No such place", "পাওয়া যায়নি");
    }

    private JsonObject areas(List<JsonObject> all, int page) {
        return json("data", arr(page(all, page, PAGE)), "next", hasNext(all, page, PAGE), "area_size", all.size());
    }

    private JsonObject shopAttrs(JsonObject shop) {
        JsonObject a = shop.deepCopy(), area = find("coverage_areas", str(shop, "coverage_area_id"));
        JsonObject owner = table("retailers").stream().filter(x -> str(x, "id").equals(str(shop, "retailer_id"))).findFirst().orElse(null);
        a.addProperty("coverage_area_name", str(area, "name_bn"));
        a.addProperty("operational_area_id", toInt(str(area, "operational_area_id"), 0));
        a.addProperty("full_address", str(shop, "address") + ", " + str(area, "name_bn"));
        a.addProperty("retailer", str(owner, "name"));
        return a;
    }

    private JsonObject saveShop(JsonObject shop, Req r) {
        for (String k : new String[]{"name", "address"}) if (r.param(k) != null) shop.addProperty(k, r.param(k));
        if (r.param("coverage_area_id") != null) shop.addProperty("coverage_area_id", r.intParam("coverage_area_id", 0));
        if (str(shop, "name").isEmpty() || str(shop, "address").isEmpty()) throw new Fail(422, "Name and address are needed", "নাম ও ঠিকানা দিন");
        find("coverage_areas", str(shop, "coverage_area_id"));
        shop.addProperty("updated_at", now());
        if (!table("shops").contains(shop)) table("shops").add(shop);
        return json("data", datum("shop", str(shop, "id"), shopAttrs(shop)), "msg", "Shop saved");
    }

    static double price(JsonObject product) {
        return num(product, "price") - num(product, "discount");
    }

    static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    private JsonObject productAttrs(JsonObject p) {
        int id = toInt(str(p, "id"), 0);
        double off = num(p, "discount");
        JsonObject cat = find("categories", str(p, "category_id"));
        String company = str(p, "company_name"), image = url() + "uploads/product-" + id + ".png";
        JsonObject discount = off <= 0 ? null : json("id", id, "title", money(off) + " taka off", "value", off, "discount_type", "flat",
                "start_date", date(System.currentTimeMillis(), DAY), "end_date", date(System.currentTimeMillis() + 30 * 86_400_000L, DAY), "is_active", true, "created_by", 1);
        return json("id", id, "title", str(p, "title"), "title_bn", str(p, "title_bn"), "product_category_id", toInt(str(cat, "id"), 0),
                "product_category", str(cat, "title_bn"), "sku", "SKU-" + id, "price", price(p), "bulk_price", (int) price(p),
                "strike_through_price", off > 0 ? money(num(p, "price")) : "", "discount", discount, "discount_id", off > 0 ? id : null,
                "discount_title", discount == null ? null : str(discount, "title"), "discount_amount", off > 0 ? off : null, "show_discount", off > 0 ? money(off) : null,
                "image_urls", List.of(image), "image_url", image, "vendor", company, "company_name", company,
                "vendor_obj", json("id", Math.abs(company.hashCode() % 1000), "name", company, "display", true),
                "desc", str(p, "title") + " from " + company, "short_desc", str(p, "title_bn"), "delivery_details", "Delivered within 3 days",
                "additional_fields", new JsonArray(), "sold", toInt(str(p, "sold"), 0), "inventory", toInt(str(p, "inventory"), 0),
                "remaining_qty", toInt(str(p, "inventory"), 0) - toInt(str(p, "sold"), 0), "unit_increment", 1, "min_unit", 1, "max_unit", "100",
                "unit", str(p, "unit"), "unit_bn", str(p, "unit_bn"), "show_order", String.valueOf(id), "display", true, "created_by", 1, "created_at", "01-01-2024");
    }

    private JsonObject productDatum(JsonObject p) {
        return datum("product", str(p, "id"), productAttrs(p));
    }

    private JsonObject productData(List<JsonObject> ps) {
        return json("data", arr(ps.stream().map(this::productDatum).collect(Collectors.toList())));
    }

    private JsonObject products(List<JsonObject> all, int page, String sort) {
        List<JsonObject> sorted = new ArrayList<>(all);
        String by = sort == null ? "" : sort.toLowerCase(Locale.ROOT);
        if (by.contains("low") || by.contains("asc") || by.equals("bottomup")) sorted.sort(Comparator.comparingDouble(ApiServer::price));
        else if (by.contains("high") || by.contains("desc") || by.equals("topdown")) sorted.sort(Comparator.comparingDouble((JsonObject p) -> price(p)).reversed());
        else if (by.contains("new") || by.contains("latest")) sorted = newestFirst(sorted);
        else if (by.contains("popular") || by.contains("sold")) sorted.sort(Comparator.comparingInt((JsonObject p) -> toInt(str(p, "sold"), 0)).reversed());
        return json("products", productData(page(sorted, page, PAGE)), "next", hasNext(sorted, page, PAGE), "total_result", all.size());
    }

    private JsonObject featured(List<JsonObject> all, String key, int page) {
        JsonArray rows = new JsonArray();
        List<JsonObject> shown = page(all, page, PAGE);
        for (int i = 0; i < shown.size(); i++) rows.add(json("display", true, "display_order", i + 1, "product", json("data", productDatum(shown.get(i)))));
        return json(key, rows, "next", hasNext(all, page, PAGE), "total_result", all.size());
    }

    private JsonObject categories(Predicate<JsonObject> keep, boolean dropEmpty) {
        JsonArray data = new JsonArray();
        for (JsonObject c : table("categories")) {
            List<JsonObject> ps = where(table("products"), p -> str(p, "category_id").equals(str(c, "id")) && keep.test(p));
            if (dropEmpty && ps.isEmpty()) continue;
            JsonArray shortList = new JsonArray();
            for (JsonObject p : ps) {
                shortList.add(json("id", toInt(str(p, "id"), 0), "title", str(p, "title"), "title_bn", str(p, "title_bn"), "image_url", url() + "uploads/product-" + str(p, "id") + ".png",
                        "price", money(price(p)), "strike_through_price", num(p, "discount") > 0 ? money(num(p, "price")) : "",
                        "discount_tag", num(p, "discount") > 0 ? money(num(p, "discount")) + " ৳" : null, "company_name", str(p, "company_name"), "unit", str(p, "unit_bn")));
            }
            data.add(datum("product_category", str(c, "id"), json("id", toInt(str(c, "id"), 0), "title", str(c, "title"), "title_bn", str(c, "title_bn"),
                    "image_url", abs(str(c, "image_url")), "show_order", toInt(str(c, "id"), 0), "display", true, "created", "01-01-2024", "created_at", "01-01-2024",
                    "products_count", ps.size(), "products", shortList)));
        }
        return json("data", data);
    }

    private double promoDiscount(String code, double total) {
        JsonObject promo = table("promos").stream().filter(x -> str(x, "code").equalsIgnoreCase(String.valueOf(code))).findFirst()
                .orElseThrow(() -> new Fail(403, "Invalid promo code", "প্রোমো কোডটি সঠিক নয়"));
        if (total < num(promo, "minimum_purchase")) {
            throw new Fail(403, "Buy for at least " + money(num(promo, "minimum_purchase")) + " taka to use this promo",
                    "এই প্রোমোর জন্য কমপক্ষে " + money(num(promo, "minimum_purchase")) + " টাকার পণ্য কিনুন");
        }
        double off = str(promo, "discount_type").equals("percentage") ? total * num(promo, "discount_value") / 100 : num(promo, "discount_value");
        return Math.min(off, num(promo, "maximum_discount"));
    }

    /** Prices an order from its product_json, the stored products, the promo and the delivery charge. */
    private void price(JsonObject order, Req r) {
        JsonArray items = JsonParser.parseString(r.param("product_json")).getAsJsonArray();
        if (items.isEmpty()) throw new Fail(422, "No products", "কোনো পণ্য নেই");
        double total = 0, discount = 0;
        JsonArray products = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject(), p = find("products", str(item, "product_id"));
            int qty = toInt(str(item, "quantity"), 0);
            if (qty <= 0) throw new Fail(422, "Quantity must be positive", "পরিমাণ সঠিক নয়");
            total += price(p) * qty;
            discount += num(p, "discount") * qty;
            JsonObject datum = productDatum(p);
            datum.getAsJsonObject("attributes").addProperty("quantity", qty);
            products.add(datum);
        }
        double promo = r.param("promo") == null || r.param("promo").isEmpty() ? 0 : Math.round(promoDiscount(r.param("promo"), total));
        double delivery = toDouble(r.param("delivery_charge"), 0);
        order.addProperty("product_json", r.param("product_json"));
        order.add("products", json("data", products));
        order.addProperty("primary_total", total);
        order.addProperty("total_price", total);
        order.addProperty("discount", discount);
        order.addProperty("promo_discount", promo);
        order.add("promo", promo > 0 ? table("promos").stream().filter(x -> str(x, "code").equalsIgnoreCase(r.param("promo"))).findFirst().get() : JsonNull.INSTANCE);
        order.addProperty("delivery_charge", delivery);
        order.addProperty("total_payable", total - promo + delivery);
        order.addProperty("payment_method", r.param("payment_method") == null ? "cod" : r.param("payment_method"));
        order.addProperty("merchant_invoice_number", r.param("merchant_invoice_number"));
    }

    private JsonObject payment(String paymentId) {
        return table("payments").stream().filter(x -> str(x, "payment_id").equals(paymentId)).findFirst()
                .orElseThrow(() -> new Fail(404, "Unknown payment", "পেমেন্ট পাওয়া যায়নি"));
    }

    private void paid(JsonObject order, JsonObject payment) {
        payment.addProperty("order_id", toInt(str(order, "id"), 0));
        order.addProperty("paid_via_bkash", true);
        order.addProperty("status", "paid");
        // the order screen reads the paid time with milliseconds and zone, as it starts the six-hour replacement window
        order.addProperty("paid_date", date(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
        order.addProperty("paid_date_timestamp", (int) (System.currentTimeMillis() / 1000));
        order.addProperty("merchant_invoice_number", str(payment, "merchant_invoice_number"));
    }

    static final String[] STEPS = {"pending", "confirmed", "processing", "dispatched", "delivery_completed"};
    static final String[] STEPS_BN = {"অপেক্ষমাণ", "নিশ্চিত", "প্রক্রিয়াধীন", "পাঠানো হয়েছে", "ডেলিভারি সম্পন্ন"};

    private JsonObject orderDatum(JsonObject order) {
        JsonObject a = order.deepCopy();
        String status = str(order, "status");
        int at = java.util.Arrays.asList(STEPS).indexOf(status.equals("paid") ? "confirmed" : status);
        JsonArray steps = new JsonArray();
        for (int i = 0; i < STEPS.length; i++) steps.add(json("title", STEPS_BN[i], "complete", at >= 0 && i <= at, "current", i == at));
        a.add("status_bn", steps);
        a.addProperty("status_bn_short", status.equals("cancelled") ? "বাতিল" : status.equals("paid") ? "পরিশোধিত" : at >= 0 ? STEPS_BN[at] : status);
        JsonObject shop = find("shops", str(order, "shop_id")), area = find("operational_areas", str(order, "operational_area_id"));
        a.add("shop", json("data", datum("shop", str(shop, "id"), shopAttrs(shop))));
        a.add("operational_area", area);
        JsonObject me = table("retailers").stream().filter(x -> str(x, "id").equals(str(order, "retailer_id"))).findFirst().orElse(null);
        a.addProperty("retailer", str(me, "name"));
        a.addProperty("contact_no", str(me, "phone"));
        a.addProperty("updated", str(order, "updated").isEmpty() ? str(order, "created") : str(order, "updated"));
        if (!a.has("paid_via_bkash")) a.addProperty("paid_via_bkash", false);
        boolean eligible = status.equals("pending") && !str(order, "paid_via_bkash").equals("true");
        a.addProperty("bkash_payment_eligible", eligible);
        a.addProperty("bkash_payment_timing", eligible ? "before_delivery" : null);
        return datum("order", str(order, "id"), a);
    }

    private JsonObject replacementDatum(JsonObject x) {
        JsonObject a = x.deepCopy(), order = find("orders", str(x, "order_id")), orderAttrs = orderDatum(order).getAsJsonObject("attributes");
        JsonArray requested = new JsonArray();
        String json = str(x, "requested_product_json");
        for (JsonElement e : json.isEmpty() ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject(), p = find("products", str(item, "product_id"));
            requested.add(json("prod_name", str(p, "title"), "prod_name_bn", str(p, "title_bn"), "quantity", str(item, "quantity"), "unit", str(p, "unit_bn")));
        }
        a.add("requested_products", requested);
        a.add("show_products", requested);
        a.add("show_product", requested);
        a.add("replaced_products", new JsonArray());
        a.addProperty("show_product_json", json);
        // the request sends the reasons' ids; the details screen shows their text
        String reasons = str(x, "replacement_reason");
        if (!reasons.isEmpty()) a.addProperty("replacement_reason", java.util.Arrays.stream(reasons.split(","))
                .map(id -> str(find("replacement_reasons", id.trim()), "reason")).collect(Collectors.joining(", ")));
        a.addProperty("replacement_status_bn", "অনুরোধ করা হয়েছে");
        a.addProperty("status_bn_short", "অপেক্ষমাণ");
        a.add("status_bn", orderAttrs.get("status_bn"));
        a.addProperty("created_from", "app");
        a.addProperty("updated_at", str(x, "created_at"));
        a.addProperty("retailer_name", str(orderAttrs, "retailer"));
        a.addProperty("contact_no", str(orderAttrs, "contact_no"));
        a.addProperty("delivery_address", str(order, "delivery_address"));
        a.addProperty("operational_area_id", toInt(str(order, "operational_area_id"), 0));
        a.add("operational_area", orderAttrs.get("operational_area"));
        a.add("retailer", json("id", toInt(str(x, "retailer_id"), 0), "name", str(orderAttrs, "retailer"), "phone", str(orderAttrs, "contact_no")));
        a.add("shop", orderAttrs.getAsJsonObject("shop").getAsJsonObject("data").get("attributes"));
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "retailer_id", "operational_area_id", "shop_id", "product_json", "status", "delivery_charge", "discount",
                "promo_discount", "total_price", "payment_method", "delivery_address"}) {
            if (order.has(k)) o.add(k, order.get(k));
        }
        o.addProperty("created_at", str(order, "created"));
        a.add("order", o);
        return datum("replacement_order", str(x, "id"), a);
    }

    private JsonObject saveCustomer(JsonObject c, Req r) {
        for (String k : new String[]{"name", "contact_number", "address", "note"}) if (r.param(k) != null) c.addProperty(k, r.param(k));
        if (r.files.containsKey("customer_image")) c.addProperty("customer_s3_url", store("customer", r.files.get("customer_image")));
        if (str(c, "name").isEmpty()) throw new Fail(422, "Name is needed", "নাম দিন");
        c.addProperty("updated_at", now());
        return json("data", customer(c), "msg", "Customer saved", "msg_bn", "গ্রাহক সংরক্ষিত");
    }

    private JsonObject customer(JsonObject c) {
        JsonObject a = c.deepCopy();
        a.add("retailer", GSON.toJsonTree(str(table("retailers").stream().filter(x -> str(x, "id").equals(str(c, "retailer_id"))).findFirst().orElse(null), "name")));
        totals(where(table("transactions"), x -> str(x, "retailer_id").equals(str(c, "retailer_id"))
                && str(x, "customer_phone").equals(str(c, "contact_number")))).entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
        return a;
    }

    private JsonObject customers(List<JsonObject> all, int page, int size) {
        return json("customers", json("data", arr(page(all, page, size).stream().map(c -> json("customer", customer(c))).collect(Collectors.toList()))),
                "next", hasNext(all, page, size), "total_size", all.size());
    }

    private JsonObject sms(Req r, String text) {
        JsonObject c = mineOne("customers", r, r.pathInt(0));
        // Only prints the customer's number and the text; no SMS leaves the server, yet the answer
        // always reports it as sent.
        System.out.println("SMS to " + str(c, "contact_number") + ": " + text);
        return json("msg", "SMS sent", "status", 200);
    }

    private JsonArray body(Req r) {
        if (r.json == null || !r.json.getAsJsonObject().has("data")) throw new Fail(422, "A data list is needed", "তথ্য নেই");
        return r.json.getAsJsonObject().getAsJsonArray("data");
    }

    /** Report figures of a set of transactions; a due is late once its deadline has passed. */
    private static JsonObject totals(List<JsonObject> in) {
        double all = 0, paid = 0, due = 0, late = 0;
        long now = System.currentTimeMillis();
        for (JsonObject x : in) {
            all += num(x, "total_price");
            paid += num(x, "paid");
            if (num(x, "deadline") > 0 && num(x, "deadline") < now) late += num(x, "due");
            else due += num(x, "due");
        }
        return json("all_transactions_total", all, "all_paid_transactions_total", paid, "all_due_transactions_total", due, "all_late_transactions_total", late);
    }

    private void pay(JsonObject x, double amount, double left, double deadline) {
        x.addProperty("paid", num(x, "paid") + amount);
        x.addProperty("due", Math.max(0, left));
        x.addProperty("payment_update_date", System.currentTimeMillis());
        if (deadline > 0) x.addProperty("deadline", (long) deadline);
        if (left <= 0) {
            x.addProperty("status", "paid");
            x.addProperty("payment_completion_date", System.currentTimeMillis());
        }
    }

    private JsonObject transactionDatum(JsonObject x) {
        JsonObject a = new JsonObject(), c = table("customers").stream().filter(k -> str(k, "retailer_id").equals(str(x, "retailer_id"))
                && str(k, "contact_number").equals(str(x, "customer_phone"))).findFirst().orElse(null);
        a.addProperty("id", toInt(str(x, "id"), 0));
        a.addProperty("local_id", toInt(str(x, "local_id"), 0));
        a.addProperty("retailer_id", toInt(str(x, "retailer_id"), 0));
        a.addProperty("customer_id", c == null ? null : toInt(str(c, "id"), 0));
        a.addProperty("customer", str(c, "name"));
        a.addProperty("customer_phone", str(x, "customer_phone"));
        a.addProperty("customer_s3_url", str(x, "customer_s3_url").isEmpty() ? str(c, "customer_s3_url") : str(x, "customer_s3_url"));
        a.addProperty("status", str(x, "status"));
        a.addProperty("products", str(x, "product_json"));
        for (String k : new String[]{"total_price", "discount", "paid", "due"}) a.addProperty(k, (int) num(x, k));
        for (String k : new String[]{"sell_date", "deadline", "payment_update_date", "payment_completion_date"}) {
            long millis = (long) num(x, k);
            a.addProperty(k, millis <= 0 ? null : date(millis, k.startsWith("payment") ? STAMP : SLASH_DAY));
            a.addProperty(k + "_timestamp", millis <= 0 ? null : millis / 1000);
        }
        return datum("transaction", str(x, "id"), a);
    }

    private JsonObject transactions(Req r, Map<String, String> filter) {
        String status = filter.getOrDefault("status", "all"), q = filter.getOrDefault("q", "").toLowerCase(Locale.ROOT);
        String customer = filter.get("customer_id");
        List<JsonObject> all = newestFirst(where(mine("transactions", r), x -> {
            JsonObject a = transactionDatum(x).getAsJsonObject("attributes");
            return (status.equals("all") || status.equals(str(x, "status")) || status.equals("due") && num(x, "due") > 0)
                    && (customer == null || customer.equals(str(a, "customer_id"))) && (str(a, "customer") + " " + str(a, "customer_phone")).toLowerCase(Locale.ROOT).contains(q);
        }));
        int page = r.pathInt(0);
        return json("transactions", json("data", arr(page(all, page, PAGE).stream().map(this::transactionDatum).collect(Collectors.toList()))), "next", hasNext(all, page, PAGE));
    }

    private JsonObject historyDatum(JsonObject h) {
        JsonObject a = h.deepCopy();
        a.addProperty("retailer", str(table("retailers").stream().filter(x -> str(x, "id").equals(str(h, "retailer_id"))).findFirst().orElse(null), "name"));
        a.addProperty("payment_date", date((long) num(h, "payment_date"), STAMP));
        a.addProperty("next_deadline", num(h, "next_deadline") > 0 ? date((long) num(h, "next_deadline"), STAMP) : null);
        a.addProperty("updated_at", str(h, "created_at"));
        return datum("partial_transaction", str(h, "id"), a);
    }

    private JsonObject imageDatum(JsonObject x) {
        JsonObject a = x.deepCopy();
        long created = (long) num(x, "created");
        a.remove("created");
        a.addProperty("created_at", date(created > 0 ? created : System.currentTimeMillis(), STAMP));
        a.addProperty("updated_at", str(a, "created_at"));
        a.addProperty("date", date(created > 0 ? created : System.currentTimeMillis(), DAY));
        a.addProperty("date_timestamp", created / 1000);
        return datum("img_transaction", str(x, "id"), a);
    }

    private JsonObject poster(JsonObject x) {
        JsonObject by = table("retailers").stream().filter(k -> str(k, "id").equals(str(x, "retailer_id"))).findFirst().orElse(null);
        return by == null ? json("id", 0, "name", str(x, "posted_by").isEmpty() ? "Agronomy desk" : str(x, "posted_by"), "avatar_s3_url", url() + "uploads/desk.png")
                : json("id", toInt(str(by, "id"), 0), "name", str(by, "name"), "avatar_s3_url", abs(str(by, "avatar_s3_url")));
    }

    private static String ago(String created) {
        long minutes = (System.currentTimeMillis() - parse(created)) / 60_000;
        return minutes < 60 ? minutes + " min ago" : minutes < 1440 ? minutes / 60 + " hours ago" : minutes / 1440 + " days ago";
    }

    private JsonArray comments(String table, JsonObject post, Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : where(table(table), k -> str(k, "post_id").equals(str(post, "id")))) {
            out.add(json("id", toInt(str(c, "id"), 0), "body", str(c, "body"), "timeline_content_id", toInt(str(post, "id"), 0), "retailer_id", toInt(str(c, "retailer_id"), 0),
                    "commented_by", poster(c), "editable", r.me != null && str(c, "retailer_id").equals(str(r.me, "id")),
                    "created_at", str(c, "created_at"), "updated_at", str(c, "updated_at").isEmpty() ? str(c, "created_at") : str(c, "updated_at"), "time_ago", ago(str(c, "created_at"))));
        }
        return out;
    }

    private JsonObject post(JsonObject x, Req r) {
        if (!x.has("created_at")) x.addProperty("created_at", now());
        JsonObject reacts = new JsonObject();
        int count = 0;
        for (JsonObject kind : table("reactions")) {
            JsonArray list = new JsonArray();
            for (JsonObject k : where(table("post_reactions"), k -> str(k, "post_id").equals(str(x, "id")) && str(k, "reaction_id").equals(str(kind, "id")))) {
                JsonObject by = poster(k);
                list.add(json("reaction_id", toInt(str(kind, "id"), 0), "reaction_name", str(kind, "name"), "reaction_icon", abs(str(kind, "icon")),
                        "reacted_by", json("retailer_id", by.get("id"), "name", by.get("name"), "avatar", by.get("avatar_s3_url"))));
                count++;
            }
            // a kind no one chose is left out: the app reads the first element of each bucket it gets
            if (list.size() > 0) reacts.add(str(kind, "name"), list);
        }
        JsonArray images = new JsonArray();
        if (x.has("images")) x.getAsJsonArray("images").forEach(i -> images.add(abs(i.getAsString())));
        // the community rows read posted_on as local "hh:mm a MMM dd, yyyy" in English
        return json("id", toInt(str(x, "id"), 0), "title", str(x, "title"), "description", str(x, "description"), "link", str(x, "link"), "posted_by", poster(x),
                "editable", r.me != null && str(x, "retailer_id").equals(str(r.me, "id")), "posted_on", date(parse(str(x, "created_at")), "hh:mm a MMM dd, yyyy"), "created_at", str(x, "created_at"),
                "updated_at", str(x, "updated_at").isEmpty() ? str(x, "created_at") : str(x, "updated_at"), "display", true,
                "retailer_id", x.has("retailer_id") ? toInt(str(x, "retailer_id"), 0) : null, "images", images, "comments", comments("comments", x, r),
                "post_time_diff", ago(str(x, "created_at")), "post_reacts", reacts, "post_react_counts", count);
    }

    /** Stores pictures sent as a JSON list of base64 strings and gives their URLs. */
    private JsonArray pictures(String json, String prefix) {
        JsonArray urls = new JsonArray();
        if (json != null && !json.isEmpty()) {
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
                String v = e.getAsString();
                urls.add(v.startsWith("http") ? v : store(prefix, java.util.Base64.getMimeDecoder().decode(v)));
            }
        }
        return urls;
    }

    private JsonObject editPost(JsonObject x, Req r) {
        String text = r.param("description") != null ? r.param("description") : r.param("body");
        if (text != null) x.addProperty("description", text);
        if (r.param("link") != null) x.addProperty("link", r.param("link"));
        if (r.param("images") != null) x.add("images", pictures(r.param("images"), "post"));
        if (str(x, "description").isEmpty() && !x.has("images")) throw new Fail(422, "Write something", "কিছু লিখুন");
        x.addProperty("updated_at", now());
        return post(x, r);
    }

    private List<String> tagged(JsonObject x) {
        List<String> ids = new ArrayList<>();
        if (x.has("tagged") && x.get("tagged").isJsonArray()) x.getAsJsonArray("tagged").forEach(e -> ids.add(e.getAsString()));
        return ids;
    }

    private JsonObject query(JsonObject x, Req r) {
        JsonObject q = post(x, r);
        q.addProperty("body", str(x, "body"));
        q.addProperty("description", str(x, "body"));
        JsonArray comments = comments("query_comments", x, r);
        q.add("comments", comments);
        q.addProperty("comment_count", comments.size());
        List<String> tags = tagged(x);
        q.addProperty("tag_count", tags.size());
        q.add("tagged_retailers", arr(tags.stream().map(k -> toInt(k, 0)).collect(Collectors.toList())));
        q.addProperty("my_qc_btn", r.me != null && tags.contains(str(r.me, "id")));
        return q;
    }

    private JsonObject queries(List<JsonObject> all, Req r) {
        List<JsonObject> sorted = newestFirst(all);
        return json("query_contents", arr(page(sorted, r.pathInt(0), PAGE).stream().map(x -> query(x, r)).collect(Collectors.toList())),
                "next", hasNext(sorted, r.pathInt(0), PAGE), "total_contents", sorted.size());
    }

    private JsonObject editQuery(JsonObject x, Req r) {
        String text = r.param("body") != null ? r.param("body") : r.param("description");
        if (text != null) x.addProperty("body", text);
        if (r.param("link") != null) x.addProperty("link", r.param("link"));
        if (r.param("images") != null) x.add("images", pictures(r.param("images"), "query"));
        if (str(x, "body").isEmpty()) throw new Fail(422, "Write your question", "প্রশ্ন লিখুন");
        x.addProperty("updated_at", now());
        return query(x, r);
    }

    private JsonObject story(JsonObject x) {
        JsonObject by = poster(x);
        double hoursLeft = Math.max(0, 24 - (System.currentTimeMillis() - parse(str(x, "created_at"))) / 3_600_000.0);
        // the app reads a story's time with milliseconds and the zone offset
        String created = date(parse(str(x, "created_at")), "yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        return json("id", toInt(str(x, "id"), 0), "url", abs(str(x, "url")), "created_at", created, "updated_at", created,
                "created_by", by.get("id"), "created_by_name", by.get("name"), "created_by_avatar", by.get("avatar_s3_url"), "deadline", hoursLeft,
                "duration", num(x, "duration"), "display", true, "is_deleted", x.has("deleted"), "retailer_id", toInt(str(x, "retailer_id"), 0));
    }

    private void notify(JsonObject me, String title, String text, String kind, String instance) {
        table("notifications").add(json("id", id(), "retailer_id", str(me, "id"), "title", title, "description", text, "for", kind,
                "instance_id", instance, "redirect_url", "", "created_at", now()));
    }

    private JsonObject notification(JsonObject x, Req r) {
        JsonObject a = x.deepCopy();
        a.remove("read_by");
        a.addProperty("id", toInt(str(x, "id"), 0));
        a.addProperty("name", str(x, "title"));
        a.addProperty("avatar_s3_url", url() + "uploads/notification.png");
        a.add("images", new JsonArray());
        a.addProperty("status", r.me != null && tagged(json("tagged", x.get("read_by"))).contains(str(r.me, "id")) ? "seen" : "pending");
        return datum("notification", str(x, "id"), a);
    }

    // ---- state helpers

    List<JsonObject> table(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    JsonObject find(String table, Object id) {
        return table(table).stream().filter(x -> str(x, "id").equals(String.valueOf(id))).findFirst()
                .orElseThrow(() -> new Fail(404, table + " " + id + " not found", "পাওয়া যায়নি"));
    }

    List<JsonObject> mine(String table, Req r) {
        return table(table).stream().filter(x -> str(x, "retailer_id").equals(str(r.me, "id"))).collect(Collectors.toList());
    }

    JsonObject mineOne(String table, Req r, Object id) {
        JsonObject x = find(table, id);
        if (!str(x, "retailer_id").equals(str(r.me, "id"))) throw new Fail(403, "Not yours", "আপনার নয়");
        return x;
    }

    int id() {
        return ++nextId;
    }

    JsonObject retailer(String phone) {
        return table("retailers").stream().filter(x -> str(x, "phone").equals(phone)).findFirst().orElse(null);
    }

    boolean hasPin(String phone) {
        return pins.containsKey(phone);
    }

    boolean pinMatches(String phone, String pin) {
        return pin != null && pin.equals(pins.get(phone));
    }

    void setPin(String phone, String pin) {
        pins.put(phone, pin);
    }

    void sendOtp(String phone) {
        String otp = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        otps.put(phone, otp);
        // The OTP reaches only this console and nothing is sent to the phone, so a tester reads
        // the code from the server output to finish sign-up, sign-in or a PIN reset.
        System.out.println("OTP for " + phone + ": " + otp);
    }

    void checkOtp(String phone, String otp) {
        if (otp == null || !otp.equals(otps.get(phone))) throw new Fail(403, "Wrong OTP", "ভুল ওটিপি");
        otps.remove(phone);
    }

    String issueToken(JsonObject retailer) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, str(retailer, "phone"));
        return token;
    }

    /** Stores an upload and gives the URL that serves it back. */
    String store(String prefix, byte[] bytes) {
        if (bytes == null) return null;
        String name = prefix + "-" + id() + ".jpg";
        uploads.put(name, bytes);
        return url() + "uploads/" + name;
    }

    /** Stores an upload under the extension that tells a video from a picture. */
    String store(String prefix, byte[] bytes, String ext) {
        String name = prefix + "-" + id() + "." + ext;
        uploads.put(name, bytes);
        return url() + "uploads/" + name;
    }

    String abs(String path) {
        return path == null || path.isEmpty() || path.startsWith("http") ? path : url() + path;
    }

    // ---- JSON helpers

    static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonObject datum(String type, Object id, JsonObject attributes) {
        return json("id", String.valueOf(id), "type", type, "attributes", attributes);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e instanceof JsonNull ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        return toDouble(str(o, key), 0);
    }

    static int toInt(String v, int def) {
        try {
            return (int) Double.parseDouble(v);
        } catch (RuntimeException e) {
            return def;
        }
    }

    static double toDouble(String v, double def) {
        try {
            return Double.parseDouble(v);
        } catch (RuntimeException e) {
            return def;
        }
    }

    static JsonArray arr(List<?> items) {
        JsonArray a = new JsonArray();
        items.forEach(x -> a.add(GSON.toJsonTree(x)));
        return a;
    }

    /** One page (numbered from 1) of a list, with the "next" flag the app's list screens read. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, page - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static boolean hasNext(List<?> all, int page, int size) {
        return Math.max(1, page) * size < all.size();
    }

    static <T> List<T> where(List<T> all, Predicate<T> keep) {
        return all.stream().filter(keep).collect(Collectors.toList());
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> copy = new ArrayList<>(rows);
        copy.sort(Comparator.comparingInt((JsonObject x) -> toInt(str(x, "id"), 0)).reversed());
        return copy;
    }

    // Order dates are read as dd-MM-yyyy, transaction days as dd/MM/yyyy and times as UTC ISO stamps.
    static final String DAY = "dd-MM-yyyy", SLASH_DAY = "dd/MM/yyyy", STAMP = "yyyy-MM-dd'T'HH:mm:ss";

    static String now() {
        return date(System.currentTimeMillis(), STAMP);
    }

    static String date(long millis, String format) {
        SimpleDateFormat f = new SimpleDateFormat(format, Locale.ENGLISH);
        if (format.equals(STAMP)) f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /** Millis of a date in any of the formats the app sends, or -1. */
    static long parse(String value) {
        for (String format : new String[]{STAMP, DAY, SLASH_DAY}) {
            SimpleDateFormat f = new SimpleDateFormat(format, Locale.ENGLISH);
            if (format.equals(STAMP)) f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            try {
                return f.parse(value).getTime();
            } catch (ParseException | RuntimeException e) {
                // next format
            }
        }
        return -1;
    }
}
