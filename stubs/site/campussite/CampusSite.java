// Stand-in for the campus sites that the app reads: the forum (bbs.jalbebex.edu.cn), the lecture
// list (www.jalbebex.edu.cn/lecture) and the news (news.jalbebex.edu.cn). A small HTTP server on a
// free local port that the JVM uses as its HTTP proxy, so the app's URLs stay as they are. Every
// page is rendered from a data file (system property campus.site.data, by default
// stubs/site/campus-site.txt): its users, sections, boards, threads, lectures and news.
package campussite;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class CampusSite {
    static final int PAGE_SIZE = 20;
    private final List<String[]> rows = new ArrayList<>();
    private final Set<String> issuedHashes = ConcurrentHashMap.newKeySet();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    public CampusSite() throws IOException {
        String path = System.getProperty("campus.site.data", "stubs/site/campus-site.txt");
        for (String line : Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                rows.add(line.split("\\|", -1));
            }
        }
    }

    /**
     * Serves on a free port of this machine and points the JVM's HTTP proxy at it.
     */
    public CampusSite start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    List<String[]> rows(String kind) {
        return rows.stream().filter(r -> r[0].equals(kind)).collect(Collectors.toList());
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
        Map<String, String> query = parseQuery(uri.getRawQuery());
        String path = uri.getPath();
        try {
            if (host.startsWith("bbs.")) {
                String user = sessions.get(cookie(exchange));
                if (path.equals("/member.php") && "POST".equals(exchange.getRequestMethod())) {
                    login(exchange, parseQuery(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                } else if (path.equals("/member.php")) {
                    html(exchange, loginPage());
                } else if ("forumdisplay".equals(query.get("mod"))) {
                    html(exchange, boardPage(query, user != null));
                } else {
                    html(exchange, forumIndex(user != null));
                }
            } else if (path.equals("/lecture/list.php")) {
                html(exchange, lectureList(Integer.parseInt(query.getOrDefault("page", "1"))));
            } else if (path.equals("/lecture/detail.php")) {
                html(exchange, lectureDetail(query.get("id")));
            } else if (path.equals("/list.php")) {
                html(exchange, newsList(query.get("section")));
            } else if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", image(Integer.parseInt(path.replaceAll("\\D", ""))));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private static String cookie(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Cookie");
        if (header != null) {
            for (String part : header.split(";")) {
                if (part.trim().startsWith("auth=")) {
                    return part.trim().substring(5);
                }
            }
        }
        return "";
    }

    private String newHash() {
        String hash = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        issuedHashes.add(hash);
        return hash;
    }

    private String loginPage() {
        return "<html><body><form method=\"post\" action=\"member.php?mod=logging&amp;action=login&amp;loginsubmit=yes&amp;loginhash="
                + newHash() + "&amp;mobile=yes\"><input type=\"hidden\" name=\"formhash\" value=\"" + newHash() + "\" />"
                + "<input name=\"username\" /><input name=\"password\" type=\"password\" /></form></body></html>";
    }

    private void login(HttpExchange exchange, Map<String, String> form) throws IOException {
        String message;
        if (!issuedHashes.remove(form.getOrDefault("formhash", "")) | !issuedHashes.remove(form.getOrDefault("loginhash", ""))) {
            message = "请求来路不明，请返回重试";
        } else if (rows("user").stream().anyMatch(u -> u[1].equals(form.get("username")) && u[2].equals(form.get("password")))) {
            String token = Long.toHexString(random.nextLong() & Long.MAX_VALUE);
            sessions.put(token, form.get("username"));
            exchange.getResponseHeaders().add("Set-Cookie", "auth=" + token + "; path=/");
            message = "欢迎您回来，" + escape(form.get("username"));
        } else {
            message = "登录失败，用户名或密码错误";
        }
        html(exchange, "<html><body><div id=\"messagetext\"><p>" + message + "</p></div></body></html>");
    }

    private List<String[]> visibleSections(boolean member) {
        return rows("section").stream().filter(s -> member || s[3].equals("public")).collect(Collectors.toList());
    }

    private static String boardLink(String fid) {
        return "forum.php?mod=forumdisplay&amp;fid=" + fid + "&amp;mobile=yes";
    }

    private String forumIndex(boolean member) {
        StringBuilder page = new StringBuilder("<html><body>");
        for (String[] section : visibleSections(member)) {
            page.append("<div class=\"bm fl\"><h2 class=\"bm_h\">").append(section[2]).append("</h2>");
            int i = 0;
            for (String[] board : rows("board")) {
                if (board[2].equals(section[1])) {
                    page.append("<div class=\"bm_c ").append(i++ % 2 == 0 ? "add" : "even").append("\"><a href=\"")
                            .append(boardLink(board[1])).append("\">").append(board[3]).append("</a>");
                    if (!board[4].equals("0")) {
                        page.append("<font>(").append(board[4]).append(")</font>");
                    }
                    page.append("</div>");
                }
            }
            page.append("</div>");
        }
        return page.append("</body></html>").toString();
    }

    private String[] find(String kind, String id) {
        return rows(kind).stream().filter(r -> r[1].equals(id)).findFirst().orElse(null);
    }

    private String boardPage(Map<String, String> query, boolean member) {
        String fid = query.getOrDefault("fid", "");
        String[] sub = find("sub", fid);
        String[] board = sub == null ? find("board", fid) : find("board", sub[2]);
        if (board == null) {
            return "<html><body><div id=\"messagetext\"><p>指定的版块不存在</p></div></body></html>";
        }
        String[] section = find("section", board[2]);
        if (!member && !section[3].equals("public")) {
            return "<html><body><div id=\"messagetext\"><p>抱歉，您需要登录才能访问该版块</p></div></body></html>";
        }
        StringBuilder page = new StringBuilder("<html><body><div class=\"breadcrumb\"><a href=\"forum.php?mobile=yes\">论坛</a> › <a>")
                .append(section[2]).append("</a> › <a href=\"").append(boardLink(board[1])).append("\">").append(board[3]).append("</a>");
        if (sub != null) {
            page.append(" › <a href=\"").append(boardLink(sub[1])).append("\">").append(sub[3]).append("</a>");
        }
        page.append("</div><div class=\"forum_desc\">").append(board[5]).append("</div><div class=\"forumtree\">");
        for (String[] s : visibleSections(member)) {
            page.append("<dl><dt>").append(s[2]).append("</dt>");
            for (String[] b : rows("board")) {
                if (b[2].equals(s[1])) {
                    page.append("<dd><a href=\"").append(boardLink(b[1])).append("\">").append(b[3]).append("</a></dd>");
                }
            }
            page.append("</dl>");
        }
        page.append("</div><ul class=\"threadtypes\">");
        for (String[] type : rows("type")) {
            if (type[1].equals(fid)) {
                page.append("<li><a href=\"forum.php?mod=forumdisplay&amp;fid=").append(fid).append("&amp;filter=typeid&amp;typeid=")
                        .append(type[2]).append("&amp;mobile=yes\">").append(type[3]).append("</a></li>");
            }
        }
        page.append("</ul><ul class=\"sortopts\">");
        String[][] sorts = {{"dateline", "最新发表"}, {"", "默认排序"}, {"replies", "回复最多"}, {"views", "查看最多"}};
        for (String[] sort : sorts) {
            page.append("<li><a href=\"").append(boardLink(fid)).append(sort[0].isEmpty() ? "" : "&amp;orderby=" + sort[0])
                    .append("\">").append(sort[1]).append("</a></li>");
        }
        page.append("</ul>");
        List<String[]> threads = rows("thread").stream()
                .filter(t -> t[2].equals(fid) && (!query.containsKey("typeid") || t[3].equals(query.get("typeid"))))
                .collect(Collectors.toList());
        String order = query.getOrDefault("orderby", "");
        if (order.equals("dateline")) {
            threads.sort(Comparator.comparing((String[] t) -> t[7]).reversed());
        } else if (order.equals("replies") || order.equals("views")) {
            int column = order.equals("replies") ? 8 : 9;
            threads.sort(Comparator.comparingInt((String[] t) -> Integer.parseInt(t[column])).reversed());
        }
        int pages = Math.max(1, (threads.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int number = Integer.parseInt(query.getOrDefault("page", "1"));
        page.append("<ul class=\"threadlist\">");
        for (String[] t : threads.subList(Math.min(threads.size(), (number - 1) * PAGE_SIZE), Math.min(threads.size(), number * PAGE_SIZE))) {
            page.append("<li class=\"thread\" id=\"normalthread_").append(t[1]).append("\"><img class=\"icon\" src=\"template/eis_012/img/")
                    .append(t[10]).append("\" /><a class=\"title\" href=\"forum.php?mod=viewthread&amp;tid=").append(t[1])
                    .append("&amp;mobile=yes\">").append(t[4]).append("</a>");
            for (String mark : t[11].split(" ")) {
                if (!mark.isEmpty()) {
                    page.append("<em class=\"mark_").append(mark).append("\"></em>");
                }
            }
            page.append("<a class=\"author\" href=\"home.php?mod=space&amp;uid=").append(t[6]).append("&amp;mobile=yes\">")
                    .append("<img class=\"avatar\" src=\"uc_server/avatar.php?uid=").append(t[6]).append("&amp;size=small\" />")
                    .append(t[5]).append("</a><span class=\"time\">").append(t[7]).append("</span><span class=\"replies\">")
                    .append(t[8]).append("</span><span class=\"views\">").append(t[9]).append("</span><span class=\"lastposter\">")
                    .append(t[5]).append("</span><p class=\"summary\">").append(t[12]).append("</p></li>");
        }
        return page.append("</ul><div class=\"pg\"><strong>").append(number).append("</strong><span> / ").append(pages)
                .append(" 页</span></div></body></html>").toString();
    }

    private String lectureList(int number) {
        List<String[]> lectures = rows("lecture");
        lectures.sort(Comparator.comparing((String[] l) -> l[2]).reversed());
        StringBuilder page = new StringBuilder("<html><body><ul class=\"lecturelist\">");
        for (String[] l : lectures.subList(Math.min(lectures.size(), (number - 1) * PAGE_SIZE), Math.min(lectures.size(), number * PAGE_SIZE))) {
            page.append("<li><a href=\"detail.php?id=").append(l[1]).append("\">").append(l[3])
                    .append("</a><span class=\"date\">").append(l[2]).append("</span></li>");
        }
        return page.append("</ul></body></html>").toString();
    }

    private String lectureDetail(String id) {
        String[] l = find("lecture", id);
        if (l == null) {
            return "<html><body><p>讲座不存在</p></body></html>";
        }
        return "<html><body><div class=\"lecture\"><h1 class=\"title\">" + l[3] + "</h1><table>"
                + "<tr><th>时间</th><td class=\"time\">" + l[4] + "</td></tr><tr><th>地点</th><td class=\"address\">" + l[5]
                + "</td></tr><tr><th>报告人</th><td class=\"reporter\">" + l[6] + "</td></tr><tr><th>主办</th><td class=\"organization\">"
                + l[7] + "</td></tr><tr><th>备注</th><td class=\"remark\">" + l[8] + "</td></tr></table></div></body></html>";
    }

    private String newsList(String section) {
        StringBuilder page = new StringBuilder("<html><body><ul class=\"newslist\">");
        for (String[] n : rows("news")) {
            if (n[1].equals(section)) {
                page.append("<li><a href=\"show.php?id=").append(n[2]).append("\">").append(n[4]).append("</a><span class=\"date\">")
                        .append(n[3]).append("</span><img src=\"http://news.jalbebex.edu.cn/img/").append(n[2]).append(".png\" /></li>");
            }
        }
        return page.append("</ul></body></html>").toString();
    }

    /**
     * A small solid picture whose colour follows the news id.
     */
    private static byte[] image(int id) throws IOException {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((id * 0.13f) % 1f, 0.6f, 0.9f);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void html(HttpExchange exchange, String page) throws IOException {
        send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
