package melbetor

import imageloading.ImageOptions

/**
 * The style of the full-screen background image of the bet swipe screen (the snapshot of the screen it
 * was opened from): a backdrop, blurred and dimmed under the cards; it fades in, and, being a plain
 * bitmap that the screen keeps drawing, is not put in hardware memory.
 */
object BackgroundImageStyle : (ImageOptions) -> Unit {
    override fun invoke(options: ImageOptions) {
        options.crossfade = true
        options.allowHardware = false
        options.circleCrop = false
        options.cornerRadiusDp = 0f
        options.backdrop = true
    }
}
