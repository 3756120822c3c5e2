// Stand-in for the behaviour SDK's TouchConfig (renamed ZOLOZ; not served by any registry here): the
// trace screen's session; keeps the user's actions ("active_exit", ...) in order with their times.
package com.drabelio.android.phone.zbehavior.util;

import java.util.ArrayList;
import java.util.List;

public class TouchConfig {
    private final List<String> actions = new ArrayList<>();

    public void recordAction(String action) {
        actions.add(System.currentTimeMillis() + ":" + action);
    }
}
