package app.match.odds

import app.flow.collect2.StateStore
import com.norrivia.offer.feature.match.odds.model.OddsState

/** The state store of the match odds page ([MatchOddsPresenter.stateStore]), as its actions name it. */
val MatchOddsPresenter.oddsStore: StateStore<OddsState>
    get() = stateStore
