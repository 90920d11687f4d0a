package R5;

import com.google.android.gms.signin.internal.zak;

/** Told the outcome of a Google sign-in request (the sign-in service's response). */
public abstract class SignInCallbacks {
    public abstract void onSignInComplete(zak response);
}
