package Q5;

/** The Google sign-in API: how its client (the sign-in service) is built. */
public final class SignInConstants {
    public static final x5.ClientFactory clientBuilder = SignInService::new;

    private SignInConstants() {
    }
}
