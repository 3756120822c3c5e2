/*
 * Wraps a Java-WebSocket client for the chat socket: it logs traffic and forwards open, close,
 * error and channel messages to a SocketCallback. Each open replaces any earlier keep-alive timer
 * with a new one that sends a JSON ping every 10 seconds. That timer stops itself once the socket
 * is no longer open. Incoming text is parsed as a JSON object, or failing that as a JSON array
 * whose first element supplies the channel name.
 */
package com.hb.coin.websocket;

import com.module.common.utils.LogMyUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Timer;
import java.util.TimerTask;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class C2CSocketClient extends WebSocketClient {
    SocketCallback callback;
    private Timer mTimer;
    private TimerTask mTimerTask;

    public C2CSocketClient(final String socketUrl, SocketCallback callback) throws URISyntaxException {
        super(new URI(socketUrl));
        this.callback = callback;
        LogMyUtils.INSTANCE.i("C2CSocketClient", "ws start：" + socketUrl);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        callback.onOpen();
        LogMyUtils.INSTANCE.i("C2CSocketClient", "ws onOpen：");
        // 定时发送ping请求，保持websocket持续连接
        if (mTimer != null) {
            mTimer.cancel();
            mTimerTask.cancel();
            mTimer = null;
            mTimerTask = null;
        }
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (C2CSocketClient.this.isOpen()) {
                    try {
                        C2CSocketClient.this.sendPing();
                    } catch (Exception mException) {
                    }
                } else {
                    mTimer.cancel();
                    mTimerTask.cancel();
                    mTimer = null;
                    mTimerTask = null;
                }
            }
        };
        // The first ping fires 10000 ms after open, then every 10000 ms. The empty catch around
        // sendPing keeps a failed send from escaping run, which would end the Timer's thread.
        mTimer.schedule(mTimerTask, 10000, 10000);
    }

    @Override
    public void onMessage(String message) {
        LogMyUtils.INSTANCE.i("C2CSocketClient", "message");
        LogMyUtils.INSTANCE.i("C2CSocketClient", message);
        try {
            // A pong reply, which carries a pong key, is skipped and never dispatched.
            JSONObject jsonObject = new JSONObject(message);
            if (!jsonObject.has("pong")) {
                String type = jsonObject.getString("channel");
                callback.onCallback(type, message);
            }
        } catch (JSONException e) {
            try {
                // This is the fallback for array frames, where the channel comes from element 0.
                // Text that fits neither shape, or has no channel field, is dropped without a
                // callback.
                JSONArray jsonArray = new JSONArray(message);
                JSONObject jsonObject = (JSONObject) jsonArray.get(0);
                String type = jsonObject.getString("channel");
                callback.onCallback(type, message);
            } catch (JSONException ex) {
            }
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        LogMyUtils.INSTANCE.i("C2C_ORDER_LOG", "ws onClose：" + code + "    " + reason);
        try {
            callback.onClose(code, reason);

        } catch (URISyntaxException e) {

            // SocketCallback declares URISyntaxException on onClose, but this override cannot
            // throw it, so it is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onError(Exception ex) {
        LogMyUtils.INSTANCE.i("C2CSocketClient", "ws onError：" + ex.getMessage());
        try {
            callback.onError(ex);
        } catch (URISyntaxException e) {

            throw new RuntimeException(e);
        }
    }

    @Override
    public void sendPing() {
        // Replaces the library's ping control frame with a JSON text frame, so the keep-alive
        // timer sends application-level pings.
        send("{\"ping\": 1}");
        LogMyUtils.INSTANCE.i("C2CSocketClient", "ws ping ========");
    }
}
