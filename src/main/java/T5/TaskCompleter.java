package T5;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Settles the task of one queued Play-services call: with its result, or with the exception it
 * failed with. The first outcome wins; later ones are ignored.
 */
public final class TaskCompleter {
    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    public Task<Object> getTask() {
        return source.getTask();
    }

    public void complete(Object result) {
        source.trySetResult(result);
    }

    public void fail(Exception exception) {
        source.trySetException(exception);
    }
}
