// Stand-in for the face-check SDK's ViewLoadService (renamed ZOLOZ; not served by any registry here):
// the SDK service that serves its colours, drawables and strings by name (falling back to the given id).
package com.ap.drabelio.hot.reload;

import android.graphics.drawable.Drawable;

public interface ViewLoadService {
    int getColor(String name, int defaultId);

    Drawable getDrawable(String name, int defaultId);

    String getString(String name, int defaultId);
}
