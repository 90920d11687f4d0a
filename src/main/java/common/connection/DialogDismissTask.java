/*
 * One-shot action that lets the owning dialog lifecycle callback run its dismissDialog step and
 * then closes the dialog.
 */
package common.connection;

import android.app.AlertDialog;
import android.app.Dialog;

public final class DialogDismissTask extends e2.BaseAction {
    public final g.DispatchRunnable callback;
    public final Dialog dialog;

    public DialogDismissTask(g.DispatchRunnable callback, AlertDialog alertDialog) {
        super(1);
        this.callback = callback;
        this.dialog = alertDialog;
    }

    @Override
    public final void perform() {
        ((DialogLifecycleCallback) this.callback.owner).dismissDialog();
        // The isShowing check skips a dialog that is already off screen.
        Dialog dialog = this.dialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
