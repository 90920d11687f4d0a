/*
 * Base for fragment-bound lifecycle callbacks that also listen for dialog cancellation; subclasses
 * handle a connection failure or a dialog outcome, each paired with an int, and dismiss their
 * dialog.
 */
package common.connection;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;

public abstract class DialogLifecycleCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    protected DialogLifecycleCallback(com.google.android.gms.common.api.internal.LifecycleFragment fragment) {
        super(fragment);
    }

    public abstract void onConnectionFailed(ConnectionResult connectionResult, int i);

    public abstract void onDialogResult(ConnectionResult connectionResult, int i);

    public abstract void dismissDialog();
}
