package androidx.compose.ui.node

import androidx.lifecycle.LifecycleOwner
import coil.request.ImageRequest

/**
 * One-argument steps that screens hand to views and state holders, by [mode]; the argument and
 * result types are those that the caller expects.
 * - 12 (owner: the activity of the view): configures an image request: it follows the owner's
 *   lifecycle and cross-fades in.
 * - 16 (owner: a SelectGameAction of the games lobby): the lobby's GamesState with the action's
 *   jackpot feed selection.
 * - 17 (owner: an UpdateGameAction of the games lobby): the lobby's GamesState with the action's
 *   category selected.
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
        16 -> (value as com.norrivia.casino.feature.games.model.GamesState)
            .copy(gameViewModel = (owner as app.casino.games.SelectGameAction).wrapper) as R
        17 -> (value as com.norrivia.casino.feature.games.model.GamesState)
            .copy(category = (owner as app.casino.games.UpdateGameAction).category) as R
        else -> throw IllegalArgumentException("Unknown step $mode for $owner")
    }
}
