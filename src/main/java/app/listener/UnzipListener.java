package app.listener;

/**
 * The type of FileActions.promptUnzip's listener; its callers pass null.
 */
public interface UnzipListener {
}
