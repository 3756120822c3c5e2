package com.hb.coin.websocket;

import android.os.Handler;
import android.os.Looper;

import com.hb.coin.App;
import com.hb.coin.dao.spot.ContractDao;
import com.module.common.utils.LogMyUtils;
import com.module.common.utils.UserInfoUtils;

import java.net.URISyntaxException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The app's two market sockets: spot (STOMP over SockJS) and futures (JSON, {"event":"sub","topic":T}).
 * Each keeps its base topics (tickers, the user's futures channels) and the page topics started on it, routes every
 * message to the callback given on connect, and reconnects with the same topics after a drop.
 */
public class MyWsManager {
    public static final MyWsManager instance = new MyWsManager();

    public static MyWsManager getInstance() {
        return instance;
    }

    private final Socket spot = new Socket(true);
    private final Socket contract = new Socket(false);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void connectSpot(SocketDataCallback callback) {
        spot.connect(callback);
    }

    public void connectContract(SocketDataCallback callback) {
        contract.connect(callback);
    }

    /** Reconnects a socket that dropped while the app was in the background. */
    public void checkWs() {
        spot.check();
        contract.check();
    }

    public void startWsdata(boolean isSpot, String topic) {
        socket(isSpot).sub(topic);
    }

    /** Subscribes a k-line topic in place of the one the page had (a period change). */
    public void startKlineWsData(boolean isSpot, String topic, boolean keepOld) {
        Socket s = socket(isSpot);
        if (!keepOld) {
            for (String t : s.pageTopics.toArray(new String[0])) {
                if (t.contains("candle") || t.contains("kline")) s.unsub(t);
            }
        }
        s.sub(topic);
    }

    public void startKlineSpotWsData(String symbol) {
        startKlineWsData(true, "/market/kline/list/" + symbol, false);
        spot.sub("/market/trade-plate/" + symbol);
        spot.sub("/market/trade/" + symbol);
    }

    /** Re-subscribes the page's k-line topic when the socket lost it. */
    public void checkKline(boolean isSpot, String symbol) {
        Socket s = socket(isSpot);
        if (!s.isConnected()) s.check();
        else if (isSpot && !s.pageTopics.contains("/market/kline/list/" + symbol)) startKlineSpotWsData(symbol);
    }

    /** Ends every page topic of the socket; its base topics stay. */
    public void closeWsData(boolean isSpot) {
        Socket s = socket(isSpot);
        for (String t : s.pageTopics.toArray(new String[0])) s.unsub(t);
    }

    public void closeWsData(boolean isSpot, String topic) {
        socket(isSpot).unsub(topic);
    }

    /** Stops the ticker stream (while the market table is written), or starts it again. */
    public void closeOrStartThumb(boolean isSpot) {
        closeOrStartThumb(isSpot, false);
    }

    public void closeOrStartThumb(boolean isSpot, boolean start) {
        Socket s = socket(isSpot);
        for (String t : s.thumbTopics()) {
            if (start) s.subBase(t);
            else s.unsubBase(t);
        }
    }

    private Socket socket(boolean isSpot) {
        return isSpot ? spot : contract;
    }

    private class Socket {
        final boolean isSpot;
        final Set<String> baseTopics = new LinkedHashSet<>();
        final Set<String> pageTopics = new LinkedHashSet<>();
        MyWebSocketClient client;
        SocketDataCallback callback;
        boolean ready;

        Socket(boolean isSpot) {
            this.isSpot = isSpot;
        }

        synchronized void connect(SocketDataCallback callback) {
            this.callback = callback;
            if (baseTopics.isEmpty()) baseTopics.addAll(thumbTopics());
            if (!isSpot && UserInfoUtils.INSTANCE.isLogin()) {
                baseTopics.add("user.balance");
                baseTopics.add("user.position");
                baseTopics.add("user.order");
            }
            open();
        }

        synchronized void open() {
            MyWebSocketClient old = client;
            client = null;
            if (old != null) old.close();
            ready = false;
            String path = isSpot ? "/market/market-ws/" : "/swap/swap-ws/";
            String url = MyWebSocket.getInstance().getWsAddress() + path + Math.round(Math.random() * 10000) + "/"
                    + Long.toString(Double.doubleToLongBits(Math.random()), 36).substring(0, 8) + "/websocket";
            try {
                Listener listener = new Listener();
                client = listener.owner = new MyWebSocketClient(url, isSpot, listener);
                client.connect();
            } catch (URISyntaxException e) {
                LogMyUtils.INSTANCE.e("MyWsManager", "bad ws address: " + url);
            }
        }

        boolean isConnected() {
            return client != null && client.isConnected;
        }

        void check() {
            if (callback != null && !isConnected()) open();
        }

        Set<String> thumbTopics() {
            Set<String> topics = new LinkedHashSet<>();
            if (isSpot) {
                topics.add("/market/thumb");
            } else {
                ContractDao dao = App.Companion.getInstance().getContractDao();
                if (dao != null) for (String s : dao.getAllSymbols()) topics.add(s + ".ticker");
            }
            return topics;
        }

        synchronized void sub(String topic) {
            if (pageTopics.add(topic)) send(topic, true);
        }

        synchronized void unsub(String topic) {
            if (pageTopics.remove(topic)) send(topic, false);
        }

        synchronized void subBase(String topic) {
            if (baseTopics.add(topic)) send(topic, true);
        }

        synchronized void unsubBase(String topic) {
            if (baseTopics.remove(topic)) send(topic, false);
        }

        /** STOMP frames carry the topic as their id, so the unsubscribe names the same subscription. */
        void send(String topic, boolean subscribe) {
            if (!ready || client == null || !client.isOpen()) return;
            if (isSpot) {
                client.send(subscribe
                        ? "[\"SUBSCRIBE\\nid:" + topic + "\\ndestination:/topic" + topic + "\\n\\n\\u0000\"]"
                        : "[\"UNSUBSCRIBE\\nid:" + topic + "\\n\\n\\u0000\"]");
            } else {
                client.send("{\"event\":\"" + (subscribe ? "sub" : "unsub") + "\",\"topic\":\"" + topic + "\"}");
            }
        }

        /** The events of one client; those of a client already replaced are dropped. */
        class Listener implements SocketCallback {
            MyWebSocketClient owner;

            @Override
            public void onOpen() {
                if (owner != client || isSpot) return;
                if (UserInfoUtils.INSTANCE.isLogin()) {
                    owner.send("{\"event\":\"login\",\"token\":\"" + UserInfoUtils.INSTANCE.getToken() + "\"}");
                }
                onReady();
            }

            /** Spot: the STOMP CONNECTED frame arrived; futures: the socket is open. Every topic is (re)subscribed. */
            @Override
            public void onReady() {
                synchronized (Socket.this) {
                    if (owner != client || ready) return;
                    ready = true;
                    for (String t : baseTopics) send(t, true);
                    for (String t : pageTopics) send(t, true);
                }
            }

            @Override
            public void onCallback(String type, String data) {
                if (owner == client && callback != null) callback.onCallback(type, data);
            }

            @Override
            public void onError(Exception ex) {
                reconnect();
            }

            @Override
            public void onClose(int code, String reason) {
                reconnect();
            }

            /** Opens a new client 3 s after this one dropped, once per drop. */
            private void reconnect() {
                synchronized (Socket.this) {
                    if (owner != client) return;
                    ready = false;
                    client = null;
                }
                handler.postDelayed(Socket.this::open, 3000);
            }
        }
    }
}
