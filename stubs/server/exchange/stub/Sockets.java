package exchange.stub;

import static exchange.stub.Exchange.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import exchange.stub.Exchange.User;
import java.util.*;
import java.util.concurrent.*;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stands in for the exchange's three websockets, on the HTTP port:
 * - spot: SockJS + STOMP (com.hb.coin.websocket.MyWebSocket / MyWebSocketClient), path .../market-ws/N/xxxxxxxx/websocket:
 *   "o", CONNECT -> CONNECTED, SUBSCRIBE destination:/topic/market/thumb | /topic/market/trade-plate/SYM |
 *   /topic/market/kline/SYM | /topic/market/trade/SYM | /topic/market/order-in-trade/member/UID, pushed every second.
 * - futures: JSON (MyWebSocketClient isSpot=false), any other path except the C2C one: {"event":"sub","topic":T}
 *   ({"op"|"method"|"action": "sub"|"subscribe"} and "topic"|"channel"|"args"|"params", a string or a list, are
 *   taken too; "unsub" stops), T = sym.ticker | sym.deep | sym.trade | sym.index | sym.indexCandle.P | sym.candle.P |
 *   user.balance | user.position | user.order (user.* need the token: {"event":"login","token":..}, a "token"
 *   field, ?token= or the X-Auth-Token header); pushes {"type":T,"ts":..,"data":..}; {"ping":n} -> {"pong":n}.
 * - C2C: path .../ws-ctc-chat (C2CWebSocketManager): {event:addChannel, channel, fromUid} subscribes, unread
 *   notices of that channel are sent at once; {event:msgRead, channel, otcOrderNo, msgId} marks one read.
 */
final class Sockets {
    final Exchange ex;
    final Map<WebSocket, Conn> conns = new ConcurrentHashMap<>();
    final List<Map<String, Object>> notices = new ArrayList<>();
    private ScheduledExecutorService timer;
    private int msgId;

    static final class Conn {
        final String kind; // spot, futures, c2c
        final Map<String, String> subs = new ConcurrentHashMap<>(); // topic -> subscription id
        volatile User user;
        String lastUserPush = "";

        Conn(String kind) {
            this.kind = kind;
        }
    }

    Sockets(Exchange ex) {
        this.ex = ex;
    }

    void start() {
        timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "exchange-stub-ticker");
            t.setDaemon(true);
            return t;
        });
        timer.scheduleAtFixedRate(this::tick, 1, 1, TimeUnit.SECONDS);
    }

    void stop() {
        if (timer != null) timer.shutdownNow();
        for (WebSocket w : conns.keySet()) w.close(1000, "server stopped");
    }

    void drop() {
        for (WebSocket w : conns.keySet()) {
            conns.remove(w);
            w.close(1012, "restart");
        }
    }

    MockResponse upgrade(String path, RecordedRequest r) {
        String kind = path.contains("market-ws") ? "spot" : path.contains("ctc") ? "c2c" : "futures";
        Conn c = new Conn(kind);
        String q = r.getRequestUrl() == null ? null : r.getRequestUrl().queryParameter("token");
        c.user = ex.byToken(q != null ? q : r.getHeader("X-Auth-Token"));
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket w, Response response) {
                conns.put(w, c);
                if (kind.equals("spot")) w.send("o");
            }

            @Override
            public void onMessage(WebSocket w, String text) {
                try {
                    if (kind.equals("spot")) stomp(w, c, text);
                    else if (kind.equals("c2c")) c2c(w, c, text);
                    else futures(w, c, text);
                } catch (RuntimeException e) {
                    System.out.println("[exchange-stub] bad socket message: " + text);
                }
            }

            @Override
            public void onClosing(WebSocket w, int code, String reason) {
                conns.remove(w);
                w.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket w, Throwable t, Response response) {
                conns.remove(w);
            }
        });
    }

    // ------------------------------------------------------------------ spot: SockJS + STOMP
    private void stomp(WebSocket w, Conn c, String text) {
        List<String> frames = new ArrayList<>();
        if (text.startsWith("[")) for (JsonElement e : JsonParser.parseString(text).getAsJsonArray()) frames.add(e.getAsString());
        else frames.add(text);
        for (String f : frames) {
            String[] lines = f.replace("\u0000", "").split("\n");
            Map<String, String> h = new HashMap<>();
            for (int i = 1; i < lines.length && !lines[i].isEmpty(); i++) {
                int k = lines[i].indexOf(':');
                if (k > 0) h.put(lines[i].substring(0, k), lines[i].substring(k + 1));
            }
            switch (lines[0]) {
                case "CONNECT":
                case "STOMP":
                    if (h.containsKey("X-Auth-Token")) c.user = ex.byToken(h.get("X-Auth-Token"));
                    sockjs(w, "CONNECTED\nversion:1.1\nheart-beat:10000,10000\n\n");
                    break;
                case "SUBSCRIBE":
                    String dest = h.getOrDefault("destination", "");
                    c.subs.put(dest, h.getOrDefault("id", "sub-" + c.subs.size()));
                    pushSpot(w, c, dest);
                    break;
                case "UNSUBSCRIBE":
                    c.subs.values().removeIf(id -> id.equals(h.get("id")));
                    break;
                case "DISCONNECT":
                    w.close(1000, "bye");
                    break;
                default:
            }
        }
    }

    private void sockjs(WebSocket w, String frame) {
        JsonArray a = new JsonArray();
        a.add(frame + "\u0000");
        w.send("a" + a);
    }

    private void message(WebSocket w, Conn c, String dest, Object body) {
        sockjs(w, "MESSAGE\ndestination:" + dest + "\nsubscription:" + c.subs.get(dest) + "\nmessage-id:" + (++msgId)
                + "\ncontent-type:application/json;charset=UTF-8\n\n" + GSON.toJson(body));
    }

    /** What a spot destination carries now. */
    private void pushSpot(WebSocket w, Conn c, String dest) {
        String t = dest.replaceFirst("^/topic", "");
        if (t.contains("thumb")) {
            for (String s : ex.spot.keySet()) message(w, c, dest, ex.thumb(s, c.user));
        } else if (t.startsWith("/market/trade-plate/")) {
            String s = t.substring(20);
            if (!ex.spot.containsKey(s)) return;
            message(w, c, dest, plate(s, false));
            message(w, c, dest, plate(s, true));
        } else if (t.startsWith("/market/kline/")) {
            String s = t.replaceFirst("^/market/kline/(list/)?", "");
            if (!ex.spot.containsKey(s)) return;
            Map<String, Object> k = new LinkedHashMap<>();
            String[] names = {"1min", "5min", "15min", "30min", "60min", "4hour", "1day", "1week", "1mon"};
            long[] lens = {60000L, 300000L, 900000L, 1800000L, 3600000L, 14400000L, 86400000L, 604800000L, 2592000000L};
            for (int i = 0; i < names.length; i++) {
                long from = ex.now() / lens[i] * lens[i];
                double[] d = ex.candle(s, from, lens[i]);
                k.put(names[i], m("time", from, "openPrice", d[1], "highestPrice", d[2], "lowestPrice", d[3], "closePrice", d[4],
                        "volume", round(d[5], 6), "amount", round(d[5], 6), "turnover", round(d[5] * d[4], 2), "period", names[i]));
            }
            message(w, c, dest, k);
        } else if (t.startsWith("/market/trade/")) {
            String s = t.substring(14);
            if (ex.spot.containsKey(s)) message(w, c, dest, ex.trades(s, 1));
        } else if (t.contains("order-in-trade/member/")) {
            User u = c.user != null ? c.user : ex.users.values().stream().filter(x -> t.endsWith("/" + x.uid)).findFirst().orElse(null);
            if (u == null) return;
            String now = ordersState(u);
            if (!now.equals(c.lastUserPush)) {
                if (!c.lastUserPush.isEmpty()) message(w, c, dest, m("memberId", u.uid, "changed", true));
                c.lastUserPush = now;
            }
        }
    }

    /** Half of the book in the app's PanEntity shape. */
    Map<String, Object> plate(String s, boolean buy) {
        List<Object> items = new ArrayList<>();
        double total = 0, max = 0;
        int ps = ex.priceScale(s);
        for (double[] l : ex.book(s, !buy, 20)) {
            total += l[1];
            max = Math.max(max, l[1]);
            items.add(m("price", fmt(l[0], ps), "amount", round(l[1], ex.coinScale(s)), "totalAmount", round(total, ex.coinScale(s))));
        }
        return m("symbol", s, "direction", buy ? "BUY" : "SELL", "maxAmount", round(max, ex.coinScale(s)), "minAmount", "0",
                "highestPrice", fmt(ex.day(s)[1], ps), "lowestPrice", fmt(ex.day(s)[2], ps), "items", items);
    }

    private String ordersState(User u) {
        synchronized (ex) {
            StringBuilder b = new StringBuilder();
            for (Exchange.SpotOrder o : ex.spotOrders.values()) if (o.userId == u.id) b.append(o.id).append(o.status).append(o.traded);
            return b.toString();
        }
    }

    // ------------------------------------------------------------------ futures: JSON type messages
    private void futures(WebSocket w, Conn c, String text) {
        JsonObject o = JsonParser.parseString(text).getAsJsonObject();
        if (o.has("ping")) {
            w.send(GSON.toJson(m("pong", o.get("ping"))));
            return;
        }
        if (o.has("token")) c.user = ex.byToken(o.get("token").getAsString());
        String op = "";
        for (String k : new String[]{"event", "op", "method", "action", "cmd"}) if (o.has(k)) op = o.get(k).getAsString().toLowerCase(Locale.ROOT);
        List<String> topics = new ArrayList<>();
        for (String k : new String[]{"topic", "channel", "args", "params", "topics", "channels"})
            if (o.has(k)) {
                if (o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) topics.add(e.getAsString());
                else topics.add(o.get(k).getAsString());
            }
        for (String t : topics) {
            if (op.startsWith("unsub") || op.equals("cancel")) c.subs.remove(t);
            else if (op.startsWith("sub") || op.equals("req") || op.isEmpty()) {
                c.subs.put(t, t);
                pushFutures(w, c, t);
            }
        }
        if (op.equals("login")) w.send(GSON.toJson(m("type", "login", "ts", ex.now(), "data", c.user != null)));
    }

    private void pushFutures(WebSocket w, Conn c, String topic) {
        int dot = topic.indexOf('.');
        if (dot < 0) return;
        String s = topic.substring(0, dot).toLowerCase(Locale.ROOT).replace("/", "_"), rest = topic.substring(dot + 1);
        Object data = null;
        if (s.equals("user")) {
            if (c.user == null) return;
            synchronized (ex) {
                data = rest.equals("balance") ? Futures.balance(ex, c.user) : rest.equals("position") ? Futures.positions(ex, c.user) : Futures.orders(ex, c.user, false);
            }
            String key = topic + GSON.toJson(data);
            if (key.equals(c.subs.get(topic + "#last"))) return;
            c.subs.put(topic + "#last", key);
        } else {
            if (!ex.contracts.containsKey(s)) return;
            int ps = ex.priceScale(s);
            long now = ex.now();
            if (rest.equals("ticker")) data = ex.tickerData(s);
            else if (rest.equals("deep")) data = Futures.depth(ex, s);
            else if (rest.equals("trade")) {
                Map<String, Object> t = ex.trades(s, 1).get(0);
                data = List.of(t.get("price"), "BUY".equals(t.get("direction")) ? "1" : "2", t.get("amount"), String.valueOf(t.get("time")));
            } else if (rest.equals("index")) data = List.of(fmt(ex.markPrice(s), ps), fmt(ex.price(s), ps), String.valueOf(now));
            else if (rest.startsWith("candle.") || rest.startsWith("indexCandle")) {
                long len = Futures.period(rest.substring(rest.indexOf('.') + 1));
                List<String> row = Futures.candleRow(ex, s, now / len * len, len);
                data = rest.startsWith("candle.") ? Futures.contractRow(row) : row;
            }
        }
        if (data != null) w.send(GSON.toJson(m("type", topic, "ts", ex.now(), "data", data)));
    }

    // ------------------------------------------------------------------ C2C notices
    private void c2c(WebSocket w, Conn c, String text) {
        JsonObject o = JsonParser.parseString(text).getAsJsonObject();
        if (o.has("ping")) {
            w.send("{\"pong\":" + o.get("ping") + "}");
            return;
        }
        String ev = o.has("event") ? o.get("event").getAsString() : "", ch = o.has("channel") ? o.get("channel").getAsString() : "";
        if (o.has("fromUid")) c.user = ex.users.values().stream().filter(u -> u.uid.equals(o.get("fromUid").getAsString())).findFirst().orElse(c.user);
        if (ev.equals("addChannel")) {
            c.subs.put(ch, ch);
            synchronized (notices) {
                for (Map<String, Object> n : notices)
                    if (c.user != null && ch.equals(n.get("channel")) && c.user.uid.equals(n.get("uId")) && !(Boolean) n.get("read")) w.send(GSON.toJson(n));
            }
        } else if (ev.equals("msgRead")) {
            synchronized (notices) {
                for (Map<String, Object> n : notices)
                    if (ch.equals(n.get("channel")) && String.valueOf(n.get("otcOrderNo")).equals(o.has("otcOrderNo") ? o.get("otcOrderNo").getAsString() : "")
                            && (!o.has("msgId") || o.get("msgId").getAsString().equals(n.get("msgId")))) n.put("read", true);
            }
        }
    }

    /** A new C2C order notice for a user: kept until read, and sent now to the user's open C2C sockets. */
    Map<String, Object> c2cNotice(User u, String channel, String nickName) {
        if (u == null) throw new ExchangeServer.Err(404, "No such account");
        Map<String, Object> n;
        synchronized (notices) {
            n = m("channel", channel, "uId", u.uid, "msgId", ex.hex(12), "otcOrderNo", "C2C" + ex.now() + notices.size(), "nickName", nickName,
                    "orderRole", notices.size() % 2 == 0 ? "0" : "1", "buyFlag", channel.equals("ORDER_NOTICE_TRANSFER") ? "" : "1", "read", false, "time", ex.now());
            notices.add(n);
        }
        conns.forEach((w, c) -> {
            if (c.kind.equals("c2c") && c.user == u && c.subs.containsKey(channel)) w.send(GSON.toJson(n));
        });
        return n;
    }

    // ------------------------------------------------------------------ every second
    private void tick() {
        try {
            Spot.match(ex);
            Futures.match(ex);
            conns.forEach((w, c) -> {
                if (c.kind.equals("spot")) for (String d : c.subs.keySet()) pushSpot(w, c, d);
                else if (c.kind.equals("futures")) for (String t : c.subs.keySet()) if (!t.contains("#")) pushFutures(w, c, t);
            });
            if (ex.now() / 1000 % 20 == 0) conns.forEach((w, c) -> {
                if (c.kind.equals("spot")) w.send("h");
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
