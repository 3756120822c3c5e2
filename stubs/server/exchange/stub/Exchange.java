/*
 * Loads markets.json once into coin, spot and contract maps keyed by unit or symbol, then works
 * out every price, candle, book level and market trade on demand from the clock through usd and
 * price; accounts, tokens, codes, orders and fills are held only in memory, and the shown methods
 * that touch those maps do so while holding the instance's lock.
 */
package exchange.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.*;

/**
 * Stands in for the exchange's back end (its state and rules), behind ExchangeServer: markets seeded from
 * markets.json whose prices move by a fixed rule over time, accounts, verification codes, login tokens,
 * balances, favourites, KYC, spot orders filled against the moving price, futures, deposits and withdrawals,
 * C2C order notices. Everything an answer holds is computed from this state and the request.
 */
final class Exchange {
    static final Gson GSON = new Gson();
    static final BigDecimal ZERO = BigDecimal.ZERO;
    final JsonObject seed;
    final Map<String, JsonObject> coins = new LinkedHashMap<>(), spot = new LinkedHashMap<>(), contracts = new LinkedHashMap<>();
    final Random rnd = new SecureRandom();
    final long started = System.currentTimeMillis();

    Exchange() {
        seed = load();
        for (JsonElement e : seed.getAsJsonArray("coins")) coins.put(str(e, "unit"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("spot")) spot.put(str(e, "symbol"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("contracts")) contracts.put(str(e, "symbol"), e.getAsJsonObject());
    }

    private static JsonObject load() {
        try (InputStream in = Exchange.class.getResourceAsStream("markets.json")) {
            if (in != null) return GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
            return GSON.fromJson(Files.readString(Paths.get("stubs/server/exchange/stub/markets.json")), JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException("markets.json not found", e);
        }
    }

    static String str(JsonElement o, String k) {
        JsonElement v = o.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static int num(JsonElement o, String k) {
        JsonElement v = o.getAsJsonObject().get(k);
        return v == null ? 0 : v.getAsInt();
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static String fmt(double v, int scale) {
        return BigDecimal.valueOf(v).setScale(Math.max(scale, 0), RoundingMode.HALF_UP).toPlainString();
    }

    static String fmt(BigDecimal v, int scale) {
        return v.setScale(Math.max(scale, 0), RoundingMode.DOWN).toPlainString();
    }

    static BigDecimal dec(String s) {
        try {
            return s == null || s.isBlank() ? ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return ZERO;
        }
    }

    // ---------------------------------------------------------------- prices: the moving rule
    /** USD value of a coin at a time: its seed price times a sum of slow and fast waves, phased per coin. */
    double usd(String coin, long ms) {
        JsonObject c = coins.get(coin.toUpperCase(Locale.ROOT));
        if (c == null) return 0;
        double base = c.get("price").getAsDouble();
        if (base == 1 && "USDT".equals(str(c, "unit"))) return 1;
        double s = ms / 1000.0, h = Math.abs(coin.hashCode());
        return base * (1 + 0.03 * Math.sin(2 * Math.PI * s / 21600 + h % 7)
                + 0.008 * Math.sin(2 * Math.PI * s / 900 + h % 5)
                + 0.002 * Math.sin(2 * Math.PI * s / 47 + h % 3));
    }

    /** Price of a spot pair "BTC/USDT" or a contract "btc_usdt" at a time. */
    double price(String symbol, long ms) {
        String[] p = symbol.toUpperCase(Locale.ROOT).split("[/_]");
        double q = usd(p[1], ms);
        return q == 0 ? 0 : usd(p[0], ms) / q;
    }

    double price(String symbol) {
        return price(symbol, now());
    }

    long now() {
        return System.currentTimeMillis();
    }

    /** Per-minute traded amount of a symbol, from a fixed hash of symbol and minute. */
    double minuteVolume(String symbol, long minute) {
        double p = price(symbol, minute * 60000);
        double f = Math.abs(Math.sin(minute * 12.9898 + symbol.hashCode()) * 43758.5453) % 1;
        return (2000 + 6000 * f) / Math.max(p * usd(symbol.split("[/_]")[1], minute * 60000), 1e-9);
    }

    /** Candle [time, open, high, low, close, volume] of [from, from+len) cut at now, plus own fills. */
    double[] candle(String symbol, long from, long len) {
        long end = Math.min(from + len, now());
        double o = price(symbol, from), c = price(symbol, end), hi = Math.max(o, c), lo = Math.min(o, c), vol = 0;
        long step = Math.max(len / 24, 1000);
        for (long t = from; t < end; t += step) {
            double p = price(symbol, t);
            hi = Math.max(hi, p);
            lo = Math.min(lo, p);
        }
        long m0 = from / 60000, m1 = Math.max(m0 + 1, end / 60000);
        for (long mm = m0; mm < m1 && mm - m0 < 1500; mm++) vol += minuteVolume(symbol, mm);
        if (len > 1500 * 60000L) vol *= (double) (m1 - m0) / 1500;
        synchronized (this) {
            for (Fill f : fills) if (f.symbol.equals(symbol) && f.time >= from && f.time < end) vol += f.amount.doubleValue();
        }
        return new double[]{from, o, hi, lo, c, vol};
    }

    /** 24 h stats of a symbol: open, high, low, close, volume, turnover, chg. */
    double[] day(String symbol) {
        long n = now();
        double[] c = candle(symbol, n - 86400000L, 86400000L);
        return new double[]{c[1], c[2], c[3], c[4], c[5], c[5] * (c[1] + c[4]) / 2, c[1] == 0 ? 0 : (c[4] - c[1]) / c[1]};
    }

    int priceScale(String symbol) {
        JsonObject o = spot.containsKey(symbol) ? spot.get(symbol) : contracts.get(symbol);
        return o == null ? 4 : num(o, "priceScale");
    }

    int coinScale(String symbol) {
        JsonObject o = spot.containsKey(symbol) ? spot.get(symbol) : contracts.get(symbol);
        return o == null ? 4 : num(o, "coinScale");
    }

    /** Spot ticker in the shape of the app's SpotEntity (thumb pushes and /market/symbol-thumb-trend). */
    Map<String, Object> thumb(String symbol, User u) {
        double[] d = day(symbol);
        int ps = priceScale(symbol);
        JsonObject s = spot.get(symbol);
        String coin = symbol.split("/")[0];
        return m("symbol", symbol, "coin", coin, "open", fmt(d[0], ps), "high", fmt(d[1], ps), "low", fmt(d[2], ps),
                "close", fmt(d[3], ps), "volume", fmt(d[4], 2), "turnover", round(d[5], 2), "chg", round(d[6], 4),
                "usdRate", round(usd(coin, now()), 6), "label", str(s, "label"), "isHot", s.get("hot").getAsBoolean(),
                "isCollected", u != null && u.favSpot.contains(symbol), "sort", new ArrayList<>(spot.keySet()).indexOf(symbol),
                "priceScale", ps, "displayStatus", 1, "lang", "", "str", "");
    }

    static double round(double v, int scale) {
        return BigDecimal.valueOf(v).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** Contract ticker data array: [last, mark, open, high, low, volume, turnover, chg]. */
    List<String> tickerData(String symbol) {
        double[] d = day(symbol);
        int ps = priceScale(symbol);
        return List.of(fmt(d[3], ps), fmt(markPrice(symbol), ps), fmt(d[0], ps), fmt(d[1], ps), fmt(d[2], ps),
                fmt(d[4], 4), fmt(d[5], 2), fmt(d[6], 6));
    }

    /** Mark price: the index averaged over the last 10 seconds. */
    double markPrice(String symbol) {
        long n = now();
        double s = 0;
        for (int i = 0; i < 10; i++) s += price(symbol, n - i * 1000L);
        return s / 10;
    }

    /** Order book levels around the current price, own open limit orders merged in: [[price, amount]...]. */
    List<double[]> book(String symbol, boolean asks, int levels) {
        double p = price(symbol);
        long sec = now() / 1000;
        TreeMap<Double, Double> lv = new TreeMap<>(asks ? Comparator.naturalOrder() : Comparator.<Double>reverseOrder());
        int ps = priceScale(symbol);
        for (int i = 0; i < levels; i++) {
            double lp = Double.parseDouble(fmt(p * (1 + (asks ? 1 : -1) * 0.0004 * (i + 1)), ps));
            double f = Math.abs(Math.sin((sec + i) * 78.233 + symbol.hashCode() + (asks ? 1 : 2)) * 43758.5453) % 1;
            lv.merge(lp, minuteVolume(symbol, sec / 60) / 40 * (0.2 + f), Double::sum);
        }
        synchronized (this) {
            for (SpotOrder o : spotOrders.values())
                if (o.open() && o.symbol.equals(symbol) && o.limit && o.buy != asks)
                    lv.merge(o.price.doubleValue(), o.amount.subtract(o.traded).doubleValue(), Double::sum);
        }
        List<double[]> r = new ArrayList<>();
        for (Map.Entry<Double, Double> e : lv.entrySet()) if (r.size() < levels) r.add(new double[]{e.getKey(), e.getValue()});
        return r;
    }

    /** Recent trades, newest first: one market trade per second from the price rule, plus own fills. */
    List<Map<String, Object>> trades(String symbol, int size) {
        long sec = now() / 1000;
        List<Map<String, Object>> r = new ArrayList<>();
        int ps = priceScale(symbol), cs = coinScale(symbol);
        synchronized (this) {
            for (int i = fills.size() - 1; i >= 0 && r.size() < size; i--) {
                Fill f = fills.get(i);
                if (f.symbol.equals(symbol) && f.time > (sec - size) * 1000)
                    r.add(m("symbol", symbol, "price", fmt(f.price, ps), "amount", fmt(f.amount, cs), "direction", f.buy ? "BUY" : "SELL", "time", f.time));
            }
        }
        for (long s = sec; r.size() < size; s--) {
            double p = price(symbol, s * 1000), prev = price(symbol, s * 1000 - 1000);
            r.add(m("symbol", symbol, "price", fmt(p, ps), "amount", fmt(minuteVolume(symbol, s / 60) / 30, cs),
                    "direction", p >= prev ? "BUY" : "SELL", "time", s * 1000));
        }
        r.sort((a, b) -> Long.compare((Long) b.get("time"), (Long) a.get("time")));
        return r.subList(0, size);
    }

    // ---------------------------------------------------------------- accounts
    static final class User {
        int id;
        String uid, account, country = "", password = "", token = "", key = "", areaCode = "";
        boolean phone, google; // google: a Google authenticator is bound (POST /debug/google)
        final Map<String, BigDecimal[]> bal = new TreeMap<>();
        final Set<String> favSpot = new LinkedHashSet<>(), favContract = new LinkedHashSet<>();
        int kyc; // 0 none, 1 auditing, 2 verified, 3 rejected
        String realName = "", idCard = "", kycCountry = "", kycCardType = "", kycReason = "";
        long created;
        int failedLogins, skipTip, positionClass = 1, unitType = 1, disclaimer = 0;
        final Map<String, Integer> leverage = new HashMap<>();
        BigDecimal futures = ZERO;
        final List<Map<String, Object>> addressBook = new ArrayList<>(), recentAddresses = new ArrayList<>();
        final Map<String, String> deposit = new HashMap<>();
        final Set<String> couponsUsed = new HashSet<>(); // coupon numbers spent with an order

        BigDecimal[] wallet(String coin) {
            return bal.computeIfAbsent(coin.toUpperCase(Locale.ROOT), k -> new BigDecimal[]{ZERO, ZERO});
        }
    }

    final Map<String, User> users = new LinkedHashMap<>(), byToken = new HashMap<>();
    final Map<String, String> codes = new HashMap<>(), lastCode = new HashMap<>();
    int nextId = 10001;

    static String account(String a) {
        a = a == null ? "" : a.trim();
        if (a.matches("\\d{1,4}-.+")) a = a.substring(a.indexOf('-') + 1); // "<areaCode>-<phone>"
        return a.toLowerCase(Locale.ROOT);
    }

    synchronized User user(String account) {
        return users.get(account(account));
    }

    synchronized User byToken(String token) {
        return token == null || token.isBlank() ? null : byToken.get(token.trim());
    }

    synchronized User register(String account, String password, String country, boolean phone) {
        User u = new User();
        u.id = nextId++;
        u.uid = String.valueOf(u.id);
        u.created = now();
        u.account = account(account);
        u.password = password;
        u.country = country;
        u.phone = phone;
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("newAccountGift").entrySet())
            u.wallet(e.getKey())[0] = dec(e.getValue().getAsString());
        u.futures = dec(seed.get("futuresGift").getAsString());
        users.put(u.account, u);
        return u;
    }

    synchronized User login(User u) {
        if (!u.token.isEmpty()) byToken.remove(u.token);
        u.token = hex(32);
        u.key = alnum(16);
        byToken.put(u.token, u);
        u.failedLogins = 0;
        return u;
    }

    synchronized void logout(User u) {
        byToken.remove(u.token);
        u.token = "";
    }

    String hex(int n) {
        StringBuilder b = new StringBuilder();
        while (b.length() < n) b.append(Integer.toHexString(rnd.nextInt(16)));
        return b.toString();
    }

    String alnum(int n) {
        String cs = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder b = new StringBuilder();
        while (b.length() < n) b.append(cs.charAt(rnd.nextInt(cs.length())));
        return b.toString();
    }

    /** A new 6-digit code for purpose+account; it is printed and kept for GET /debug/code?account=. */
    synchronized String newCode(String purpose, String account) {
        String code = String.format("%06d", rnd.nextInt(1000000));
        codes.put(purpose + ":" + account(account), code);
        lastCode.put(account(account), code);
        System.out.println("[exchange-stub] verification code for " + account(account) + " (" + purpose + "): " + code);
        return code;
    }

    /** True (and the code used up) when code is the last one sent for purpose+account. */
    synchronized boolean useCode(String purpose, String account, String code) {
        String k = purpose + ":" + account(account);
        if (code == null || !code.equals(codes.get(k))) return false;
        codes.remove(k);
        return true;
    }

    // ---------------------------------------------------------------- spot
    static final class Fill {
        String symbol;
        BigDecimal price, amount, fee;
        boolean buy;
        long time;
    }

    static final class SpotOrder {
        String id, symbol;
        int userId;
        boolean buy, limit;
        BigDecimal price, amount, traded = ZERO, turnover = ZERO, fee = ZERO, frozen = ZERO;
        long time, canceled;
        String status = "TRADING";
        final List<Fill> fills = new ArrayList<>();

        boolean open() {
            return "TRADING".equals(status);
        }
    }

    final List<Fill> fills = new ArrayList<>();
    final Map<String, SpotOrder> spotOrders = new LinkedHashMap<>();
    final List<String> changedUsers = new ArrayList<>();

    BigDecimal feeRate() {
        return dec(seed.get("feeRate").getAsString());
    }

    JsonObject coin(String unit) {
        return coins.get(unit.toUpperCase(Locale.ROOT));
    }
}
