package animations

import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * Plays the Lottie animation [animationRes] from its start. [repeatCount] is the number of extra
 * runs: 0 plays it once, and LottieDrawable.INFINITE (-1) loops it until another one is set.
 */
fun LottieAnimationView.playLottieAnimation(@RawRes animationRes: Int, repeatCount: Int = 0) {
    cancelAnimation()
    setAnimation(animationRes)
    this.repeatCount = if (repeatCount < 0) LottieDrawable.INFINITE else repeatCount
    progress = 0f
    playAnimation()
}
