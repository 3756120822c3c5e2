package exchange.stub;

import static exchange.stub.Exchange.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Function;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stands in for the exchange server the app talks to (its HTTP API, com.hb.coin.api.ApiService, and its
 * websockets, see Sockets) on one port of 127.0.0.1, so the app's selected network line reaches both.
 * Answers are BaseResponse-shaped ({code, message, data}; code "0" is success) unless the app reads a bare
 * body. Paths under /rest/c/future/ are the futures service. Debug paths for tests and people:
 * GET /debug/code?account= (last verification code), POST /debug/app-version (latestVersion, forced),
 * POST /debug/c2c-notice (account, channel, nickName); POST /debug/deposit, /debug/pay-order, /debug/google and /debug/network (see Funds),
 * POST /debug/notice and /debug/red-packet (see Extras). Start in-process with {@link #start(int)}, or as a
 * process with main() on 127.0.0.1:8080 (the app's default line).
 */
public final class ExchangeServer implements AutoCloseable {
    final Exchange ex = new Exchange();
    final Sockets ws = new Sockets(ex);
    final Api api = new Api(ex, ws);
    private final MockWebServer web = new MockWebServer();

    public static ExchangeServer start(int port) throws Exception {
        ExchangeServer s = new ExchangeServer();
        s.web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                return s.handle(r);
            }
        });
        s.web.start(InetAddress.getByName("127.0.0.1"), port);
        Thread drain = new Thread(() -> { // the recorded requests are not needed: keep the queue empty
            try {
                while (true) s.web.takeRequest();
            } catch (InterruptedException ignored) {
            }
        }, "exchange-stub-drain");
        drain.setDaemon(true);
        drain.start();
        s.ws.start();
        return s;
    }

    /** "http://127.0.0.1:PORT", the network line to give the app. */
    public String url() {
        return "http://127.0.0.1:" + web.getPort();
    }

    /** The last verification code sent to an account (phone without area code, or email). */
    public String lastCode(String account) {
        synchronized (ex) {
            return ex.lastCode.get(Exchange.account(account));
        }
    }

    /** Latest app version offered by the update check, and whether the update is forced. */
    public void setLatestVersion(String version, boolean forced) {
        api.setLatestVersion(version, forced);
    }

    /** Sends a C2C order notice (channel ORDER_NOTICE_CHAT / _RELEASE / _TRANSFER) to an account. */
    public Map<String, Object> c2cNotice(String account, String channel, String nickName) {
        return ws.c2cNotice(ex.user(account), channel, nickName);
    }

    /** Sets when a spot pair opens for trading (symbol-info's onlineTime); 0 gives back the seed's time. */
    public void setListingTime(String symbol, long time) {
        synchronized (ex) {
            if (time > 0) ex.spot.get(symbol).addProperty("onlineTime", String.valueOf(time));
            else ex.spot.get(symbol).remove("onlineTime");
        }
    }

    /** Drops every open socket as a server restart does (close code 1012); the server stays up. */
    public void dropSockets() {
        ws.drop();
    }

    @Override
    public void close() throws Exception {
        ws.stop();
        web.shutdown();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ExchangeServer s = start(port);
        System.out.println("[exchange-stub] listening on " + s.url() + " (verification codes are printed here and at GET /debug/code?account=)");
        Thread.currentThread().join();
    }

    MockResponse handle(RecordedRequest r) {
        HttpUrl url = r.getRequestUrl();
        String path = url == null ? "/" : url.encodedPath();
        if ("websocket".equalsIgnoreCase(r.getHeader("Upgrade"))) return ws.upgrade(path, r);
        Req q = new Req(r, url);
        Object out;
        try {
            String key = r.getMethod() + " " + (path.startsWith("/rest/c/future/") ? "~/" + path.substring(15) : path);
            Function<Req, Object> h = api.routes.get(key);
            if (h == null) h = api.routes.get(r.getMethod() + " " + prefix(key.substring(key.indexOf(' ') + 1)));
            if (h == null) return new MockResponse().setResponseCode(404).setBody(GSON.toJson(m("code", "404", "message", "No such path: " + path, "data", null)));
            Object data = h.apply(q);
            if (data instanceof MockResponse) return (MockResponse) data;
            out = data instanceof Raw ? ((Raw) data).body : m("code", "0", "message", "SUCCESS", "data", data);
        } catch (Err e) {
            out = m("code", String.valueOf(e.code), "message", e.getMessage(), "msg", e.getMessage(), "data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = m("code", "500", "message", String.valueOf(e.getMessage()), "msg", String.valueOf(e.getMessage()), "data", null);
        }
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(GSON.toJson(out));
    }

    /** "/exchange/order/cancel/123" is routed as "/exchange/order/cancel/*". */
    private static String prefix(String path) {
        int i = path.lastIndexOf('/');
        return i <= 0 ? path : path.substring(0, i) + "/*";
    }

    /** A body sent as it is, without the BaseResponse wrapper. */
    static final class Raw {
        final Object body;

        Raw(Object body) {
            this.body = body;
        }
    }

    /** An error answer: {code, message}. */
    static final class Err extends RuntimeException {
        final int code;

        Err(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: query, form and JSON body values by name, the last path segment and the login token. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, List<String>> lists = new HashMap<>();
        final String last, token, base, ct;
        final byte[] raw;

        Req(RecordedRequest r, HttpUrl url) {
            if (url != null) for (String n : url.queryParameterNames()) p.put(n, url.queryParameter(n));
            raw = r.getBody().clone().readByteArray();
            ct = String.valueOf(r.getHeader("Content-Type"));
            String host = r.getHeader("Host"); // as the app addressed this server
            base = url == null ? "" : url.scheme() + "://" + (host != null ? host : url.host() + ":" + url.port());
            String body = ct.startsWith("multipart/") ? "" : new String(raw, StandardCharsets.UTF_8);
            if (ct.contains("json") || body.trim().startsWith("{")) {
                try {
                    JsonObject o = JsonParser.parseString(body).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                        if (e.getValue().isJsonArray()) {
                            List<String> l = new ArrayList<>();
                            for (JsonElement x : (JsonArray) e.getValue()) l.add(x.getAsString());
                            lists.put(e.getKey(), l);
                            p.put(e.getKey(), String.join(",", l));
                        } else if (!e.getValue().isJsonNull()) p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                } catch (RuntimeException ignored) {
                }
            } else if (!body.isEmpty()) {
                for (String kv : body.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) p.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
                }
            }
            String path = url == null ? "/" : url.encodedPath();
            last = dec(path.substring(path.lastIndexOf('/') + 1));
            String t = null;
            for (String h : new String[]{"X-Auth-Token", "Authorization", "x-auth-token"})
                for (String v : r.getHeaders().values(h)) if (t == null && !v.isBlank()) t = v.replaceFirst("^Bearer ", "");
            token = t;
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String s(String k) {
            return p.getOrDefault(k, "");
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        BigDecimal d(String k) {
            return Exchange.dec(s(k));
        }

        List<String> list(String k) {
            if (lists.containsKey(k)) return lists.get(k);
            return s(k).isEmpty() ? List.of() : Arrays.asList(s(k).split(","));
        }
    }
}
