// Stand-in for the app's server: the web pages the app opens, built as plain HTML from the store.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The about pages, the VIP protocol, and the detail pages of information and health articles.
 * Seed "content" fields are the operator's HTML and go in as they are; everything else is escaped.
 */
class Pages {
    private final Store store;

    Pages(Store store) {
        this.store = store;
    }

    static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String doc(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title)
                + "</title><style>body{font-family:sans-serif;margin:16px;line-height:1.6}img{max-width:100%}"
                + ".meta{color:#888;font-size:13px}</style></head><body>" + body + "</body></html>";
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    /** company_info, callmy, com_culture, expert_advisor, league_protocol or vipprotocol; null if none. */
    String about(String name) {
        JsonObject pages = store.seed.getAsJsonObject("pages");
        JsonObject p = pages.has(name) ? pages.getAsJsonObject(name) : null;
        if (p == null) return null;
        StringBuilder b = new StringBuilder("<h2>").append(esc(Store.str(p, "title"))).append("</h2>");
        for (JsonElement e : p.getAsJsonArray("paragraphs")) b.append("<p>").append(esc(e.getAsString())).append("</p>");
        if (name.equals("vipprotocol")) {
            b.append("<table border=\"1\" cellpadding=\"6\"><tr><th>等级</th><th>价格（元）</th></tr>");
            for (JsonElement e : store.arr("vipLevels")) {
                JsonObject v = e.getAsJsonObject();
                b.append("<tr><td>").append(esc(Store.str(v, "roleName"))).append("</td><td>")
                        .append(esc(Store.str(v, "price"))).append("</td></tr>");
            }
            b.append("</table>");
        }
        return doc(Store.str(p, "title"), b.toString());
    }

    /** An information entry with its comments; null if the id is unknown. */
    String information(String base, String id) {
        JsonObject o = store.find("information", "informationId", id);
        if (o == null) return null;
        StringBuilder b = new StringBuilder("<h2>").append(esc(Store.str(o, "title"))).append("</h2>")
                .append("<div class=\"meta\">").append(date(o.get("creatTime").getAsLong())).append("</div>")
                .append("<p><img src=\"").append(esc(Store.url(base, Store.str(o, "coverimg")))).append("\"></p>")
                .append(Store.str(o, "content"))
                .append("<h3>留言</h3>");
        java.util.List<String[]> comments = store.informationComments(id);
        if (comments.isEmpty()) b.append("<p class=\"meta\">暂无留言</p>");
        for (String[] c : comments) {
            b.append("<p><b>").append(esc(c[0])).append("</b>：").append(esc(c[1]))
                    .append(" <span class=\"meta\">").append(c[2]).append("</span></p>");
        }
        return doc(Store.str(o, "title"), b.toString());
    }

    /** A health article; counts as one read. Null if the id is unknown. */
    String healthInfo(String base, String id) {
        JsonObject o = store.readArticle(id);
        if (o == null) return null;
        String body = "<h2>" + esc(Store.str(o, "title")) + "</h2><div class=\"meta\">" + esc(Store.str(o, "source"))
                + " " + date(o.get("creattime").getAsLong()) + "</div><p><img src=\""
                + esc(Store.url(base, Store.str(o, "coverimg"))) + "\"></p>" + Store.str(o, "content");
        return doc(Store.str(o, "title"), body);
    }
}
