/*
 * Supplies a new, unattached LinearLayout cell for each featured stat, inflated against the given
 * parent layout.
 */
package soccerplayer.stats.ui

import android.widget.LinearLayout
import model.CategorizedStatUiState
import util.inflateView

val LinearLayoutLookup: (LinearLayout, CategorizedStatUiState, Int) -> LinearLayout = {
    layout, _, _ ->
    inflateView(layout, 2131559437, false) as LinearLayout
}
