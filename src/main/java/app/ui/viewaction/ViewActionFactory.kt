package app.ui.viewaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The content of a screen in its compiled form (a composable function of the composer and its
 * change flags), selected by [kind] for the screen [owner]:
 * - 26: the challenge details (app.challenge.details.ChallengeDetailsFragment).
 * - 29: the challenges history's selection sheet (midador.MidaDorScreen).
 */
class ViewActionFactory(
    private val kind: Int,
    private val owner: Any,
) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = when (kind) {
        26 -> {
            { app.challenge.details.ChallengeDetailsContent(owner as app.challenge.details.ChallengeDetailsFragment) }
        }
        29 -> {
            { midador.MidaDorContent(owner as midador.MidaDorScreen) }
        }
        else -> throw IllegalArgumentException("ViewActionFactory has no kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
