package render

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Draws a screen's compiled content in the app's theme, within the composition of a given composer. */
object ComposeRenderer {
    /** Draws [content] in the theme (ui.ComposeRenderer) with [composer]; [changed] are its change flags. */
    @Suppress("UNCHECKED_CAST")
    fun render(content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        val themed: @Composable () -> Unit = { ui.ComposeRenderer.Render(content) }
        (themed as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    /** The same as [render], under the name that the selection sheet (midador.MidaDorScreen) calls. */
    fun Render(content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) = render(content, composer, changed)
}
