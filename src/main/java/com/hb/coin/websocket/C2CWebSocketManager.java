/*
 * Keeps one shared chat WebSocket alive while a user is logged in. The constructor derives the
 * chat URL from MyWebSocket's address and starts a 3-second retry timer that calls reConnection. A
 * successful open cancels that timer and subscribes to three order-notice channels; a close
 * restarts the timer. Each channel message is reparsed with fastjson and posted on LiveEventBus
 * under C2C_SOCKET_ plus the channel name. The send and close methods use the static client, so
 * connectWS must have created it first.
 */
package com.hb.coin.websocket;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.module.common.utils.UserInfoUtils;

import java.net.URISyntaxException;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class C2CWebSocketManager {
    private static C2CWebSocketManager c2cWebSocketManager;
    /**
     * This field is static, so every manager instance shares it. connectWS closes the previous
     * client before replacing it.
     */
    private static C2CSocketClient socketClient;
    /**
     * Set by the open, error and close callbacks and read by reConnection to skip connecting while
     * a link is up.
     */
    boolean isConnected = false;
    private String socketUrl = "";
    private Timer mTimer;
    private TimerTask mTimerTask;

    public C2CWebSocketManager() {
        socketUrl = getC2cWSHost();
        // Because the timer starts here, the first connection attempt comes about 3 s after
        // construction, not immediately.
        startRetryTimer();
    }

    public synchronized static C2CWebSocketManager getInstance() {
        if (c2cWebSocketManager == null) {
            c2cWebSocketManager = new C2CWebSocketManager();
        }
        return c2cWebSocketManager;
    }

    public void connectWS() throws URISyntaxException {
        try {
            if (socketClient != null) {
                // Any exception from closing the old client is ignored, so a new client is still
                // built.
                socketClient.close();
                socketClient = null;
            }
        } catch (Exception ex) {
        }
        socketClient = new C2CSocketClient(socketUrl, new SocketCallback() {
            @Override
            public void onOpen() {
                isConnected = true;
                // The retry timer is cancelled on a successful open and recreated when the
                // connection closes.
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimerTask.cancel();
                    mTimer = null;
                    mTimerTask = null;
                }

                // Subscriptions are sent from onOpen, once the link can carry frames; each frame
                // carries the current user's uid.
                JSONObject order = subscribeFormat("ORDER_NOTICE_CHAT");
                JSONObject realName = subscribeFormat("ORDER_NOTICE_RELEASE");
                JSONObject other = subscribeFormat("ORDER_NOTICE_TRANSFER");
                socketClient.send(order.toJSONString());
                socketClient.send(realName.toJSONString());
                socketClient.send(other.toJSONString());
            }

            @Override
            public void onError(Exception ex) {
                isConnected = false;
            }

            @Override
            public void onCallback(String type, String data) {
                try {
                    // The object parse is tried first. A parse failure or a failed cast sends
                    // control to the array branch. For example, channel ORDER_NOTICE_CHAT posts to
                    // key C2C_SOCKET_ORDER_NOTICE_CHAT. Text that parses as neither is dropped.
                    Object object = com.alibaba.fastjson.JSONObject.parse(data);
                    LiveEventBus.get("C2C_SOCKET_" + type, com.alibaba.fastjson.JSONObject.class).post((JSONObject) object);
                } catch (Exception e) {
                    try {
                        Object object = JSONArray.parse(data);
                        LiveEventBus.get("C2C_SOCKET_" + type, com.alibaba.fastjson.JSONArray.class).post((JSONArray) object);
                    } catch (Exception ee) {

                    }
                }


            }

            @Override
            public void onClose(int code, String reason) throws URISyntaxException {
                isConnected = false;
                // Restarting the timer makes reConnection poll every 3 s until the next open
                // cancels it.
                startRetryTimer();
            }

            @Override
            public void onReady() {

            }
        });
        // connect returns at once; isConnected turns true only when onOpen runs.
        socketClient.connect();
    }

    public void reConnection() {
        // A connection is attempted only when a user is logged in, isConnected is false and the
        // shared chat socket is not open, so a manager left from an earlier login does not
        // replace a live one.
        if (UserInfoUtils.INSTANCE.isLogin() && !isConnected && (socketClient == null || !socketClient.isOpen())) {
            try {
                connectWS();
            } catch (URISyntaxException ignored) {
            }
        }
    }

    public void close() {
        socketClient.close();
    }

    /**
     * Builds an addChannel frame for one channel, tagged with the user's uid and source 1.
     */
    public JSONObject subscribeFormat(String type) {
        JSONObject order = new JSONObject();
        order.put("event", "addChannel");
        order.put("channel", type);
        order.put("fromUid", UserInfoUtils.INSTANCE.getUserInfo().getUid());
        order.put("source", 1);
        return order;
    }

    public void send(String event, String type) {
        JSONObject object = new JSONObject();
        object.put("event", event);
        object.put("channel", type);
        object.put("fromUid", Objects.requireNonNull(UserInfoUtils.INSTANCE.getUserInfo()).getUid());

        object.put("source", 1);
        socketClient.send(object.toJSONString());
    }

    /**
     * An empty otcOrderNo or msgId is left out of the frame. Both must be non-null, since isEmpty
     * is called on them.
     */
    public void send(String event, String type, String otcOrderNo, String msgId) {
        JSONObject object = new JSONObject();
        object.put("event", event);
        object.put("channel", type);
        object.put("fromUid", Objects.requireNonNull(UserInfoUtils.INSTANCE.getUserInfo()).getUid());
        if (!otcOrderNo.isEmpty()) {
            object.put("otcOrderNo", otcOrderNo);
        }
        if (!msgId.isEmpty()) {
            object.put("msgId", msgId);
        }

        object.put("source", 1);
        socketClient.send(object.toJSONString());
    }

    /**
     * The null check means a close that arrives while a timer already exists does not start a
     * second one.
     */
    private synchronized void startRetryTimer() {
        if (mTimer != null) {
            return;
        }
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                reConnection();
            }
        };
        // The first retry runs after 3000 ms and then every 3000 ms, on the Timer's own thread.
        mTimer.schedule(mTimerTask, 3000l, 3000l);
    }

    private String getC2cWSHost() {
        return MyWebSocket.getInstance().getWsAddress() + "/ws-ctc-chat";
    }
}
