package app.webviewcompat;

import java.util.Objects;

/**
 * Message payload that holds either text (kind 0) or bytes (kind 1), together with the handlers
 * passed in.
 */
public class ContentBundle {
    private final String text;
    private final byte[] bytes;
    private final MessageHandler[] handlers;
    private final int kind;

    public ContentBundle(String text, MessageHandler[] handlers) {
        this.text = text;
        this.bytes = null;
        this.handlers = handlers;
        this.kind = 0;
    }

    public String getText() {
        return text;
    }

    public MessageHandler[] getHandlers() {
        return handlers;
    }

    /**
     * The bytes must be non-null here. The text constructor accepts text without any check.
     */
    public ContentBundle(byte[] bytes, MessageHandler[] callbacks) {
        Objects.requireNonNull(bytes);
        this.bytes = bytes;
        this.text = null;
        this.handlers = callbacks;
        this.kind = 1;
    }
}
