package matchlist

import com.norrivia.offer.feature.match.models.MatchState

/**
 * Everything an event list's rows are built from: the events ([items]) in display order, the ids of
 * the events shown, the loading flags, the list's offer [state], the odds display [options], the tag
 * of the screen that shows it ([screenTag], for analytics) and the user's [settings].
 */
data class StateData(
    val items: List<Any?>,
    val ids: List<String>,
    val isLoading: Boolean,
    val errorFromState: Throwable?,
    val isRefreshing: Boolean,
    val refreshEnabled: Boolean,
    val state: MatchState,
    val options: Any?,
    val screenTag: String,
    val settings: Any?,
)
