package app.social.ticket

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieOnCompositionLoadedListener

/**
 * Registers [config] on this view: once the view's composition is loaded (at once when it already
 * is), the view shows the animation's end frame when [LottieAnimationConfig.animate] is set (the
 * reaction is added) and its first frame otherwise. The listener is one of the view's composition
 * listeners, so removeAllLottieOnCompositionLoadedListener drops it as well.
 */
fun LottieAnimationView.addLottieOnCompositionLoadedListener(config: LottieAnimationConfig): Boolean =
    addLottieOnCompositionLoadedListener(LottieOnCompositionLoadedListener {
        config.animationView.cancelAnimation()
        config.animationView.progress = if (config.animate) 1f else 0f
    })
