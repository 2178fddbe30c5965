// Stand-in for the app's server: the in-memory state and what each endpoint computes from it.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Catalogue entries come from seed.json and are only read; accounts, addresses, posts, comments,
 * follows, likes, sign-ins, orders and uploads are created by requests. Replies are maps whose
 * keys are the app's bean field names. Picture fields the app prefixes with its own image host
 * carry the bare key; fields it loads as they are carry a full URL built from {@code base}
 * ("http://host:port/image/").
 */
class Store {
    static final int PAGE = 10;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final JsonObject seed;
    final Images images = new Images();
    private final SecureRandom random = new SecureRandom();

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Address> addresses = new LinkedHashMap<>();
    private final Map<Integer, Post> posts = new LinkedHashMap<>();
    private final Map<String, Set<String>> follows = new HashMap<>();
    private final Map<String, List<Comment>> infoComments = new HashMap<>();
    private final Map<String, Integer> reads = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Map<String, String>> applications = new ArrayList<>();
    private int nextUser, nextAddress = 1, nextPost = 1, nextOrder = 1;

    static class User {
        String id, phone, password, payPassword, nicename, icon, sex = "", birthday = "", age = "";
        String rolenum = "1", inviter, balance = "0.00", isforbidden = "0";
        int virtualcoin, coinSum, integral;
        final List<String> signDays = new ArrayList<>();
    }

    static class Address {
        String id, userid, consignee, area, phone, detailsaddress, isdefault;
    }

    static class Post {
        int id;
        String userid, content, themeid, width, height, isshow = "0";
        List<String> pics;
        long time;
        final Set<String> likers = new LinkedHashSet<>();
        final List<Comment> comments = new ArrayList<>();
    }

    static class Comment {
        String userid, content;
        long time;
    }

    static class Order {
        String code, userid, kind, itemId, consignee, detailsaddress, phone, total, pay, state = "unpaid";
        int count, coins;
        long time;
    }

    /** The seed's operator (phone 13800000000, password MD5 of "qinssmey2024") is the first inviter. */
    Store(JsonObject seed) {
        this.seed = seed;
        JsonObject op = seed.getAsJsonObject("operator");
        User u = new User();
        u.id = str(op, "id");
        u.phone = str(op, "phone");
        u.password = str(op, "password");
        u.nicename = str(op, "nicename");
        u.icon = str(op, "icon");
        u.sex = str(op, "sex");
        u.birthday = str(op, "birthday");
        u.age = str(op, "age");
        u.rolenum = str(op, "rolenum");
        u.balance = str(op, "balance");
        u.virtualcoin = op.get("virtualcoin").getAsInt();
        u.coinSum = u.virtualcoin;
        users.put(u.id, u);
        nextUser = Integer.parseInt(u.id) + 1;
    }

    // ---- helpers ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    static Map<String, Object> code(String code) {
        return m("code", code);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static int pageNo(String s) {
        try {
            return Math.max(1, Integer.parseInt(s.trim()));
        } catch (RuntimeException e) {
            return 1;
        }
    }

    static int totalPage(int n) {
        return (n + PAGE - 1) / PAGE;
    }

    static <T> List<T> page(List<T> all, int page) {
        int from = (page - 1) * PAGE;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    static byte[] md5Bytes(String s) {
        try {
            return MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5Hex(String s) {
        StringBuilder sb = new StringBuilder();
        for (byte b : md5Bytes(s)) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    static String url(String base, String key) {
        if (blank(key)) return "";
        return key.startsWith("http://") || key.startsWith("https://") ? key : base + key;
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy/MM/dd").format(new Date(millis));
    }

    /** "刚刚", "N分钟前", "N小时前", "N天前" or the date, counted from now. */
    static String ago(long millis) {
        long min = (System.currentTimeMillis() - millis) / 60000;
        if (min < 1) return "刚刚";
        if (min < 60) return min + "分钟前";
        if (min < 24 * 60) return (min / 60) + "小时前";
        if (min < 30 * 24 * 60) return (min / (24 * 60)) + "天前";
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    static List<JsonObject> list(JsonArray a, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    JsonArray arr(String name) {
        return seed.getAsJsonArray(name);
    }

    JsonObject find(String array, String idKey, String id) {
        if (id == null) return null;
        for (JsonElement e : arr(array)) {
            if (id.equals(str(e.getAsJsonObject(), idKey))) return e.getAsJsonObject();
        }
        return null;
    }

    private User user(String id) {
        return id == null ? null : users.get(id.trim());
    }

    private User byPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) return u;
        }
        return null;
    }

    /** The app sends passwords as MD5 hex; they are stored and compared as sent. */
    private static boolean passwordMatches(String stored, String sent) {
        return stored != null && stored.equalsIgnoreCase(sent);
    }

    private String roleName(String rolenum) {
        JsonObject base = seed.getAsJsonObject("baseRole");
        if (rolenum.equals(str(base, "roleId"))) return str(base, "roleName");
        JsonObject vip = find("vipLevels", "roleId", rolenum);
        return vip == null ? "" : str(vip, "roleName");
    }

    private static String sexText(String sex) {
        return "1".equals(sex) ? "男" : "2".equals(sex) ? "女" : "";
    }

    private Map<String, Object> au(String base, User u) {
        return m("id", u.id, "icon", url(base, u.icon), "nicename", u.nicename, "phone", u.phone,
                "sex", sexText(u.sex), "birthday", u.birthday, "age", u.age,
                "rolenum", u.rolenum, "rolename", roleName(u.rolenum));
    }

    // ---- accounts ----

    synchronized Map<String, Object> verificationCode(String phone) {
        if (blank(phone)) return code("400");
        return m("code", "200", "str", String.format("%06d", random.nextInt(1000000)));
    }

    synchronized Map<String, Object> register(String phone, String password, String invitationCode) {
        if (blank(phone) || blank(password)) return code("403");
        if (byPhone(phone.trim()) != null) return code("400");
        User inviter = blank(invitationCode) ? null : byPhone(invitationCode.trim());
        if (inviter == null) inviter = user(invitationCode);
        if (inviter == null) return code("404");
        User u = new User();
        u.id = String.valueOf(nextUser++);
        u.phone = phone.trim();
        u.password = password;
        u.inviter = inviter.id;
        u.nicename = "纤美" + u.phone.substring(Math.max(0, u.phone.length() - 4));
        u.icon = str(seed, "defaultIcon");
        users.put(u.id, u);
        return code("200");
    }

    synchronized Map<String, Object> login(String base, String phone, String password) {
        User u = phone == null ? null : byPhone(phone.trim());
        if (u == null) return code("404");
        if (!passwordMatches(u.password, password)) return code("400");
        return m("code", "200", "au", au(base, u));
    }

    synchronized Map<String, Object> forgetPassword(String phone, String pwd) {
        User u = phone == null ? null : byPhone(phone.trim());
        if (u == null) return code("404");
        if (blank(pwd)) return code("403");
        u.password = pwd;
        return code("200");
    }

    synchronized Map<String, Object> updateLoginPwd(String id, String pwd) {
        User u = user(id);
        if (u == null) return code("404");
        if (blank(pwd)) return code("403");
        u.password = pwd;
        return code("200");
    }

    synchronized Map<String, Object> updatePayPwd(String userId, String phone, String pwd) {
        User u = user(userId);
        if (u == null || (!blank(phone) && !u.phone.equals(phone.trim()))) return code("404");
        if (blank(pwd)) return code("403");
        u.payPassword = pwd;
        return code("200");
    }

    synchronized Map<String, Object> showInfo(String base, String userid) {
        User u = user(userid);
        return u == null ? code("404") : m("code", "200", "au", au(base, u));
    }

    synchronized Map<String, Object> updateInfo(String base, String userId, String icon, String age, String sex,
            String date, String name) {
        User u = user(userId);
        if (u == null) return code("404");
        if (!blank(icon)) u.icon = icon.trim();
        if (age != null) u.age = age.trim();
        if ("1".equals(sex) || "男".equals(sex)) u.sex = "1";
        if ("2".equals(sex) || "女".equals(sex)) u.sex = "2";
        if (date != null) u.birthday = date.trim();
        if (!blank(name)) u.nicename = name.trim();
        return m("code", "200", "au", au(base, u));
    }

    /** personcode is the key of a code picture of the user's phone (what others type to invite). */
    synchronized Map<String, Object> qrCode(String phone, String userid) {
        User u = user(userid);
        if (u == null && phone != null) u = byPhone(phone.trim());
        if (u == null) return m();
        String key = "qrcode/" + u.id + ".png";
        if (!images.has(key)) images.putAt(key, Images.codePicture(u.phone));
        return m("personcode", key);
    }

    synchronized Map<String, Object> integral(String userId) {
        User u = user(userId);
        return u == null ? m() : m("integral", String.valueOf(u.integral));
    }

    synchronized Map<String, Object> balance(String userid) {
        User u = user(userid);
        return u == null ? m() : m("balance", u.balance);
    }

    synchronized Map<String, Object> mbCount(String userid) {
        User u = user(userid);
        return u == null ? m() : m("virtualcoin", u.virtualcoin, "sum", u.coinSum, "isforbidden", u.isforbidden);
    }

    // ---- addresses ----

    private List<Address> addressesOf(String userid) {
        List<Address> out = new ArrayList<>();
        for (Address a : addresses.values()) {
            if (a.userid.equals(userid)) out.add(a);
        }
        return out;
    }

    private Address address(String userid, String id) {
        Address a = id == null ? null : addresses.get(id.trim());
        return a != null && a.userid.equals(userid) ? a : null;
    }

    private void moveDefault(Address to) {
        for (Address a : addressesOf(to.userid)) a.isdefault = a == to ? "1" : "0";
    }

    synchronized Map<String, Object> allAddress(String userid) {
        if (user(userid) == null) return m();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Address a : addressesOf(userid.trim())) {
            list.add(m("id", a.id, "consignee", a.consignee, "phone", a.phone, "area", a.area,
                    "detailsaddress", a.detailsaddress, "isdefault", a.isdefault));
        }
        return m("count", String.valueOf(list.size()), "addressList", list);
    }

    synchronized Map<String, Object> addAddress(String userid, String consignee, String area, String phone,
            String isdefault, String detailsaddress) {
        User u = user(userid);
        if (u == null) return code("404");
        if (blank(consignee) || blank(phone) || blank(detailsaddress)) return code("403");
        boolean def = "1".equals(isdefault);
        if (def) {
            for (Address a : addressesOf(u.id)) {
                if ("1".equals(a.isdefault)) return code("400");
            }
        }
        Address a = new Address();
        a.id = String.valueOf(nextAddress++);
        a.userid = u.id;
        a.consignee = consignee.trim();
        a.area = area == null ? "" : area.trim();
        a.phone = phone.trim();
        a.detailsaddress = detailsaddress.trim();
        a.isdefault = def ? "1" : "0";
        addresses.put(a.id, a);
        return code("200");
    }

    /** isdefault "1" moves the default here; "0" clears it on this address. */
    synchronized Map<String, Object> editAddress(String userid, String consignee, String area, String phone,
            String id, String detailsaddress, String isdefault) {
        Address a = address(userid == null ? "" : userid.trim(), id);
        if (a == null) return code("404");
        if (!blank(consignee)) a.consignee = consignee.trim();
        if (area != null) a.area = area.trim();
        if (!blank(phone)) a.phone = phone.trim();
        if (!blank(detailsaddress)) a.detailsaddress = detailsaddress.trim();
        if ("1".equals(isdefault)) moveDefault(a);
        else if ("0".equals(isdefault)) a.isdefault = "0";
        return code("200");
    }

    synchronized Map<String, Object> deleteAddress(String userid, String id, String isdelete) {
        Address a = address(userid == null ? "" : userid.trim(), id);
        if (a == null) return code("404");
        if (!"1".equals(isdelete)) return code("400");
        addresses.remove(a.id);
        return code("200");
    }

    synchronized Map<String, Object> editDefaultAddress(String userid, String id) {
        Address a = address(userid == null ? "" : userid.trim(), id);
        if (a == null) return code("404");
        moveDefault(a);
        return code("200");
    }

    // ---- community ----

    private boolean followsUser(String viewer, String author) {
        Set<String> s = viewer == null ? null : follows.get(viewer.trim());
        return s != null && s.contains(author);
    }

    private List<Post> visible(Predicate<Post> keep) {
        List<Post> out = new ArrayList<>();
        for (Post p : posts.values()) {
            if ("0".equals(p.isshow) && keep.test(p)) out.add(p);
        }
        Collections.reverse(out);
        return out;
    }

    private String themeName(String themeid) {
        JsonObject t = find("themes", "themeid", themeid);
        return t == null ? "" : str(t, "name");
    }

    private Map<String, Object> art(String base, Post p, String viewer, boolean withIsshow) {
        User a = users.get(p.userid);
        List<Map<String, Object>> pic = new ArrayList<>();
        for (String k : p.pics) pic.add(m("url", url(base, k)));
        Map<String, Object> na = null;
        if (!p.comments.isEmpty()) {
            Comment c = p.comments.get(p.comments.size() - 1);
            na = m("niceName", users.get(c.userid).nicename, "content", c.content);
        }
        String v = viewer == null ? "" : viewer.trim();
        return m("articleid", String.valueOf(p.id), "userid", p.userid, "nicename", a.nicename,
                "icon", url(base, a.icon), "name", themeName(p.themeid), "content", p.content,
                "ac", String.valueOf(p.comments.size()), "ln", String.valueOf(p.likers.size()),
                "cl", p.likers.contains(v) ? "0" : "1", "con", followsUser(v, p.userid) ? "1" : "0",
                "width", p.width, "height", p.height, "pic", pic, "creattime", m("time", String.valueOf(p.time)),
                "na", na, "isshow", withIsshow ? p.isshow : null);
    }

    private Map<String, Object> arts(String base, List<Post> all, String page, String viewer, boolean withIsshow) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Post p : page(all, pageNo(page))) out.add(art(base, p, viewer, withIsshow));
        return m("art", out);
    }

    synchronized Map<String, Object> topics() {
        List<Map<String, Object>> te = new ArrayList<>();
        for (JsonElement e : arr("themes")) te.add(m("name", str(e.getAsJsonObject(), "name")));
        return m("te", te);
    }

    synchronized Map<String, Object> communityList(String base, String themeid, String page, String viewer) {
        String t = themeid == null ? "" : themeid.trim();
        return arts(base, visible(p -> p.themeid.equals(t)), page, viewer, false);
    }

    synchronized Map<String, Object> userPosts(String base, String author, String page, String viewer) {
        String a = author == null ? "" : author.trim();
        return arts(base, visible(p -> p.userid.equals(a)), page, viewer, false);
    }

    synchronized Map<String, Object> focusPosts(String base, String page, String userid) {
        String v = userid == null ? "" : userid.trim();
        return arts(base, visible(p -> followsUser(v, p.userid)), page, v, true);
    }

    synchronized String personalPost(String base, String userid, String page) {
        return GSON.toJson(userPosts(base, userid, page, userid));
    }

    private Post post(String articleid) {
        try {
            return posts.get(Integer.parseInt(articleid.trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    synchronized Map<String, Object> clickLiskCount(String articleid) {
        Post p = post(articleid);
        return p == null ? m() : m("ln", String.valueOf(p.likers.size()));
    }

    /** Toggles the viewer's like; "" when the article or user is unknown. */
    synchronized String updateClickLisk(String articleid, String userid) {
        Post p = post(articleid);
        User u = user(userid);
        if (p == null || u == null) return "";
        if (!p.likers.remove(u.id)) p.likers.add(u.id);
        return GSON.toJson(m("code", "200", "cl", p.likers.contains(u.id) ? "0" : "1",
                "ln", String.valueOf(p.likers.size())));
    }

    /** Toggles whether the user follows the article's author. */
    synchronized String concernUpdate(String userid, String articleid) {
        Post p = post(articleid);
        User u = user(userid);
        if (p == null || u == null) return "";
        if (u.id.equals(p.userid)) return GSON.toJson(code("400"));
        Set<String> s = follows.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
        if (!s.remove(p.userid)) s.add(p.userid);
        return GSON.toJson(m("code", "200", "con", s.contains(p.userid) ? "1" : "0"));
    }

    synchronized String focusOthersUser(String userid, String concernuserid) {
        User u = user(userid);
        User other = user(concernuserid);
        if (u == null || other == null) return GSON.toJson(code("404"));
        if (u.id.equals(other.id)) return GSON.toJson(code("400"));
        follows.computeIfAbsent(u.id, k -> new LinkedHashSet<>()).add(other.id);
        return GSON.toJson(code("200"));
    }

    synchronized Map<String, Object> focusUsers(String base, String page, String userid) {
        Set<String> s = userid == null ? null : follows.get(userid.trim());
        List<Map<String, Object>> out = new ArrayList<>();
        if (s != null) {
            for (String id : page(new ArrayList<>(s), pageNo(page))) {
                User f = users.get(id);
                out.add(m("concernuserid", Integer.parseInt(f.id), "icon", url(base, f.icon), "nicename", f.nicename));
            }
        }
        return m("code", 200, "userdetail", out);
    }

    /** isshow "1" takes the post out of every list. */
    synchronized String focusDel(String articleid, String isshow) {
        Post p = post(articleid);
        if (p == null) return "";
        p.isshow = blank(isshow) ? "1" : isshow.trim();
        return GSON.toJson(code("200"));
    }

    synchronized Map<String, Object> picList(String base, String articleid) {
        Post p = post(articleid);
        if (p == null) return m("code", 404);
        List<Map<String, Object>> imgs = new ArrayList<>();
        for (int i = 0; i < p.pics.size(); i++) {
            imgs.add(m("articleid", p.id, "articleimgid", p.id * 100 + i + 1, "imgs", url(base, p.pics.get(i)),
                    "sortnum", i + 1));
        }
        return m("code", 200, "imgs", imgs);
    }

    synchronized String publish(String userid, String content, String themeid, String urls, String width,
            String height) {
        User u = user(userid);
        if (u == null || themeid == null || find("themes", "themeid", themeid.trim()) == null) return "";
        List<String> pics = new ArrayList<>();
        if (urls != null) {
            for (String s : urls.split(",")) {
                if (!blank(s)) pics.add(s.trim());
            }
        }
        if (blank(content) && pics.isEmpty()) return "";
        Post p = new Post();
        p.id = nextPost++;
        p.userid = u.id;
        p.content = content == null ? "" : content;
        p.themeid = themeid.trim();
        p.pics = pics;
        p.width = width == null ? "" : width;
        p.height = height == null ? "" : height;
        p.time = System.currentTimeMillis();
        posts.put(p.id, p);
        return GSON.toJson(m("code", "200", "articleid", String.valueOf(p.id)));
    }

    synchronized String articleComment(String articleid, String userid, String content) {
        Post p = post(articleid);
        User u = user(userid);
        if (p == null || u == null || content == null || content.isEmpty()) return "";
        Comment c = new Comment();
        c.userid = u.id;
        c.content = content;
        c.time = System.currentTimeMillis();
        p.comments.add(c);
        return GSON.toJson(m("code", "200", "ac", String.valueOf(p.comments.size())));
    }

    /** Newest reply first. */
    synchronized Map<String, Object> replies(String base, String articleid, String page) {
        Post p = post(articleid);
        List<Map<String, Object>> out = new ArrayList<>();
        if (p != null) {
            List<Comment> all = new ArrayList<>(p.comments);
            Collections.reverse(all);
            for (Comment c : page(all, pageNo(page))) {
                User u = users.get(c.userid);
                out.add(m("icon", url(base, u.icon), "nicename", u.nicename, "content", c.content,
                        "creattime", m("time", String.valueOf(c.time))));
            }
        }
        return m("ac", out);
    }

    /** The sign-in days of the current month. */
    synchronized Map<String, Object> querySign(String userid) {
        User u = user(userid);
        List<Map<String, Object>> out = new ArrayList<>();
        if (u != null) {
            String month = day(System.currentTimeMillis()).substring(0, 8);
            for (String d : u.signDays) {
                if (d.startsWith(month)) out.add(m("mtime", d));
            }
        }
        return m("sigindetail", out);
    }

    /** One sign-in per day (the date part of signintime, else today) earns the seed's signPoints. */
    synchronized Map<String, Object> sign(String userid, String signintime) {
        User u = user(userid);
        if (u == null) return code("404");
        String d;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
            f.setLenient(false);
            d = f.format(f.parse(signintime.trim()));
        } catch (ParseException | RuntimeException e) {
            d = day(System.currentTimeMillis());
        }
        if (u.signDays.contains(d)) return code("400");
        u.signDays.add(d);
        int points = seed.get("signPoints").getAsInt();
        u.integral += points;
        return m("code", "200", "ing", String.valueOf(points));
    }

    synchronized Map<String, Object> displayData(String base, String userId) {
        User u = user(userId);
        return u == null ? m() : m("au", m("icon", url(base, u.icon), "nicename", u.nicename, "age", u.age,
                "sex", sexText(u.sex)));
    }

    // ---- catalogue ----

    synchronized Map<String, Object> banner(String base, String type) {
        List<Map<String, Object>> pics = new ArrayList<>();
        JsonArray a = type == null ? null : seed.getAsJsonObject("banners").getAsJsonArray(type.trim());
        if (a != null) {
            for (JsonElement e : a) pics.add(m("img", url(base, e.getAsString())));
        }
        return m("totalPage", pics.isEmpty() ? 0 : 1, "pics", pics);
    }

    synchronized Map<String, Object> version() {
        JsonObject v = seed.getAsJsonObject("version");
        return m("version", str(v, "version"), "detail", str(v, "detail"), "downloadurl", str(v, "downloadurl"),
                "version_name", str(v, "version_name"));
    }

    synchronized Map<String, Object> infoTypes(String page) {
        List<JsonObject> all = list(arr("healthInfoTypes"), o -> true);
        List<Map<String, Object>> ht = new ArrayList<>();
        for (JsonObject o : page(all, pageNo(page))) {
            ht.add(m("coverimg", str(o, "coverimg"), "name", str(o, "name"), "type", str(o, "type")));
        }
        return m("totalPage", totalPage(all.size()), "ht", ht);
    }

    private int readnum(JsonObject article) {
        Integer n = reads.get(str(article, "healthinfoid"));
        return article.get("readnum").getAsInt() + (n == null ? 0 : n);
    }

    /** Counts one read of a health article. */
    synchronized JsonObject readArticle(String healthinfoid) {
        JsonObject o = find("healthArticles", "healthinfoid", healthinfoid == null ? null : healthinfoid.trim());
        if (o != null) reads.merge(str(o, "healthinfoid"), 1, Integer::sum);
        return o;
    }

    /** Newest first; type "-1" or empty lists every type. */
    synchronized Map<String, Object> healthList(String base, String page, String typeid) {
        String t = typeid == null ? "" : typeid.trim();
        List<JsonObject> all = list(arr("healthArticles"),
                o -> t.isEmpty() || t.equals("-1") || t.equals(str(o, "healthinfotypeid")));
        all.sort((a, b) -> Long.compare(b.get("creattime").getAsLong(), a.get("creattime").getAsLong()));
        List<Map<String, Object>> h = new ArrayList<>();
        for (JsonObject o : page(all, pageNo(page))) {
            long time = o.get("creattime").getAsLong();
            h.add(m("healthinfoid", str(o, "healthinfoid"), "healthinfotypeid", str(o, "healthinfotypeid"),
                    "title", str(o, "title"), "coverimg", url(base, str(o, "coverimg")), "mistiming", ago(time),
                    "readnum", String.valueOf(readnum(o)), "creattime", m("time", String.valueOf(time))));
        }
        return m("totalPage", totalPage(all.size()), "h", h);
    }

    synchronized Map<String, Object> healthDetails(String healthinfoid) {
        JsonObject o = readArticle(healthinfoid);
        if (o == null) return m();
        return m("hl", m("title", str(o, "title"), "source", str(o, "source"), "content", str(o, "content"),
                "creattime", m("time", str(o, "creattime"))));
    }

    /** Type "-1" or empty lists every type. */
    synchronized Map<String, Object> equipmentList(String base, String page, String typeId) {
        String t = typeId == null ? "" : typeId.trim();
        List<JsonObject> all = list(arr("equipment"),
                o -> t.isEmpty() || t.equals("-1") || t.equals(str(o, "equipmentTypeId")));
        List<Map<String, Object>> em = new ArrayList<>();
        for (JsonObject o : page(all, pageNo(page))) {
            em.add(m("equipmentId", str(o, "equipmentId"), "name", str(o, "name"), "content", str(o, "content"),
                    "coverimg", url(base, str(o, "coverimg"))));
        }
        return m("totalPage", totalPage(all.size()), "em", em);
    }

    synchronized Map<String, Object> deviceDetails(String base, String equipmentid) {
        JsonObject o = find("equipment", "equipmentId", equipmentid == null ? null : equipmentid.trim());
        List<Map<String, Object>> ed = new ArrayList<>();
        if (o != null) {
            for (JsonElement e : o.getAsJsonArray("details")) {
                JsonObject d = e.getAsJsonObject();
                ed.add(m("name", str(d, "name"), "coverimg", url(base, str(d, "coverimg")), "content", str(d, "content")));
            }
        }
        return m("ed", ed);
    }

    private List<Map<String, Object>> infoRows(List<JsonObject> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject o : rows) {
            out.add(m("informationId", str(o, "informationId"), "title", str(o, "title"),
                    "coverimg", str(o, "coverimg"), "creatTime", m("time", o.get("creatTime").getAsLong())));
        }
        return out;
    }

    private List<JsonObject> newestInfo(Predicate<JsonObject> keep) {
        List<JsonObject> all = list(arr("information"), keep);
        all.sort((a, b) -> Long.compare(b.get("creatTime").getAsLong(), a.get("creatTime").getAsLong()));
        return all;
    }

    synchronized Map<String, Object> popularList(String page) {
        List<JsonObject> all = newestInfo(o -> o.get("popular").getAsBoolean());
        return m("totalPage", totalPage(all.size()), "inList", infoRows(page(all, pageNo(page))));
    }

    synchronized Map<String, Object> companyMessages(String type, String page) {
        String t = type == null ? "" : type.trim();
        List<JsonObject> all = newestInfo(o -> t.equals(str(o, "type")));
        return m("totalPage", totalPage(all.size()), "listBytype", infoRows(page(all, pageNo(page))));
    }

    synchronized Map<String, Object> sendComment(String userId, String informationId, String content) {
        User u = user(userId);
        if (u == null || find("information", "informationId", informationId == null ? null : informationId.trim()) == null) {
            return code("404");
        }
        if (blank(content)) return code("400");
        Comment c = new Comment();
        c.userid = u.id;
        c.content = content.trim();
        c.time = System.currentTimeMillis();
        infoComments.computeIfAbsent(informationId.trim(), k -> new ArrayList<>()).add(c);
        return code("200");
    }

    /** Comments on an information page as [nicename, content, time] rows, oldest first. */
    synchronized List<String[]> informationComments(String informationId) {
        List<String[]> out = new ArrayList<>();
        List<Comment> list = infoComments.get(informationId);
        if (list != null) {
            for (Comment c : list) {
                out.add(new String[]{users.get(c.userid).nicename, c.content,
                        new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(c.time))});
            }
        }
        return out;
    }

    // ---- mall, VIP and orders ----

    private static final String[] PRO_FIELDS = {"proId", "imgUrls", "proPrice", "proName", "proMbGain",
            "proCountTotal", "proCountOut", "proPriceMarket", "commentCount", "proTypeName", "proImgUrl", "proMbOffset"};

    private static Map<String, Object> pro(JsonObject o) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String f : PRO_FIELDS) map.put(f, str(o, f));
        return map;
    }

    /** recommend is the tab (category "1".."4"); exchange "1" keeps the products coins can buy. */
    synchronized Map<String, Object> proList(String recommend, String exchange, String page) {
        String r = recommend == null ? "" : recommend.trim();
        String x = exchange == null ? "" : exchange.trim();
        List<JsonObject> all = list(arr("products"),
                o -> r.equals(str(o, "recommend")) && (x.isEmpty() || x.equals(str(o, "exchange"))));
        List<Map<String, Object>> items = new ArrayList<>();
        int p = pageNo(page);
        for (JsonObject o : page(all, p)) items.add(pro(o));
        return m("items", items, "totalPage", String.valueOf(totalPage(all.size())), "currnetPage", String.valueOf(p));
    }

    synchronized Map<String, Object> proDetail(String id) {
        JsonObject o = find("products", "proId", id == null ? null : id.trim());
        return o == null ? m() : pro(o);
    }

    synchronized Map<String, Object> vipList(String userid) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonElement e : arr("vipLevels")) {
            JsonObject o = e.getAsJsonObject();
            items.add(m("roleId", str(o, "roleId"), "roleName", str(o, "roleName"), "price", str(o, "price"),
                    "img", str(o, "img")));
        }
        User u = user(userid);
        return m("items", items, "userrole", u == null ? null : u.rolenum);
    }

    private static int count(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private Order newOrder(User u, String kind, String itemId, int count, double total, int coins,
            String consignee, String detailsaddress, String phone) {
        Order o = new Order();
        o.time = System.currentTimeMillis();
        o.code = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(o.time)) + String.format("%04d", nextOrder++);
        o.userid = u.id;
        o.kind = kind;
        o.itemId = itemId;
        o.count = count;
        o.coins = coins;
        o.total = money(total);
        o.pay = money(total - coins);
        o.consignee = consignee;
        o.detailsaddress = detailsaddress;
        o.phone = phone;
        orders.put(o.code, o);
        return o;
    }

    /**
     * The server prices the order itself: price x count, less the coins asked for, which may not
     * pass the product's offset, the subtotal or the user's coins. The order stays unpaid.
     */
    synchronized Map<String, Object> createOrder(String userid, String consignee, String detailsaddress, String phone,
            String commoditynum, String proId, String discountpay) {
        User u = user(userid);
        JsonObject p = find("products", "proId", proId == null ? null : proId.trim());
        int n = count(commoditynum);
        if (u == null || p == null) return m("coed", "404");
        if (n < 1 || blank(consignee) || blank(detailsaddress) || blank(phone)) return m("coed", "400");
        double total = Double.parseDouble(str(p, "proPrice")) * n;
        int coins = Math.max(0, count(discountpay == null ? "0" : discountpay));
        if (coins > count(str(p, "proMbOffset")) || coins > total || coins > u.virtualcoin) return m("coed", "400");
        Order o = newOrder(u, "pro", str(p, "proId"), n, total, coins, consignee, detailsaddress, phone);
        return m("ordercode", o.code, "coed", "200");
    }

    /** A VIP level at or below the user's current role is refused. */
    synchronized Map<String, Object> createVipOrder(String userid, String consignee, String detailsaddress,
            String phone, String commoditynum, String vipProid) {
        User u = user(userid);
        JsonObject v = find("vipLevels", "roleId", vipProid == null ? null : vipProid.trim());
        if (u == null || v == null) return m("coed", "404");
        if (count(u.rolenum) >= count(str(v, "roleId"))) return m("coed", "400");
        int n = Math.max(1, count(commoditynum));
        double total = Double.parseDouble(str(v, "price")) * n;
        Order o = newOrder(u, "vip", str(v, "roleId"), n, total, 0, consignee, detailsaddress, phone);
        return m("ordercode", o.code, "coed", "200");
    }

    /**
     * App-pay fields for one of the user's orders: the prepay id follows from the order, the sign
     * is the upper-case MD5 of the sorted fields and the seed's key. Nothing is marked paid.
     */
    synchronized Map<String, Object> weixinPay(String userId, String orderCode) {
        Order o = orderCode == null ? null : orders.get(orderCode.trim());
        if (o == null || userId == null || !o.userid.equals(userId.trim()) || !"unpaid".equals(o.state)) return m();
        JsonObject wx = seed.getAsJsonObject("wxpay");
        String appid = str(wx, "appid"), partnerid = str(wx, "partnerid");
        // The prepay id is an MD5 digest of the app id, merchant id, order code and amount,
        // computed here with no call out. WeChat Pay issues prepay ids from its own order service,
        // so WeChat has no record of an id made this way.
        String prepayid = "wx" + md5Hex(appid + partnerid + o.code + o.pay).substring(0, 30);
        String noncestr = md5Hex(o.code + random.nextLong());
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String pkg = "Sign=WXPay";
        String paySign = md5Hex("appid=" + appid + "&noncestr=" + noncestr + "&package=" + pkg + "&partnerid="
                + partnerid + "&prepayid=" + prepayid + "&timestamp=" + timestamp + "&key=" + str(wx, "key")).toUpperCase();
        return m("appid", appid, "partnerid", partnerid, "prepayid", prepayid, "noncestr", noncestr,
                "timestamp", timestamp, "packageValue", pkg, "paySign", paySign);
    }

    // ---- the rest ----

    synchronized JsonArray areas() {
        return arr("regions");
    }

    synchronized Map<String, Object> uploadApply(String name, String shopaddress, String shopname, String cardnum,
            String banknum, String img1, String img2, String userId) {
        User u = user(userId);
        if (u == null) return code("404");
        String[] all = {name, shopaddress, shopname, cardnum, banknum, img1, img2};
        for (String s : all) {
            if (blank(s)) return code("400");
        }
        Map<String, String> a = new LinkedHashMap<>();
        a.put("userId", u.id);
        a.put("name", name.trim());
        a.put("shopaddress", shopaddress.trim());
        a.put("shopname", shopname.trim());
        a.put("cardnum", cardnum.trim());
        a.put("banknum", banknum.trim());
        a.put("personcardimg1", img1.trim());
        a.put("personcardimg2", img2.trim());
        applications.add(a);
        return code("200");
    }
}
