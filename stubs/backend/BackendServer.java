// Stand-in for the app's backend server (the ApiClient service that ComponentProvider's fixed address names),
// which can't be had. A small HTTP server on loopback that implements the endpoints ApiClient declares and keeps
// their state: sessions and device ids, channel attribution, the apps record, the service and store configs
// (from a settings file), and what the app reports (eCPM, LTV, ad show times). It answers in the wire format the
// app reads ({"code","msg","data"}), the @Decrypt call's data encrypted and signed with the keys the app holds.
// It also serves the agreement and privacy pages the consent dialog links to. State is kept in a file when given.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {
    /** The keys and IV that the app's DecryptingCallDelegate decrypts and checks answers with. */
    static final String HMAC_KEY = "HMAC_KEY_PLACEHOLDER";
    static final String AES_KEY = "AES_KEY_PLACEHOLDER_0123456789AB";
    static final String AES_IV = "1234567890123456";

    private final JsonObject settings;
    private final Path stateFile;
    private final JsonObject devices;
    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();

    private BackendServer(JsonObject settings, Path stateFile) throws IOException {
        this.settings = settings;
        this.stateFile = stateFile;
        this.devices = stateFile != null && Files.exists(stateFile)
                ? JsonParser.parseString(Files.readString(stateFile)).getAsJsonObject() : new JsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on a free loopback port with the settings file; stateFile (may be null) keeps its state. */
    public static BackendServer start(Path settingsFile, Path stateFile) throws IOException {
        return new BackendServer(JsonParser.parseString(Files.readString(settingsFile)).getAsJsonObject(), stateFile);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** What the server keeps about a device (its session, channel and reports), or null. */
    public synchronized JsonObject device(String deviceId) {
        return devices.has(deviceId) ? devices.getAsJsonObject(deviceId).deepCopy() : null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonObject body = exchange.getRequestMethod().equals("POST")
                ? JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject()
                : new JsonObject();
        String answer;
        String type = "application/json; charset=utf-8";
        try {
            synchronized (this) {
                switch (path) {
                    case "/api/session": answer = session(body); break;
                    case "/api/channel": answer = channel(query); break;
                    case "/api/apps": answer = apps(query); break;
                    case "/api/configs": answer = configs(query); break;
                    case "/api/report/ecpm": answer = report(body, "ecpm"); break;
                    case "/api/report/ltv": answer = report(body, "ltv"); break;
                    case "/api/report/show_times": answer = report(body, "times"); break;
                    case "/user-agreement.html":
                    case "/privacy.html":
                        answer = page(path, query);
                        type = "text/html; charset=utf-8";
                        break;
                    default:
                        send(exchange, 404, type, bean(404, "no such endpoint", null));
                        return;
                }
                save();
            }
        } catch (RuntimeException | GeneralSecurityException e) {
            answer = bean(500, String.valueOf(e), null);
        }
        System.out.println("[backend] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body
                + " -> " + (answer.length() > 300 ? answer.substring(0, 300) + "..." : answer));
        send(exchange, 200, type, answer);
    }

    /** Opens a session: a known device keeps its id and user id, an unknown or empty one gets new ones. */
    private String session(JsonObject body) {
        String deviceId = str(body, "device_id");
        if (deviceId == null || !devices.has(deviceId)) {
            deviceId = "dev-" + hex(6);
            JsonObject device = new JsonObject();
            device.addProperty("user_id", "user-" + (devices.size() + 1));
            devices.add(deviceId, device);
        }
        JsonObject device = devices.getAsJsonObject(deviceId);
        device.addProperty("sign_key", hex(16));
        device.addProperty("channel", str(body, "channel"));
        device.addProperty("sessions", (device.has("sessions") ? device.get("sessions").getAsInt() : 0) + 1);
        JsonObject data = new JsonObject();
        data.addProperty("device_id", deviceId);
        data.addProperty("user_id", device.get("user_id").getAsString());
        data.addProperty("sign_key", device.get("sign_key").getAsString());
        return bean(0, "ok", data);
    }

    /**
     * Where the install came from: attributed to the campaign the settings give for its channel id, if any; an
     * install with none gets no campaignId.
     */
    private String channel(Map<String, String> query) {
        JsonObject device = known(query.get("device_id"));
        if (device == null) return bean(401, "no session", null);
        JsonObject attributions = settings.getAsJsonObject("attributions");
        String campaign = attributions.has(query.get("channel_id"))
                ? attributions.get(query.get("channel_id")).getAsString() : null;
        JsonObject data = new JsonObject();
        data.addProperty("isFromHuaweiAds", campaign != null);
        if (campaign != null) data.addProperty("campaignId", campaign);
        device.add("channel_info", data);
        return bean(0, "ok", data);
    }

    private String apps(Map<String, String> query) {
        JsonObject apps = settings.getAsJsonObject("apps");
        String appId = query.get("app_id");
        return apps.has(appId) ? bean(0, "ok", apps.get(appId)) : bean(404, "unknown app " + appId, null);
    }

    /**
     * The service configs (the settings', with the channel's overrides) and the channel's store configs, sealed
     * with the session's sign key.
     */
    private String configs(Map<String, String> query) throws GeneralSecurityException {
        JsonObject device = known(query.get("device_id"));
        if (device == null) return bean(401, "no session", null);
        String channel = query.get("channel");
        Map<String, JsonObject> byKey = new java.util.LinkedHashMap<>();
        for (JsonElement e : settings.getAsJsonArray("service_configs")) {
            byKey.put(e.getAsJsonObject().get("key_name").getAsString(), e.getAsJsonObject());
        }
        JsonObject overrides = settings.getAsJsonObject("channel_overrides");
        if (channel != null && overrides.has(channel)) {
            for (JsonElement e : overrides.getAsJsonArray(channel)) {
                byKey.put(e.getAsJsonObject().get("key_name").getAsString(), e.getAsJsonObject());
            }
        }
        JsonArray service = new JsonArray();
        byKey.values().forEach(service::add);
        JsonArray store = new JsonArray();
        for (JsonElement e : settings.getAsJsonArray("store_configs")) {
            if (e.getAsJsonObject().get("store").getAsString().equals(channel)) store.add(e);
        }
        JsonObject payload = new JsonObject();
        payload.add("service_configs", service);
        payload.add("store_configs", store);
        return bean(0, "ok", seal(payload, device.get("sign_key").getAsString(), System.currentTimeMillis(), hex(8)));
    }

    /** Keeps a report of the device: eCPMs add up, LTV and show times are kept as reached. */
    private String report(JsonObject body, String field) {
        JsonObject device = known(str(body, "device_id"));
        if (device == null) return bean(401, "no session", null);
        double value = body.get(field).getAsDouble();
        JsonObject data = new JsonObject();
        if (field.equals("ecpm")) {
            int count = (device.has("ecpm_count") ? device.get("ecpm_count").getAsInt() : 0) + 1;
            double total = (device.has("ecpm_total") ? device.get("ecpm_total").getAsDouble() : 0) + value;
            device.addProperty("ecpm_count", count);
            device.addProperty("ecpm_total", total);
            data.addProperty("count", count);
            data.addProperty("total", total);
        } else {
            device.addProperty(field, value);
            data.addProperty(field, value);
        }
        return bean(0, "ok", data);
    }

    private String page(String path, Map<String, String> query) {
        String title = path.startsWith("/privacy") ? "隐私声明" : "用户服务协议";
        String product = query.getOrDefault("productName", "");
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + product + title
                + "</h1>" + (query.containsKey("OU") ? "<p>OU " + query.get("OU") + "</p>" : "") + "</body></html>";
    }

    /**
     * The @Decrypt wire format: the payload AES/CBC-encrypted (Base64), and an HMAC-SHA256 signature (Base64) of
     * "encrypted|timestamp|nonce|signKey".
     */
    public static JsonObject seal(JsonElement payload, String signKey, long timestamp, String nonce)
            throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(AES_IV.getBytes(StandardCharsets.UTF_8)));
        String encrypted = Base64.getEncoder()
                .encodeToString(cipher.doFinal(payload.toString().getBytes(StandardCharsets.UTF_8)));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(HMAC_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String signed = encrypted + "|" + timestamp + "|" + nonce + "|" + signKey;
        JsonObject sealed = new JsonObject();
        sealed.addProperty("timestamp", timestamp);
        sealed.addProperty("encrypted_data", encrypted);
        sealed.addProperty("nonce", nonce);
        sealed.addProperty("signature",
                Base64.getEncoder().encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8))));
        return sealed;
    }

    private JsonObject known(String deviceId) {
        return deviceId != null && devices.has(deviceId) ? devices.getAsJsonObject(deviceId) : null;
    }

    private void save() throws IOException {
        if (stateFile != null) Files.writeString(stateFile, new Gson().toJson(devices));
    }

    private static String bean(int code, String msg, JsonElement data) {
        JsonObject bean = new JsonObject();
        bean.addProperty("code", code);
        bean.addProperty("msg", msg);
        if (data != null) bean.add("data", data);
        return bean.toString();
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && !o.get(key).getAsString().isEmpty()
                ? o.get(key).getAsString() : null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
