/*
 * Inflates the rankings layout without attaching it, adds it to the parent only when attach is
 * true (which then needs a non-null root), and wraps the ComposeView root in a RankingsBinding.
 */
package app.rankings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import ui.binding.RankingsBinding

object RankingsInflater : (LayoutInflater, ViewGroup?, Boolean) -> RankingsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attach: Boolean
    ): RankingsBinding {
        val view = inflater.inflate(2131558660, root, false)
        if (attach) root!!.addView(view)
        if (view == null) throw NullPointerException("rootView")
        return RankingsBinding(
            composeView = view as ComposeView
        )
    }
}
