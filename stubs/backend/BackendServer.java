/*
 * Stand-in for the app's backend, not the real server: a small HTTP server on this machine that
 * answers every address of config.CommonUrl with the JSON the app's beans read, from an in-memory
 * store seeded by backend/seed.json. Seeded images are one placeholder PNG it serves itself; an
 * uploaded picture is served back as it came.
 */
package backend;

import com.evtator.dingzhi.xiaoniidingzhi.config.CommonUrl;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class BackendServer {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final byte[] PLACEHOLDER_PNG = placeholderPng();
    private static final SecureRandom RANDOM = new SecureRandom();
    /** phone -> {code, code id} of the last SMS code sent to it. */
    private static final Map<String, String[]> SMS_CODES = new ConcurrentHashMap<>();
    private static final AtomicInteger SMS_IDS = new AtomicInteger(8800);

    private final HttpServer server;
    private final ExecutorService executor;
    private final String base;
    private final JsonObject db;
    private final Map<String, Handler> routes = new HashMap<>();
    /** "/img/upN.png" -> the bytes uploaded as file N. */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    private interface Handler {
        /** Returns a JsonObject (sent as JSON) or a String (sent as an HTML page). */
        Object handle(Req q);
    }

    /** One request: form fields and query parameters, and the files of a multipart body. */
    private static final class Req {
        final Map<String, String> p = new HashMap<>();
        final List<byte[]> files = new ArrayList<>();

        String get(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int num(String k) {
            try {
                return Integer.parseInt(get(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    private BackendServer(int port) throws IOException {
        base = "http://127.0.0.1:" + port + "/";
        db = JsonParser.parseString(readSeed()).getAsJsonObject();
        absoluteImages(db);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        routes();
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The SMS code last sent to this phone (null if none), for tests. */
    public static String lastSmsCode(String phone) {
        String[] sent = SMS_CODES.get(phone);
        return sent == null ? null : sent[0];
    }

    public static void main(String[] args) throws Exception {
        start(8765);
        System.out.println("backend stand-in on " + CommonUrl.BASE_URL);
        new CountDownLatch(1).await();
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", uploads.getOrDefault(path, PLACEHOLDER_PNG));
                return;
            }
            Handler h = routes.get(path);
            if (h == null) {
                send(ex, 404, "application/json; charset=utf-8", GSON.toJson(fail("接口不存在")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req q = new Req();
            parseForm(uri.getRawQuery(), q);
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), q);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), q);
            }
            Object out;
            synchronized (this) {
                out = h.handle(q);
            }
            if (out instanceof String) {
                send(ex, 200, "text/html; charset=utf-8", ((String) out).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(fail("服务器错误：" + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String s, Req q) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req q) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("(?<![A-Za-z])name=\"([^\"]*)\"");
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) {
                continue;
            }
            String head = part.substring(0, sep);
            String content = part.substring(sep + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher m = name.matcher(head);
            if (!m.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                q.files.add(bytes);
            } else {
                q.p.put(m.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String readSeed() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in != null) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
        }
        return new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8);
    }

    /** Seed image paths ("img/...") become absolute URLs on this server. */
    private void absoluteImages(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("img/")) {
                    en.setValue(new JsonPrimitive(base + v.getAsString()));
                } else {
                    absoluteImages(v);
                }
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int k = 0; k < a.size(); k++) {
                JsonElement v = a.get(k);
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("img/")) {
                    a.set(k, new JsonPrimitive(base + v.getAsString()));
                } else {
                    absoluteImages(v);
                }
            }
        }
    }

    // ------------------------------------------------------------------ envelope and helpers

    private static JsonObject m(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            o.add((String) kv[k], json(kv[k + 1]));
        }
        return o;
    }

    private static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) {
                a.add(json(x));
            }
            return a;
        }
        return GSON.toJsonTree(v);
    }

    private static JsonObject ok(String msg, Object data) {
        int total = data instanceof List ? ((List<?>) data).size() : 0;
        return m("Result", true, "Code", "Success", "Message", msg, "Total", total, "Data", data);
    }

    private static JsonObject okList(String msg, List<?> page, int total) {
        return m("Result", true, "Code", "Success", "Message", msg, "Total", total, "Data", page);
    }

    private static JsonObject fail(String msg) {
        return m("Result", false, "Code", "Fail", "Message", msg, "Total", 0, "Data", null);
    }

    /** A failure for an endpoint whose callers read Data as a list. */
    private static JsonObject failList(String msg) {
        return m("Result", false, "Code", "Fail", "Message", msg, "Total", 0, "Data", new ArrayList<>());
    }

    /** The failure for a request with no signed-in user u, then for the missing thing it names; null when both are there. */
    private static JsonObject missing(JsonObject u, Object thing, String notFound) {
        if (u == null) {
            return fail("请先登录");
        }
        return thing == null ? fail(notFound) : null;
    }

    /** Adds uid to a when on, else removes it; refused when a already has it, or has it not. */
    private static JsonObject toggle(JsonArray a, int uid, boolean on, String added, String already, String removed, String notYet) {
        if (on) {
            if (hasInt(a, uid)) {
                return fail(already);
            }
            a.add(uid);
            return ok(added, null);
        }
        if (!hasInt(a, uid)) {
            return fail(notYet);
        }
        removeInt(a, uid);
        return ok(removed, null);
    }

    /** Adds fresh to table t when on, else deletes the rows that are the same; refused when there is one already, or none. */
    private JsonObject toggleRow(String t, Predicate<JsonObject> same, boolean on, JsonObject fresh,
                                 String added, String already, String removed, String notYet) {
        if (!on) {
            return delete(t, same) ? ok(removed, null) : fail(notYet);
        }
        if (first(t, same) != null) {
            return fail(already);
        }
        table(t).add(fresh);
        return ok(added, null);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static int i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static double d(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) {
            a.forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    private static List<Integer> ints(JsonArray a) {
        List<Integer> out = new ArrayList<>();
        if (a != null) {
            a.forEach(e -> out.add(e.getAsInt()));
        }
        return out;
    }

    private static boolean hasInt(JsonArray a, int v) {
        return ints(a).contains(v);
    }

    private static void removeInt(JsonArray a, int v) {
        for (int k = a.size() - 1; k >= 0; k--) {
            if (a.get(k).getAsInt() == v) {
                a.remove(k);
            }
        }
    }

    /** "1,2,3," as numbers; blanks and non-numbers are skipped. */
    private static List<Integer> idList(String s) {
        List<Integer> out = new ArrayList<>();
        for (String x : s.split(",")) {
            try {
                out.add(Integer.parseInt(x.trim()));
            } catch (NumberFormatException e) {
                // not an id
            }
        }
        return out;
    }

    private JsonArray table(String t) {
        return db.getAsJsonArray(t);
    }

    private List<JsonObject> rows(String t) {
        return objects(table(t));
    }

    private List<JsonObject> rows(String t, Predicate<JsonObject> p) {
        return rows(t).stream().filter(p).collect(Collectors.toList());
    }

    private JsonObject first(String t, Predicate<JsonObject> p) {
        return rows(t).stream().filter(p).findFirst().orElse(null);
    }

    private JsonObject row(String t, String key, int id) {
        return id == 0 ? null : first(t, o -> i(o, key) == id);
    }

    private boolean delete(String t, Predicate<JsonObject> p) {
        JsonArray a = table(t);
        boolean any = false;
        for (int k = a.size() - 1; k >= 0; k--) {
            if (p.test(a.get(k).getAsJsonObject())) {
                a.remove(k);
                any = true;
            }
        }
        return any;
    }

    private static int nextId(List<JsonObject> list, String key) {
        return list.stream().mapToInt(o -> i(o, key)).max().orElse(0) + 1;
    }

    private JsonObject insert(String t, String key, JsonObject o) {
        o.addProperty(key, nextId(rows(t), key));
        table(t).add(o);
        return o;
    }

    /** A page of 1-based number pageParam ("" = 1) of the given size. */
    private static <T> List<T> page(List<T> list, String pageParam, int size) {
        int n;
        try {
            n = Math.max(1, Integer.parseInt(pageParam.trim()));
        } catch (NumberFormatException e) {
            n = 1;
        }
        int from = Math.min(list.size(), (n - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** The items after the one whose key is last ("" or "0" = from the start; an unknown one = none). */
    private static List<JsonObject> after(List<JsonObject> list, String key, String last, int size) {
        int from = 0;
        if (!last.isEmpty() && !last.equals("0")) {
            from = list.size();
            for (int k = 0; k < list.size(); k++) {
                if (s(list.get(k), key).equals(last)) {
                    from = k + 1;
                }
            }
        }
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(list.size(), from + size)));
    }

    private static int size(String pagesize, int dflt) {
        try {
            return Math.max(1, Integer.parseInt(pagesize.trim()));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    // ------------------------------------------------------------------ store views

    private JsonObject user(Req q) {
        return row("users", "UserID", q.num("userid"));
    }

    private JsonObject userById(int id) {
        return row("users", "UserID", id);
    }

    private JsonObject userByPhone(String phone) {
        return phone.isEmpty() ? null : first("users", u -> s(u, "CellPhone").equals(phone));
    }

    private static String name(JsonObject u) {
        return s(u, "NickName").trim().isEmpty() ? s(u, "UserName") : s(u, "NickName");
    }

    private JsonObject brief(JsonObject u) {
        return m("UserID", i(u, "UserID"), "UserName", name(u), "UserImg", s(u, "ImgFilePath"), "CellPhone", s(u, "CellPhone"));
    }

    private boolean follows(int uid, int other) {
        return first("follows", f -> i(f, "UserID") == uid && i(f, "FollowUserID") == other) != null;
    }

    private JsonObject file(int id) {
        return row("files", "Fileid", id);
    }

    private JsonObject userInfo(JsonObject u) {
        int uid = i(u, "UserID");
        JsonObject o = u.deepCopy();
        o.remove("Password");
        o.remove("IsShop");
        o.addProperty("ShoppingCartCount", rows("cart", c -> i(c, "UserID") == uid && !b(c, "AtOnce")).size());
        o.addProperty("MessageCount", unread(uid, 0));
        o.addProperty("FollowUserCount", rows("follows", f -> i(f, "UserID") == uid).size());
        o.addProperty("FindCount", rows("finds", f -> i(f, "UserID") == uid && !b(f, "IsScheme")).size());
        o.addProperty("FollowGoodsCount", rows("goodsFollows", f -> i(f, "UserID") == uid).size());
        return o;
    }

    private JsonObject newUser(String phone, String userName, String password) {
        return insert("users", "UserID", m("UserName", userName, "CellPhone", phone, "Password", password, "NickName", userName,
                "UserRealName", "", "ImgFilePath", "", "Motto", "", "Points", 0, "GradeID", 20, "GradeName", "普通会员",
                "ApproveState", 1, "ApproveRemark", "", "CompanyName", "", "CompanyTel", "", "IsDistribution", false,
                "DisUserID", 0, "ProvinceName", "", "CityName", "", "CountryName", "", "Address", "", "IsShop", false,
                "CreateDate", now()));
    }

    /** Why the SMS code of this request is not accepted, or null when it is. */
    private static String codeError(Req q) {
        String[] sent = SMS_CODES.get(q.get("mobile"));
        if (sent == null) {
            return "请先获取验证码";
        }
        if (!sent[0].equals(q.get("vaildcode")) || !sent[1].equals(q.get("codeid"))) {
            return "验证码错误";
        }
        return null;
    }

    private void addPoints(JsonObject u, int delta, String tradeName, String remark) {
        u.addProperty("Points", i(u, "Points") + delta);
        insert("points", "ID", m("UserID", i(u, "UserID"), "AddTime", now(), "TradeName", tradeName,
                "MoneyValue", (double) Math.abs(delta), "IsAdd", delta > 0, "Remark", remark));
    }

    // finds (posts, design cases and schemes)

    private JsonObject category(int id) {
        return row("findCategories", "CategoryID", id);
    }

    private JsonObject findItem(JsonObject f, JsonObject viewer) {
        int fid = i(f, "FindID");
        int vid = i(viewer, "UserID");
        JsonObject author = userById(i(f, "UserID"));
        List<Object> imgs = new ArrayList<>();
        for (JsonObject img : objects(f.getAsJsonArray("Images"))) {
            JsonObject fl = file(i(img, "ImgId"));
            imgs.add(m("ImgId", i(img, "ImgId"), "ID", i(img, "ImgId"), "FindID", fid, "PictureID", i(img, "ImgId"),
                    "FilePath", s(fl, "Filepath"), "ImgWidth", i(fl, "Width"), "ImgHeight", i(fl, "Height"),
                    "Content", s(img, "Content"), "LinkGoodsId", i(img, "LinkGoodsId"), "IsMade", b(img, "IsMade"),
                    "GoodsPrice", d(img, "GoodsPrice"), "Quantity", i(img, "Quantity"), "IsHome", imgs.isEmpty()));
        }
        List<JsonObject> comments = objects(f.getAsJsonArray("Comments"));
        List<Object> commentList = new ArrayList<>();
        for (JsonObject c : comments) {
            JsonObject cu = userById(i(c, "UserID"));
            JsonObject replied = comments.stream().filter(x -> i(x, "CommentID") == i(c, "ReplyID")).findFirst().orElse(null);
            commentList.add(m("CommentID", i(c, "CommentID"), "FindID", fid, "UserID", i(c, "UserID"), "UserName", name(cu),
                    "UserImg", s(cu, "ImgFilePath"), "CellPhone", s(cu, "CellPhone"), "Comment", s(c, "Comment"),
                    "CreateTime", s(c, "CreateTime"), "ReplyID", i(c, "ReplyID"),
                    "ReplyName", replied == null ? "" : name(userById(i(replied, "UserID")))));
        }
        List<Object> likes = new ArrayList<>();
        for (int uid : ints(f.getAsJsonArray("Likes"))) {
            JsonObject lu = userById(uid);
            likes.add(m("LikeID", uid, "FindID", fid, "UserID", uid, "UserName", name(lu), "UserImg", s(lu, "ImgFilePath"),
                    "CellPhone", s(lu, "CellPhone")));
        }
        List<Object> cats = new ArrayList<>();
        JsonObject cat = category(i(f, "CategoryID"));
        if (cat != null) {
            cats.add(cat);
        }
        List<Object> goods = new ArrayList<>();
        for (int gid : ints(f.getAsJsonArray("LinkGoods"))) {
            JsonObject g = row("goods", "GoodsID", gid);
            if (g != null) {
                goods.add(goodsItem(g));
            }
        }
        JsonObject home = imgs.isEmpty() ? new JsonObject() : (JsonObject) imgs.get(0);
        JsonArray collectors = f.getAsJsonArray("Collectors");
        return m("FindID", fid, "UserID", i(author, "UserID"), "UserName", name(author), "UserImg", s(author, "ImgFilePath"),
                "CellPhone", s(author, "CellPhone"), "Motto", s(author, "Motto"), "FindTitle", s(f, "FindTitle"),
                "FindSubTitle", s(f, "FindSubTitle"), "FindContent", s(f, "FindContent"), "CreateTime", s(f, "CreateTime"),
                "UpdateTime", s(f, "UpdateTime"), "Type", 0, "CategoryID", i(f, "CategoryID"), "IsScheme", b(f, "IsScheme"),
                "SchemeType", i(f, "SchemeType"), "FindGUID", s(f, "FindGUID"), "CustomerCellPhone", s(f, "CustomerCellPhone"),
                "UserMyName", f.has("UserMyName") ? s(f, "UserMyName") : s(author, "UserRealName"),
                "UserCellPhone", f.has("UserCellPhone") ? s(f, "UserCellPhone") : s(author, "CellPhone"),
                "PayableMoney", d(f, "PayableMoney"), "TotalMoney", d(f, "PayableMoney"),
                "IsLike", hasInt(f.getAsJsonArray("Likes"), vid), "IsFollow", hasInt(collectors, vid),
                "IsFollowUser", vid != 0 && follows(vid, i(author, "UserID")),
                "LikeCount", likes.size(), "FollowCount", collectors.size(), "EvaluateCount", comments.size(),
                "FindImgs", imgs, "FindCommentList", commentList, "FindLikeList", likes, "FindCategory", cats,
                "LinkGoodsEntities", goods, "HomeFilePath", s(home, "FilePath"), "HomeImgWidth", i(home, "ImgWidth"),
                "HomeImgHeight", i(home, "ImgHeight"));
    }

    private List<JsonObject> findsNewestFirst(Predicate<JsonObject> p) {
        List<JsonObject> list = rows("finds", p);
        list.sort(Comparator.comparingInt((JsonObject f) -> i(f, "FindID")).reversed());
        return list;
    }

    private List<Object> findItems(List<JsonObject> finds, JsonObject viewer) {
        return finds.stream().map(f -> findItem(f, viewer)).collect(Collectors.toList());
    }

    /** Image records of the given file ids, or null if one of them is unknown. */
    private JsonArray images(List<Integer> ids, List<String> contents) {
        JsonArray out = new JsonArray();
        for (int k = 0; k < ids.size(); k++) {
            if (file(ids.get(k)) == null) {
                return null;
            }
            out.add(m("ImgId", ids.get(k), "Content", k < contents.size() ? contents.get(k) : "", "LinkGoodsId", 0, "IsMade", false));
        }
        return out;
    }

    // goods

    private JsonObject goods(int id) {
        return row("goods", "GoodsID", id);
    }

    private static JsonObject skuItem(JsonObject g, int skuId) {
        return objects(g.getAsJsonArray("Items")).stream().filter(x -> i(x, "GoodsSkuID") == skuId).findFirst().orElse(null);
    }

    private static JsonArray tiers(JsonObject item) {
        return item.getAsJsonArray("Prices");
    }

    private static int minQuantity(JsonObject item) {
        return tiers(item).get(0).getAsJsonArray().get(0).getAsInt();
    }

    /** Unit price for a quantity: the tier with the largest minimum not above it. */
    private static double unitPrice(JsonObject item, int quantity) {
        double p = tiers(item).get(0).getAsJsonArray().get(1).getAsDouble();
        for (JsonElement t : tiers(item)) {
            if (quantity >= t.getAsJsonArray().get(0).getAsInt()) {
                p = t.getAsJsonArray().get(1).getAsDouble();
            }
        }
        return p;
    }

    private static String skuName(JsonObject g, JsonObject item) {
        List<String> names = new ArrayList<>();
        for (JsonObject grp : objects(g.getAsJsonArray("Skus"))) {
            for (JsonObject opt : objects(grp.getAsJsonArray("Opts"))) {
                if (hasInt(item.getAsJsonArray("Opts"), i(opt, "OptID"))) {
                    names.add(s(opt, "OptValue"));
                }
            }
        }
        return String.join(" ", names);
    }

    private JsonObject goodsItem(JsonObject g) {
        List<JsonObject> items = objects(g.getAsJsonArray("Items"));
        double price = items.stream().mapToDouble(x -> unitPrice(x, 0)).min().orElse(0);
        int minQ = items.stream().mapToInt(BackendServer::minQuantity).min().orElse(1);
        List<Object> pics = new ArrayList<>();
        g.getAsJsonArray("Pictures").forEach(p -> pics.add(m("ImgFilePath", p, "GoodsID", i(g, "GoodsID"))));
        JsonObject cat = row("goodsCategories", "CategoryID", i(g, "CategoryID"));
        return m("GoodsID", i(g, "GoodsID"), "ID", i(g, "GoodsID"), "GoodsName", s(g, "GoodsName"), "GoodsTitle", s(g, "GoodsTitle"),
                "GoodsNo", s(g, "GoodsNo"), "CategoryID", i(g, "CategoryID"), "CategoryName", s(cat, "CategoryTitle"),
                "GoodsPrice", price, "MinOrderQuantity", minQ, "CustomHours", s(g, "CustomHours"), "PictureID", i(g, "PictureID"),
                "PictureImg", s(g, "PictureImg"), "Characteristic", s(g, "Characteristic"), "SaleCount", i(g, "SaleCount"),
                "IsSale", true, "PictureList", pics);
    }

    private JsonObject skuData(JsonObject g, JsonObject item) {
        List<Object> details = new ArrayList<>();
        List<String> optIds = new ArrayList<>();
        for (JsonObject grp : objects(g.getAsJsonArray("Skus"))) {
            for (JsonObject opt : objects(grp.getAsJsonArray("Opts"))) {
                if (hasInt(item.getAsJsonArray("Opts"), i(opt, "OptID"))) {
                    optIds.add(s(opt, "OptID"));
                    details.add(m("ID", details.size() + 1, "GoodsSkuID", i(item, "GoodsSkuID"), "GoodsID", i(g, "GoodsID"),
                            "SkuID", i(grp, "SkuID"), "SkuName", s(grp, "SkuName"), "OptID", i(opt, "OptID"), "OptValue", s(opt, "OptValue")));
                }
            }
        }
        List<Object> priceList = new ArrayList<>();
        for (JsonElement t : tiers(item)) {
            priceList.add(m("ID", priceList.size() + 1, "Q", t.getAsJsonArray().get(0).getAsInt(), "P", t.getAsJsonArray().get(1).getAsDouble()));
        }
        return m("GoodsSkuID", i(item, "GoodsSkuID"), "GoodsID", i(g, "GoodsID"), "OptIDStr", String.join(",", optIds),
                "SkuNewName", skuName(g, item), "GoodsPrice", unitPrice(item, 0), "Price", unitPrice(item, 0),
                "MinOrderQuantity", minQuantity(item),
                "GoodsStepPriceModel", m("ZBF", d(g, "ZBF"), "YZF", d(g, "YZF"), "PriceList", priceList),
                "mGoodsSkuDetailList", details);
    }

    /** Whether goods category gc is cat or lies below it. */
    private boolean inCategory(int gc, int cat) {
        for (int c = gc, depth = 0; c != 0 && depth < 10; depth++) {
            if (c == cat) {
                return true;
            }
            c = i(row("goodsCategories", "CategoryID", c), "ParentID");
        }
        return false;
    }

    private static boolean matches(JsonObject g, String keywords) {
        return keywords.isEmpty() || s(g, "GoodsName").contains(keywords) || s(g, "GoodsTitle").contains(keywords)
                || s(g, "Characteristic").contains(keywords);
    }

    // cart and orders

    private JsonObject cartLine(JsonObject c) {
        JsonObject g = goods(i(c, "GoodsID"));
        JsonObject item = skuItem(g, i(c, "GoodsSkuID"));
        int qty = i(c, "Quantity");
        return m("ID", i(c, "ID"), "UserID", i(c, "UserID"), "GoodsID", i(g, "GoodsID"), "GoodsSkuID", i(item, "GoodsSkuID"),
                "Quantity", qty, "GoodsName", s(g, "GoodsName"), "GoodsTitle", s(g, "GoodsTitle"), "GoodsNo", s(g, "GoodsNo"),
                "PictureImg", s(g, "PictureImg"), "GoodsPrice", unitPrice(item, qty), "MinOrderQuantity", minQuantity(item),
                "StrGoodsSkuName", skuName(g, item), "CreateTime", s(c, "CreateTime"), "IsSale", true,
                "GoodsStepPriceModel", skuData(g, item).get("GoodsStepPriceModel"));
    }

    /** The user's cart lines named by idlist, in that order. */
    private List<JsonObject> orderLines(JsonObject u, String idlist) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : idList(idlist)) {
            JsonObject c = row("cart", "ID", id);
            if (c != null && i(c, "UserID") == i(u, "UserID")) {
                out.add(c);
            }
        }
        return out;
    }

    /** {goods, plate fee, print fee} of the lines. */
    private double[] amounts(List<JsonObject> lines) {
        double goods = 0, plate = 0, print = 0;
        for (JsonObject c : lines) {
            JsonObject g = goods(i(c, "GoodsID"));
            int qty = i(c, "Quantity");
            goods += unitPrice(skuItem(g, i(c, "GoodsSkuID")), qty) * qty;
            plate += d(g, "ZBF");
            print += d(g, "YZF") * qty;
        }
        return new double[]{money(goods), money(plate), money(print)};
    }

    private JsonObject coupon(int couponId) {
        return row("coupons", "CouponID", couponId);
    }

    /** 1 unused, 2 used, 3 expired. */
    private int couponStatus(JsonObject item) {
        if (i(item, "Status") == 2) {
            return 2;
        }
        return s(coupon(i(item, "CouponID")), "EndTime").compareTo(now()) < 0 ? 3 : 1;
    }

    /** The user's coupon item if it can be used on an amount, else null. */
    private JsonObject usableCoupon(JsonObject u, int itemId, double amount) {
        JsonObject item = row("userCoupons", "CouponItemID", itemId);
        if (item == null || i(item, "UserID") != i(u, "UserID") || couponStatus(item) != 1) {
            return null;
        }
        return amount >= d(coupon(i(item, "CouponID")), "GetToMeney") ? item : null;
    }

    private JsonObject couponBase(JsonObject c) {
        return m("CouponID", i(c, "CouponID"), "CouponName", s(c, "CouponName"), "CouponTypeName", s(c, "CouponTypeName"),
                "CouponMoney", d(c, "CouponMoney"), "GetToMeney", d(c, "GetToMeney"), "BeginTime", s(c, "BeginTime"),
                "EndTime", s(c, "EndTime"));
    }

    private JsonObject addressModel(JsonObject a) {
        if (a == null) {
            return null;
        }
        return m("ID", i(a, "ID"), "UserID", i(a, "UserID"), "Reciever", s(a, "Reciever"), "Phone", s(a, "Phone"),
                "TelPhone", s(a, "Phone"), "Province", i(a, "Province"), "City", i(a, "City"), "Country", i(a, "Country"),
                "ProvinceName", s(row("areas", "ID", i(a, "Province")), "Name"), "CityName", s(row("areas", "ID", i(a, "City")), "Name"),
                "CountryName", s(row("areas", "ID", i(a, "Country")), "Name"), "RecieverAddress", s(a, "RecieverAddress"),
                "IsDefault", b(a, "IsDefault"));
    }

    private JsonObject orderItem(JsonObject o) {
        int oid = i(o, "OrderID");
        List<Object> lines = new ArrayList<>();
        for (JsonObject l : objects(o.getAsJsonArray("Lines"))) {
            JsonObject g = goods(i(l, "GoodsID"));
            lines.add(m("ID", lines.size() + 1, "OrderID", oid, "GoodsID", i(l, "GoodsID"), "GoodsSkuID", i(l, "GoodsSkuID"),
                    "CategoryID", i(g, "CategoryID"), "GoodsName", s(g, "GoodsName"), "GoodsTitle", s(g, "GoodsTitle"),
                    "GoodsNo", s(g, "GoodsNo"), "GoodsPrice", d(l, "GoodsPrice"), "PictureImg", s(g, "PictureImg"),
                    "Quantity", i(l, "Quantity"), "StrGoodsSkuName", skuName(g, skuItem(g, i(l, "GoodsSkuID")))));
        }
        List<Object> diy = new ArrayList<>();
        for (JsonObject x : objects(o.getAsJsonArray("DiyDetails"))) {
            diy.add(m("ID", diy.size() + 1, "CategoryID", i(x, "CategoryID"), "DiyImgID", i(x, "DiyImgID"),
                    "BackImgID", i(x, "BackImgID"), "EffectOfMapID", i(x, "EffectOfMapID"), "DiyText", s(x, "DiyText"),
                    "DiyImgPath", s(file(i(x, "DiyImgID")), "Filepath"), "BackImgPath", s(file(i(x, "BackImgID")), "Filepath"),
                    "EffectOfMapPath", s(file(i(x, "EffectOfMapID")), "Filepath")));
        }
        JsonObject addr = o.has("Address") ? o.getAsJsonObject("Address") : addressModel(row("addresses", "ID", i(o, "AddressID")));
        JsonObject inv = row("invoices", "ID", i(o, "InvoiceID"));
        double payable = d(o, "MoneyPayable");
        return m("OrderID", oid, "OrderCode", "SO" + s(o, "DateOrder").replaceAll("[^0-9]", "").substring(0, 8) + oid,
                "UserID", i(o, "UserID"), "OrderStatus", i(o, "OrderStatus"), "DateOrder", s(o, "DateOrder"),
                "RemarkOrder", s(o, "RemarkOrder"), "PaymentTypeName", s(o, "PaymentTypeName"), "IsDIYOrder", b(o, "IsDIYOrder"),
                "OrderInvoice", s(inv, "InvoiceTitle"), "FactMoneyGoods", d(o, "MoneyGoods"), "FactPrintMoney", d(o, "MoneyPrint"),
                "FactPrintYzMoney", d(o, "MoneyPrintYz"), "FactFareMoney", d(o, "MoneyFare"), "MoneyCoupon", d(o, "MoneyCoupon"),
                "MoneyPayable", payable, "MoneyPaid", payable, "AddressModel", addr, "mGoodsList", lines, "mDiyDetailList", diy);
    }

    // messages

    private List<JsonObject> messagesOf(int uid, int category) {
        List<JsonObject> list = rows("messages", x -> (i(x, "UserID") == uid || i(x, "UserID") == 0)
                && (category == 0 || i(x, "MessageCategoryID") == category));
        list.sort(Comparator.comparingInt((JsonObject x) -> i(x, "MessageID")).reversed());
        return list;
    }

    private int unread(int uid, int category) {
        return uid == 0 ? 0 : (int) messagesOf(uid, category).stream().filter(x -> !hasInt(x.getAsJsonArray("ReadBy"), uid)).count();
    }

    // ------------------------------------------------------------------ pages

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>"
                + body + "</body></html>";
    }

    private Object goodsPage(Req q) {
        JsonObject g = goods(q.num("goodsid"));
        if (g == null) {
            return html("商品不存在", "");
        }
        StringBuilder sb = new StringBuilder("<p>" + s(g, "GoodsTitle") + "</p><p>" + s(g, "Characteristic") + "，工期" + s(g, "CustomHours") + "天</p>");
        g.getAsJsonArray("Pictures").forEach(p -> sb.append("<img src=\"").append(p.getAsString()).append("\" width=\"100%\">"));
        return html(s(g, "GoodsName"), sb.toString());
    }

    // ------------------------------------------------------------------ routes

    private void route(String url, Handler h) {
        routes.put(URI.create(url).getPath(), h);
    }

    private interface FindHandler {
        Object handle(Req q, JsonObject u, JsonObject f);
    }

    /** A route on the post that a request names (findid), for its signed-in user; refused when either is missing. */
    private void findRoute(String url, FindHandler h) {
        route(url, q -> {
            JsonObject u = user(q);
            JsonObject f = row("finds", "FindID", q.num("findid"));
            JsonObject missing = missing(u, f, "该内容不存在或已删除");
            return missing != null ? missing : h.handle(q, u, f);
        });
    }

    private void routes() {
        accountRoutes();
        findRoutes();
        madeRoutes();
        goodsRoutes();
        orderRoutes();
        settingRoutes();
        userRoutes();
        route(CommonUrl.EX_SHOP, this::goodsPage);
        route(CommonUrl.SHOPPING_API, this::goodsPage);
        route(CommonUrl.SHAREFINDURL, q -> {
            JsonObject f = row("finds", "FindID", q.num("findid"));
            if (f == null) {
                return html("内容不存在", "");
            }
            JsonObject item = findItem(f, null);
            StringBuilder sb = new StringBuilder("<p>" + s(item, "UserName") + "</p><p>" + s(item, "FindContent") + "</p>");
            objects(item.getAsJsonArray("FindImgs")).forEach(x -> sb.append("<img src=\"").append(s(x, "FilePath")).append("\" width=\"100%\">"));
            return html(s(f, "FindSubTitle"), sb.toString());
        });
    }

    private void accountRoutes() {
        route(CommonUrl.USER_LOGIN, q -> {
            String name = q.get("username");
            if (name.isEmpty() || q.get("password").isEmpty()) {
                return fail("请输入账号和密码");
            }
            JsonObject u = first("users", x -> name.equals(s(x, "CellPhone")) || name.equals(s(x, "UserName")));
            if (u == null) {
                return fail("该用户不存在");
            }
            if (!q.get("password").equals(s(u, "Password"))) {
                return fail("密码错误");
            }
            u.addProperty("LastLoginDate", now());
            return ok("登录成功", m("UserID", i(u, "UserID"), "UserName", s(u, "UserName"), "NickName", s(u, "NickName"),
                    "CellPhone", s(u, "CellPhone"), "Password", s(u, "Password"), "UserRealName", s(u, "UserRealName"),
                    "ImgFilePath", s(u, "ImgFilePath"), "IsDistribution", b(u, "IsDistribution"), "DisUserID", i(u, "DisUserID")));
        });
        route(CommonUrl.QQ_LOGIN, q -> {
            JsonObject o = first("oauth", x -> s(x, "OauthID").equals(q.get("oauthid")) && s(x, "OpenID").equals(q.get("openid")));
            JsonObject u = o == null ? null : userById(i(o, "UserID"));
            if (u == null) {
                return fail("该账号还未绑定手机号");
            }
            return ok("登录成功", m("UserID", i(u, "UserID"), "IsDistribution", b(u, "IsDistribution")));
        });
        route(CommonUrl.SENF_MEAAAGW_API, q -> {
            String phone = q.get("mobile");
            if (!phone.matches("1\\d{10}")) {
                return fail("请输入正确的手机号");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            String codeId = String.valueOf(SMS_IDS.incrementAndGet());
            SMS_CODES.put(phone, new String[]{code, codeId});
            return ok("发送成功", codeId);
        });
        route(CommonUrl.USER_REGISTER_API, q -> {
            String phone = q.get("mobile");
            if (q.get("username").isEmpty() || q.get("password").isEmpty()) {
                return fail("请输入用户名和密码");
            }
            if (userByPhone(phone) != null) {
                return fail("该手机号已注册");
            }
            if (first("users", x -> s(x, "UserName").equals(q.get("username"))) != null) {
                return fail("该用户名已被使用");
            }
            String err = codeError(q);
            if (err != null) {
                return fail(err);
            }
            SMS_CODES.remove(phone);
            newUser(phone, q.get("username"), q.get("password"));
            return ok("用户注册成功", null);
        });
        route(CommonUrl.FIND_PASSWORD_API, q -> {
            JsonObject u = userByPhone(q.get("mobile"));
            if (u == null) {
                return fail("该手机号未注册");
            }
            if (q.get("password").isEmpty()) {
                return fail("请输入新密码");
            }
            String err = codeError(q);
            if (err != null) {
                return fail(err);
            }
            SMS_CODES.remove(q.get("mobile"));
            u.addProperty("Password", q.get("password"));
            return ok("找回密码成功", null);
        });
        route(CommonUrl.ED_PASSWORD_API, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return fail("请先登录");
            }
            if (!s(u, "CellPhone").equals(q.get("mobile"))) {
                return fail("手机号与当前账号不一致");
            }
            if (q.get("password").isEmpty()) {
                return fail("请输入新密码");
            }
            String err = codeError(q);
            if (err != null) {
                return fail(err);
            }
            SMS_CODES.remove(q.get("mobile"));
            u.addProperty("Password", q.get("password"));
            u.addProperty("LastPasswordChangedDate", now());
            return ok("修改密码成功", null);
        });
        route(CommonUrl.USER_BANGDING, q -> {
            if (q.get("oauthid").isEmpty() || q.get("openid").isEmpty()) {
                return fail("第三方账号信息缺失");
            }
            String err = codeError(q);
            if (err != null) {
                return fail(err);
            }
            SMS_CODES.remove(q.get("mobile"));
            JsonObject u = userByPhone(q.get("mobile"));
            if (u == null) {
                u = newUser(q.get("mobile"), q.get("mobile"), "");
            }
            delete("oauth", x -> s(x, "OauthID").equals(q.get("oauthid")) && s(x, "OpenID").equals(q.get("openid")));
            table("oauth").add(m("OauthID", q.get("oauthid"), "OpenID", q.get("openid"), "UserID", i(u, "UserID")));
            return ok("绑定成功", m("UserID", i(u, "UserID"), "IsDistribution", b(u, "IsDistribution")));
        });
    }

    private void userRoutes() {
        route(CommonUrl.GET_USERINFOR_PAI, q -> {
            JsonObject u = user(q);
            return u == null ? fail("用户不存在") : ok("获取成功", userInfo(u));
        });
        route(CommonUrl.EDIET_NICK, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return fail("请先登录");
            }
            if (q.get("nickname").isEmpty()) {
                return fail("昵称不能为空");
            }
            u.addProperty("NickName", q.get("nickname"));
            return ok("修改用户昵称成功", null);
        });
        route(CommonUrl.SUB_APPROVE, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return fail("请先登录");
            }
            if (q.get("companyname").isEmpty() || q.get("companytel").isEmpty()) {
                return fail("请把信息填写完整");
            }
            if (i(u, "ApproveState") == 4) {
                return fail("您已完成认证");
            }
            if (i(u, "ApproveState") == 2) {
                return fail("认证审核中，请耐心等待");
            }
            u.addProperty("CompanyName", q.get("companyname"));
            u.addProperty("CompanyTel", q.get("companytel"));
            u.addProperty("ApproveState", 2);
            u.addProperty("ApproveRemark", "");
            return ok("提交成功，请等待审核", null);
        });
        route(CommonUrl.UP_IMAGE, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return fail("请先登录");
            }
            if (q.files.isEmpty()) {
                return fail("请选择图片");
            }
            JsonObject f = addFile(q.files.get(0), i(u, "UserID"));
            return ok("上传图片成功", m("Fileid", i(f, "Fileid"), "Filepath", s(f, "Filepath")));
        });
        route(CommonUrl.MORE_IMAGE, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return failList("请先登录");
            }
            if (q.files.isEmpty()) {
                return failList("请选择图片");
            }
            List<Object> out = new ArrayList<>();
            for (byte[] bytes : q.files) {
                JsonObject f = addFile(bytes, i(u, "UserID"));
                out.add(m("Fileid", i(f, "Fileid"), "Filepath", s(f, "Filepath"), "Width", i(f, "Width"), "Height", i(f, "Height")));
            }
            return ok("上传成功", out);
        });
        route(CommonUrl.RECOMMENTPEOPLE, q -> {
            int uid = q.num("userid");
            List<Object> out = rows("users", u -> i(u, "UserID") != uid && !follows(uid, i(u, "UserID"))).stream()
                    .map(this::brief).collect(Collectors.toList());
            return ok("获取成功", out);
        });
        route(CommonUrl.MINE_ATTENTION, q -> {
            JsonObject u = user(q);
            JsonObject other = userById(q.num("followuserid"));
            JsonObject missing = missing(u, other, "该用户不存在");
            if (missing != null) {
                return missing;
            }
            int uid = i(u, "UserID"), oid = i(other, "UserID");
            if (uid == oid) {
                return fail("不能关注自己");
            }
            return toggleRow("follows", f -> i(f, "UserID") == uid && i(f, "FollowUserID") == oid, q.get("type").equals("1"),
                    m("UserID", uid, "FollowUserID", oid), "关注成功", "已关注该用户", "取消关注成功", "未关注该用户");
        });
        route(CommonUrl.USER_FOLLOWING, q -> {
            JsonObject viewer = user(q);
            JsonObject u = userById(q.num("followuserid"));
            if (u == null) {
                return fail("该用户不存在");
            }
            int uid = i(u, "UserID");
            List<JsonObject> finds = findsNewestFirst(f -> i(f, "UserID") == uid && !b(f, "IsScheme"));
            List<JsonObject> page = after(finds, "FindID", q.get("lastnumber"), 10);
            return ok("获取成功", m("UserID", uid, "UserName", name(u), "UserImg", s(u, "ImgFilePath"), "CellPhone", s(u, "CellPhone"),
                    "Motto", s(u, "Motto"), "FindCount", finds.size(),
                    "FollowCount", rows("follows", f -> i(f, "UserID") == uid).size(),
                    "FansCount", rows("follows", f -> i(f, "FollowUserID") == uid).size(),
                    "IsFollow", viewer != null && follows(i(viewer, "UserID"), uid),
                    "FindInfoList", findItems(page, viewer)));
        });
        route(CommonUrl.FANS_LIST, q -> {
            int uid = q.num("followuserid");
            if (userById(uid) == null) {
                return failList("该用户不存在");
            }
            boolean fans = q.get("type").equals("1");
            List<JsonObject> people = rows("follows", f -> i(f, fans ? "FollowUserID" : "UserID") == uid).stream()
                    .map(f -> userById(i(f, fans ? "UserID" : "FollowUserID"))).filter(x -> x != null).collect(Collectors.toList());
            List<Object> out = after(people, "UserID", q.get("lastnumber"), 20).stream().map(this::brief).collect(Collectors.toList());
            return okList("获取成功", out, people.size());
        });
        route(CommonUrl.ADDRESSBOOK, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return failList("请先登录");
            }
            int uid = i(u, "UserID");
            List<Object> out = new ArrayList<>();
            for (String raw : q.get("phones").split(",", -1)) {
                String digits = raw.replaceAll("\\D", "");
                String phone = digits.length() > 11 ? digits.substring(digits.length() - 11) : digits;
                JsonObject other = userByPhone(phone);
                int status;
                if (other != null) {
                    status = follows(uid, i(other, "UserID")) ? 3 : 2;
                } else {
                    status = first("invites", x -> i(x, "UserID") == uid && s(x, "Phone").equals(phone)) != null ? 1 : 0;
                }
                out.add(m("Item1", raw.replace(" ", ""), "Item2", status, "Item3", i(other, "UserID"), "Item4", s(other, "ImgFilePath")));
            }
            return ok("获取成功", out);
        });
        route(CommonUrl.SMS, q -> {
            JsonObject u = user(q);
            String phone = q.get("phone").replaceAll("\\D", "");
            if (u == null) {
                return fail("请先登录");
            }
            if (phone.isEmpty()) {
                return fail("请选择要邀请的联系人");
            }
            String p = phone.length() > 11 ? phone.substring(phone.length() - 11) : phone;
            if (userByPhone(p) != null) {
                return fail("该好友已注册");
            }
            if (first("invites", x -> i(x, "UserID") == i(u, "UserID") && s(x, "Phone").equals(p)) != null) {
                return fail("已邀请过该好友");
            }
            table("invites").add(m("UserID", i(u, "UserID"), "Phone", p, "AddTime", now()));
            addPoints(u, 100, "邀请好友", p);
            return ok("邀请成功，赠送100积分", null);
        });
    }

    private JsonObject addFile(byte[] bytes, int uid) {
        int[] wh = imageSize(bytes);
        JsonObject f = insert("files", "Fileid", m("UserID", uid, "Width", wh[0], "Height", wh[1]));
        f.addProperty("Filepath", base + "img/up" + i(f, "Fileid") + ".png");
        uploads.put("/img/up" + i(f, "Fileid") + ".png", bytes);
        return f;
    }

    private void findRoutes() {
        route(CommonUrl.HOTANDATTENTION, q -> {
            JsonObject v = user(q);
            int vid = i(v, "UserID");
            String type = q.get("type"), kw = q.get("keywords");
            List<Integer> tags = rows("tagFollows", t -> i(t, "UserID") == vid).stream().map(t -> i(t, "CategoryID")).collect(Collectors.toList());
            Predicate<JsonObject> p = f -> !b(f, "IsScheme");
            if (type.equals("2")) {
                p = p.and(f -> follows(vid, i(f, "UserID")));
            } else if (type.equals("3")) {
                List<Integer> owners = idList(q.get("userids"));
                p = p.and(f -> owners.contains(i(f, "UserID")));
            } else if (type.equals("4")) {
                // posts of followed users and categories; everything while that is empty
                Predicate<JsonObject> mine = f -> follows(vid, i(f, "UserID")) || tags.contains(i(f, "CategoryID"));
                if (!rows("finds", p.and(mine)).isEmpty()) {
                    p = p.and(mine);
                }
            }
            if (!kw.isEmpty()) {
                p = p.and(f -> s(f, "FindContent").contains(kw) || s(f, "FindSubTitle").contains(kw)
                        || name(userById(i(f, "UserID"))).contains(kw));
            }
            List<JsonObject> all = findsNewestFirst(p);
            List<Object> out = findItems(page(all, q.get("page"), 10), v);
            int pageNo = size(q.get("page"), 1);
            if (type.equals("1") && kw.isEmpty() && pageNo == 1 && !out.isEmpty()) {
                List<Object> cats = rows("findCategories", c -> !tags.contains(i(c, "CategoryID"))).stream()
                        .map(JsonObject::deepCopy).collect(Collectors.toList());
                if (!cats.isEmpty()) {
                    out.add(Math.min(2, out.size()), m("FindID", 0, "Type", 1, "UserID", 0, "UserName", "", "UserImg", "", "Motto", "",
                            "FindSubTitle", "", "FindContent", "", "UpdateTime", now(), "FindCategory", cats, "FindImgs", new ArrayList<>(),
                            "FindCommentList", new ArrayList<>(), "FindLikeList", new ArrayList<>()));
                }
            }
            return okList("获取成功", out, all.size());
        });
        route(CommonUrl.DISCOVER_DETAILS, q -> {
            JsonObject f = row("finds", "FindID", q.num("findid"));
            return f == null ? fail("该内容不存在或已删除") : ok("获取成功", findItem(f, user(q)));
        });
        findRoute(CommonUrl.COMMENT_LIKE, (q, u, f) -> {
            return toggle(f.getAsJsonArray("Likes"), i(u, "UserID"), q.get("likeid").equals("1"),
                    "点赞成功", "已经点过赞了", "取消成功", "还没有点赞");
        });
        findRoute(CommonUrl.ADD_COMMENT, (q, u, f) -> {
            if (q.get("content").isEmpty()) {
                return fail("评论内容不能为空");
            }
            int reply = q.num("replyid");
            List<JsonObject> comments = objects(f.getAsJsonArray("Comments"));
            if (reply != 0 && comments.stream().noneMatch(c -> i(c, "CommentID") == reply)) {
                return fail("回复的评论不存在");
            }
            int id = rows("finds").stream().flatMap(x -> objects(x.getAsJsonArray("Comments")).stream())
                    .mapToInt(c -> i(c, "CommentID")).max().orElse(0) + 1;
            f.getAsJsonArray("Comments").add(m("CommentID", id, "UserID", i(u, "UserID"), "Comment", q.get("content"),
                    "CreateTime", now(), "ReplyID", reply));
            return ok("评论成功", null);
        });
        route(CommonUrl.DELE_COMMENT, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return fail("请先登录");
            }
            int cid = q.num("commentid");
            for (JsonObject f : rows("finds")) {
                JsonArray a = f.getAsJsonArray("Comments");
                for (int k = 0; k < a.size(); k++) {
                    JsonObject c = a.get(k).getAsJsonObject();
                    if (i(c, "CommentID") == cid) {
                        if (i(c, "UserID") != i(u, "UserID") && i(f, "UserID") != i(u, "UserID")) {
                            return fail("只能删除自己的评论");
                        }
                        a.remove(k);
                        return ok("删除成功", null);
                    }
                }
            }
            return fail("该评论不存在");
        });
        findRoute(CommonUrl.DELETE_FIND, (q, u, f) -> {
            if (i(f, "UserID") != i(u, "UserID")) {
                return fail("只能删除自己发布的内容");
            }
            delete("finds", x -> i(x, "FindID") == i(f, "FindID"));
            return ok("删除成功", null);
        });
        findRoute(CommonUrl.COLLECTIONSCHEME, (q, u, f) -> {
            return toggle(f.getAsJsonArray("Collectors"), i(u, "UserID"), q.get("isfollow").equals("1"),
                    "收藏成功", "已经收藏过了", "取消成功", "还没有收藏");
        });
        route(CommonUrl.COLLECTIONSCHEMELIST, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return failList("请先登录");
            }
            List<JsonObject> all = findsNewestFirst(f -> hasInt(f.getAsJsonArray("Collectors"), i(u, "UserID")));
            List<Object> out = findItems(page(all, q.get("pageindex"), 10), u);
            return okList("获取成功", out.isEmpty() ? null : out, all.size());
        });
        route(CommonUrl.COLLECTIONIMAGEVIEW, q -> {
            JsonObject u = user(q);
            int fid = q.num("followimgid");
            JsonObject missing = missing(u, file(fid), "该图片不存在");
            if (missing != null) {
                return missing;
            }
            return toggleRow("followImages", x -> i(x, "UserID") == i(u, "UserID") && i(x, "FileID") == fid, q.get("type").equals("1"),
                    m("UserID", i(u, "UserID"), "FileID", fid, "CreateTime", now()),
                    "收藏成功", "已经收藏过该图片", "取消收藏成功", "还没有收藏该图片");
        });
        route(CommonUrl.GETFOLLOWIMAGE, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return failList("请先登录");
            }
            List<JsonObject> all = rows("followImages", x -> i(x, "UserID") == i(u, "UserID"));
            Collections.reverse(all);
            List<Object> out = new ArrayList<>();
            for (JsonObject x : page(all, q.get("pageindex"), 20)) {
                JsonObject f = file(i(x, "FileID"));
                out.add(m("FileID", i(f, "Fileid"), "UserID", i(u, "UserID"), "FilePath", s(f, "Filepath"),
                        "ImgWidth", i(f, "Width"), "ImgHeight", i(f, "Height"), "CreateTime", s(x, "CreateTime")));
            }
            return okList("获取成功", out, all.size());
        });
        route(CommonUrl.DETFOLLOWIMAGE, q -> {
            JsonObject u = user(q);
            List<Integer> ids = idList(q.get("followuserids"));
            if (u == null) {
                return fail("请先登录");
            }
            if (ids.isEmpty()) {
                return fail("请选择图片");
            }
            delete("followImages", x -> i(x, "UserID") == i(u, "UserID") && ids.contains(i(x, "FileID")));
            return ok("取消收藏成功", null);
        });
        route(CommonUrl.ISSUE, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return fail("请先登录");
            }
            List<Integer> ids = idList(q.get("idlist"));
            if (ids.isEmpty()) {
                return fail("请选择图片");
            }
            List<String> texts = Arrays.asList(q.get("piccontents").split("@#"));
            JsonArray imgs = images(ids, texts);
            if (imgs == null) {
                return fail("图片不存在，请重新上传");
            }
            JsonObject f = insert("finds", "FindID", m("UserID", i(u, "UserID"), "FindTitle", "", "FindSubTitle", q.get("content"),
                    "FindContent", q.get("content"), "CreateTime", now(), "UpdateTime", now(), "CategoryID", q.num("categoryId"),
                    "IsScheme", false, "Images", imgs, "LinkGoods", new JsonArray(), "Comments", new JsonArray(),
                    "Likes", new JsonArray(), "Collectors", new JsonArray()));
            return ok(q.get("isshare").equals("1") ? s(f, "FindID") : "发布成功", null);
        });
        route(CommonUrl.ATTENTION, q -> {
            JsonObject u = user(q);
            int cid = q.num("tagid");
            JsonObject missing = missing(u, category(cid), "该分类不存在");
            if (missing != null) {
                return missing;
            }
            return toggleRow("tagFollows", t -> i(t, "UserID") == i(u, "UserID") && i(t, "CategoryID") == cid, q.get("type").equals("1"),
                    m("UserID", i(u, "UserID"), "CategoryID", cid), "关注成功", "已关注该分类", "取消关注成功", "未关注该分类");
        });
        route(CommonUrl.ATTEBTIONLIST, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return failList("请先登录");
            }
            List<Object> out = rows("tagFollows", t -> i(t, "UserID") == i(u, "UserID")).stream()
                    .map(t -> category(i(t, "CategoryID"))).filter(c -> c != null).collect(Collectors.toList());
            return ok("获取成功", out);
        });
    }

    private void madeRoutes() {
        route(CommonUrl.MADWITEMSCHEME, q -> ok("获取成功", new ArrayList<Object>(rows("findCategories"))));
        route(CommonUrl.ALLINDUSTRY, q -> ok("获取成功", m("FindCategoryList", rows("findCategories"),
                "IndustryList", rows("industries"), "BrandList", rows("brands"))));
        route(CommonUrl.SCHEME, q -> {
            Predicate<JsonObject> p = f -> b(f, "IsScheme") && i(f, "SchemeType") == 0;
            if (!q.get("categoryid").isEmpty()) {
                p = p.and(f -> i(f, "CategoryID") == q.num("categoryid"));
            }
            if (!q.get("industryid").isEmpty()) {
                p = p.and(f -> i(f, "IndustryID") == q.num("industryid"));
            }
            if (!q.get("brandid").isEmpty()) {
                p = p.and(f -> i(f, "BrandID") == q.num("brandid"));
            }
            List<JsonObject> all = findsNewestFirst(p);
            List<Object> out = findItems(page(all, q.get("page"), 10), user(q));
            return okList("获取成功", out.isEmpty() ? null : out, all.size());
        });
        route(CommonUrl.FETTYPE, q -> ok("获取成功", new ArrayList<Object>(rows("schemeTypes"))));
        route(CommonUrl.UPSCHEME, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return fail("请先登录");
            }
            if (q.get("title").isEmpty()) {
                return fail("请输入方案标题");
            }
            if (!q.get("customermobile").matches("1\\d{10}")) {
                return fail("请输入正确的客户手机号");
            }
            JsonArray pics;
            try {
                pics = JsonParser.parseString(q.get("picmodellist").isEmpty() ? "[]" : q.get("picmodellist")).getAsJsonArray();
            } catch (RuntimeException e) {
                return fail("方案图片格式错误");
            }
            if (pics.size() == 0) {
                return fail("请添加方案图片");
            }
            JsonArray imgs = new JsonArray();
            List<Integer> goodsIds = new ArrayList<>();
            for (JsonElement e : pics) {
                JsonObject pic = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                if (file(i(pic, "ImgId")) == null) {
                    return fail("图片不存在，请重新上传");
                }
                int gid = i(pic, "LinkGoodsId");
                imgs.add(m("ImgId", i(pic, "ImgId"), "Content", s(pic, "Content"), "LinkGoodsId", gid, "IsMade", false,
                        "GoodsPrice", d(pic, "GoodsPrice"), "Quantity", i(pic, "Quantity")));
                if (goods(gid) != null && !goodsIds.contains(gid)) {
                    goodsIds.add(gid);
                }
            }
            int type = q.num("schemetype") == 0 ? 1 : q.num("schemetype");
            double payable;
            try {
                payable = q.get("payablemoney").isEmpty() ? 0 : Double.parseDouble(q.get("payablemoney").replace("￥", ""));
            } catch (NumberFormatException e) {
                return fail("请输入正确的金额");
            }
            insert("finds", "FindID", m("UserID", i(u, "UserID"), "FindTitle", q.get("title"), "FindSubTitle", q.get("title"),
                    "FindContent", q.get("content"), "CreateTime", now(), "UpdateTime", now(), "CategoryID", 0, "IsScheme", true,
                    "SchemeType", type, "FindGUID", UUID.randomUUID().toString(),
                    "CustomerCellPhone", q.get("customermobile"), "PayableMoney", payable, "UserMyName", q.get("name"),
                    "UserCellPhone", q.get("mobile"), "Images", imgs, "LinkGoods", json(goodsIds), "Comments", new JsonArray(),
                    "Likes", new JsonArray(), "Collectors", new JsonArray()));
            return ok("方案提交成功", null);
        });
        route(CommonUrl.SCHEMELIST, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return failList("请先登录");
            }
            int uid = i(u, "UserID");
            String type = q.get("type");
            Predicate<JsonObject> mine = f -> i(f, "UserID") == uid;
            Predicate<JsonObject> received = f -> s(f, "CustomerCellPhone").equals(s(u, "CellPhone"));
            Predicate<JsonObject> p = type.equals("1") ? mine : type.equals("2") ? received : mine.or(received);
            List<JsonObject> all = findsNewestFirst(p.and(f -> i(f, "SchemeType") > 0));
            List<Object> out = findItems(page(all, q.get("page"), 10), u);
            return out.isEmpty() ? fail("暂无方案") : okList("获取成功", out, all.size());
        });
        route(CommonUrl.GETSCHEMEINFO, q -> {
            JsonObject f = q.get("guid").isEmpty() ? null : first("finds", x -> s(x, "FindGUID").equals(q.get("guid")));
            return f == null ? fail("方案不存在") : ok("获取成功", findItem(f, null));
        });
        route(CommonUrl.DESIGNREQUIREMENT, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return fail("请先登录");
            }
            if (q.get("content").isEmpty()) {
                return fail("请添加描述");
            }
            if (q.get("name").isEmpty() || q.get("mobile").isEmpty()) {
                return fail("请填写联系人和手机号码");
            }
            List<Integer> ids = idList(q.get("idlist"));
            if (ids.isEmpty()) {
                return fail("请选择图片");
            }
            if (ids.stream().anyMatch(id -> file(id) == null)) {
                return fail("图片不存在，请重新上传");
            }
            insert("demands", "NeedID", m("UserID", i(u, "UserID"), "Name", q.get("name"), "Mobile", q.get("mobile"),
                    "NeedDesc", q.get("content"), "PublishTime", now(), "HandleTime", now(), "HandleStatus", 0,
                    "FindID", q.num("findid"), "Pictures", json(ids)));
            return ok("发布成功", null);
        });
        route(CommonUrl.DESIGNLIST, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return failList("请先登录");
            }
            List<JsonObject> all = rows("demands", x -> i(x, "UserID") == i(u, "UserID"));
            all.sort(Comparator.comparingInt((JsonObject x) -> i(x, "NeedID")).reversed());
            List<Object> out = new ArrayList<>();
            for (JsonObject x : page(all, q.get("page"), 10)) {
                List<Object> pics = new ArrayList<>();
                for (int fid : ints(x.getAsJsonArray("Pictures"))) {
                    JsonObject f = file(fid);
                    pics.add(m("ID", fid, "NeedID", i(x, "NeedID"), "PictureID", fid, "PictureImgPath", s(f, "Filepath"),
                            "ImgWidth", i(f, "Width"), "ImgHeight", i(f, "Height")));
                }
                out.add(m("NeedID", i(x, "NeedID"), "NeedTitle", "", "NeedDesc", s(x, "NeedDesc"), "PublishTime", s(x, "PublishTime"),
                        "HandleTime", s(x, "HandleTime"), "HandleStatus", i(x, "HandleStatus"), "UserID", i(x, "UserID"),
                        "UserMyName", s(x, "Name"), "UserCellPhone", s(x, "Mobile"), "FindID", i(x, "FindID"),
                        "UserName", name(u), "UserImg", s(u, "ImgFilePath"), "PictureList", pics));
            }
            return okList("获取成功", out.isEmpty() ? null : out, all.size());
        });
        route(CommonUrl.DETLEMENTLIST, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return fail("请先登录");
            }
            return delete("demands", x -> i(x, "NeedID") == q.num("needid") && i(x, "UserID") == i(u, "UserID"))
                    ? ok("删除成功", null) : fail("该需求不存在");
        });
        route(CommonUrl.SHOP_API, q -> {
            String city = q.get("cityname");
            List<Object> out = rows("users", x -> b(x, "IsShop") && (city.isEmpty() || s(x, "CityName").equals(city))).stream()
                    .map(this::userInfo).collect(Collectors.toList());
            return ok("获取成功", out);
        });
        route(CommonUrl.USERBINDSHOP, q -> {
            JsonObject u = user(q);
            JsonObject shop = first("users", x -> b(x, "IsShop") && i(x, "DisUserID") == q.num("disuserid"));
            JsonObject missing = missing(u, shop, "该服务商不存在");
            if (missing != null) {
                return missing;
            }
            if (i(u, "DisUserID") != 0) {
                return fail("您已绑定服务商");
            }
            u.addProperty("DisUserID", i(shop, "DisUserID"));
            u.addProperty("DisUserName", s(shop, "UserName"));
            u.addProperty("DisUserCompanyName", s(shop, "CompanyName"));
            return ok("绑定成功", null);
        });
        route(CommonUrl.SHOP_RECOMMENT, q -> {
            if (userById(q.num("userid")) == null) {
                return failList("该店铺不存在");
            }
            return ok("获取成功", rows("goods", g -> i(g, "ShopUserID") == q.num("userid")).stream()
                    .map(this::goodsItem).collect(Collectors.toList()));
        });
        route(CommonUrl.PERSONALMADE, q -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject top : rows("diyCategories")) {
                List<Object> second = new ArrayList<>();
                for (JsonObject c : objects(top.getAsJsonArray("Children"))) {
                    List<Object> third = new ArrayList<>();
                    for (JsonObject t : objects(c.getAsJsonArray("Children"))) {
                        JsonObject f = file(i(t, "PictureID"));
                        third.add(m("CategoryID", i(t, "CategoryID"), "CategoryTitle", s(t, "CategoryTitle"), "ParentID", i(c, "CategoryID"),
                                "CategoryLayer", 3, "PictureID", i(t, "PictureID"), "ImgPath", s(f, "Filepath"),
                                "ImgWidth", i(f, "Width"), "ImgHeight", i(f, "Height"), "EditAreaX", d(t, "EditAreaX"),
                                "EditAreaY", d(t, "EditAreaY"), "EditAreaWidth", d(t, "EditAreaWidth"),
                                "EditAreaHeight", d(t, "EditAreaHeight"), "GoodsID", i(c, "GoodsID")));
                    }
                    JsonObject g = goods(i(c, "GoodsID"));
                    second.add(m("CategoryID", i(c, "CategoryID"), "CategoryTitle", s(c, "CategoryTitle"), "ParentID", i(top, "CategoryID"),
                            "CategoryLayer", 2, "GoodsID", i(c, "GoodsID"), "GoodsName", s(g, "GoodsName"),
                            "GoodsImgPath", s(g, "PictureImg"), "diyCategoryEntity", third));
                }
                out.add(m("CategoryID", i(top, "CategoryID"), "CategoryTitle", s(top, "CategoryTitle"), "ParentID", 0,
                        "CategoryLayer", 1, "diyCategoryEntity", second));
            }
            return ok("获取成功", out);
        });
        route(CommonUrl.CREATIVITYFONT, q -> {
            JsonObject c = rows("diyCategories").stream().flatMap(t -> objects(t.getAsJsonArray("Children")).stream())
                    .filter(x -> i(x, "CategoryID") == q.num("pid")).findFirst().orElse(null);
            if (c == null) {
                return failList("该分类不存在");
            }
            return ok("获取成功", Collections.singletonList(m("CategoryID", i(c, "CategoryID"), "CategoryTitle", s(c, "CategoryTitle"),
                    "GoodsID", i(c, "GoodsID"), "TypeModelList", rows("diyTypes"))));
        });
        route(CommonUrl.PROVIDEIMAGE, q -> {
            List<Object> out = rows("diyGallery", x -> i(x, "TypeID") == q.num("typeid")).stream()
                    .map(x -> m("PictureID", i(x, "PictureID"), "TypeID", i(x, "TypeID"), "ImgPath", s(file(i(x, "PictureID")), "Filepath")))
                    .collect(Collectors.toList());
            return out.isEmpty() ? failList("暂无图片") : ok("获取成功", out);
        });
        route(CommonUrl.UPDIY, q -> {
            JsonObject u = user(q);
            JsonObject o = row("orders", "OrderID", q.num("orderid"));
            if (u == null) {
                return fail("请先登录");
            }
            if (o == null || i(o, "UserID") != i(u, "UserID")) {
                return fail("订单不存在");
            }
            JsonArray details;
            try {
                details = JsonParser.parseString(q.get("diydetail")).getAsJsonArray();
            } catch (RuntimeException e) {
                return fail("设计内容格式错误");
            }
            JsonArray saved = new JsonArray();
            for (JsonElement e : details) {
                JsonObject x = e.getAsJsonObject();
                saved.add(m("CategoryID", i(x, "CategoryID"), "DiyImgID", i(x, "DiyImgID"), "BackImgID", i(x, "BackImgID"),
                        "EffectOfMapID", i(x, "EffectOfMapID"), "DiyText", s(x, "DiyText")));
            }
            o.add("DiyDetails", saved);
            o.addProperty("IsDIYOrder", true);
            o.addProperty("DiyCount", q.num("count"));
            o.addProperty("RemarkOrder", q.get("customremark").isEmpty() ? s(o, "RemarkOrder") : q.get("customremark"));
            return ok("提交成功", null);
        });
    }

    private void goodsRoutes() {
        route(CommonUrl.JINGXUAN_API, q -> {
            List<JsonObject> all = rows("goods", g -> hasInt(g.getAsJsonArray("Tags"), q.num("tagid")));
            return okList("获取成功", page(all, q.get("pageindex"), 10).stream().map(this::goodsItem).collect(Collectors.toList()), all.size());
        });
        route(CommonUrl.COMPOSIT_LIST, q -> {
            int cat = q.num("categoryid");
            List<JsonObject> all = rows("goods", g -> (cat == 0 || inCategory(i(g, "CategoryID"), cat)) && matches(g, q.get("keywords")));
            List<JsonObject> items = all.stream().map(this::goodsItem).collect(Collectors.toList());
            String sort = q.get("sorttype");
            if (sort.equals("2")) {
                items.sort(Comparator.comparingDouble(g -> d(g, "GoodsPrice")));
                if (q.get("desctype").equals("2")) {
                    Collections.reverse(items);
                }
            } else if (sort.equals("3")) {
                items.sort(Comparator.comparingInt((JsonObject g) -> i(g, "SaleCount")).reversed());
            }
            return okList("获取成功", page(items, q.get("pageindex"), 10), items.size());
        });
        route(CommonUrl.STAIR, q -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject top : rows("goodsCategories", c -> i(c, "ParentID") == 0)) {
                List<Object> children = rows("goodsCategories", c -> i(c, "ParentID") == i(top, "CategoryID")).stream()
                        .map(JsonObject::deepCopy).collect(Collectors.toList());
                JsonObject o = top.deepCopy();
                o.add("DataList", json(children));
                out.add(o);
            }
            return ok("获取成功", out);
        });
        route(CommonUrl.Reclassify_URL, q -> {
            int parent = q.num("parentid");
            if (row("goodsCategories", "CategoryID", parent) == null) {
                return failList("该分类不存在");
            }
            List<Object> out = new ArrayList<>();
            for (JsonObject c : rows("goodsCategories", x -> i(x, "ParentID") == parent)) {
                JsonObject o = c.deepCopy();
                o.add("DataList", json(rows("goodsCategories", x -> i(x, "ParentID") == i(c, "CategoryID")).stream()
                        .map(JsonObject::deepCopy).collect(Collectors.toList())));
                out.add(o);
            }
            return ok("获取成功", out);
        });
        route(CommonUrl.HOT_SEARCH_API, q -> ok("获取成功", new ArrayList<Object>(rows("hotKeywords"))));
        route(CommonUrl.HSITORY_SEARCH_API, q -> {
            List<JsonObject> mine = rows("searchHistory", x -> i(x, "UserID") == q.num("userid"));
            Collections.reverse(mine);
            LinkedHashMap<String, JsonObject> distinct = new LinkedHashMap<>();
            mine.forEach(x -> distinct.putIfAbsent(s(x, "KeywordName"), m("KeywordName", s(x, "KeywordName"))));
            return ok("获取成功", new ArrayList<Object>(distinct.values()));
        });
        route(CommonUrl.ADD_SEARCH_API, q -> {
            if (q.get("keyword").isEmpty()) {
                return fail("请输入搜索内容");
            }
            if (user(q) == null) {
                return fail("未登录，不记录搜索历史");
            }
            table("searchHistory").add(m("UserID", q.num("userid"), "KeywordName", q.get("keyword")));
            return ok("添加成功", null);
        });
        route(CommonUrl.ALL, q -> {
            List<JsonObject> all = rows("goods", g -> matches(g, q.get("keywords")));
            List<Object> out = after(all, "GoodsID", q.get("lastnumber"), 10).stream().map(this::goodsItem).collect(Collectors.toList());
            return okList("获取成功", out, all.size());
        });
        route(CommonUrl.SHOPPING_DEL_API, q -> {
            JsonObject g = goods(q.num("goodsid"));
            return g == null ? fail("商品不存在或已下架") : ok("获取成功", goodsItem(g));
        });
        route(CommonUrl.SKU_LIST, q -> {
            JsonObject g = goods(q.num("goodsId"));
            if (g == null) {
                return failList("商品不存在或已下架");
            }
            List<Object> out = new ArrayList<>();
            List<JsonObject> items = objects(g.getAsJsonArray("Items"));
            for (JsonObject grp : objects(g.getAsJsonArray("Skus"))) {
                List<Object> opts = new ArrayList<>();
                for (JsonObject opt : objects(grp.getAsJsonArray("Opts"))) {
                    opts.add(m("OptID", i(opt, "OptID"), "SkuID", i(grp, "SkuID"), "OptValue", s(opt, "OptValue"),
                            "IsChoose", items.stream().anyMatch(x -> hasInt(x.getAsJsonArray("Opts"), i(opt, "OptID")))));
                }
                out.add(m("SkuID", i(grp, "SkuID"), "GoodsID", i(g, "GoodsID"), "SkuName", s(grp, "SkuName"), "mSkuOptInfoList", opts));
            }
            return ok("获取成功", out);
        });
        route(CommonUrl.DEFULT_SKU_GROUP_API, q -> {
            JsonObject g = goods(q.num("goodsId"));
            return g == null ? fail("商品不存在或已下架") : ok("获取成功", skuData(g, g.getAsJsonArray("Items").get(0).getAsJsonObject()));
        });
        route(CommonUrl.SKU_GROUP_API, q -> {
            JsonObject g = goods(q.num("goodsid"));
            if (g == null) {
                return fail("商品不存在或已下架");
            }
            List<Integer> opts = idList(q.get("optidlist"));
            JsonObject item = objects(g.getAsJsonArray("Items")).stream()
                    .filter(x -> ints(x.getAsJsonArray("Opts")).containsAll(opts)).findFirst().orElse(null);
            return item == null ? fail("该规格暂无商品") : ok("获取成功", skuData(g, item));
        });
        route(CommonUrl.IS_COLLECTION, q -> {
            boolean followed = first("goodsFollows", x -> i(x, "UserID") == q.num("userid") && i(x, "GoodsID") == q.num("goodsid")) != null;
            return followed ? ok("已关注", null) : fail("未关注");
        });
        route(CommonUrl.ADD_COLLECTION, q -> {
            JsonObject u = user(q);
            JsonObject g = goods(q.num("goodsid"));
            JsonObject missing = missing(u, g, "商品不存在或已下架");
            if (missing != null) {
                return missing;
            }
            if (first("goodsFollows", x -> i(x, "UserID") == i(u, "UserID") && i(x, "GoodsID") == i(g, "GoodsID")) != null) {
                return fail("已关注该商品");
            }
            int sku = skuItem(g, q.num("goodsskuid")) != null ? q.num("goodsskuid") : i(g.getAsJsonArray("Items").get(0).getAsJsonObject(), "GoodsSkuID");
            table("goodsFollows").add(m("UserID", i(u, "UserID"), "GoodsID", i(g, "GoodsID"), "GoodsSkuID", sku));
            return ok("关注成功", null);
        });
        route(CommonUrl.CANCLE_COLLECT, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return fail("请先登录");
            }
            return delete("goodsFollows", x -> i(x, "UserID") == i(u, "UserID") && i(x, "GoodsID") == q.num("goodsid"))
                    ? ok("取消关注成功", null) : fail("未关注该商品");
        });
        route(CommonUrl.FOLLOW_SHOPPING, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return failList("请先登录");
            }
            List<JsonObject> all = rows("goodsFollows", x -> i(x, "UserID") == i(u, "UserID"));
            List<Object> out = new ArrayList<>();
            for (JsonObject x : after(all, "GoodsID", q.get("lastnumber"), 20)) {
                JsonObject g = goods(i(x, "GoodsID"));
                JsonObject item = skuItem(g, i(x, "GoodsSkuID"));
                out.add(m("GoodsID", i(g, "GoodsID"), "GoodsSkuID", i(x, "GoodsSkuID"), "GoodsName", s(g, "GoodsName"),
                        "GoodsTitle", s(g, "GoodsTitle"), "GoodsPrice", item == null ? 0.0 : unitPrice(item, 0), "PictureImg", s(g, "PictureImg")));
            }
            return okList("获取成功", out, all.size());
        });
    }

    private void orderRoutes() {
        route(CommonUrl.ADD_SHOPPING_CART, q -> {
            JsonObject u = user(q);
            JsonObject g = goods(q.num("goodsid"));
            JsonObject item = g == null ? null : skuItem(g, q.num("goodsskuid"));
            JsonObject missing = missing(u, item, "请选择商品属性");
            if (missing != null) {
                return missing;
            }
            JsonObject line = first("cart", c -> i(c, "UserID") == i(u, "UserID") && !b(c, "AtOnce") && i(c, "GoodsSkuID") == i(item, "GoodsSkuID"));
            if (line != null) {
                line.addProperty("Quantity", i(line, "Quantity") + minQuantity(item));
            } else {
                insert("cart", "ID", m("UserID", i(u, "UserID"), "GoodsID", i(g, "GoodsID"), "GoodsSkuID", i(item, "GoodsSkuID"),
                        "Quantity", minQuantity(item), "CreateTime", now(), "AtOnce", false));
            }
            return ok("加入购物车成功", null);
        });
        route(CommonUrl.FROM_SKU_ATONCE_API, q -> {
            JsonObject u = user(q);
            JsonObject g = goods(q.num("goodsid"));
            JsonObject item = g == null ? null : skuItem(g, q.num("goodsskuid"));
            JsonObject missing = missing(u, item, "请选择商品属性");
            if (missing != null) {
                return missing;
            }
            if (q.num("quantity") < minQuantity(item)) {
                return fail("购买数量不能少于起订量" + minQuantity(item));
            }
            JsonObject line = insert("cart", "ID", m("UserID", i(u, "UserID"), "GoodsID", i(g, "GoodsID"), "GoodsSkuID", i(item, "GoodsSkuID"),
                    "Quantity", q.num("quantity"), "CreateTime", now(), "AtOnce", true));
            return ok("下单成功", i(line, "ID"));
        });
        route(CommonUrl.SHOPPING_CART_API, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return failList("请先登录");
            }
            List<Object> out = rows("cart", c -> i(c, "UserID") == i(u, "UserID") && !b(c, "AtOnce")).stream()
                    .map(this::cartLine).collect(Collectors.toList());
            return ok("获取成功", out);
        });
        route(CommonUrl.ADD_SHOPPING_API, q -> {
            JsonObject u = user(q);
            JsonObject c = row("cart", "ID", q.num("id"));
            if (u == null) {
                return fail("请先登录");
            }
            if (c == null || i(c, "UserID") != i(u, "UserID")) {
                return fail("购物车中没有该商品");
            }
            int min = minQuantity(skuItem(goods(i(c, "GoodsID")), i(c, "GoodsSkuID")));
            if (q.num("quantity") < min) {
                return fail("数量不能少于起订量" + min);
            }
            c.addProperty("Quantity", q.num("quantity"));
            return ok("更新成功", null);
        });
        route(CommonUrl.DELE_SHOPPING_API, q -> {
            JsonObject u = user(q);
            List<Integer> ids = idList(q.get("idlist"));
            if (u == null) {
                return fail("请先登录");
            }
            return delete("cart", c -> i(c, "UserID") == i(u, "UserID") && ids.contains(i(c, "ID")))
                    ? ok("删除成功", null) : fail("请选择要删除的商品");
        });
        route(CommonUrl.CONFIRM_ORDER_API, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return failList("请先登录");
            }
            List<JsonObject> lines = orderLines(u, q.get("idlist"));
            return lines.isEmpty() ? failList("请选择要购买的商品")
                    : ok("获取成功", lines.stream().map(this::cartLine).collect(Collectors.toList()));
        });
        route(CommonUrl.CONFRIM_ALL_PRICE_API, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return fail("请先登录");
            }
            List<JsonObject> lines = orderLines(u, q.get("idlist"));
            if (lines.isEmpty()) {
                return fail("请选择要购买的商品");
            }
            double[] a = amounts(lines);
            double sum = a[0] + a[1] + a[2];
            JsonObject c = usableCoupon(u, q.num("couponid"), sum);
            double off = c == null ? 0 : d(coupon(i(c, "CouponID")), "CouponMoney");
            return ok("获取成功", m("UserID", i(u, "UserID"), "AddressID", q.num("addressid"), "ShoppingIDList", q.get("idlist"),
                    "InvoiceType", q.num("invoicetype"), "OrderQuantity", lines.stream().mapToInt(x -> i(x, "Quantity")).sum(),
                    "MoneyOrderGoods", a[0], "MoneyPrint", a[1], "MoneyPrintYz", a[2], "MoneyFreight", 0.0, "MoneyTax", 0.0,
                    "MoneyCoupon", off, "MoneyOrder", money(sum - off)));
        });
        route(CommonUrl.SUMBIT_ORDER_API, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return fail("请先登录");
            }
            List<JsonObject> lines = orderLines(u, q.get("idlist"));
            if (lines.isEmpty()) {
                return fail("请选择要购买的商品");
            }
            JsonObject addr = row("addresses", "ID", q.num("addressid"));
            if (addr == null || i(addr, "UserID") != i(u, "UserID")) {
                return fail("请选择收货地址");
            }
            JsonObject inv = row("invoices", "ID", q.num("invoiceid"));
            double[] a = amounts(lines);
            double sum = a[0] + a[1] + a[2];
            JsonObject c = usableCoupon(u, q.num("couponid"), sum);
            double off = c == null ? 0 : d(coupon(i(c, "CouponID")), "CouponMoney");
            if (c != null) {
                c.addProperty("Status", 2);
            }
            JsonArray orderLines = new JsonArray();
            for (JsonObject l : lines) {
                JsonObject g = goods(i(l, "GoodsID"));
                orderLines.add(m("GoodsID", i(l, "GoodsID"), "GoodsSkuID", i(l, "GoodsSkuID"), "Quantity", i(l, "Quantity"),
                        "GoodsPrice", unitPrice(skuItem(g, i(l, "GoodsSkuID")), i(l, "Quantity"))));
            }
            JsonObject o = insert("orders", "OrderID", m("UserID", i(u, "UserID"), "OrderStatus", 11, "AddressID", i(addr, "ID"),
                    "Address", addressModel(addr), "InvoiceID", inv != null && i(inv, "UserID") == i(u, "UserID") ? i(inv, "ID") : 0,
                    "CouponItemID", i(c, "CouponItemID"), "RemarkOrder", q.get("remark"), "DateOrder", now(),
                    "IsDIYOrder", q.get("isdiyorder").equals("1"), "PaymentTypeName", "", "Lines", orderLines,
                    "MoneyGoods", a[0], "MoneyPrint", a[1], "MoneyPrintYz", a[2], "MoneyCoupon", off, "MoneyFare", 0.0,
                    "MoneyPayable", money(sum - off), "DiyDetails", new JsonArray()));
            List<Integer> ordered = lines.stream().map(l -> i(l, "ID")).collect(Collectors.toList());
            delete("cart", x -> ordered.contains(i(x, "ID")));
            return ok("提交订单成功", i(o, "OrderID"));
        });
        route(CommonUrl.MMEET_ORDER_DISCOUNT, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return failList("请先登录");
            }
            double[] a = amounts(orderLines(u, q.get("idlist")));
            double sum = a[0] + a[1] + a[2];
            List<Object> out = rows("userCoupons", x -> usableCoupon(u, i(x, "CouponItemID"), sum) != null).stream()
                    .map(x -> m("CouponItemID", i(x, "CouponItemID"), "CouponID", i(x, "CouponID"), "BaseModel", couponBase(coupon(i(x, "CouponID")))))
                    .collect(Collectors.toList());
            return ok("获取成功", out);
        });
        route(CommonUrl.MINE_ORDER_LIST, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return failList("请先登录");
            }
            List<JsonObject> all = rows("orders", o -> i(o, "UserID") == i(u, "UserID")
                    && (q.get("status").isEmpty() || i(o, "OrderStatus") == q.num("status")));
            all.sort(Comparator.comparingInt((JsonObject o) -> i(o, "OrderID")).reversed());
            List<Object> out = after(all, "OrderID", q.get("lastnumber"), size(q.get("pagesize"), 10)).stream()
                    .map(this::orderItem).collect(Collectors.toList());
            return okList("获取成功", out, all.size());
        });
        route(CommonUrl.ORDER_API, q -> {
            JsonObject u = user(q);
            JsonObject o = row("orders", "OrderID", q.num("orderid"));
            return u == null || o == null || i(o, "UserID") != i(u, "UserID") ? fail("订单不存在") : ok("获取成功", orderItem(o));
        });
        route(CommonUrl.CANCEOL_ORDER, q -> {
            JsonObject u = user(q);
            JsonObject o = row("orders", "OrderID", q.num("orderid"));
            if (u == null || o == null || i(o, "UserID") != i(u, "UserID")) {
                return fail("订单不存在");
            }
            if (i(o, "OrderStatus") != 11) {
                return fail("该订单不能取消");
            }
            o.addProperty("OrderStatus", 20);
            o.addProperty("DateCancel", now());
            JsonObject c = row("userCoupons", "CouponItemID", i(o, "CouponItemID"));
            if (c != null) {
                c.addProperty("Status", 1);
            }
            return ok("取消成功", null);
        });
        route(CommonUrl.DELE_ORDER, q -> {
            JsonObject u = user(q);
            JsonObject o = row("orders", "OrderID", q.num("orderid"));
            if (u == null || o == null || i(o, "UserID") != i(u, "UserID")) {
                return fail("订单不存在");
            }
            if (i(o, "OrderStatus") != 20 && i(o, "OrderStatus") != 21) {
                return fail("只能删除已取消或已完成的订单");
            }
            delete("orders", x -> i(x, "OrderID") == i(o, "OrderID"));
            return ok("删除成功", null);
        });
    }

    private void settingRoutes() {
        route(CommonUrl.DELFULT_ADDRESS_API, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return failList("请先登录");
            }
            // the default address first: the list screen draws row 0 as the default one
            return ok("获取成功", rows("addresses", a -> i(a, "UserID") == i(u, "UserID")).stream()
                    .sorted(Comparator.comparing((JsonObject a) -> !b(a, "IsDefault")))
                    .map(this::addressModel).collect(Collectors.toList()));
        });
        route(CommonUrl.DELFULT, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return fail("请先登录");
            }
            List<JsonObject> mine = rows("addresses", a -> i(a, "UserID") == i(u, "UserID"));
            JsonObject a = mine.stream().filter(x -> b(x, "IsDefault")).findFirst().orElse(mine.isEmpty() ? null : mine.get(0));
            return a == null ? fail("请添加收货地址") : ok("获取成功", addressModel(a));
        });
        route(CommonUrl.AREA_API, q -> ok("获取成功", rows("areas", a -> i(a, "ParentID") == q.num("parentid")).stream()
                .map(a -> m("ID", i(a, "ID"), "Name", s(a, "Name"), "ParentID", i(a, "ParentID"))).collect(Collectors.toList())));
        route(CommonUrl.ADD_ADDRESS_API, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return fail("请先登录");
            }
            String err = addressError(q);
            if (err != null) {
                return fail(err);
            }
            boolean first = rows("addresses", a -> i(a, "UserID") == i(u, "UserID")).isEmpty();
            JsonObject a = insert("addresses", "ID", m("UserID", i(u, "UserID"), "IsDefault", false));
            fillAddress(a, q, first);
            return ok("添加成功", addressModel(a));
        });
        route(CommonUrl.REVAMP_ADDRESS_API, q -> {
            JsonObject a = row("addresses", "ID", q.num("id"));
            if (a == null) {
                return fail("地址不存在");
            }
            String err = addressError(q);
            if (err != null) {
                return fail(err);
            }
            fillAddress(a, q, false);
            return ok("修改成功", addressModel(a));
        });
        route(CommonUrl.DEFULT_API, q -> makeDefault("addresses", q.num("id"), "地址不存在"));
        route(CommonUrl.DELE_ADDRESS_API, q -> {
            JsonObject a = row("addresses", "ID", q.num("id"));
            if (a == null) {
                return fail("地址不存在");
            }
            delete("addresses", x -> x == a);
            List<JsonObject> rest = rows("addresses", x -> i(x, "UserID") == i(a, "UserID"));
            if (b(a, "IsDefault") && !rest.isEmpty()) {
                rest.get(0).addProperty("IsDefault", true);
            }
            return ok("删除成功", null);
        });
        route(CommonUrl.AINVOICE_LISTVIEW_API, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return failList("请先登录");
            }
            return ok("获取成功", new ArrayList<Object>(rows("invoices", x -> i(x, "UserID") == i(u, "UserID"))));
        });
        route(CommonUrl.ADD_VALUE, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return fail("请先登录");
            }
            String err = invoiceError(q);
            if (err != null) {
                return fail(err);
            }
            boolean first = rows("invoices", x -> i(x, "UserID") == i(u, "UserID")).isEmpty();
            JsonObject inv = insert("invoices", "ID", m("UserID", i(u, "UserID"), "IsDefault", false));
            fillInvoice(inv, q, first);
            return ok("添加成功", null);
        });
        route(CommonUrl.EDIT_INVOICE, q -> {
            JsonObject inv = row("invoices", "ID", q.num("id"));
            if (inv == null) {
                return fail("发票不存在");
            }
            String err = invoiceError(q);
            if (err != null) {
                return fail(err);
            }
            fillInvoice(inv, q, false);
            return ok("修改成功", null);
        });
        route(CommonUrl.SETTING_AINVOICE_DEFULT_API, q -> makeDefault("invoices", q.num("id"), "发票不存在"));
        route(CommonUrl.DELE_AINVOICE, q -> {
            JsonObject inv = row("invoices", "ID", q.num("id"));
            if (inv == null) {
                return fail("发票不存在");
            }
            delete("invoices", x -> x == inv);
            return ok("删除成功", null);
        });
        route(CommonUrl.DISCOUNT_STATISTICS, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return failList("请先登录");
            }
            int[] n = new int[4];
            rows("userCoupons", x -> i(x, "UserID") == i(u, "UserID")).forEach(x -> n[couponStatus(x)]++);
            return ok("获取成功", Arrays.asList(String.valueOf(n[1]), String.valueOf(n[2]), String.valueOf(n[3])));
        });
        route(CommonUrl.DISCOUNT_LIST, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return failList("请先登录");
            }
            int status = q.num("status") == 0 ? 1 : q.num("status");
            List<JsonObject> all = rows("userCoupons", x -> i(x, "UserID") == i(u, "UserID") && couponStatus(x) == status).stream()
                    .map(x -> m("CouponID", i(x, "CouponID"), "CouponItemID", i(x, "CouponItemID"), "Status", status,
                            "BaseModel", couponBase(coupon(i(x, "CouponID")))))
                    .collect(Collectors.toList());
            return okList("获取成功", after(all, "CouponID", q.get("lastnumber"), 10), all.size());
        });
        route(CommonUrl.GET_DISCOUNT, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return failList("请先登录");
            }
            List<Object> out = rows("coupons", c -> s(c, "EndTime").compareTo(now()) >= 0
                    && first("userCoupons", x -> i(x, "UserID") == i(u, "UserID") && i(x, "CouponID") == i(c, "CouponID")) == null)
                    .stream().map(c -> {
                        JsonObject o = couponBase(c);
                        o.addProperty("IsGet", false);
                        return o;
                    }).collect(Collectors.toList());
            return ok("获取成功", out);
        });
        route(CommonUrl.USER_GET_DISCOUNT, q -> {
            JsonObject u = user(q);
            JsonObject c = coupon(q.num("couponid"));
            JsonObject missing = missing(u, c, "优惠券不存在");
            if (missing != null) {
                return missing;
            }
            if (s(c, "EndTime").compareTo(now()) < 0) {
                return fail("优惠券已过期");
            }
            if (first("userCoupons", x -> i(x, "UserID") == i(u, "UserID") && i(x, "CouponID") == i(c, "CouponID")) != null) {
                return fail("您已领取过该优惠券");
            }
            insert("userCoupons", "CouponItemID", m("CouponID", i(c, "CouponID"), "UserID", i(u, "UserID"), "Status", 1));
            return ok("领取成功", null);
        });
        route(CommonUrl.MESSAGE_LIST, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return failList("请先登录");
            }
            int uid = i(u, "UserID");
            List<Object> out = new ArrayList<>();
            for (JsonObject c : rows("messageCategories")) {
                List<JsonObject> msgs = messagesOf(uid, i(c, "CategoryID"));
                if (!msgs.isEmpty()) {
                    JsonObject last = msgs.get(0);
                    out.add(m("CategoryID", i(c, "CategoryID"), "CategoryName", s(c, "CategoryName"), "PicturePath", s(c, "PicturePath"),
                            "MsgCount", unread(uid, i(c, "CategoryID")), "MessageModel", m("MessageID", i(last, "MessageID"),
                                    "MessageSubject", s(last, "MessageSubject"), "MessageBody", s(last, "MessageBody"),
                                    "MessageTime", s(last, "MessageTime"))));
                }
            }
            return ok("获取成功", out);
        });
        route(CommonUrl.MESSAGE_ISREAD, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return fail("请先登录");
            }
            for (JsonObject x : messagesOf(i(u, "UserID"), q.num("categoryid"))) {
                if (!hasInt(x.getAsJsonArray("ReadBy"), i(u, "UserID"))) {
                    x.getAsJsonArray("ReadBy").add(i(u, "UserID"));
                }
            }
            return ok("获取成功", null);
        });
        route(CommonUrl.MESSAGE2_LIST, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return failList("请先登录");
            }
            List<JsonObject> all = messagesOf(i(u, "UserID"), q.num("categoryid"));
            List<Object> out = after(all, "MessageID", q.get("lastnumber"), size(q.get("pagesize"), 20)).stream()
                    .map(x -> m("MessageID", i(x, "MessageID"), "MessageCategoryID", i(x, "MessageCategoryID"),
                            "MessageSubject", s(x, "MessageSubject"), "MessageBody", s(x, "MessageBody"), "MessageTime", s(x, "MessageTime"),
                            "PicturePath", s(x, "PicturePath"), "LinkUrl", s(x, "LinkUrl")))
                    .collect(Collectors.toList());
            return okList("获取成功", out, all.size());
        });
        pointsRoutes();
    }

    private void pointsRoutes() {
        route(CommonUrl.CONVERSIONLIST, q -> {
            JsonObject u = user(q);
            List<JsonObject> all = rows("gifts");
            List<Object> out = page(all, q.get("pageindex"), 10).stream()
                    .map(g -> m("GoodsID", i(g, "GoodsID"), "GoodsName", s(g, "GoodsName"), "PictureImg", s(g, "PictureImg"),
                            "PointCount", i(g, "PointCount"), "IsExchange", i(u, "Points") >= i(g, "PointCount")))
                    .collect(Collectors.toList());
            return okList("获取成功", out, all.size());
        });
        route(CommonUrl.GETGIFT, q -> {
            JsonObject u = user(q);
            JsonObject g = row("gifts", "GoodsID", q.num("giftid"));
            JsonObject a = row("addresses", "ID", q.num("addressid"));
            JsonObject missing = missing(u, g, "礼品不存在");
            if (missing != null) {
                return missing;
            }
            if (a == null || i(a, "UserID") != i(u, "UserID")) {
                return fail("请选择收货地址");
            }
            if (i(u, "Points") < i(g, "PointCount")) {
                return fail("积分不足");
            }
            addPoints(u, -i(g, "PointCount"), "积分兑换", s(g, "GoodsName"));
            insert("exchanges", "ID", m("UserID", i(u, "UserID"), "GoodsID", i(g, "GoodsID"), "AddressID", i(a, "ID"),
                    "Address", addressModel(a), "AddTime", now(), "IsSend", false));
            return ok("兑换成功", null);
        });
        route(CommonUrl.GETGIFT_POINT, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return failList("请先登录");
            }
            List<JsonObject> all = rows("exchanges", x -> i(x, "UserID") == i(u, "UserID"));
            all.sort(Comparator.comparingInt((JsonObject x) -> i(x, "ID")).reversed());
            List<Object> out = after(all, "ID", q.get("lastnumber"), 10).stream().map(x -> {
                JsonObject g = row("gifts", "GoodsID", i(x, "GoodsID"));
                JsonObject addr = x.has("Address") ? x.getAsJsonObject("Address") : addressModel(row("addresses", "ID", i(x, "AddressID")));
                return m("ID", i(x, "ID"), "GoodsID", i(g, "GoodsID"), "GoodsName", s(g, "GoodsName"), "PictureImg", s(g, "PictureImg"),
                        "PointCount", i(g, "PointCount"), "IsSend", b(x, "IsSend"), "AddTime", s(x, "AddTime"), "AddressModel", addr);
            }).collect(Collectors.toList());
            return okList("获取成功", out, all.size());
        });
        route(CommonUrl.MINE_INTEGRAL, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return failList("请先登录");
            }
            String type = q.get("typeid");
            List<JsonObject> all = rows("points", x -> i(x, "UserID") == i(u, "UserID")
                    && (type.equals("1") ? b(x, "IsAdd") : !type.equals("2") || !b(x, "IsAdd")));
            all.sort(Comparator.comparingInt((JsonObject x) -> i(x, "ID")).reversed());
            return okList("获取成功", new ArrayList<Object>(after(all, "ID", q.get("lastnumber"), 10)), all.size());
        });
        route(CommonUrl.GET_GIFT_LIST, q -> {
            JsonObject u = user(q);
            if (u == null) {
                return failList("请先登录");
            }
            LocalDateTime t = LocalDateTime.now();
            List<Object> items = new ArrayList<>();
            JsonObject current = null;
            for (JsonObject g : rows("monthGifts")) {
                JsonObject claim = first("monthGiftClaims", c -> i(c, "UserID") == i(u, "UserID") && i(c, "GiftID") == i(g, "ID")
                        && i(c, "Year") == t.getYear());
                JsonObject o = m("ID", i(g, "ID"), "GoodsID", i(g, "ID"), "UserID", i(u, "UserID"), "GoodsName", s(g, "GoodsName"),
                        "GoodsPrice", i(g, "GoodsPrice"), "Month", i(g, "Month"), "PictureImg", s(g, "PictureImg"),
                        "IsGet", claim != null, "IsSend", b(claim, "IsSend"), "IsExpire", claim == null && i(g, "Month") < t.getMonthValue(),
                        "AddressID", i(claim, "AddressID"));
                items.add(o);
                if (i(g, "Month") == t.getMonthValue()) {
                    current = o;
                }
            }
            return ok("获取成功", Collections.singletonList(m("GiftModel", current,
                    "GiftItemYearList", Collections.singletonList(m("Year", t.getYear(), "GiftItemList", items)))));
        });
        route(CommonUrl.GET_GIFT, q -> {
            JsonObject u = user(q);
            JsonObject g = row("monthGifts", "ID", q.num("id"));
            JsonObject a = row("addresses", "ID", q.num("addressid"));
            LocalDateTime t = LocalDateTime.now();
            if (u == null) {
                return fail("请先登录");
            }
            if (g == null || i(g, "Month") != t.getMonthValue()) {
                return fail("该礼品不在领取时间内");
            }
            if (i(u, "ApproveState") != 4) {
                return fail("请先完成企业认证");
            }
            if (a == null || i(a, "UserID") != i(u, "UserID")) {
                return fail("请选择收货地址");
            }
            if (first("monthGiftClaims", c -> i(c, "UserID") == i(u, "UserID") && i(c, "GiftID") == i(g, "ID") && i(c, "Year") == t.getYear()) != null) {
                return fail("本月福利已领取");
            }
            table("monthGiftClaims").add(m("UserID", i(u, "UserID"), "GiftID", i(g, "ID"), "Year", t.getYear(), "AddressID", i(a, "ID"),
                    "IsSend", false, "AddTime", now()));
            return ok("领取成功", null);
        });
    }

    private String addressError(Req q) {
        if (q.get("receivername").isEmpty() || q.get("receiverphone").isEmpty() || q.get("address").isEmpty()) {
            return "请填写完整的收货信息";
        }
        return null;
    }

    private void fillAddress(JsonObject a, Req q, boolean makeDefault) {
        a.addProperty("Reciever", q.get("receivername"));
        a.addProperty("Phone", q.get("receiverphone"));
        a.addProperty("Province", q.num("provinceid"));
        a.addProperty("City", q.num("cityid"));
        a.addProperty("Country", q.num("countryid"));
        a.addProperty("RecieverAddress", q.get("address"));
        if (makeDefault || q.get("isdefault").equals("1")) {
            setDefault("addresses", a);
        }
    }

    /** Makes chosen the one default row of its user in table t. */
    private void setDefault(String t, JsonObject chosen) {
        rows(t, x -> i(x, "UserID") == i(chosen, "UserID")).forEach(x -> x.addProperty("IsDefault", x == chosen));
    }

    /** The route that makes row id of the table its user's one default. */
    private Object makeDefault(String t, int id, String missing) {
        JsonObject chosen = row(t, "ID", id);
        if (chosen == null) {
            return fail(missing);
        }
        setDefault(t, chosen);
        return ok("设置成功", null);
    }

    private String invoiceError(Req q) {
        if (q.get("isvat").equals("1")) {
            return q.get("companyname").isEmpty() || q.get("taxpayerno").isEmpty() ? "请填写完整的增值税发票信息" : null;
        }
        return q.get("invoicetitle").isEmpty() ? "请填写发票抬头" : null;
    }

    private void fillInvoice(JsonObject inv, Req q, boolean makeDefault) {
        boolean vat = q.get("isvat").equals("1");
        inv.addProperty("IsAppreciation", vat);
        inv.addProperty("InvoiceType", vat || q.get("isenterprise").equals("1"));
        inv.addProperty("InvoiceTitle", vat && q.get("invoicetitle").isEmpty() ? q.get("companyname") : q.get("invoicetitle"));
        inv.addProperty("InvoiceContent", q.get("invoicecontent").isEmpty() ? "明细" : q.get("invoicecontent"));
        inv.addProperty("CompanyName", q.get("companyname"));
        inv.addProperty("TaxpayerNo", q.get("taxpayerno"));
        inv.addProperty("RegistrationPlace", q.get("registaddress"));
        inv.addProperty("RegistrationTel", q.get("registtel"));
        inv.addProperty("OpenBankName", q.get("openbank"));
        inv.addProperty("BankAccount", q.get("bankaccount"));
        if (makeDefault || q.get("isdefault").equals("1")) {
            setDefault("invoices", inv);
        }
    }

    // ------------------------------------------------------------------ images

    /** Width and height of a PNG or JPEG; 800 x 600 when the format is not recognised. */
    private static int[] imageSize(byte[] b) {
        if (b.length > 24 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return new int[]{ByteBuffer.wrap(b, 16, 4).getInt(), ByteBuffer.wrap(b, 20, 4).getInt()};
        }
        if (b.length > 4 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) {
            int k = 2;
            while (k + 9 < b.length) {
                if ((b[k] & 0xff) != 0xFF) {
                    k++;
                    continue;
                }
                int marker = b[k + 1] & 0xff;
                int len = ((b[k + 2] & 0xff) << 8) | (b[k + 3] & 0xff);
                if (marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC) {
                    return new int[]{((b[k + 7] & 0xff) << 8) | (b[k + 8] & 0xff), ((b[k + 5] & 0xff) << 8) | (b[k + 6] & 0xff)};
                }
                k += 2 + len;
            }
        }
        return new int[]{800, 600};
    }

    /** A 64 x 64 solid light-grey PNG. */
    private static byte[] placeholderPng() {
        int w = 64, h = 64;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int at = y * (1 + w * 3) + 1 + x * 3;
                raw[at] = (byte) 0xD8;
                raw[at + 1] = (byte) 0xDC;
                raw[at + 2] = (byte) 0xE0;
            }
        }
        try {
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0)
                    .put((byte) 0).put((byte) 0).array());
            chunk(png, "IDAT", z.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
