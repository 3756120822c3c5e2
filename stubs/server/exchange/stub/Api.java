/*
 * Answers the app's exchange HTTP calls from this program's Exchange and Sockets objects rather
 * than from a live exchange. Each handler sits in routes under its method and path. Handlers
 * wrapped by auth turn the token into a User and run while holding the Exchange lock. Besides the
 * app's paths, it adds /debug routes that read back the last verification code, change the
 * advertised app version or push a C2C notice over the sockets.
 */
package exchange.stub;

import static exchange.stub.Exchange.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import exchange.stub.Exchange.User;
import exchange.stub.ExchangeServer.Err;
import exchange.stub.ExchangeServer.Raw;
import exchange.stub.ExchangeServer.Req;
import java.math.BigDecimal;
import java.util.*;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Stands in for the exchange's HTTP API (com.hb.coin.api.ApiService): one handler per METHOD + path, field
 * names as in com.hb.coin.api.response.* and com.module.common.data.entity.*. "~/" marks the futures
 * service ({line}/rest/c/future/).
 */
final class Api {
    final Map<String, Function<Req, Object>> routes = new HashMap<>();
    final Exchange ex;
    final Sockets ws;
    String latestVersion;
    boolean forced;

    Api(Exchange ex, Sockets ws) {
        this.ex = ex;
        this.ws = ws;
        JsonObject app = ex.seed.getAsJsonObject("app");
        latestVersion = str(app, "latestVersion");
        forced = app.get("forced").getAsBoolean();
        launch();
        accounts();
        spotOrders();
        markets();
        FuturesApi.install(this);
        new Funds(this);
        new Extras(this);
    }

    void setLatestVersion(String v, boolean f) {
        latestVersion = v;
        forced = f;
    }

    void on(String key, Function<Req, Object> h) {
        routes.put(key, h);
    }

    /** A handler for a logged-in user: code 4000 without a valid token. */
    void auth(String key, BiFunction<Req, User, Object> h) {
        routes.put(key, q -> {
            User u = ex.byToken(q.token);
            if (u == null) throw new Err(4000, "Please log in");
            synchronized (ex) {
                return h.apply(q, u);
            }
        });
    }

    static int cmpVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? parse(x[i]) : 0, i < y.length ? parse(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    Map<String, Object> wallet(User u, String unit) {
        JsonObject c = ex.coin(unit);
        BigDecimal[] w = u.wallet(unit);
        int sc = num(c, "scale");
        return m("balance", fmt(w[0], sc), "balanceStr", fmt(w[0], sc), "frozenBalance", fmt(w[1], sc), "coinId", unit,
                "coin", m("unit", unit, "name", str(c, "name"), "imgUrl", "", "quantityScale", sc),
                "price", fmt(ex.usd(unit, ex.now()), 6));
    }

    private void launch() {
        on("GET /uc/currency/findAll", q -> {
            List<Object> l = new ArrayList<>();
            for (JsonElement e : ex.seed.getAsJsonArray("currencies"))
                l.add(m("symbol", str(e, "symbol"), "fullName", str(e, "fullName"), "rate", str(e, "rate"), "imageUrl", "", "status", 1));
            return l;
        });
        on("GET /market/symbol-thumb-trend", q -> {
            User u = ex.byToken(q.token);
            String label = q.s("label");
            List<Object> l = new ArrayList<>();
            for (String s : ex.spot.keySet())
                if (label.isEmpty() || label.equalsIgnoreCase(str(ex.spot.get(s), "label"))) l.add(ex.thumb(s, u));
            int size = Math.max(q.i("pageSize", 1000), 1), from = (Math.max(q.i("pageNo", 1), 1) - 1) * size;
            return new Raw(l.subList(Math.min(from, l.size()), Math.min(from + size, l.size())));
        });
        routes.put("GET /market/symbol-thumb-trend-page", q -> m("code", "0", "message", "SUCCESS", "data",
                ((Raw) routes.get("GET /market/symbol-thumb-trend").apply(q)).body));
        on("GET /exchange/favor/find", q -> {
            User u = ex.byToken(q.token);
            if (u == null) throw new Err(4000, "Please log in");
            List<Object> l = new ArrayList<>();
            int i = 0;
            for (String s : u.favSpot) l.add(m("symbol", s, "coinPair", s, "id", s, "sort", i++, "isSelect", true));
            return new Raw(l);
        });
        auth("POST /exchange/favor/add", (q, u) -> {
            if (!ex.spot.containsKey(q.s("symbol"))) throw new Err(500, "Unknown symbol");
            u.favSpot.add(q.s("symbol"));
            return null;
        });
        auth("POST /exchange/favor/delete", (q, u) -> u.favSpot.remove(q.s("symbol")) ? null : noSuch());
        on("GET ~/market/symbols", q -> {
            List<Object> l = new ArrayList<>();
            for (JsonObject c : ex.contracts.values()) {
                String s = str(c, "symbol");
                String[] p = s.toUpperCase(Locale.ROOT).split("_");
                // Maker and taker fees, and the maximum amounts, are the same fixed strings for
                // every contract here. Only the scales and leverages come from the contract's seed
                // entry.
                l.add(m("symbol", s, "baseCoin", p[0], "quoteCoin", p[1], "baseDecimal", num(c, "coinScale"), "quoteDecimal", num(c, "priceScale"),
                        "priceScale", num(c, "priceScale"), "maxLeverage", str(c, "maxLeverage"), "defLeverage", str(c, "defLeverage"),
                        "makerFee", "0.0002", "takerFee", "0.0005", "limitMinAmount", fmt(Math.pow(10, -num(c, "coinScale")), num(c, "coinScale")),
                        "limitMaxAmount", "1000000", "marketMaxSellAmount", "100000", "marketMinSellAmount", fmt(Math.pow(10, -num(c, "coinScale")), num(c, "coinScale")),
                        "publishTime", ex.started - 86400000L * 365));
            }
            return l;
        });
        on("GET ~/market/tickerAll", q -> {
            List<Object> l = new ArrayList<>();
            for (String s : ex.contracts.keySet()) l.add(m("symbol", s, "priceScale", ex.priceScale(s), "data", ex.tickerData(s)));
            return l;
        });
        on("GET ~/market/indexAll", q -> {
            List<Object> l = new ArrayList<>();
            for (String s : ex.contracts.keySet())
                l.add(m("symbol", s, "priceScale", ex.priceScale(s), "data", List.of(fmt(ex.markPrice(s), ex.priceScale(s)), fmt(ex.price(s), ex.priceScale(s)), String.valueOf(ex.now()))));
            return l;
        });
        auth("GET ~/u/optional/list", (q, u) -> m("symbols", new ArrayList<>(u.favContract)));
        auth("POST ~/u/optional/add", (q, u) -> {
            for (String s : q.list("symbols")) {
                String k = s.toLowerCase(Locale.ROOT).replace("/", "_");
                if (!ex.contracts.containsKey(k)) throw new Err(500, "Unknown symbol");
                u.favContract.add(k);
            }
            return null;
        });
        auth("POST ~/u/optional/del", (q, u) -> {
            for (String s : q.list("symbols")) u.favContract.remove(s.toLowerCase(Locale.ROOT).replace("/", "_"));
            return null;
        });
        auth("POST /uc/extend/asset/wallet-balance", (q, u) -> {
            List<Object> l = new ArrayList<>();
            for (String c : ex.coins.keySet()) {
                BigDecimal[] w = u.wallet(c);
                if (w[0].signum() > 0 || w[1].signum() > 0) l.add(wallet(u, c));
            }
            return l;
        });
        auth("GET ~/u/user/balance", (q, u) -> Futures.balance(ex, u));
        on("POST /uc/ancillary/system/app/version/update", q -> {
            JsonObject app = ex.seed.getAsJsonObject("app");
            // The update check compares version strings numerically, part by part, against
            // latestVersion, which comes from the seed or /debug/app-version and not from a
            // release store. For example, 1.2.9 against 1.10.0 gives 2 < 10, so update is true.
            boolean update = cmpVersion(q.s("appVersion"), latestVersion) < 0;
            return m("switch", update, "update", update, "focus", update && forced, "url", str(app, "url"), "name", "HB Global " + latestVersion,
                    "packageName", q.s("packageName"), "content", str(app, "content"));
        });
        on("GET /otc/ctc-index/display-config", q -> {
            User u = ex.byToken(q.token);
            boolean cn = u != null && "CN".equalsIgnoreCase(u.kycCountry.isEmpty() ? u.country : u.kycCountry);
            boolean vn = u != null && "VN".equalsIgnoreCase(u.kycCountry.isEmpty() ? u.country : u.kycCountry);
            return m("cnyShowAdvertiseButton", cn, "cnyShowFrenchCurrency", cn, "vndShowAdvertiseButton", vn, "vndShowFrenchCurrency", vn);
        });
        on("POST /uc/check/login", q -> {
            if (ex.byToken(q.token) == null) throw new Err(4000, "Login expired");
            return null;
        });
        on("GET /uc/check/login", routes.get("POST /uc/check/login"));
        // This lets a test finish sign-up, login or reset without receiving a message. It returns
        // the last code made for the account. The sendSMS, sendMail and code routes here only
        // create that code and send no SMS or mail, while a real exchange delivers the code by SMS
        // or mail.
        on("GET /debug/code", q -> {
            synchronized (ex) {
                String c = ex.lastCode.get(Exchange.account(q.s("account")));
                if (c == null) throw new Err(404, "No code sent to " + q.s("account"));
                return c;
            }
        });
        // The forced flag becomes false unless the value is exactly "true" in any case, and an
        // empty latestVersion keeps the current version.
        on("POST /debug/app-version", q -> {
            setLatestVersion(q.s("latestVersion").isEmpty() ? latestVersion : q.s("latestVersion"), Boolean.parseBoolean(q.s("forced")));
            return m("latestVersion", latestVersion, "forced", forced);
        });
        on("POST /debug/c2c-notice", q -> {
            User u = ex.user(q.s("account"));
            if (u == null) throw new Err(404, "No such account");
            return ws.c2cNotice(u, q.s("channel").isEmpty() ? "ORDER_NOTICE_CHAT" : q.s("channel"), q.s("nickName").isEmpty() ? "trader" : q.s("nickName"));
        });
    }

    /** The user as the app keeps it; the invite link is the sign-up address of this exchange, which the code completes. */
    Map<String, Object> userInfo(Req q, User u) {
        JsonObject c = country(u.country);
        return m("id", u.id, "uid", u.uid, "username", u.account, "token", u.token, "key", u.key, "promotionCode", u.uid, "promotionPrefix", q.base + "/register?inviteCode=",
                "realName", u.realName, "memberLevel", u.kyc == 2 ? "1" : "0", "loginCount", 1, "firstLevel", 1, "secondLevel", 1, "superPartner", "0",
                "memberRate", "0", "signInAbility", false, "country", c == null ? null : countryView(c));
    }

    Map<String, Object> setting(User u) {
        return m("id", u.id, "username", u.account, "createTime", "", "realVerified", u.kyc == 2 ? "1" : "0", "realAuditing", u.kyc == 1 ? "1" : "0",
                "emailVerified", u.phone ? "0" : "1", "phoneVerified", u.phone ? "1" : "0", "loginVerified", "1", "fundsVerified", "0",
                "email", u.phone ? "" : u.account, "realName", u.realName, "realNameRejectReason", u.kycReason, "idCard", u.idCard, "loginPwdFlag", true,
                "allowWithdrawal", true, "allowWithdrawalCountdown", 0, "avatar", "", "googleStatus", u.google ? 1 : 0, "existRecharge", !u.deposit.isEmpty(),
                "existTrade", ex.spotOrders.values().stream().anyMatch(o -> o.userId == u.id), "swapSignDisclaimer", u.disclaimer,
                "realNameCountry", country(u.kycCountry) == null ? "" : str(country(u.kycCountry), "zhName"), "realNameStatus", String.valueOf(u.kyc), "realNameCardType", u.kycCardType.isEmpty() ? 1 : Integer.parseInt(u.kycCardType), "accountVerified", 1, "otcRiskLevel", 1);
    }

    JsonObject country(String code) {
        for (JsonElement e : ex.seed.getAsJsonArray("countries"))
            if (code.equalsIgnoreCase(str(e, "twoCode")) || code.equals(str(e, "areaCode")) || code.equalsIgnoreCase(str(e, "enName")) || code.equals(str(e, "zhName")))
                return e.getAsJsonObject();
        return null;
    }

    static Map<String, Object> countryView(JsonObject c) {
        return m("enName", str(c, "enName"), "zhName", str(c, "zhName"), "name", str(c, "enName"), "areaCode", str(c, "areaCode"),
                "twoCode", str(c, "twoCode"), "isoCode", str(c, "isoCode"), "countryImageUrl", "", "language", "", "localCurrency", "");
    }

    private Object login(Req q, boolean captchaDone) {
        synchronized (ex) {
            User u = ex.user(q.s("username"));
            if (u == null) throw new Err(500, "Account does not exist");
            if (u.failedLogins >= 3 && !captchaDone) throw new Err(601, "Please complete the captcha");
            if (!u.password.equals(q.s("password"))) {
                u.failedLogins++;
                throw new Err(500, "Wrong account or password");
            }
            return userInfo(q, ex.login(u));
        }
    }

    private Object sendCode(String purpose, String account, boolean mustExist, boolean mustBeNew) {
        synchronized (ex) {
            if (account.isBlank()) throw new Err(500, "Account is empty");
            if (mustExist && ex.user(account) == null) throw new Err(500, "Account does not exist");
            if (mustBeNew && ex.user(account) != null) throw new Err(5001, "Account already registered");
            ex.newCode(purpose, account);
            return null;
        }
    }

    private Object checkCode(String purpose, String account, String code) {
        synchronized (ex) {
            if (!ex.useCode(purpose, account, code)) throw new Err(500, "Wrong or expired verification code");
            return m("verifyCode", ex.newCode(purpose + "-ok", account));
        }
    }

    private Object register(Req q, String account, boolean phone) {
        synchronized (ex) {
            if (ex.user(account) != null) throw new Err(5001, "Account already registered");
            if (!ex.useCode("reg-ok", account, q.s("code")) && !ex.useCode("reg", account, q.s("code"))) throw new Err(500, "Wrong or expired verification code");
            if (!q.s("promotion").isEmpty() && ex.users.values().stream().noneMatch(x -> x.uid.equals(q.s("promotion")))) throw new Err(500, "Invalid invite code");
            User u = ex.register(account, q.s("password"), q.s("country"), phone);
            return userInfo(q, ex.login(u));
        }
    }

    private void accounts() {
        // This always names geetest, but no captcha is verified here: /uc/login1 below takes any
        // non-blank validate value as solved. A Geetest captcha is normally checked with Geetest's
        // service before login.
        on("POST /uc/common/captcha/select", q -> "geetest");
        on("POST /uc/support/country", q -> {
            List<Object> l = new ArrayList<>();
            for (JsonElement e : ex.seed.getAsJsonArray("countries")) l.add(countryView(e.getAsJsonObject()));
            return l;
        });
        on("POST /uc/login", q -> login(q, false));
        on("POST /uc/login1", q -> {
            if (q.s("validate").isBlank()) throw new Err(601, "Please complete the captcha");
            return login(q, true);
        });
        on("POST /uc/login2", q -> {
            synchronized (ex) {
                User u = ex.user(q.s("value"));
                if (u == null) throw new Err(500, "Account does not exist");
                if (!ex.useCode("login", q.s("value"), q.s("code"))) throw new Err(500, "Wrong or expired verification code");
                return userInfo(q, ex.login(u));
            }
        });
        on("POST /uc/approve/sendSMS", q -> sendCode("login", q.s("value"), true, false));
        on("POST /uc/approve/sendMail", q -> sendCode("login", q.s("value"), true, false));
        auth("POST /uc/member/my-info", (q, u) -> userInfo(q, u));
        auth("POST /uc/approve/security/setting", (q, u) -> setting(u));
        on("POST /uc/mobile/reg/code", q -> sendCode("reg", q.s("phone"), false, true));
        on("POST /uc/reg/mail/code", q -> sendCode("reg", q.s("email"), false, true));
        on("POST /uc/register/phone/codeVerify", q -> checkCode("reg", q.s("phone"), q.s("code")));
        on("POST /uc/register/email/codeVerify", q -> checkCode("reg", q.s("email"), q.s("code")));
        on("POST /uc/register/phone", q -> register(q, q.s("phone"), true));
        on("POST /uc/register/email", q -> register(q, q.s("email"), false));
        on("GET /uc/register/check/promotion", q -> {
            synchronized (ex) {
                if (ex.users.values().stream().noneMatch(x -> x.uid.equals(q.s("promotion")))) throw new Err(500, "Invalid invite code");
                return null;
            }
        });
        on("POST /uc/mobile/v1/reset/smsCode", q -> sendCode("reset", q.s("account"), true, false));
        on("GET /uc/v1/reset/emailCode", q -> sendCode("reset", q.s("account"), true, false));
        on("POST /uc/reset/login/verify", q -> checkCode("reset", q.s("account"), q.s("code")));
        on("POST /uc/reset/login/password", q -> {
            synchronized (ex) {
                User u = ex.user(q.s("account"));
                if (u == null) throw new Err(500, "Account does not exist");
                if (!ex.useCode("reset-ok", q.s("account"), q.s("code")) && !ex.useCode("reset", q.s("account"), q.s("code"))) throw new Err(500, "Wrong or expired verification code");
                u.password = q.s("password");
                u.failedLogins = 0;
                ex.logout(u);
                return null;
            }
        });
        auth("POST /uc/logout", (q, u) -> {
            ex.logout(u);
            return null;
        });
    }

    private void spotOrders() {
        auth("POST /exchange/order/add", (q, u) -> {
            String id = Spot.place(ex, u, q.s("symbol"), q.s("price"), q.s("amount"), q.s("type"), q.s("direction")).id;
            if (!q.s("couponNo").isEmpty()) u.couponsUsed.add(q.s("couponNo"));
            return id;
        });
        auth("POST /exchange/order/cancel/*", (q, u) -> {
            Spot.cancel(ex, u, ex.spotOrders.get(q.last));
            return null;
        });
        auth("POST /exchange/order/current", (q, u) -> {
            List<Object> l = new ArrayList<>();
            for (Exchange.SpotOrder o : ex.spotOrders.values())
                if (o.userId == u.id && o.open() && (q.s("symbol").isEmpty() || q.s("symbol").equals(o.symbol))) l.add(0, Spot.view(ex, o));
            return page(l, q.i("pageNo", 1), q.i("pageSize", 20));
        });
        auth("GET /exchange/order/personal/history", (q, u) -> {
            List<Object> l = new ArrayList<>();
            long from = q.s("startTime").isEmpty() ? 0 : Long.parseLong(q.s("startTime")), to = q.s("endTime").isEmpty() || q.s("endTime").equals("0") ? Long.MAX_VALUE : Long.parseLong(q.s("endTime"));
            for (Exchange.SpotOrder o : ex.spotOrders.values())
                if (o.userId == u.id && !o.open() && o.time >= from && o.time <= to && !(q.i("hideCancel", 0) == 1 && o.status.equals("CANCELED"))) l.add(0, Spot.view(ex, o));
            return page(l, q.i("pageNo", 1), q.i("pageSize", 20));
        });
        auth("POST /exchange/order/*", (q, u) -> {
            Exchange.SpotOrder o = ex.spotOrders.get(q.last);
            if (o == null || o.userId != u.id) throw new Err(500, "No such order");
            return new Raw(Spot.view(ex, o));
        });
        auth("GET /uc/asset/wallet", (q, u) -> {
            List<Object> l = new ArrayList<>();
            for (String c : ex.coins.keySet()) l.add(wallet(u, c));
            return l;
        });
        auth("POST /uc/asset/wallet/*", (q, u) -> wallet(u, q.last));
    }

    /** Page of a list as {code, content, totalElements, ...}: SpotWeituoResponse / SpotOrderHistoryResponse. */
    static Raw page(List<Object> l, int pageNo, int size) {
        size = Math.max(size, 1);
        int from = Math.min((Math.max(pageNo, 1) - 1) * size, l.size());
        return new Raw(m("code", "0", "message", "SUCCESS", "content", l.subList(from, Math.min(from + size, l.size())), "totalElements", l.size(),
                "totalPages", (l.size() + size - 1) / size, "number", pageNo, "size", size));
    }

    static long ms(String t) {
        long v = t.isBlank() ? 0 : (long) Double.parseDouble(t);
        return v < 100000000000L ? v * 1000 : v;
    }

    static long resolution(String r) {
        return r.matches("\\d+") ? Long.parseLong(r) * 60000 : Futures.period(r);
    }

    private List<Object> candles(String s, long from, long to, long len) {
        List<Object> l = new ArrayList<>();
        to = Math.min(to, ex.now());
        from = Math.max(from / len * len, to - len * 1000);
        for (long t = from; t <= to; t += len) l.add(Futures.candleRow(ex, s, t, len));
        return l;
    }

    private void markets() {
        on("GET /exchange/exchange-coin/label-list", q -> {
            List<Object> l = new ArrayList<>();
            new LinkedHashSet<>(ex.spot.values().stream().map(o -> str(o, "label")).toList()).forEach(x -> l.add(m("label", x, "type", x, "from", "spot", "isSelect", false)));
            return l;
        });
        BiFunction<Req, Integer, Object> top = (q, paged) -> {
            String t = q.s("topType").toUpperCase(Locale.ROOT);
            List<Map<String, Object>> l = new ArrayList<>();
            for (String s : ex.spot.keySet()) {
                double[] d = ex.day(s);
                l.add(m("symbol", s, "currentPrice", fmt(d[3], ex.priceScale(s)), "priceScale", ex.priceScale(s), "chg", round(d[6], 4), "volume", fmt(d[4], 2),
                        "logoUrl", "", "type", t, "sLong", round(t.contains("VALUE") ? d[3] * dec(str(ex.coin(s.split("/")[0]), "supply")).doubleValue() : d[5], 2),
                        "hot", ex.spot.get(s).get("hot").getAsBoolean(), "publish", new ArrayList<>(ex.spot.keySet()).indexOf(s)));
            }
            Comparator<Map<String, Object>> by = Comparator.comparingDouble(x -> (Double) x.get("sLong"));
            if (t.contains("UP") || t.contains("LOW")) by = Comparator.comparingDouble(x -> (Double) x.get("chg"));
            if (t.contains("NEW")) by = Comparator.comparingInt(x -> (Integer) x.get("publish"));
            l.sort(t.contains("LOW") ? by : by.reversed());
            if (t.contains("HOT")) l.sort(Comparator.comparing(x -> !(Boolean) x.get("hot")));
            if (t.contains("VALUE")) l.removeIf(x -> !((String) x.get("symbol")).endsWith("/USDT"));
            // market-cap rows name the coin and carry its market cap in sort; new coins carry their listing time
            for (int i = 0; i < l.size(); i++) {
                Map<String, Object> x = l.get(i);
                if (t.contains("VALUE")) x.put("symbol", ((String) x.get("symbol")).split("/")[0]);
                x.put("sort", t.contains("VALUE") ? fmt((Double) x.get("sLong"), 0)
                        : t.contains("NEW") ? String.valueOf(ex.started - 86400000L * (l.size() - (Integer) x.get("publish"))) : String.valueOf(i + 1));
            }
            int size = paged > 0 ? q.i("pageSize", 10) : l.size(), from = paged > 0 ? (q.i("pageNo", 1) - 1) * size : 0;
            return l.subList(Math.min(Math.max(from, 0), l.size()), Math.min(Math.max(from, 0) + size, l.size()));
        };
        on("POST /market/top", q -> top.apply(q, q.s("pageSize").isEmpty() ? 0 : 1));
        on("GET /market/symbol-info", q -> {
            JsonObject o = ex.spot.get(q.s("symbol"));
            if (o == null) throw new Err(500, "Unknown symbol");
            String[] p = q.s("symbol").split("/");
            int cs = num(o, "coinScale");
            return new Raw(m("symbol", q.s("symbol"), "coinSymbol", p[0], "baseSymbol", p[1], "priceScale", num(o, "priceScale"), "coinScale", cs, "baseCoinScale", String.valueOf(cs),
                    "fee", ex.feeRate().toPlainString(), "enable", 1, "enableBuy", "1", "enableSell", "1", "enableMarketBuy", "1", "enableMarketSell", "1",
                    "minTurnover", "5", "minVolume", fmt(Math.pow(10, -cs), cs), "maxVolume", 1000000.0, "minSellPrice", "0", "maxBuyPrice", "0",
                    "newCoin", false, "onlineTimeExecFlag", true, "onlineTime", o.has("onlineTime") ? str(o, "onlineTime") : String.valueOf(ex.started), "currentTime", String.valueOf(ex.now()),
                    "exchangeable", "1", "publishAmount", "0", "publishPrice", "0", "startTime", "", "endTime", "", "clearTime", "", "instrument", "",
                    "marketEngine", "", "maxTradingOrder", "100", "maxTradingTime", "0", "externalFee", "0", "firstOpenSell", "0", "quickExchangeOpen", false,
                    "runningPartition", ""));
        });
        on("GET /market/exchange-plate-mini", q -> {
            if (!ex.spot.containsKey(q.s("symbol"))) throw new Err(500, "Unknown symbol");
            return new Raw(m("ask", ws.plate(q.s("symbol"), false), "bid", ws.plate(q.s("symbol"), true)));
        });
        on("POST /market/latest-trade", q -> new Raw(ex.spot.containsKey(q.s("symbol")) ? ex.trades(q.s("symbol"), Math.min(Math.max(q.i("size", 20), 1), 100)) : List.of()));
        on("GET /market/history", q -> {
            if (!ex.spot.containsKey(q.s("symbol"))) return new Raw(List.of());
            return new Raw(candles(q.s("symbol"), ms(q.s("from")), q.s("to").isEmpty() ? ex.now() : ms(q.s("to")), resolution(q.s("resolution"))));
        });
        on("GET /market/coin-info", q -> {
            JsonObject c = ex.coin(q.s("unit").split("/")[0]);
            if (c == null) throw new Err(500, "Unknown coin");
            double p = ex.usd(str(c, "unit"), ex.now()), sup = dec(str(c, "supply")).doubleValue();
            return new Raw(m("name", str(c, "name"), "unit", str(c, "unit"), "imgUrl", "", "marketCapUsd", fmt(p * sup, 0), "availableSupply", str(c, "supply"),
                    "maxSupply", str(c, "maxSupply"), "issueDate", str(c, "issueDate"), "quantityScale", num(c, "scale"),
                    "availableRate", dec(str(c, "maxSupply")).signum() == 0 ? "" : fmt(sup / dec(str(c, "maxSupply")).doubleValue(), 4),
                    "historyHeight", fmt(ex.day(str(c, "unit").equals("USDT") ? "BTC/USDT" : str(c, "unit") + "/USDT")[1], 4), "historyLow", "0",
                    "maxMarketCapUsd", "", "detailText", str(c, "name"), "infolink", str(c, "website"), "whitePaper", str(c, "whitePaper"), "explorer", str(c, "explorer")));
        });
        on("GET ~/market/symbol", q -> {
            String s = Futures.sym(q.s("symbol"));
            for (Object o : (List<?>) routes.get("GET ~/market/symbols").apply(q)) if (s.equals(((Map<?, ?>) o).get("symbol"))) return m("symbolInfo", o);
            throw new Err(500, "Unknown contract");
        });
        on("GET ~/market/depth", q -> {
            String s = Futures.sym(q.s("symbol"));
            if (!ex.contracts.containsKey(s)) throw new Err(500, "Unknown contract");
            return new Raw(m("code", "0", "message", "SUCCESS", "type", s + ".deep", "ts", ex.now(), "data", Futures.depth(ex, s)));
        });
        on("GET ~/market/trades", q -> {
            List<Object> l = new ArrayList<>();
            String s = Futures.sym(q.s("symbol"));
            if (ex.contracts.containsKey(s))
                for (Map<String, Object> t : ex.trades(s, 30)) l.add(List.of(t.get("price"), "BUY".equals(t.get("direction")) ? "1" : "2", t.get("amount"), String.valueOf(t.get("time"))));
            return l;
        });
        Function<Req, Object> candle = q -> {
            String s = Futures.sym(q.s("symbol"));
            long len = Futures.period(q.s("type")), start = q.s("start").isEmpty() || q.s("start").equals("0") ? ex.now() : ms(q.s("start"));
            int limit = Math.min(Math.max(q.i("limit", 200), 1), 1000);
            List<Object> l = ex.contracts.containsKey(s) ? candles(s, start - len * limit, start, len) : new ArrayList<>();
            Collections.reverse(l); // newest first: each of the app's contract charts reverses the rows it gets
            return l;
        };
        on("GET ~/market/candle", q -> ((List<?>) candle.apply(q)).stream().map(r -> Futures.contractRow((List<?>) r)).toList());
        on("GET ~/market/index/candle", q -> { // mark-price rows as the app reads them: open, high, low, close, time
            List<Object> l = new ArrayList<>();
            for (Object o : (List<?>) candle.apply(q)) {
                List<?> r = (List<?>) o;
                l.add(List.of(r.get(1), r.get(2), r.get(3), r.get(4), r.get(0)));
            }
            return l;
        });
        on("GET ~/market/fundRate", q -> {
            String s = Futures.sym(q.s("symbol"));
            long next = (ex.now() / 28800000 + 1) * 28800000;
            // The funding rate is derived from this program's own mark and last prices, with the
            // next settlement at the next 8-hour boundary (28800000 ms). For example, a mark of
            // 100.3 and a price of 100 give 0.003 / 3 + 0.0001 = 0.001100.
            return m("symbol", s, "rate", fmt((ex.markPrice(s) - ex.price(s)) / Math.max(ex.price(s), 1e-9) / 3 + 0.0001, 6), "time", next);
        });
        on("GET ~/market/fundRate/historyList", q -> {
            String s = Futures.sym(q.s("symbol"));
            List<Object> l = new ArrayList<>();
            long last = ex.now() / 28800000 * 28800000;
            int size = Math.max(q.i("size", 20), 1), from = (Math.max(q.i("page", 1), 1) - 1) * size;
            for (int i = from; i < from + size; i++) {
                long t = last - i * 28800000L;
                // The historical rates are computed from price moves between consecutive 8-hour
                // points rather than being stored. For example, prices of 101 at t and 100 at t-8h
                // give (1 / 101) / 10 + 0.0001 ≈ 0.001090.
                l.add(m("symbol", s, "time", t, "rate", fmt((ex.price(s, t) - ex.price(s, t - 28800000L)) / Math.max(ex.price(s, t), 1e-9) / 10 + 0.0001, 6)));
            }
            return m("data", l);
        });
        on("GET ~/market/riskLimits", q -> {
            List<Object> l = new ArrayList<>();
            for (JsonObject c : ex.contracts.values()) {
                l.add(m("symbol", str(c, "symbol"), "riskValues", Futures.tiers(c)));
            }
            return l;
        });
    }

    static Object noSuch() {
        throw new Err(500, "Not found");
    }
}
