// Stand-in for com.google.android.gms.tasks.Tasks (Google Play services are not served here): how the stand-ins make finished tasks.
package com.google.android.gms.tasks;

/** Finished tasks, for the stand-ins to answer with. */
public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        Task<TResult> task = new Task<>();
        task.complete(result, null);
        return task;
    }

    public static <TResult> Task<TResult> forException(Exception exception) {
        Task<TResult> task = new Task<>();
        task.complete(null, exception);
        return task;
    }
}
