package androidx.compose.ui.node

import androidx.lifecycle.LifecycleOwner
import coil.request.ImageRequest

/**
 * One-argument steps that screens hand to views and state holders, by [mode]; the argument and
 * result types are those that the caller expects.
 * - 12 (owner: the activity of the view): configures an image request: it follows the owner's
 *   lifecycle and cross-fades in.
 */
class a_2<T, R>(
    private val mode: Int,
    private val owner: Any?,
) : (T) -> R {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: T): R = when (mode) {
        12 -> {
            val builder = value as ImageRequest.Builder
            (owner as? LifecycleOwner)?.let(builder::lifecycle)
            builder.crossfade(true)
            Unit as R
        }
        else -> throw IllegalArgumentException("Unknown step $mode for $owner")
    }
}
