/*
 * Inflates the onboarding_item layout and finds its two text views and three image views by id
 * once, keeping them as fields so callers need no lookups of their own. getRoot returns the
 * LinearLayout that the layout starts with.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnenix.computerclauncher.R;

/**
 * View binding of layout onboarding_item, written in the form the Android build generates.
 */
public final class OnboardingItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView edgeImage;

    @NonNull
    public final ImageView pageImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView title;

    private OnboardingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
            @NonNull ImageView edgeImage, @NonNull ImageView pageImage,
            @NonNull ImageView secondImage, @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.edgeImage = edgeImage;
        this.pageImage = pageImage;
        this.secondImage = secondImage;
        this.title = title;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false, so it takes its layout parameters from parent
        // but is not added yet; it is added below only when asked. When attachToParent is true,
        // parent must not be null, or addView fails.
        View root = inflater.inflate(R.layout.onboarding_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The casts hold only while the layout's root is a LinearLayout and each id names a view
        // of the type it is cast to.
        return new OnboardingItemBinding((LinearLayout) root,
                (TextView) root.findViewById(R.id.description),
                (ImageView) root.findViewById(R.id.edgeImage),
                (ImageView) root.findViewById(R.id.pageImage),
                (ImageView) root.findViewById(R.id.secondImage),
                (TextView) root.findViewById(R.id.title));
    }
}
