package app.webviewcompat;

import android.os.Handler;
import android.webkit.WebMessagePort;

import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebMessagePortCompat;

import java.lang.reflect.InvocationHandler;

/**
 * A port that came with a message: androidx.webkit's, passed on.
 */
public class MessageHandler extends WebMessagePortCompat {
    private final WebMessagePortCompat port;

    public MessageHandler(WebMessagePortCompat port) {
        this.port = port;
    }

    @Override
    public void postMessage(WebMessageCompat message) {
        port.postMessage(message);
    }

    @Override
    public void close() {
        port.close();
    }

    @Override
    public void setWebMessageCallback(WebMessageCallbackCompat callback) {
        port.setWebMessageCallback(callback);
    }

    @Override
    public void setWebMessageCallback(Handler handler, WebMessageCallbackCompat callback) {
        port.setWebMessageCallback(handler, callback);
    }

    @Override
    public WebMessagePort getFrameworkPort() {
        return port.getFrameworkPort();
    }

    @Override
    public InvocationHandler getInvocationHandler() {
        return port.getInvocationHandler();
    }
}
