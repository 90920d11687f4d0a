/*
 * Runnable that performs one of four deferred actions chosen by type, casting the target to
 * whatever that action needs. Type 0 reports a sign-in failure, 1 cancels the availability error
 * notification, 2 tells connection callbacks they are connected, and any other value disconnects a
 * signed-out client. A target of the wrong class for its type makes run throw ClassCastException.
 */
package common.connection;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class DispatchTask implements Runnable {
    public final int type;
    public final Object target;

    public DispatchTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                SignInClient signInClient = (SignInClient) this.target;
                // A fresh ConnectionResult is built for each report rather than shared.
                signInClient.resultCallbacks.onSignInFailed(new ConnectionResult(4));
                return;
            case 1:
                SetLoadingAction setLoadingAction = (SetLoadingAction) this.target;
                s5.AvailabilityHelper availability = setLoadingAction.availability;
                Context context = setLoadingAction.context;
                // The call serves only to throw if the helper is null before the shared flag is
                // touched.
                availability.getClass();
                // The availability error notification is cancelled at most once.
                if (!s5.AvailabilityState.notificationsCancelled.getAndSet(true)) {
                    try {
                        // getSystemService may return null, and cancelling may throw
                        // SecurityException; both are tolerated, and the exception is only logged.
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                        if (notificationManager != null) {
                            notificationManager.cancel(10436);
                        }
                    } catch (SecurityException e) {
                        Log.d("GooglePlayServicesUtil",
                                "Suppressing Security Exception %s in cancelAvailabilityErrorNotifications.", e);
                    }
                }
                return;
            case 2:
                ((IntrinsicCallbacks) this.target).handleConnected();
                return;
            default:
                // Here the target is a CasinoPresenter whose owner is the IntrinsicCallbacks
                // holding the client; the disconnect reason names that client's class.
                v5.ApiClient client = ((IntrinsicCallbacks) ((CasinoPresenter) this.target).owner).client;
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
        }
    }
}
