package com.hb.coin.websocket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.module.common.utils.LogMyUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class MyWebSocket {
    public static final String SPOT = "spot";
    public static final String CONTRACT = "contract";
    private static MyWebSocket myWebSocket;
    public boolean isConnected = false;
    private OkHttpClient client;
    private WebSocket webSocket;
    private SocketCallback callback = null;
    private int count = 1;
    private String subscribeId = "";
    private String socketUrl = getWsAddress();

    public synchronized static MyWebSocket getInstance() {
        if (myWebSocket == null) {
            myWebSocket = new MyWebSocket();
        }
        return myWebSocket;
    }

    private void initOkhttp() {
        if (client == null) {
            client = new OkHttpClient().newBuilder()
                    .pingInterval(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getApplicationContext().getSystemService(
                        Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        } else {
            NetworkInfo[] netWorkInfos = cm.getAllNetworkInfo();
            if (netWorkInfos != null) {
                for (int i = 0; i < netWorkInfos.length; i++) {
                    if (netWorkInfos[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private String generateRandomString(int length) {
        String randomString = "";
        String possibleChars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        for (int i = 0; i < length; i++) {
            randomString += possibleChars.charAt((int) Math.floor(Math.random() * possibleChars.length()));
        }
        return randomString;
    }

    public void connect(final String type, final SocketCallback callback) {
        String socketUrl = type.equals(SPOT) ?
                (this.socketUrl + "/market/market-ws/" + Math.round(Math.random() * 10000) + "/" + generateRandomString(8) + "/websocket") :
                (type.equals(CONTRACT) ?
                        (this.socketUrl + "/swap/swap-ws/" + Math.round(Math.random() * 10000) + "/" + generateRandomString(8) + "/websocket") : "");

        connect(type, socketUrl, "btc", callback);
    }

    public void connect(final String type, final String socketUrl, String symbol, final SocketCallback callback) {
        final String finalUrl = socketUrl;
        this.callback = callback;
        LogMyUtils.INSTANCE.i("WebSocket", "ws地址：" + finalUrl);

        Request request = new Request.Builder().url(socketUrl).build();
        WebSocketListener listener = new WebSocketListener() {

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                webSocket.send("[\"CONNECT\\naccept-version:1.1,1.0\\nheart-beat:10000,10000\\n\\n\\u0000\"]");
                LogMyUtils.INSTANCE.i("WebSocket", "ws open：" + socketUrl);
                callback.onOpen();
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                if (text.equals("o")) {
                    return;
                }
                if (!text.contains("heart-beat") && !text.contains("c[1001,\"\"]") && !text.contains("c[1007,\"\"]")) {
                    myWebSocket.isConnected = true;
                    LogMyUtils.INSTANCE.i("WebSocket", "返回：" + text);
                    callback.onCallback(text, text);
                }

            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                LogMyUtils.INSTANCE.i("RUN", "onClosing");
                webSocket.close(1000, null);
                myWebSocket.isConnected = false;
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                LogMyUtils.INSTANCE.e("RUN", "onClosed");
                myWebSocket.isConnected = false;
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                LogMyUtils.INSTANCE.e("RUN", "onFailure");
                myWebSocket.connect(type, callback);
            }
        };
        initOkhttp();
        webSocket = client.newWebSocket(request, listener);
    }

    public void subscribe(String url) {
        String channel = "sub-" + String.valueOf(count++);
        LogMyUtils.INSTANCE.i("ws订阅", "[\"SUBSCRIBE\\nid:" + channel + "\\ndestination:/topic" + url + "\\n\\n\\u0000\"]");
        webSocket.send("[\"SUBSCRIBE\\nid:" + channel + "\\ndestination:/topic" + url + "\\n\\n\\u0000\"]");
        subscribeId = channel;
    }

    public void unsubscribe() {
        if (subscribeId != "") {
            webSocket.send("[\"UNSUBSCRIBE\\nid:" + subscribeId + "\\n\\n\\u0000\"]");
            subscribeId = "";
        }
    }

    public void setType(String type, String coin) {
        close();
        connect(type, callback);
    }

    public void close() {
        if (webSocket != null) {
            webSocket.close(1000, "close");
        }

        if (client != null) {
            client.dispatcher().executorService().shutdown();
            client = null;
        }

    }

    public String getWsAddress() {
        // The selected network line with its scheme turned into ws/wss, host and port kept.
        return com.module.common.utils.AppConfigUtils.INSTANCE.getSingleNetworkLine().replaceFirst("^http", "ws").replaceFirst("(//[^/]+).*$", "$1");
    }
}
