package kotlin.coroutines;

/** The empty coroutine context, under the short name that the app's Rx bridges use ([a]). */
public final class i_2 {
    public static final CoroutineContext a = EmptyCoroutineContext.INSTANCE;

    private i_2() {
    }
}
