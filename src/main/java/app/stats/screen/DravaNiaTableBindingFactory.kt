/*
 * Inflates the competition table layout and wraps its root in the table view binding. The root
 * must be a ComposeView.
 */
package app.stats.screen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.FragmentSoccerDravaNiaTableBinding
import inflater.InflaterFunction

object DravaNiaTableBindingFactory : InflaterFunction<FragmentSoccerDravaNiaTableBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSoccerDravaNiaTableBinding {
        // The view is inflated unattached so that the root itself is returned. Attaching, when
        // asked for, is done by hand just below.
        val view = inflater.inflate(R.layout.fragment_soccer_competition_details_table, parent, false)
        if (attachToParent) {
            // attachToParent needs a non-null parent; otherwise parent!! throws
            // NullPointerException.
            parent!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // A root of any other view type fails here with ClassCastException.
        val root = view as ComposeView
        return FragmentSoccerDravaNiaTableBinding(root)
    }
}
