package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/**
 * The size modifiers that the app's hand-written composables use by their short names: [a] fills
 * the width, [b] the whole size and [c] the height; [b] of a modifier fills its width, [k] wraps
 * its content.
 */
object c_2 {
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    @JvmField
    val b: Modifier = Modifier.fillMaxSize()

    @JvmField
    val c: Modifier = Modifier.fillMaxHeight()

    /**
     * [modifier] filling [fraction] of the width; bit 1 of [defaults] set means the fraction was
     * left out, so the whole width is filled.
     */
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float, defaults: Int): Modifier =
        modifier.fillMaxWidth(if (defaults and 1 != 0) 1f else fraction)

    /** [modifier] sized to its content, centred in the space it gets. */
    @JvmStatic
    fun k(modifier: Modifier): Modifier = modifier.wrapContentSize()
}
