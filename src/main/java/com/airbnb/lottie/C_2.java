package com.airbnb.lottie;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A composition being loaded: listeners added with {@link #b} get the loaded {@link i_2} (or null
 * when loading failed) once it is there, at once if it already is. {@link #c()} hands the result
 * to the listeners registered now; a listener may unregister itself by removing itself from
 * {@link #a} while holding the task's lock.
 */
public final class C_2 {
    /** The listeners waiting for the result. */
    public final Set<y_2> a = new LinkedHashSet<>();

    private boolean done;
    private i_2 result;

    /** Follows {@code task}: its composition or its failure completes this task. */
    public C_2(LottieTask<LottieComposition> task) {
        task.addListener(composition -> complete(composition == null ? null : i_2.a(composition)));
        task.addFailureListener(error -> complete(null));
    }

    private void complete(i_2 composition) {
        synchronized (this) {
            if (done) {
                return;
            }
            result = composition;
            done = true;
        }
        c();
    }

    /** Adds {@code listener}; it gets the result now if the composition is already loaded. */
    public C_2 b(y_2 listener) {
        boolean deliverNow;
        i_2 composition;
        synchronized (this) {
            a.add(listener);
            deliverNow = done;
            composition = result;
        }
        if (deliverNow) {
            listener.onResult(composition);
        }
        return this;
    }

    /** Hands the result to every listener registered now; nothing happens before loading ends. */
    public void c() {
        List<y_2> listeners;
        i_2 composition;
        synchronized (this) {
            if (!done) {
                return;
            }
            listeners = new ArrayList<>(a);
            composition = result;
        }
        for (y_2 listener : listeners) {
            listener.onResult(composition);
        }
    }
}
