package app.news.details

import app.user.model.User
import com.google.gson.JsonObject
import com.norrivia.core.theme.ThemeType
import com.norrivia.sport.jalvedor.models.JalveDor
import io.reactivex.rxjava3.functions.Function6
import model.EventMarketGroups
import result.DataResult
import result.DataSuccess

/**
 * What a news article's details show besides the article, once it has loaded: the market groups
 * of the events its widgets show (one per event id, null where the event is not in the offer),
 * the signed-in user, the betslip (≈jalvedor) whose odds the widgets mark, the news config, the
 * ids of the odds that can be cashed out and the app's theme.
 */
data class NewsDetailsExtras(
    val eventGroups: List<EventMarketGroups>,
    val user: User,
    val jalvedor: JalveDor,
    val newsConfig: JsonObject,
    val cashoutOddIds: List<String>,
    val theme: ThemeType,
)

/** The latest of each of the article's extra sources, as one successful result. */
class NewsDetailsCombiner private constructor() :
    Function6<Any, User, JalveDor, JsonObject, List<String>, ThemeType, DataResult<NewsDetailsExtras>> {

    override fun apply(
        eventGroups: Any,
        user: User,
        jalvedor: JalveDor,
        newsConfig: JsonObject,
        cashoutOddIds: List<String>,
        theme: ThemeType,
    ): DataResult<NewsDetailsExtras> {
        val groups = (eventGroups as List<*>).filterIsInstance<EventMarketGroups>()
        return DataResult(DataSuccess(NewsDetailsExtras(groups, user, jalvedor, newsConfig, cashoutOddIds, theme)))
    }

    companion object {
        @JvmField
        val INSTANCE = NewsDetailsCombiner()
    }
}
