package fragment

import androidx.viewbinding.ViewBinding

/**
 * Draws a screen's state [S] on its binding [B]: a [BaseScreenFragment] hands it every state of
 * its view model while the view exists.
 */
interface ContentBinder<B : ViewBinding, S> {

    /** Draws [state] on [binding]. */
    fun bind(binding: B, state: S)
}
