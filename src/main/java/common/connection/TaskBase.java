/*
 * Abstract base for tasks run against connected client callbacks; it carries an int fixed at
 * construction and declares how a task runs, reports a status or runtime failure, and registers
 * with a tracker.
 */
package common.connection;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class TaskBase {
    public final int apiVersion;

    public TaskBase(int i) {
        this.apiVersion = i;
    }

    public static Status toStatus(RemoteException remoteException) {
        // The message joins the exception's simple class name and localized message, for example
        // "DeadObjectException: null" when there is no message.
        return new Status(19, remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage(), null);
    }

    public abstract void setResult(r2.TaskTracker tracker, boolean z);

    public abstract void onResult(Status status);

    public abstract void onFailure(RuntimeException runtimeException);

    public abstract void runTask(IntrinsicCallbacks callbacks) throws DeadObjectException;
}
