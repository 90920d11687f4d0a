package core.mvp;

import app.error.serial.KoinAccessKt;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.Subject;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import presentation.Binding;

/**
 * The base of the app's presenters and view models: the state [subject] that a presenter pushes its
 * results into, the binding whose scheduler it observes them on, and the disposables that end with
 * it.
 *
 * Each presenter puts its own item type in the subject (a user wrapper, team details...), so
 * [requireSubject] gives it raw: the subclasses and their consumers use it with that type.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BasePresenter implements KoinComponent {

    /** Assigned by the subclass (mostly a BehaviorSubject) before anything observes it. */
    public Subject<Object> subject;

    /** The presenter's subscriptions; cleared (and still usable) on each onDestroy. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    private volatile Binding binding;

    /** The presenter's subscriptions under the name that the presenters read ([disposables]). */
    public CompositeDisposable getCompositeDisposable() {
        return disposables;
    }

    public void onCreate() {
    }

    public void onPause() {
    }

    /** Overrides that skip super also skip clearing the disposables. */
    public void onDestroy() {
        disposables.clear();
    }

    /** The subject, which the subclass must have assigned by now. */
    public Subject requireSubject() {
        Subject current = subject;
        if (current == null) {
            throw new IllegalStateException("The presenter's subject is not set yet");
        }
        return current;
    }

    public Observable observable() {
        return requireSubject();
    }

    /** The binding, taken from Koin on first use. */
    public Binding getBinding() {
        Binding current = binding;
        if (current == null) {
            synchronized (this) {
                current = binding;
                if (current == null) {
                    current = getKoin().get(JvmClassMappingKt.getKotlinClass(Binding.class), null, null);
                    binding = current;
                }
            }
        }
        return current;
    }

    public Binding binding() {
        return getBinding();
    }

    @Override
    public final Koin getKoin() {
        return KoinAccessKt.appKoin();
    }
}
