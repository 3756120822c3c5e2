// Stand-in for the face-check SDK's ZLZResponse (renamed ZOLOZ; not served by any registry here): how a
// check ended, as a result code.
package com.ap.drabelio.hummer.api;

public class ZLZResponse {
    public String retCode;

    public ZLZResponse(String retCode) {
        this.retCode = retCode;
    }
}
