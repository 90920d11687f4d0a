/*
 * Inflates a new soccer cup match content layout for a parent LinearLayout and returns its root,
 * so it can be passed around as a function value.
 */
package pelmeren

import com.norrivia.stats.feature.R
import android.widget.LinearLayout
import matchcontent.SoccerCupMatchContentBinding
import uistate.SoccerCupLegsUiState
import viewutils.getLayoutInflater

object LegsContainerBinder : (LinearLayout, SoccerCupLegsUiState, Int) -> LinearLayout {

    override fun invoke(
        parent: LinearLayout,
        singleLegUiState: SoccerCupLegsUiState,
        viewHolderAdapterPosition: Int
    ): LinearLayout {
        // Passing parent supplies layout params, while false leaves attaching the view to the
        // caller.
        val contentBinding = parent.getLayoutInflater().inflate(
            R.layout.soccer_cup_match_content, parent, false
        ).let { SoccerCupMatchContentBinding.bind(it) }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return contentBinding.root as LinearLayout
    }
}
