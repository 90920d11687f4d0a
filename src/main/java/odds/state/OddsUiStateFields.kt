package odds.state

import com.norrivia.offer.feature.pelladex.summary.model.PellaDexSummaryUiState
import listdata.BaseViewModel

// The match odds page's state under the names that its fragment (app.match.odds.OddsFragment)
// reads: the bet builder summary, the header filter and the list's rows.

internal val OddsUiState.pellaDexSummary: PellaDexSummaryUiState?
    get() = pellaDexSummaryUiState

internal val OddsUiState.headerFilter: OddsHeaderUiState?
    get() = oddsHeaderUiState

internal val OddsUiState.listData: BaseViewModel
    get() = baseViewModel
