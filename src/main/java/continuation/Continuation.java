package continuation;

import kotlin.coroutines.CoroutineContext;

/**
 * Interface representing a continuation after a suspension point that returns a
 * value of type `T`.
 */
public interface Continuation<T> {
    /**
     * Access context of continuation
     */
    public CoroutineContext getContext();

    /**
     * Resumes the execution of the corresponding coroutine passing the given result
     * as the return value of the last suspension point.
     */
    public void resumeWith(Object result);
}
