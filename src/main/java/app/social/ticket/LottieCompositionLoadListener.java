/*
 * Result listener that applies a loaded Lottie composition to a view and then detaches itself from
 * the task it was registered on, so it runs for a single result.
 */
package app.social.ticket;

import com.airbnb.lottie.C_2;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.y_2;

public final class LottieCompositionLoadListener implements y_2 {
    public final LottieAnimationView animationView;
    public final C_2 task;

    public LottieCompositionLoadListener(LottieAnimationView lottieAnimationView, C_2 task) {
        this.animationView = lottieAnimationView;
        this.task = task;
    }

    @Override
    public final void onResult(Object result) {
        com.airbnb.lottie.i_2 composition = (com.airbnb.lottie.i_2) result;
        // A null result skips the view update but still unregisters the listener below.
        if (composition != null) {
            // Speed is set before the composition, scaled from the composition's b() value over
            // 700.
            this.animationView.setSpeed(composition.b() / 700L);
            this.animationView.setComposition(composition);
        }
        // Unregisters itself from the task once the result has arrived
        C_2 task = this.task;
        // Removal from the task's list happens under the task's own lock so it does not race with
        // other code using that list under the same lock.
        synchronized (task) {
            task.a.remove(this);
        }
    }
}
