package click

import android.view.View

/** Binds a view's clicks to their work ([ClickAction]). */
interface ClickDispatcher {
    fun bindClick(view: View, action: ClickAction)
}
