package app.resources;

import com.welnenix.computerclauncher.R;

public abstract class AttrIds {
    public static final int LINE_HEIGHT_ENABLED = R.attr.lineHeightEnabled;
}
