package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

public abstract class AttrUtils {
    /**
     * Reads a dimension at index; a theme attribute reference there is resolved in the context's
     * theme.
     */
    public static int getDimensionPixelSize(Context ctx, TypedArray ta, int index, int defaultValue) {
        TypedValue value = new TypedValue();
        if (!ta.getValue(index, value) || value.type != TypedValue.TYPE_ATTRIBUTE) {
            return ta.getDimensionPixelSize(index, defaultValue);
        }
        TypedArray themed = ctx.getTheme().obtainStyledAttributes(new int[]{value.data});
        int size = themed.getDimensionPixelSize(0, defaultValue);
        themed.recycle();
        return size;
    }
}
