package playermatch

import app.flow.collect2.StateStore
import com.norrivia.stats.feature.playerdetails.general.match.model.PlayerDetailsMatchState

/** A player's match screen model as its callbacks see it: its args and its state. */
interface PlayerMatchViewModel {
    val argsData: Any?
    val state: StateStore<PlayerDetailsMatchState>
}
