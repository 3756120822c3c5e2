/*
 * Events a socket wrapper forwards to its owner; onError and onClose may throw URISyntaxException.
 */
package com.hb.coin.websocket;

import java.net.URISyntaxException;

public interface SocketCallback {
    void onOpen();
    void onReady();
    void onCallback(String type,String data);

    void onError(Exception ex) throws URISyntaxException;

    void onClose(int code, String reason) throws URISyntaxException;


}
