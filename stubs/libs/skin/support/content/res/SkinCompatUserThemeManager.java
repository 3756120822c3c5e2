// Stand-in for Android-skin-support's SkinCompatUserThemeManager (not served by Maven Central here):
// keeps the user's colour overrides (colour resource id -> "#AARRGGBB") for the process; apply() makes
// the added ones the current theme, and getColorStateList answers them (null for a colour not overridden).
package skin.support.content.res;

import android.content.res.ColorStateList;
import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

public final class SkinCompatUserThemeManager {
    private static final SkinCompatUserThemeManager INSTANCE = new SkinCompatUserThemeManager();
    private final Map<Integer, String> pending = new HashMap<>();
    private final Map<Integer, String> applied = new HashMap<>();

    public static SkinCompatUserThemeManager get() {
        return INSTANCE;
    }

    public void addColorState(int colorRes, String colorValue) {
        pending.put(colorRes, colorValue);
    }

    public void apply() {
        applied.putAll(pending);
        pending.clear();
    }

    public ColorStateList getColorStateList(int colorRes) {
        String value = applied.get(colorRes);
        return value == null ? null : ColorStateList.valueOf(Color.parseColor(value));
    }
}
