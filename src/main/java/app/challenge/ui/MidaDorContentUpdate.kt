package app.challenge.ui

import androidx.compose.runtime.Composer
import midador.MidaDorScreen

/**
 * The restart of the selection sheet's content ([screen]'s Content) when its composition is
 * invalidated: draws it again with the change flags it was drawn with ([changed], forced). [kind]
 * is the form of the content (4: the selection sheet).
 */
class MidaDorContentUpdate(
    private val changed: Int,
    private val kind: Int,
    private val screen: MidaDorScreen,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        screen.Content(composer, changed or 1)
    }
}
