package app.themeoverlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.welnenix.computerclauncher.R;

public abstract class StyleResolver {
    /**
     * Lays the themeOverlay that the view's attributes or style give over the context; the context
     * comes back as it is when there is none or it already wears that overlay.
     */
    public static Context wrapContext(Context ctx, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray ta = ctx.obtainStyledAttributes(attrs, new int[]{R.attr.themeOverlay}, defStyleAttr, defStyleRes);
        int overlay = ta.getResourceId(0, 0);
        ta.recycle();
        if (overlay == 0 || (ctx instanceof ContextThemeWrapper && ((ContextThemeWrapper) ctx).getThemeResId() == overlay)) {
            return ctx;
        }
        return new ContextThemeWrapper(ctx, overlay);
    }
}
