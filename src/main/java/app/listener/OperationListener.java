package app.listener;

/**
 * Told how a file operation ended.
 */
public interface OperationListener {
    void onSuccess();

    void onFailure(Exception e);
}
