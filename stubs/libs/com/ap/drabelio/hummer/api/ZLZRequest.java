// Stand-in for the face-check SDK's ZLZRequest (renamed ZOLOZ; not served by any registry here): what a
// check is started with: the server's client config and the caller's settings (context, locale, ...).
package com.ap.drabelio.hummer.api;

import java.util.HashMap;
import java.util.Map;

public class ZLZRequest {
    public Map<String, Object> bizConfig = new HashMap<>();
    public String zlzConfig;
}
