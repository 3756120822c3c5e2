package exchange.stub;

import static exchange.stub.Exchange.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import exchange.stub.Exchange.User;
import exchange.stub.ExchangeServer.Err;
import exchange.stub.ExchangeServer.Req;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.*;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * Stands in for the exchange's member extras: KYC (form submitted -> pending; the face step's verdict
 * passes it when name, ID and country match the form, a driving licence then staying pending for a review
 * by hand, else rejects it with the reason), notices (one per
 * listed pair, more by POST /debug/notice with title, body, system=true for a system notice) with their
 * pages and unread count, banners (one per hot pair, with a plain image served here), the new-member
 * welfare task (progress from the account's spot and futures turnover, bonus paid once when reached),
 * coupons given at sign-up (used once an order spends one), red packets (made by POST /debug/red-packet with coin, amount, secret) and the
 * upload signature, whose host is this server's /oss: it takes the signed form upload and serves the file.
 */
final class Extras {
    static final Map<String, String[]> DOCS = Map.of("ID_CARD", new String[]{"1", "Identity card"}, "DRIVING_LICENSE", new String[]{"2", "Driving licence"},
            "PASSPORT", new String[]{"3", "Passport"});
    static final String BONUS = "kycBonus=10 registerBonus=5 rechargeBonus=30 spotTradeBonus=30 swapTradeBonus=30 maxTotalBonus=50 spotCondition=100 rechargeCondition=100";
    final Exchange ex;
    final Api api;
    final Map<Integer, String> transactions = new HashMap<>();
    final List<Map<String, Object>> notices = new ArrayList<>();
    final Map<Integer, Integer> lastSeen = new HashMap<>();
    final Map<Integer, Set<String>> paid = new HashMap<>();
    final Map<String, Map<String, Object>> packets = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final String ossId, ossSecret;

    Extras(Api api) {
        this.api = api;
        this.ex = api.ex;
        ossId = ex.alnum(16);
        ossSecret = ex.alnum(30);
        for (String s : ex.spot.keySet()) notice(s + " spot trading is open", s + " can now be traded on the spot market.", false, ex.started);
        for (String s : ex.contracts.keySet()) notice(Futures.pair(s) + " perpetual futures are open",
                "Trade " + s.toUpperCase(Locale.ROOT) + " with up to " + num(ex.contracts.get(s), "maxLeverage") + "x leverage.", false, ex.started);
        routes();
    }

    void notice(String title, String body, boolean system, long t) {
        notices.add(m("id", notices.size() + 1, "title", title, "body", body, "system", system, "created_at", Instant.ofEpochMilli(t).toString()));
    }

    Map<String, Object> noticeView(Map<String, Object> n, String base) {
        String url = base + "/notice/" + n.get("id");
        return m("id", ((Integer) n.get("id")).floatValue(), "title", n.get("title"), "name", n.get("title"), "url", url, "html_url", url, "created_at", n.get("created_at"));
    }

    static String hmac(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** USDT turnover of the account's filled spot orders (spot=true) or futures orders. */
    double turnover(User u, boolean spot) {
        double t = 0;
        if (spot) {
            for (Exchange.SpotOrder o : ex.spotOrders.values()) if (o.userId == u.id) t += o.turnover.doubleValue() * ex.usd(o.symbol.split("/")[1], ex.now());
        } else for (Futures.Order o : Futures.orders) if (o.userId == u.id && o.status == 1 && !o.plan) t += o.filledPrice.multiply(o.amount).doubleValue();
        return t;
    }

    double bonus(String k) {
        return Double.parseDouble(BONUS.replaceAll(".*\\b" + k + "=(\\d+).*", "$1"));
    }

    /** Progress 0..1 of a welfare task; reaching it pays its bonus (USDT) once. */
    String progress(User u, String task, double done, double need) {
        double p = Math.min(done / need, 1);
        if (p >= 1 && paid.computeIfAbsent(u.id, k -> new HashSet<>()).add(task))
            u.wallet("USDT")[0] = u.wallet("USDT")[0].add(BigDecimal.valueOf(bonus(task + "TradeBonus")));
        return fmt(p, 4);
    }

    private void routes() {
        // ---- KYC
        api.auth("POST /uc/life/cardTypeList", (q, u) -> {
            JsonObject c = api.country(q.s("applyCountry"));
            if (c == null) throw new Err(500, "Unknown country");
            List<Object> l = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("kycDocs"))
                l.add(m("cardType", DOCS.get(e.getAsString())[0], "docType", e.getAsString(), "thirdCardName", DOCS.get(e.getAsString())[1], "isSelect", false));
            return l;
        });
        api.auth("POST /uc/life/checkId", (q, u) -> {
            if (u.kyc == 2) throw new Err(500, "Identity already verified");
            JsonObject c = api.country(q.s("applyCountry"));
            if (c == null) throw new Err(500, "Unknown country");
            if (q.s("realName").isBlank() || q.s("idCard").isBlank()) throw new Err(500, "Enter your name and document number");
            if (DOCS.values().stream().noneMatch(d -> d[0].equals(q.s("cardType")))) throw new Err(500, "Unknown document type");
            if (ex.users.values().stream().anyMatch(x -> x != u && (x.kyc == 1 || x.kyc == 2) && x.idCard.equalsIgnoreCase(q.s("idCard").trim())))
                throw new Err(40001, "This document is already used by another account");
            u.kycCountry = str(c, "twoCode");
            u.kycCardType = q.s("cardType");
            u.idCard = q.s("idCard").trim();
            u.realName = q.s("realName").trim();
            u.kycReason = "";
            u.kyc = 1;
            return null;
        });
        api.auth("POST /uc/life/checkLifeV2/init", (q, u) -> {
            if (u.kyc != 1) throw new Err(500, "Submit your identity details first");
            if (!q.s("metaInfo").contains("deviceType")) throw new Err(500, "Missing device information");
            String t = ex.hex(24);
            transactions.put(u.id, t);
            return m("clientCfg", Base64.getEncoder().encodeToString(GSON.toJson(m("transactionId", t, "docType", q.s("docType"))).getBytes(StandardCharsets.UTF_8)),
                    "resultMessage", "SUCCESS", "transactionId", t);
        });
        api.auth("POST /uc/life/checkLifeV2", (q, u) -> {
            if (u.kyc != 1 || !q.s("transactionId").equals(transactions.remove(u.id))) throw new Err(500, "No face check in progress");
            JsonObject c = api.country(q.s("applyCountry"));
            String why = c == null || !str(c, "twoCode").equals(u.kycCountry) ? "Country differs from the submitted form"
                    : !q.s("realName").trim().equals(u.realName) ? "Name differs from the submitted form"
                    : !q.s("idCard").trim().equalsIgnoreCase(u.idCard) ? "Document number differs from the submitted form" : "";
            if (!why.isEmpty()) {
                u.kyc = 3;
                u.kycReason = why;
                throw new Err(500, why);
            }
            if ("2".equals(u.kycCardType)) return "AUDITING";
            u.kyc = 2;
            return "VERIFIED";
        });

        // ---- notices, banners, unread count
        api.on("GET /notice/list", q -> {
            synchronized (ex) {
                User u = ex.byToken(q.token);
                List<Object> l = new ArrayList<>();
                for (int i = notices.size() - 1; i >= 0; i--) if (!(Boolean) notices.get(i).get("system")) l.add(noticeView(notices.get(i), q.base));
                if (u != null) lastSeen.put(u.id, notices.size());
                int size = Math.max(q.i("pageSize", 10), 1), from = Math.min((Math.max(q.i("pageNo", 1), 1) - 1) * size, l.size());
                return m("articles", l.subList(from, Math.min(from + size, l.size())));
            }
        });
        api.on("GET /api/notice/system", q -> {
            synchronized (ex) {
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> n : notices) if ((Boolean) n.get("system")) l.add(0, noticeView(n, q.base));
                return l;
            }
        });
        api.on("GET /notice/*", q -> {
            synchronized (ex) {
                Map<String, Object> n = notices.stream().filter(x -> String.valueOf(x.get("id")).equals(q.last)).findFirst().orElseThrow(() -> new Err(404, "No such notice"));
                String h = ("<!doctype html><meta charset=utf-8><title>" + n.get("title") + "</title><h1>" + n.get("title") + "</h1><p>" + n.get("created_at") + "</p><p>" + n.get("body"))
                        .replace("&", "&amp;");
                return new MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8").setBody(h);
            }
        });
        api.on("POST /debug/notice", q -> {
            synchronized (ex) {
                if (q.s("title").isBlank()) throw new Err(500, "title is empty");
                notice(q.s("title"), q.s("body"), Boolean.parseBoolean(q.s("system")), ex.now());
                return notices.size();
            }
        });
        api.auth("POST /uc/message/unreadCount", (q, u) -> (int) notices.stream().filter(n -> !(Boolean) n.get("system") && (Integer) n.get("id") > lastSeen.getOrDefault(u.id, 0)).count());
        api.on("POST /uc/advertise/pageQuery", q -> {
            List<Object> l = new ArrayList<>();
            for (JsonObject s : ex.spot.values())
                if (s.get("hot").getAsBoolean()) l.add(m("lang", q.s("langCode"), "linkUrl", "", "name", str(s, "symbol"), "remark", "Trade " + str(s, "symbol"),
                        "linkOpenType", 1, "url", q.base + "/static/banner-" + l.size() + ".png"));
            return m("content", l);
        });
        api.on("GET /static/*", q -> {
            if (!q.last.matches("banner-\\d\\.png")) throw new Err(404, "No such file");
            BufferedImage img = new BufferedImage(750, 300, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(new Color(new int[]{0x1F6FEB, 0x2DA44E, 0xBF8700, 0x8250DF}[(q.last.charAt(7) - '0') % 4]));
            g.fillRect(0, 0, 750, 300);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(out.toByteArray()));
        });

        // ---- new-member welfare, coupons, red packets
        api.on("GET /activity/welfare-center/new-member-benefits", q -> {
            Map<String, Object> r = new LinkedHashMap<>();
            for (String kv : BONUS.split(" ")) r.put(kv.split("=")[0], kv.split("=")[1]);
            return r;
        });
        api.auth("GET /activity/welfare-center/new-member-benefits-stat", (q, u) -> {
            long end = u.created + 7 * 86400000L;
            String sp = progress(u, "spot", turnover(u, true), bonus("spotCondition")), sw = progress(u, "swap", turnover(u, false), bonus("spotCondition"));
            return m("skipTip", u.skipTip, "expireTime", end > ex.now() ? end : 0L, "spotBonus", paid.getOrDefault(u.id, Set.of()).contains("spot"),
                    "swapBonus", paid.getOrDefault(u.id, Set.of()).contains("swap"), "spotProgress", sp, "swapProgress", sw);
        });
        api.auth("POST /activity/welfare-center/new-member-tip-skip", (q, u) -> {
            u.skipTip = Math.max(u.skipTip, q.i("skip", u.skipTip + 1));
            return null;
        });
        api.auth("GET /activity/coupon/my-coupon-list", (q, u) -> {
            long from = u.created, to = u.created + 7 * 86400000L;
            List<Object> l = new ArrayList<>();
            for (Object[] c : new Object[][]{{"Spot fee coupon", 5.0, 1}, {"Futures trial bonus", 20.0, 2}}) {
                boolean ok = ex.now() < to;
                if (q.i("progressFlag", 0) == 1 && !ok) continue;
                l.add(m("couponName", c[0], "remainCouponAmount", c[1], "couponAmount", c[1], "couponNo", "C" + u.uid + c[2], "couponStatus", ok ? 1 : 3,
                        "tickerType", c[2], "useFlag", u.couponsUsed.contains("C" + u.uid + c[2]), "validityEndTime", to, "validityStartTime", from, "isSelect", false));
            }
            int size = Math.max(q.i("pageSize", 20), 1), i = Math.min((Math.max(q.i("pageNo", 1), 1) - 1) * size, l.size());
            return m("records", l.subList(i, Math.min(i + size, l.size())), "isSuc", true);
        });
        api.on("POST /debug/red-packet", q -> {
            synchronized (ex) {
                JsonObject c = ex.coin(q.s("coin").isEmpty() ? "USDT" : q.s("coin"));
                if (c == null || q.d("amount").signum() <= 0 || q.s("secret").isBlank()) throw new Err(500, "coin, amount and secret are needed");
                String key = ex.alnum(12);
                packets.put(key, m("coin", str(c, "unit"), "amount", q.d("amount"), "secret", q.s("secret")));
                return m("luckyMoneyKey", key);
            }
        });
        api.auth("POST /activity/lucky-money/secret/settle", (q, u) -> {
            Map<String, Object> p = packets.get(q.s("luckyMoneyKey"));
            if (p == null || !p.get("secret").equals(q.s("secret"))) throw new Err(500, "This red packet does not exist or has been claimed");
            packets.remove(q.s("luckyMoneyKey"));
            u.wallet((String) p.get("coin"))[0] = u.wallet((String) p.get("coin"))[0].add((BigDecimal) p.get("amount"));
            return m("amount", ((BigDecimal) p.get("amount")).toPlainString(), "coin", p.get("coin"));
        });

        // ---- upload signature and the upload host
        api.auth("POST /uc/oss/signature", (q, u) -> {
            String dir = "video-" + u.uid + "-";
            String policy = Base64.getEncoder().encodeToString(GSON.toJson(m("expiration", Instant.ofEpochMilli(ex.now() + 3600000).toString(),
                    "conditions", List.of(List.of("starts-with", "$key", dir)))).getBytes(StandardCharsets.UTF_8));
            return m("accessid", ossId, "policy", policy, "signature", hmac(ossSecret, policy), "dir", dir, "host", q.base + "/oss");
        });
        api.on("POST /oss", q -> {
            Map<String, byte[]> f = multipart(q);
            String policy = new String(f.getOrDefault("policy", new byte[0]), StandardCharsets.UTF_8), key = new String(f.getOrDefault("key", new byte[0]), StandardCharsets.UTF_8);
            JsonObject p;
            try {
                p = GSON.fromJson(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8), JsonObject.class);
            } catch (RuntimeException e) {
                return new MockResponse().setResponseCode(400).setBody("bad policy");
            }
            // Only the first policy condition is read, and only its starts-with prefix is
            // enforced. Real OSS PostObject checks every condition in the policy, so conditions
            // after the first would go unchecked here.
            String dir = p.getAsJsonArray("conditions").get(0).getAsJsonArray().get(2).getAsString();
            if (!ossId.equals(new String(f.getOrDefault("OSSAccessKeyId", new byte[0]), StandardCharsets.UTF_8))
                    || !hmac(ossSecret, policy).equals(new String(f.getOrDefault("Signature", new byte[0]), StandardCharsets.UTF_8))) return new MockResponse().setResponseCode(403).setBody("bad signature");
            if (Instant.parse(p.get("expiration").getAsString()).toEpochMilli() < ex.now()) return new MockResponse().setResponseCode(403).setBody("policy expired");
            // This stub refuses a key that holds "/" with 403, even when the key passes the prefix
            // test. Real OSS accepts slashes in object names as folder-like prefixes.
            if (!key.startsWith(dir) || key.contains("/") || !f.containsKey("file")) return new MockResponse().setResponseCode(403).setBody("bad key or no file");
            synchronized (ex) {
                files.put(key, f.get("file"));
            }
            // A good upload answers 200 with an empty body. Real OSS answers 204 when the form
            // sets no success_action_status, and it honours that field when the form sets it; this
            // stub ignores the field.
            return new MockResponse().setResponseCode(200);
        });
        api.on("GET /oss/*", q -> {
            synchronized (ex) {
                byte[] b = files.get(q.last);
                return b == null ? new MockResponse().setResponseCode(404) : new MockResponse().setHeader("Content-Type", "application/octet-stream").setBody(new Buffer().write(b));
            }
        });
    }

    /** Parts of a multipart/form-data body by field name. */
    static Map<String, byte[]> multipart(Req q) {
        Map<String, byte[]> r = new HashMap<>();
        int bi = q.ct.indexOf("boundary=");
        if (bi < 0) return r;
        String body = new String(q.raw, StandardCharsets.ISO_8859_1), b = "--" + q.ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        for (String part : body.split(java.util.regex.Pattern.quote(b))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            java.util.regex.Matcher mt = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, h));
            if (!mt.find()) continue;
            String v = part.substring(h + 4);
            if (v.endsWith("\r\n")) v = v.substring(0, v.length() - 2);
            r.put(mt.group(1), v.getBytes(StandardCharsets.ISO_8859_1));
        }
        return r;
    }
}
