/*
 * Holds a message body together with the ports sent with it, where kind records which constructor
 * filled the body. Only the text and the ports have getters.
 */
package app.webviewcompat;

import androidx.webkit.WebMessagePortCompat;

import java.util.Objects;

/**
 * Message payload that holds either text (kind 0) or bytes (kind 1), together with the ports
 * passed in.
 */
public class ContentBundle {
    private final String text;
    private final byte[] bytes;
    private final WebMessagePortCompat[] ports;
    private final int kind;

    public ContentBundle(String text, WebMessagePortCompat[] ports) {
        this.text = text;
        this.bytes = null;
        this.ports = ports;
        this.kind = 0;
    }

    public String getText() {
        return text;
    }

    public WebMessagePortCompat[] getPorts() {
        return ports;
    }

    /**
     * A null byte array fails right away with NullPointerException, while the text constructor
     * does no such check and accepts null text.
     */
    public ContentBundle(byte[] bytes, WebMessagePortCompat[] ports) {
        Objects.requireNonNull(bytes);
        this.bytes = bytes;
        this.text = null;
        this.ports = ports;
        this.kind = 1;
    }
}
