// Stand-in for the behaviour SDK's UploadManager (renamed ZOLOZ; not served by any registry here): hands
// upload records to whoever subscribed to them on the default EventBus.
package com.drabelio.android.phone.zbehavior.event;

import org.greenrobot.eventbus.EventBus;

public final class UploadManager {
    private static final UploadManager INSTANCE = new UploadManager();

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public void post(TouchUploadRecord record) {
        EventBus.getDefault().post(record);
    }
}
