package app.textview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import app.resources.ResourceIds;

/**
 * A TextView extension that applies the {@link
 * #setLineHeight(int) line height} from its attributes or text appearance.
 */
public class LineHeightTextView extends AppCompatTextView {

	public LineHeightTextView(final Context ctx, final AttributeSet attrs) {
		this(ctx, attrs, android.R.attr.textViewStyle);
	}

	/**
	 * The line height is read only after super() has applied the view's own attributes, so
	 * setLineHeight() here overrides whatever the base constructor set.
	 */
	public LineHeightTextView(final Context ctx, final AttributeSet attrs, final int defStyleAttr) {
		super(MaterialThemeOverlay.wrap(ctx, attrs, defStyleAttr, 0), attrs, defStyleAttr);

		applyLineHeightAttributes(attrs, defStyleAttr, /* defStyleRes */ 0);
	}

	/**
	 * Unlike the constructor, this applies the appearance's line height even when the view
	 * declares one itself, as long as the preference is enabled.
	 */
	@Override
	public void setTextAppearance(final Context ctx, final int resId) {
		super.setTextAppearance(ctx, resId);

		if (isLineHeightEnabled(ctx)) {
			applyLineHeightStyle(ctx.getTheme(), resId);
		}
	}

	/**
	 * An explicit line height on the view, its style or its default style wins. The text
	 * appearance's value is used only when none of those sets one. The whole step is skipped when
	 * textAppearanceLineHeightEnabled resolves to false; it defaults to true.
	 */
	private void applyLineHeightAttributes(final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		Context ctx = getContext();
		if (!isLineHeightEnabled(ctx)) {
			return;
		}
		final Resources.Theme theme = ctx.getTheme();
		if (hasLineHeightAttribute(ctx, theme, attrs, defStyleAttr, defStyleRes)) {
			return;
		}

		final int styleRes = getStyleResourceId(theme, attrs, defStyleAttr, defStyleRes);
		// -1 means no textAppearance is set, so there is nothing to read.
		if (styleRes != -1) {
			applyLineHeightStyle(theme, styleRes);
		}
	}

	private void applyLineHeightStyle(final Resources.Theme theme, final int styleRes) {
		final TypedArray ta = theme.obtainStyledAttributes(styleRes, ResourceIds.ATTRS_86);
		final int lineHeight = readLineHeight(getContext(), ta, ResourceIds.ATTRS_86_INDEX_1, ResourceIds.ATTRS_86_INDEX_2);
		ta.recycle();

		// A negative result means neither attribute is present, and the current line height is
		// kept.
		if (lineHeight >= 0) {
			setLineHeight(lineHeight);
		}
	}

	private static int getStyleResourceId(final Resources.Theme theme,
			final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {

		final TypedArray ta = theme.obtainStyledAttributes(attrs, ResourceIds.ATTRS_87, defStyleAttr, defStyleRes);
		final int value = ta.getResourceId(ResourceIds.ATTRS_87_INDEX_0, /* defValue */ -1);
		ta.recycle();
		return value;
	}

	private static boolean hasLineHeightAttribute(final Context ctx, final Resources.Theme theme,
			final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {

		final TypedArray ta = theme.obtainStyledAttributes(attrs, ResourceIds.ATTRS_87, defStyleAttr, defStyleRes);
		final int lineHeight = readLineHeight(ctx, ta, ResourceIds.ATTRS_87_INDEX_1, ResourceIds.ATTRS_87_INDEX_2);
		ta.recycle();
		return (lineHeight != -1);
	}

	// Returns the first non-negative size found among the given attribute indices, or -1.
	private static int readLineHeight(final Context ctx, final TypedArray ta, final int... attrs) {
		int value = -1;
		// "value < 0" ends the loop at the first hit. With {primary, alt} where primary is unset
		// and alt gives 24, the result is 24.
		for (int i = 0; i < attrs.length && value < 0; ++i) {
			value = MaterialResources.getDimensionPixelSize(ctx, ta, attrs[i], -1);
		}
		return value;
	}

	private static boolean isLineHeightEnabled(final Context ctx) {
		return MaterialAttributes.resolveBoolean(ctx, com.google.android.material.R.attr.textAppearanceLineHeightEnabled, true);
	}

}
