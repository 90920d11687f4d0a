package g;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.signin.internal.zak;

/**
 * A callback posted to a handler: [owner] is the object it acts for and [arg] what it was posted
 * with; [kind] chooses the action. Kind 15 hands a sign-in response to its
 * common.connection.SignInClient (the owner): a successful sign-in connects the waiting client, a
 * failed one fails it; the sign-in service is disconnected either way.
 */
public final class DispatchRunnable implements Runnable {
    public final Object owner;
    public final Object arg;
    public final int kind;

    public DispatchRunnable(Object owner, Object arg, int kind) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15: {
                common.connection.SignInClient signInClient = (common.connection.SignInClient) owner;
                ConnectionResult result = ((zak) arg).zaa();
                if (result.isSuccess()) {
                    signInClient.resultCallbacks.onSignInSucceeded();
                } else {
                    signInClient.resultCallbacks.onSignInFailed(result);
                }
                if (signInClient.client != null) {
                    signInClient.client.disconnect();
                }
                return;
            }
            default:
                throw new IllegalStateException("No action of kind " + kind);
        }
    }
}
