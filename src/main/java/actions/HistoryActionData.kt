package actions

/**
 * The actions of the bonus history page that its view model contract
 * (app.account.history.HistoryViewModelContract) handles: a bonus card's details toggle, or any other.
 */
sealed interface HistoryActionData

/**
 * The details of a bonus card were opened ([isExpanded]) or closed; the analytics decorator
 * (app.account.history.HistoryAnalyticsViewModel) logs it with [bonusId] and [bonusType].
 */
data class HistoryDetailsAction(
    val isExpanded: Boolean,
    val bonusId: String,
    val bonusType: String,
) : HistoryActionData

/** Any other action of the page: the analytics decorator passes it on without logging. */
data object HistoryOtherAction : HistoryActionData
