package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The padding modifiers that the app's hand-written composables use by their short names. Sizes
 * given as Float are dp values. In the forms with a `defaults` mask, a set bit means that the
 * caller left that size out, so it is 0: bit 1 the first size, bit 2 the second, and so on.
 */
object a_2 {

    /** [modifier] padded by [all] on every side. */
    @JvmStatic
    fun o(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

    /** [modifier] padded by [horizontal] at start and end and [vertical] at top and bottom. */
    @JvmStatic
    fun q(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            horizontal = (if (defaults and 1 != 0) 0f else horizontal).dp,
            vertical = (if (defaults and 2 != 0) 0f else vertical).dp,
        )

    /** [modifier] padded by [start], [top], [end] and [bottom]. */
    @JvmStatic
    fun s(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = (if (defaults and 1 != 0) 0f else start).dp,
            top = (if (defaults and 2 != 0) 0f else top).dp,
            end = (if (defaults and 4 != 0) 0f else end).dp,
            bottom = (if (defaults and 8 != 0) 0f else bottom).dp,
        )
}
