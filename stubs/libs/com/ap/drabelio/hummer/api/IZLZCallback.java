// Stand-in for the face-check SDK's IZLZCallback (renamed ZOLOZ; not served by any registry here): told
// when a check completes or is interrupted.
package com.ap.drabelio.hummer.api;

public interface IZLZCallback {
    void onCompleted(ZLZResponse response);

    void onInterrupted(ZLZResponse response);
}
