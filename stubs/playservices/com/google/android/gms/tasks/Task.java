// Stand-in for com.google.android.gms.tasks.Task (Google Play services are not served here): only the members this app calls.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of an asynchronous call: it completes once, with a result or an exception. Listeners
 * are called on the main thread, also when added after completion. Stand-ins make tasks through
 * {@link Tasks}.
 */
public class Task<TResult> {

    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<Runnable> waiting = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    Task() {
    }

    synchronized void complete(TResult result, Exception exception) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.complete = true;
        this.result = result;
        this.exception = exception;
        for (Runnable r : waiting) {
            main.post(r);
        }
        waiting.clear();
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /** The result of a successful task; throws for a task that failed or is not complete. */
    public synchronized TResult getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        whenComplete(() -> listener.onComplete(this));
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        whenComplete(() -> {
            if (isSuccessful()) {
                listener.onSuccess(getResult());
            }
        });
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        whenComplete(() -> {
            Exception e = getException();
            if (e != null) {
                listener.onFailure(e);
            }
        });
        return this;
    }

    private synchronized void whenComplete(Runnable r) {
        if (complete) {
            main.post(r);
        } else {
            waiting.add(r);
        }
    }
}
