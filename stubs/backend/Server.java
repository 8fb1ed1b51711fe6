/*
 * Replies come from the data file and from lists held in memory, so orders, unlocks and uploads
 * are lost on reset or when the process ends, and the payment fields below are worked out locally
 * instead of being obtained from Alipay or WeChat Pay.
 */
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
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's server (not available here): answers the path of every request class
 * from one JSON data file (stubs/backend/data.json) and the state it keeps (orders, unlocks,
 * uploads). Every reply is {"code", "msg", "data"}: code 1 with data, or code 0 with a message.
 * Run on its own: java -cp ... backend.Server [port]
 */
public final class Server {

    private static final Pattern FIELD = Pattern.compile("(file)?name=\"([^\"]*)\"");

    private final HttpServer http;
    private JsonObject data;
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> unlocks = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    public Server(JsonObject data, int port) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::handle);
        http.start();
    }

    public static JsonObject load() throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static void main(String[] args) throws IOException {
        Server server = new Server(load(), args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Server stand-in at " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Answers from other data from now on, with no orders, unlocks or uploads kept. */
    public synchronized void reset(JsonObject data) {
        this.data = data;
        orders.clear();
        unlocks.clear();
        uploads.clear();
    }

    public List<JsonObject> getUnlocks() {
        return unlocks;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] out;
        if (path.startsWith("uploads/")) {
            synchronized (this) {
                out = uploads.get(path);
            }
            if (out == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
        } else {
            Map<String, String> params = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params, files);
            } else {
                parseForm(body, params);
            }
            JsonObject reply = new JsonObject();
            try {
                JsonElement answer;
                synchronized (this) {
                    answer = answer(path, params, files);
                }
                reply.addProperty("code", 1);
                reply.addProperty("msg", "ok");
                reply.add("data", answer);
            } catch (IllegalArgumentException e) {
                reply.addProperty("code", 0);
                reply.addProperty("msg", e.getMessage());
                reply.addProperty("data", "");
            }
            out = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private JsonElement answer(String path, Map<String, String> params, Map<String, byte[]> files) {
        switch (path) {
            case "addons/dramathree/index/version2_1": {
                JsonObject newest = null;
                for (JsonElement element : data.getAsJsonArray("versions")) {
                    JsonObject version = element.getAsJsonObject();
                    if (version.get("channel_id").getAsString().equals(params.get("channel_id"))
                            && version.get("platform").getAsString().equals(params.get("platformnew"))
                            && (newest == null || version.get("versioncon").getAsInt() > newest.get("versioncon").getAsInt())) {
                        newest = version;
                    }
                }
                if (newest == null) {
                    throw new IllegalArgumentException("暂无版本信息");
                }
                return newest;
            }
            case "addons/dramathree/index/init":
                return data.get("init");
            case "addons/dramathree/index/richtext":
                return find(data.getAsJsonArray("richtext"), "id", params.get("id"), "内容不存在");
            case "addons/dramathree/fuli/index":
                return data.get("welfare");
            case "addons/dramathree/fuli/turntablestatus":
                return data.get("turntable");
            case "addons/dramathree/user/index":
                return data.get("user");
            case "user/info":
                return data.get("user_info");
            case "addons/dramathree/vip/index": {
                JsonObject plans = new JsonObject();
                plans.add("list", data.get("vip_plans"));
                return plans;
            }
            case "addons/dramathree/vip/recharge": {
                JsonObject plan = find(data.getAsJsonArray("vip_plans"), "id", params.get("vip_id"), "套餐不存在");
                if (params.get("price") == null
                        || new BigDecimal(params.get("price")).compareTo(plan.get("price").getAsBigDecimal()) != 0) {
                    throw new IllegalArgumentException("套餐价格不符");
                }
                JsonObject order = new JsonObject();
                order.addProperty("order_id", String.format("VIP%d%04d", System.currentTimeMillis(), orders.size() + 1));
                order.addProperty("title", plan.get("title").getAsString());
                order.addProperty("price", plan.get("price").getAsString());
                order.addProperty("paid", false);
                orders.add(order);
                JsonObject reply = new JsonObject();
                reply.add("order_id", order.get("order_id"));
                return reply;
            }
            case "addons/dramathree/pay/prepay":
                return prepay(find(orders, "order_id", params.get("order_id"), "订单不存在"), params.get("pay_type"));
            case "addons/dramathree/vip_order/index":
                return page(data.getAsJsonArray("vip_orders"), params).get("data");
            case "addons/dramathree/user_wallet_apply/index":
                return page(data.getAsJsonArray("wallet_applies"), params);
            case "addons/dramathree/video_order/ggjs": {
                JsonObject unlock = new Gson().toJsonTree(params).getAsJsonObject();
                unlocks.add(unlock);
                return new JsonObject();
            }
            case "addons/dramathree/index/upload": {
                if (!files.containsKey("file")) {
                    throw new IllegalArgumentException("未上传文件");
                }
                String url = "uploads/" + (uploads.size() + 1) + "/" + params.get("file");
                uploads.put(url, files.get("file"));
                JsonObject reply = new JsonObject();
                reply.addProperty("url", "/" + url);
                reply.addProperty("fullurl", url() + url);
                return reply;
            }
            case "code/checkout": {
                JsonElement code = data.getAsJsonObject("codes").get(String.valueOf(params.get("phone")));
                if (code == null || !code.getAsString().equals(params.get("code"))) {
                    throw new IllegalArgumentException("验证码错误");
                }
                return new JsonObject();
            }
            default:
                throw new IllegalArgumentException("接口不存在");
        }
    }

    /** Alipay's order string, or WeChat's pay fields, made from the order. */
    private JsonObject prepay(JsonObject order, String payType) {
        JsonObject pay = data.getAsJsonObject("pay");
        JsonObject reply = new JsonObject();
        if ("alipay".equals(payType)) {
            JsonObject content = new JsonObject();
            content.add("out_trade_no", order.get("order_id"));
            content.add("total_amount", order.get("price"));
            content.add("subject", order.get("title"));
            String unsigned = "app_id=" + pay.get("alipay_app_id").getAsString() + "&biz_content="
                    + URLEncoder.encode(content.toString(), StandardCharsets.UTF_8) + "&method=alipay.trade.app.pay";
            reply.addProperty("sign", unsigned + "&sign=" + digest("SHA-256", unsigned + pay.get("key").getAsString()));
            return reply;
        }
        Map<String, String> fields = new TreeMap<>();
        fields.put("appid", pay.get("wechat_app_id").getAsString());
        fields.put("partnerid", pay.get("partner_id").getAsString());
        fields.put("prepayid", "wx" + digest("MD5", order.get("order_id").getAsString()));
        fields.put("package", "Sign=WXPay");
        fields.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder unsigned = new StringBuilder();
        fields.forEach((key, value) -> unsigned.append(key).append('=').append(value).append('&'));
        reply.addProperty("app_id", fields.get("appid"));
        reply.addProperty("partner_id", fields.get("partnerid"));
        reply.addProperty("prepay_id", fields.get("prepayid"));
        reply.addProperty("package_value", fields.get("package"));
        reply.addProperty("nonce_str", fields.get("noncestr"));
        reply.addProperty("time_stamp", fields.get("timestamp"));
        reply.addProperty("sign", digest("MD5", unsigned + "key=" + pay.get("key").getAsString()).toUpperCase());
        return reply;
    }

    /** The page's slice of the records, with the paging values. */
    private static JsonObject page(JsonArray records, Map<String, String> params) {
        int page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(params.getOrDefault("pagesize", "10")));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, records.size()); i++) {
            slice.add(records.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("current_page", page);
        reply.addProperty("last_page", Math.max(1, (records.size() + size - 1) / size));
        reply.addProperty("per_page", size);
        reply.addProperty("total", records.size());
        reply.add("data", slice);
        return reply;
    }

    private static JsonObject find(Iterable<? extends JsonElement> records, String key, String value, String missing) {
        for (JsonElement record : records) {
            if (record.getAsJsonObject().get(key).getAsString().equals(value)) {
                return record.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException(missing);
    }

    private static String digest(String algorithm, String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** The body is read as ISO-8859-1, so each char stands for one byte of it. */
    private static void parseMultipart(String body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        String delimiter = "--" + boundary;
        int start = body.indexOf(delimiter);
        while (start >= 0 && !body.startsWith("--", start + delimiter.length())) {
            int headersStart = start + delimiter.length() + 2;
            int headersEnd = body.indexOf("\r\n\r\n", headersStart);
            int next = body.indexOf(delimiter, headersEnd);
            String name = null;
            String fileName = null;
            Matcher matcher = FIELD.matcher(body.substring(headersStart, headersEnd));
            while (matcher.find()) {
                String value = new String(matcher.group(2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                if (matcher.group(1) == null) {
                    name = value;
                } else {
                    fileName = value;
                }
            }
            byte[] content = body.substring(headersEnd + 4, next - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                files.put(name, content);
                params.put(name, fileName);
            } else {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }
}
