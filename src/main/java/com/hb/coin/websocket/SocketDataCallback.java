/*
 * One-method callback receiving a message's type string and its data.
 */
package com.hb.coin.websocket;

public interface SocketDataCallback {
    void onCallback(String type, String data);
}
