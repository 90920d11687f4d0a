/*
 * Routes a click to the presenter as one of four game-detail actions, chosen by the kind given at
 * construction.
 */
package app.gamedetails

import android.view.View
import app.gamedetails.GameDetailsActions as ChatMessageActions

class GameDetailsClickListener(
    val fragment: GameDetailsFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Kinds 0, 1 and 2 map to Close, PlayForReal and PlayDemo; any other value, negative ones
        // included, sends PlayDemoConfirmed.
        when (kind) {
            0 -> (fragment.presenter as GameDetailsPresenter).onActionData(ChatMessageActions.Close)
            1 -> (fragment.presenter as GameDetailsPresenter).onActionData(ChatMessageActions.PlayForReal)
            2 -> (fragment.presenter as GameDetailsPresenter).onActionData(ChatMessageActions.PlayDemo)
            else -> (fragment.presenter as GameDetailsPresenter).onActionData(ChatMessageActions.PlayDemoConfirmed)
        }
    }
}
