package webviewglue;

import android.content.pm.PackageInfo;
import android.webkit.WebView;

public abstract class WebViewPackageHelper {
    /**
     * The framework's current WebView package (API 26 and later), as androidx.webkit reads it.
     */
    public static PackageInfo getCurrentPackage() {
        return WebView.getCurrentWebViewPackage();
    }
}
