/*
 * Inflates the round name row layout and can add it to the parent. The root TextView is wrapped in
 * a binding where it serves both as the root and as roundNameText.
 */
package pelmeren

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.norrivia.stats.feature.R
import ui.binding.ItemPelmeRenMatchRoundNameBinding

object PelmeRenMatchRoundNameInflater
    : (LayoutInflater, ViewGroup, Boolean) -> ItemPelmeRenMatchRoundNameBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemPelmeRenMatchRoundNameBinding {
        // Inflated unattached; parent supplies layout params, and the view is added only when
        // attachToParent is true.
        val rootView = inflater.inflate(R.layout.item_soccer_cup_match_round_name, parent, false)
        if (attachToParent) parent.addView(rootView)
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        // The layout's root is the round name text view itself
        val roundNameText = rootView as TextView
        // The same TextView is passed twice, once as the binding root and once as roundNameText.
        return ItemPelmeRenMatchRoundNameBinding(roundNameText, roundNameText)
    }
}
