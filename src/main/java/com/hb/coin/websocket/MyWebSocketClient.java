package com.hb.coin.websocket;

import com.module.common.utils.LogMyUtils;

import java.net.URI;
import java.net.URISyntaxException;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyWebSocketClient extends WebSocketClient {
    public boolean isConnected = false;
    boolean isSpot;
    SocketCallback callback;


    public MyWebSocketClient(final String socketUrl, boolean isSpot, SocketCallback callback) throws URISyntaxException {
        super(new URI(socketUrl));
        this.isSpot = isSpot;
        this.callback = callback;
        setConnectionLostTimeout(20);//心跳检测的时间
        isConnected = false;
        LogMyUtils.INSTANCE.i("MyWebSocketClient", "ws start：" + socketUrl);
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        if (isSpot) {
            send("[\"CONNECT\\naccept-version:1.1,1.0\\nheart-beat:10000,10000\\n\\n\\u0000\"]");
        }
        callback.onOpen();
        isConnected = true;
        LogMyUtils.INSTANCE.i("MyWebSocketClient", "ws onOpen：" + isSpot);
    }

    @Override
    public void onMessage(String message) {
        if (message.equals("o")) {
            return;
        }
        if (message.contains("heart-beat")) {
            callback.onReady();
        }

        if (message.contains("heart-beat") || message.contains("c[1001,\"\"]") || message.contains("c[1007,\"\"]")) {
            return;
        }
        try {
            if (isSpot) {
                if (message.contains("market/order-in-trade/member/")) {
                    LogMyUtils.INSTANCE.i("资产返回:" + isSpot, "ws message:" + message);
                    callback.onCallback("market/order-in-trade/member/", message);
                    return;
                }

                JSONArray jsonArray = new JSONArray(message.substring(1));
                String[] arr = jsonArray.getString(0).split("\n");
                if (arr.length > 0) {
                    int pos = 0;
                    for (int i = 0; i < arr.length; i++) {
                        if (arr[i].equals("MESSAGE")) {
                            pos = i;
                            break;
                        }
                    }
                    String type = (pos + 1 < arr.length) ? arr[pos + 1] : "";
                    String data = arr[arr.length - 1].replace("\u0000", "");
                    callback.onCallback(type, data);
                }
            } else {
                JSONObject jsonObject = new JSONObject(message);
                String type = jsonObject.getString("type");
                callback.onCallback(type, message);
            }
        } catch (JSONException ex) {
        }

    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        LogMyUtils.INSTANCE.i("MyWebSocketClient", "ws onClose：" + code + "    " + reason);
        isConnected = false;
        try {
            callback.onClose(code, reason);

        } catch (URISyntaxException e) {

            throw new RuntimeException(e);
        }
    }

    @Override
    public void onError(Exception ex) {
        LogMyUtils.INSTANCE.i("MyWebSocketClient", "ws onError：" + ex.getMessage());
        isConnected = false;
        try {
            callback.onError(ex);
        } catch (Exception e) {

            throw new RuntimeException(e);
        }

    }
}
