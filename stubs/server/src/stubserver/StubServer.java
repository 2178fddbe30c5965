// Stand-in for the app's server: HTTP plumbing and routing for the endpoints ApiUrls declares.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves POST /app/&lt;name&gt; (form fields named as in ApiUrls' @Field, or query parameters), the
 * GET endpoints without arguments, the raw-body image upload, GET /image/&lt;key&gt; and the web pages
 * the app opens. Binds to 127.0.0.1 only; state lives in memory and starts from
 * stubs/server/seed.json.
 */
public class StubServer {
    private static final Map<Integer, StubServer> RUNNING = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private interface Route {
        Object answer(Req r);
    }

    /** The merged query and form parameters, the raw body, and the image base URL for this host. */
    private static class Req {
        final Map<String, String> params;
        final byte[] body;
        final String base;

        Req(Map<String, String> params, byte[] body, String base) {
            this.params = params;
            this.body = body;
            this.base = base;
        }

        String get(String name) {
            return params.get(name);
        }
    }

    private final int port;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Pages pages;
    private final Map<String, Route> routes = new HashMap<>();

    private StubServer(int port) throws IOException {
        this.store = new Store(loadSeed());
        this.pages = new Pages(store);
        addRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        this.port = http.getAddress().getPort();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on port, or returns the one this JVM already runs there. */
    public static synchronized StubServer start(int port) {
        StubServer s = RUNNING.get(port);
        if (s == null) {
            try {
                s = new StubServer(port);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            RUNNING.put(s.port, s);
        }
        return s;
    }

    public void stop() {
        synchronized (StubServer.class) {
            RUNNING.remove(port);
        }
        http.stop(0);
        pool.shutdownNow();
    }

    /** The port of server_url in src/main/res/values/strings.xml, or 8080 when there is none. */
    public static int configuredPort() {
        Path p = Paths.get("src/main/res/values/strings.xml");
        try {
            if (Files.exists(p)) {
                String xml = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
                Matcher m = Pattern.compile("<string name=\"server_url\">\\s*([^<\\s]+)\\s*</string>").matcher(xml);
                if (m.find()) {
                    URL u = new URL(m.group(1));
                    return u.getPort() != -1 ? u.getPort() : u.getDefaultPort();
                }
            }
        } catch (IOException e) {
            // fall through to the default
        }
        return 8080;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : configuredPort();
        start(port);
        System.out.println("Stand-in server on http://127.0.0.1:" + port + "/");
    }

    private static JsonObject loadSeed() throws IOException {
        Path p = Paths.get("stubs/server/seed.json");
        InputStream in = Files.exists(p) ? Files.newInputStream(p) : StubServer.class.getResourceAsStream("/seed.json");
        if (in == null) throw new IOException("seed.json not found: run from the repository root");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return GSON.fromJson(r, JsonObject.class);
        }
    }

    private void addRoutes() {
        Store s = store;
        // home and catalogue
        routes.put("homebanner", r -> s.banner(r.base, r.get("type")));
        routes.put("findversion", r -> s.version());
        routes.put("homeinformationtype", r -> s.infoTypes(r.get("currentPage")));
        routes.put("homeinformationlist", r -> s.healthList(r.base, r.get("currentPage"), r.get("healthinfotypeid")));
        routes.put("homeinformationdetails", r -> s.healthDetails(r.get("healthinfoid")));
        routes.put("equipmentlist", r -> s.equipmentList(r.base, r.get("currentPage"), r.get("equipmentTypeId")));
        routes.put("devicedetails", r -> s.deviceDetails(r.base, r.get("equipmentid")));
        routes.put("popularinformationlist", r -> s.popularList(r.get("currentPage")));
        routes.put("companymessagetype", r -> s.companyMessages(r.get("type"), r.get("page")));
        routes.put("sendcomment", r -> s.sendComment(r.get("userId"), r.get("informaiontId"), r.get("content")));
        routes.put("findallarea", r -> s.areas());
        // accounts
        routes.put("verificationcode", r -> s.verificationCode(r.get("phone")));
        routes.put("register", r -> s.register(r.get("phone"), r.get("password"), r.get("invitationCode")));
        routes.put("login", r -> s.login(r.base, r.get("phone"), r.get("password")));
        routes.put("forgetpassword", r -> s.forgetPassword(r.get("phone"), r.get("pwd")));
        routes.put("updatepersonalloginpwd", r -> s.updateLoginPwd(r.get("id"), r.get("pwd")));
        routes.put("updatepaypwd", r -> s.updatePayPwd(r.get("userId"), r.get("phone"), r.get("pwd")));
        routes.put("showpersonalinfo", r -> s.showInfo(r.base, r.get("userid")));
        routes.put("updatepersonalinfo", r -> s.updateInfo(r.base, r.get("userId"), r.get("icon"), r.get("age"),
                r.get("sex"), r.get("date"), r.get("name")));
        routes.put("qrcode", r -> s.qrCode(r.get("phone"), r.get("userid")));
        routes.put("integral", r -> s.integral(r.get("userId")));
        routes.put("getbalance", r -> s.balance(r.get("userid")));
        routes.put("getmbcount", r -> s.mbCount(r.get("userid")));
        routes.put("uploadapply", r -> s.uploadApply(r.get("name"), r.get("shopaddress"), r.get("shopname"),
                r.get("cardnum"), r.get("banknum"), r.get("personcardimg1"), r.get("personcardimg2"), r.get("userId")));
        // addresses
        routes.put("alladdress", r -> s.allAddress(r.get("userid")));
        routes.put("addaddress", r -> s.addAddress(r.get("userid"), r.get("consignee"), r.get("area"), r.get("phone"),
                r.get("isdefault"), r.get("detailsaddress")));
        routes.put("editaddress", r -> s.editAddress(r.get("userid"), r.get("consignee"), r.get("area"), r.get("phone"),
                r.get("id"), r.get("detailsaddress"), r.get("isdefault")));
        routes.put("deleteaddress", r -> s.deleteAddress(r.get("userid"), r.get("id"), r.get("isdelete")));
        routes.put("editdefaultaddress", r -> s.editDefaultAddress(r.get("userid"), r.get("id")));
        // community
        routes.put("topiclist", r -> s.topics());
        routes.put("communitylist", r -> s.communityList(r.base, r.get("themeid"), r.get("currentPage"), r.get("userid")));
        routes.put("communityuserlist", r -> s.userPosts(r.base, r.get("userid"), r.get("currentPage"), r.get("userid")));
        routes.put("communityotherlist", r -> s.userPosts(r.base, r.get("auserid"), r.get("currentPage"), r.get("userid")));
        routes.put("communityfocus", r -> s.focusPosts(r.base, r.get("currentPage"), r.get("userid")));
        routes.put("personalpost", r -> s.personalPost(r.base, r.get("userid"), r.get("currentPage")));
        routes.put("communityclicklisk", r -> s.clickLiskCount(r.get("articleid")));
        routes.put("communityupdateclicklisk", r -> s.updateClickLisk(r.get("articleid"), r.get("userid")));
        routes.put("communityconcernupdate", r -> s.concernUpdate(r.get("userid"), r.get("articleid")));
        routes.put("focusothersuser", r -> s.focusOthersUser(r.get("userid"), r.get("concernuserid")));
        routes.put("focususer", r -> s.focusUsers(r.base, r.get("currentPage"), r.get("userid")));
        routes.put("communityfocusdel", r -> s.focusDel(r.get("articleid"), r.get("isshow")));
        routes.put("communitypiclistpage", r -> s.picList(r.base, r.get("articleid")));
        routes.put("communitypostpublish", r -> s.publish(r.get("userid"), r.get("content"), r.get("themeid"),
                r.get("urls"), r.get("width"), r.get("height")));
        routes.put("communityarticlecommentlist", r -> s.articleComment(r.get("articleid"), r.get("userid"),
                r.get("content")));
        routes.put("communityarticlecomment", r -> s.replies(r.base, r.get("articleid"), r.get("currentPage")));
        routes.put("communityquerusign", r -> s.querySign(r.get("userid")));
        routes.put("communitysign", r -> s.sign(r.get("userid"), r.get("signintime")));
        routes.put("displaydata", r -> s.displayData(r.base, r.get("userId")));
        // mall, VIP, orders, payment
        routes.put("prolist", r -> s.proList(r.get("recommend"), r.get("exchange"), r.get("currentPage")));
        routes.put("prodetail", r -> s.proDetail(r.get("id")));
        routes.put("viplist", r -> s.vipList(r.get("userid")));
        routes.put("createorder", r -> s.createOrder(r.get("userid"), r.get("consignee"), r.get("detailsaddress"),
                r.get("phone"), r.get("commoditynum"), r.get("proId"), r.get("discountpay")));
        routes.put("createviporder", r -> s.createVipOrder(r.get("userid"), r.get("consignee"), r.get("detailsaddress"),
                r.get("phone"), r.get("commoditynum"), r.get("vipProid")));
        routes.put("weixinpay", r -> s.weixinPay(r.get("userId"), r.get("orderCode")));
        // the image upload answers the new key as plain text
        routes.put("uploadimage", r -> r.body.length == 0 ? "" : s.images.put(r.get("bucket"), r.body));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port : host) + "/image/";
            Req req = new Req(params, body, base);

            String page = page(path, req);
            if (page != null) {
                send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/image/")) {
                // A key that itself holds "/image/" is a full URL the app put behind its own image
                // host; the part after the last "/image/" is the key.
                String key = path.substring(path.lastIndexOf("/image/") + 7);
                byte[] img = store.images.get(key);
                if (img == null) send(ex, 404, "text/plain; charset=utf-8", "no such image".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, Images.contentType(img), img);
                return;
            }
            Route route = path.startsWith("/app/") ? routes.get(path.substring(5).toLowerCase()) : null;
            if (route == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object answer = route.answer(req);
            if (answer instanceof String) {
                send(ex, 200, "text/plain; charset=utf-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The HTML for a web-page path, or null when the path is not one. */
    private String page(String path, Req r) {
        if (path.startsWith("/app/pc/about/")) return pages.about(path.substring("/app/pc/about/".length()));
        if (path.equals("/shop/pc/about/vipprotocol")) return pages.about("vipprotocol");
        if (path.equals("/yunhe/app/information/informationDetail.do")) return pages.information(r.base, r.get("informationId"));
        if (path.equals("/portal/app/information/informationDetail.do")) return pages.healthInfo(r.base, r.get("informationId"));
        return null;
    }

    private static void parseForm(String s, Map<String, String> into) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
