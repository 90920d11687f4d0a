/*
 * Immutable pairing of a Lottie animation view with a flag saying whether it should animate.
 */
package app.social.ticket;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieAnimationConfig {
    public final LottieAnimationView animationView;
    public final boolean animate;

    public LottieAnimationConfig(LottieAnimationView animationView, boolean animate) {
        this.animationView = animationView;
        this.animate = animate;
    }
}
