/*
 * Click listener for the team headers. It passes one of the two team ids from the bound
 * LineupsUiState to the holder's onTeamClickListener, and clickType picks which one.
 */
package lineups

import android.view.View
import model.LineupsUiState

internal class LineupClickListener(private val clickType: Int,
                          private val holder: LineupsViewHolder,
                          private val uiState: LineupsUiState): View.OnClickListener {

    override fun onClick(v: View) {
        // 0 opens the second team, any other value the first one.
        when(clickType){
            0 -> holder.onTeamClickListener.invoke(uiState.team2Id)
            else -> holder.onTeamClickListener.invoke(uiState.team1Id)
        }

    }
}
