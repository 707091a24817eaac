/*
 * Stand-in for the dictionary server (词典服务器替身).
 * A small HTTP server on JDK com.sun.net.httpserver, bound to 127.0.0.1. Every answer is computed from
 * the word-data file stubs/server/words.tsv and from what the request sent; licence calls always refuse,
 * billing answers unpaid. No recordings exist: the card's audio address answers a generated plain tone.
 * Paths and JSON shapes are those of the app's DictHttpService.
 * Tests start it in-process (TestServer). Run on its own from the repo root (port 8090 = the app's default):
 *   java -cp ~/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar \
 *        stubs/server/com/soldedor/android/classical/server/DictServer.java 8090
 */
package com.soldedor.android.classical.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class DictServer {

    /** 默认词语数据文件（相对仓库根目录） */
    public static final String DATA_FILE = "stubs/server/words.tsv";

    /** 一条字词 */
    static class Entry {
        int id;
        String word;
        String spell;    // 带声调拼音，音节间空格
        String plain;    // 去声调、去空格的拼音
        String letter;   // 首字母（拼音的第一个字母）
        String explain;
    }

    /** 请求不合法 -> HTTP 400 */
    static class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;

        BadRequest(String msg) {
            super(msg);
        }
    }

    /** 一次请求：方法、路径、查询参数（含表单）、请求体 */
    static class Req {
        String method;
        String path;
        String base;     // http://<Host>/，本服务器的地址（以 / 结尾）
        Map<String, String> params = new HashMap<>();
        String body = "";

        String str(String name) {
            String v = params.get(name);
            if (v == null) {
                throw new BadRequest("missing parameter " + name);
            }
            return v;
        }

        String str(String name, String def) {
            String v = params.get(name);
            return v == null ? def : v;
        }

        int num(String name, int def) {
            String v = params.get(name);
            if (v == null || v.isEmpty()) {
                return def;
            }
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new BadRequest("bad number " + name + "=" + v);
            }
        }

        JsonObject json() {
            try {
                return JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new BadRequest("body is not a JSON object");
            }
        }
    }

    /** 一个接口的处理：返回要写成 JSON 的对象，或 byte[]（原样写出），或 Html */
    interface Handler {
        Object handle(Req req);
    }

    /** 纯 HTML 页面 */
    static class Html {
        final String text;

        Html(String text) {
            this.text = text;
        }
    }

    private final Gson mGson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Entry> mEntries = new ArrayList<>();
    private final Map<String, Handler> mRoutes = new HashMap<>();
    /** 提交的推荐点击记录：词 -> 次数 */
    private final Map<String, Integer> mActionCounts = new LinkedHashMap<>();
    /** 订单（全部未支付）：订单号 -> 订单 */
    private final Map<String, JsonObject> mOrders = new LinkedHashMap<>();
    private HttpServer mServer;

    public DictServer(File dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile.toPath(), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\t");
            if (f.length < 5) {
                throw new IOException("bad line in " + dataFile + ": " + line);
            }
            Entry e = new Entry();
            e.id = Integer.parseInt(f[0].trim());
            e.word = f[1].trim();
            e.spell = f[2].trim();
            e.plain = toPlain(e.spell);
            e.letter = f[3].trim().toLowerCase();
            e.explain = f[4].trim();
            mEntries.add(e);
        }
        routes();
    }

    /** 在 127.0.0.1 的 port 上启动（0 = 任一空闲端口），返回实际端口 */
    public int start(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", this::serve);
        mServer.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "dict-server");
            t.setDaemon(true);
            return t;
        }));
        mServer.start();
        return mServer.getAddress().getPort();
    }

    /** 用法：DictServer [端口，默认 8090] [数据文件，默认 stubs/server/words.tsv] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        File data = new File(args.length > 1 ? args[1] : DATA_FILE);
        int actual = new DictServer(data).start(port);
        System.out.println("dictionary server stand-in on http://127.0.0.1:" + actual + "/");
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Req req = parse(ex);
            Handler h = mRoutes.get(req.method + " " + req.path);
            if (h == null) {
                code = 404;
                out = ("no such endpoint: " + req.method + " " + req.path).getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
            } else {
                Object result = h.handle(req);
                if (result instanceof byte[]) {
                    out = (byte[]) result;
                    type = new String(out, 0, Math.min(4, out.length), StandardCharsets.US_ASCII).equals("RIFF")
                            ? "audio/wav" : "application/octet-stream";
                } else if (result instanceof Html) {
                    out = ((Html) result).text.getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                } else {
                    out = mGson.toJson(result).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (BadRequest e) {
            code = 400;
            out = e.getMessage().getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        } catch (RuntimeException e) {
            code = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod().toUpperCase();
        req.path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        req.base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
        query(ex.getRequestURI().getRawQuery(), req.params);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(buf);
        }
        req.body = buf.toString(StandardCharsets.UTF_8);
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) {
            query(req.body, req.params);
        }
        return req;
    }

    private static void query(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                throw new BadRequest("bad query: " + pair);
            }
        }
    }

    // ---------------------------------------------------------------- 数据

    /** 去掉声调与空格：péng you -> pengyou, lǜ -> lu */
    static String toPlain(String spell) {
        String s = Normalizer.normalize(spell, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return s.replace(" ", "").toLowerCase();
    }

    /** 字词的 JSON：id、word、spell、content */
    private static Map<String, Object> item(Entry e, boolean withContent) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", e.id);
        m.put("word", e.word);
        m.put("spell", e.spell);
        if (withContent) {
            m.put("content", e.explain);
        }
        return m;
    }

    private static Map<String, Object> items(List<?> list) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("items", list);
        return m;
    }

    private Entry find(String word) {
        for (Entry e : mEntries) {
            if (e.word.equals(word)) {
                return e;
            }
        }
        return null;
    }

    /** 单字的拼音（去声调），词语数据里没有该字时为 null */
    private String charSpell(char c) {
        Entry e = find(String.valueOf(c));
        return e == null ? null : e.plain;
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    private static String enc(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static long longParam(Req req, String name) {
        String v = req.params.get(name);
        if (v == null || v.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw new BadRequest("bad number " + name + "=" + v);
        }
    }

    private void routes() {
        // 每日推荐：正好 count 条，从当天决定的位置起按词表顺序取，到末尾再从头（条数多于词表时重复），
        // 所以同一天 count 小的答案是 count 大的答案的开头
        mRoutes.put("GET /v1/recommends/daily", req -> {
            int count = req.num("count", -1);
            if (count < 0) {
                throw new BadRequest("count must be >= 0");
            }
            int n = mEntries.size();
            int start = (int) Math.floorMod(java.time.LocalDate.now().toEpochDay() * 7, (long) n);
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                Entry e = mEntries.get((start + i) % n);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", e.id);
                m.put("identifier", e.word);
                m.put("spell", e.spell);
                m.put("content", e.explain);
                list.add(m);
            }
            return items(list);
        });
        // 输入时的索引：首字母 / 拼音（不计声调）/ 字词 以 q 开头，最多 10 条
        mRoutes.put("GET /v1/words/index", req -> {
            String q = req.str("q").trim();
            String lq = q.toLowerCase();
            String pq = toPlain(q);
            List<Object> list = new ArrayList<>();
            for (Entry e : mEntries) {
                if (list.size() == 10 || q.isEmpty()) {
                    break;
                }
                if (e.letter.startsWith(lq) || e.plain.startsWith(pq) || e.word.startsWith(q)) {
                    list.add(item(e, false));
                }
            }
            return items(list);
        });
        // 融合搜索（分页）：字词包含 q，或拼音（不计声调）以 q 开头
        mRoutes.put("GET /v1/search/fusion", req -> {
            String q = req.str("q").trim();
            int size = req.num("pagesize", -1);
            if (size < 1) {
                throw new BadRequest("pagesize must be >= 1");
            }
            int page = Math.max(req.num("page", 1), 1);
            String pq = toPlain(q);
            List<Object> hits = new ArrayList<>();
            for (Entry e : mEntries) {
                if (!q.isEmpty() && (e.word.contains(q) || e.plain.startsWith(pq))) {
                    hits.add(item(e, true));
                }
            }
            int from = Math.min((page - 1) * size, hits.size());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("total", hits.size());
            m.put("items", hits.subList(from, Math.min(from + size, hits.size())));
            return m;
        });
        // 候选词：以 q 开头的其他字词，最多 10 个
        mRoutes.put("GET /v1/words/candidates", req -> {
            String q = req.str("q").trim();
            List<Object> list = new ArrayList<>();
            for (Entry e : mEntries) {
                if (list.size() < 10 && !q.isEmpty() && e.word.startsWith(q) && !e.word.equals(q)) {
                    list.add(e.word);
                }
            }
            return items(list);
        });
        // 近似词：与 q 有相同的字，或某个音节与 q 中某字同音（不计声调）
        mRoutes.put("GET /v1/search/fuzzy", req -> {
            String q = req.str("q").trim();
            longParam(req, "timestamp");
            List<String> sounds = new ArrayList<>();
            for (char c : q.toCharArray()) {
                String sp = charSpell(c);
                if (sp != null) {
                    sounds.add(sp);
                }
            }
            List<Object> list = new ArrayList<>();
            for (Entry e : mEntries) {
                boolean near = false;
                for (char c : e.word.toCharArray()) {
                    near |= q.indexOf(c) >= 0;
                }
                for (String syllable : e.spell.split(" ")) {
                    near |= sounds.contains(toPlain(syllable));
                }
                if (near) {
                    list.add(item(e, true));
                }
            }
            return items(list);
        });
        // 推荐点击/查词记录：按词计数
        mRoutes.put("POST /v1/actions/records", req -> {
            JsonObject o = req.json();
            String word = o.has("identifier") && !o.get("identifier").isJsonNull() ? o.get("identifier").getAsString() : null;
            synchronized (mActionCounts) {
                if (word != null) {
                    mActionCounts.merge(word, 1, Integer::sum);
                }
            }
            return true;
        });
        // 热词：提交次数多的在前，其余按词表顺序，最多 10 个
        mRoutes.put("GET /v1/hotwords", req -> {
            List<Entry> order = new ArrayList<>(mEntries);
            synchronized (mActionCounts) {
                order.sort((a, b) -> mActionCounts.getOrDefault(b.word, 0) - mActionCounts.getOrDefault(a.word, 0));
            }
            List<Object> list = new ArrayList<>();
            for (Entry e : order.subList(0, Math.min(10, order.size()))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", e.id);
                m.put("word", e.word);
                list.add(m);
            }
            return list;
        });
        // 附录：每个首字母一篇，标题 = 字母，副标题 = 条数，每条 = 字词 + 释义
        mRoutes.put("GET /v1/appendix", req -> {
            Map<String, List<Object>> byLetter = new java.util.TreeMap<>();
            for (Entry e : mEntries) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("title", e.word + "（" + e.spell + "）");
                d.put("desc", e.explain);
                byLetter.computeIfAbsent(e.letter.toUpperCase(), k -> new ArrayList<>()).add(d);
            }
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, List<Object>> g : byLetter.entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("title", g.getKey());
                m.put("subTitle", "共" + g.getValue().size() + "条");
                m.put("detail", g.getValue());
                list.add(m);
            }
            return items(list);
        });
        // 单字词详情、词卡数据：没有该字词时为 null
        Handler detail = req -> {
            Entry e = find(req.str("word").trim());
            return e == null ? null : item(e, true);
        };
        mRoutes.put("GET /v1/words/detail", detail);
        // 词卡数据另带读音地址
        mRoutes.put("GET /v1/words/cross", req -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> m = (Map<String, Object>) detail.handle(req);
            if (m != null) {
                m.put("audio", req.base + "v1/audio?word=" + enc((String) m.get("word")));
            }
            return m;
        });
        // 读音：没有录音，生成一段纯音作占位（440 Hz，每个音节 0.4 秒，8 kHz 16 位单声道 WAV）
        mRoutes.put("GET /v1/audio", req -> {
            Entry e = find(req.str("word").trim());
            if (e == null) {
                throw new BadRequest("no such word");
            }
            int rate = 8000;
            int samples = rate * 2 / 5 * e.spell.split(" ").length;
            ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
            wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
                    .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                    .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                    .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
            for (int i = 0; i < samples; i++) {
                wav.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
            }
            return wav.array();
        });
        // 课本页：pdf_id = 字词，页码由编号算出
        mRoutes.put("GET /v1/pages/pdf", req -> {
            Entry e = find(req.str("pdf_id").trim());
            if (e == null) {
                return null;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", e.id);
            m.put("page", e.id / 4 + 1);
            m.put("word", e.word);
            return m;
        });
        // 拍照查词：结果页地址，及该页（纯 HTML）
        mRoutes.put("GET /v1/ocr/url", req -> {
            String id = req.str("image_id").trim();
            if (id.isEmpty()) {
                throw new BadRequest("empty image_id");
            }
            return one("url", req.base + "v1/ocr/page?image_id=" + enc(id) + "&lang=" + enc(req.str("lang", "")));
        });
        mRoutes.put("GET /v1/ocr/page", req -> new Html("<html><head><meta charset=\"utf-8\"><title>拍照查词</title></head><body>"
                + "<h3>拍照查词</h3><p>图片：" + esc(req.str("image_id")) + "</p><p>类型：" + esc(req.str("lang", ""))
                + "</p><p>词典替身服务器不做文字识别，没有识别出文字。</p></body></html>"));
        // 教研产品：地址，及产品页（纯 HTML，内容由词语数据算出）
        mRoutes.put("GET /v1/products/edu", req -> one("url", req.base + "v1/products/page"));
        mRoutes.put("GET /v1/products/page", req -> {
            int chars = 0;
            for (Entry e : mEntries) {
                chars += e.word.length() == 1 ? 1 : 0;
            }
            return new Html("<html><head><meta charset=\"utf-8\"><title>教研产品</title></head><body><h3>小学生字典</h3>"
                    + "<p>收录 " + mEntries.size() + " 条：单字 " + chars + " 个，词语 " + (mEntries.size() - chars) + " 个。</p>"
                    + "<p>示例：" + esc(mEntries.get(0).word) + "（" + esc(mEntries.get(0).spell) + "）" + esc(mEntries.get(0).explain)
                    + "</p></body></html>");
        });
        // 离线包：词语数据打成 zip（words.json）
        mRoutes.put("GET /v1/offline/package", req -> {
            List<Object> list = new ArrayList<>();
            for (Entry e : mEntries) {
                list.add(item(e, true));
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(buf)) {
                zip.putNextEntry(new java.util.zip.ZipEntry("words.json"));
                zip.write(mGson.toJson(list).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return buf.toByteArray();
        });
        // 授权：从不激活
        mRoutes.put("POST /v1/licence/login-record", req -> one("isActivate", 0));
        mRoutes.put("GET /v1/licence/bind-info", req -> {
            longParam(req, "timestamp");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isBind", 0);
            m.put("isActivate", 0);
            return m;
        });
        // 激活码：从不是 "0"，只由激活码算出：不是 16 位字母数字 -> 1（不存在）；
        // 否则 16 位按 36 进制求和，除以 3 余 0 -> 2（已被使用），余 1 -> 3（无效），余 2 -> 4（次数达到上限）
        mRoutes.put("POST /v1/licence/activation-code", req -> {
            longParam(req, "timestamp");
            String code = req.str("code", "").trim();
            if (!code.matches("[A-Za-z0-9]{16}")) {
                return one("status", "1");
            }
            int sum = 0;
            for (char c : code.toCharArray()) {
                sum += Character.digit(c, 36);
            }
            return one("status", String.valueOf(2 + sum % 3));
        });
        // 检查并激活：从不激活（未登录 10001，已登录 10002）
        mRoutes.put("POST /v1/licence/check-and-activate", req ->
                one("status", longParam(req, "uid") == 0 ? "10001" : "10002"));
        // 价格：由书号与收录条数算出（元，两位小数）
        mRoutes.put("GET /v1/billing/price", req -> {
            int bookId = req.num("book_id", Integer.MIN_VALUE);
            if (bookId == Integer.MIN_VALUE) {
                throw new BadRequest("missing book_id");
            }
            int cents = 500 + mEntries.size() * 20 + Math.floorMod(bookId, 5) * 100;
            return one("price", String.format(java.util.Locale.ROOT, "%d.%02d", cents / 100, cents % 100));
        });
        // 创建订单：保存为未支付，返回订单号
        mRoutes.put("POST /v1/billing/orders", req -> {
            JsonObject o = req.json();
            o.addProperty("paid", false);
            synchronized (mOrders) {
                String id = "order-" + (mOrders.size() + 1);
                mOrders.put(id, o);
                return id;
            }
        });
    }
}
