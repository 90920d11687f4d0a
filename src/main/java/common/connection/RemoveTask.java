/*
 * Task that removes the listener entry stored under the null key from the connection callbacks and
 * completes its TaskCompleter with false. It asks for no features and no auto-resolve. Failures
 * fail the completer, with statuses wrapped in a StatusException.
 */
package common.connection;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.lifecycle.q0_2;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

public final class RemoveTask extends FeatureFlagsProvider {
    public final T5.TaskCompleter completer;

    public RemoveTask(T5.TaskCompleter completer) {
        super(4);
        this.completer = completer;
    }

    @Override
    public final Feature[] getRequiredFeatures(IntrinsicCallbacks callbacks) {
        // The lookup result only goes to q0_2.B; no features are ever required.
        q0_2.B(callbacks.listeners.get(null));
        return null;
    }

    @Override
    public final boolean shouldAutoResolveMissingFeatures(IntrinsicCallbacks callbacks) {
        q0_2.B(callbacks.listeners.get(null));
        return false;
    }

    @Override
    public final void runTask(IntrinsicCallbacks callbacks) throws DeadObjectException {
        try {
            removeAndComplete(callbacks);
        } catch (DeadObjectException e) {
            // Unlike MethodCallTask, a dead service both fails the completer and is rethrown to
            // the caller.
            onResult(TaskBase.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            onResult(TaskBase.toStatus(e));
        } catch (RuntimeException e) {
            this.completer.fail(e);
        }
    }

    /**
     * Nothing is registered with the tracker for this task.
     */
    @Override
    public final void setResult(r2.TaskTracker tracker, boolean z) {
    }

    @Override
    public final void onResult(Status status) {
        t5.StatusException exception = new t5.StatusException(status);
        this.completer.fail(exception);
    }

    @Override
    public final void onFailure(RuntimeException runtimeException) {
        this.completer.fail(runtimeException);
    }

    public final void removeAndComplete(IntrinsicCallbacks callbacks) throws RemoteException {
        q0_2.B(callbacks.listeners.remove(null));
        // FALSE is the completion value once the removed entry has been passed to q0_2.B.
        this.completer.complete(Boolean.FALSE);
    }
}
