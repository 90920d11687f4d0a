/*
 * A composable lambda. It skips its group when the changed flags match the tested pattern and the
 * composer is skipping, and otherwise emits ScreenContent with zero change flags.
 */
package screens

import androidx.compose.runtime.Composer
import composables.ScreenContent

internal object ScreenContentLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ScreenContent(composer, 0)
        }
    }
}
