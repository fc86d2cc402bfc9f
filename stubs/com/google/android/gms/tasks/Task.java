// Stand-in for the Play services Task API, which is not to be had here (see README).
package com.google.android.gms.tasks;

/**
 * A task that is already complete: successful with a result, or failed with an exception or none.
 */
public class Task<TResult> {
    private final boolean successful;
    private final TResult result;
    private final Exception exception;

    public Task(boolean successful, TResult result, Exception exception) {
        this.successful = successful;
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Exception getException() {
        return exception;
    }

    public TResult getResult() {
        return result;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
