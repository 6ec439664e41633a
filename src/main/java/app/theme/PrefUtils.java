package app.theme;

import android.content.Context;
import android.util.TypedValue;

public abstract class PrefUtils {
    /**
     * The boolean the theme gives the attribute, or the default when it gives none.
     */
    public static boolean resolveBoolean(Context ctx, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (ctx.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
