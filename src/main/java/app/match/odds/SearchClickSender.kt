/*
 * Sends each market-group search query to analytics as a "click" proto event, wrapping a TestClick
 * that carries the query text under an unspecified click name.
 */
package app.match.odds

import com.norrivia.analytics.model.Click
import com.norrivia.analytics.model.ClickName
import com.norrivia.analytics.model.TestClick

/**
 * Logs the market group search term as an analytics click.
 */
class SearchClickSender(
    val owner: MatchOddsPresenter
) {
    fun send(query: CharSequence) {
        val f1Click = TestClick("market_group_search_content", query.toString())
        owner.analyticsLogger.logProtoEvent(
            "click", Click(
                ClickName.CLICK_NAME_UNSPECIFIED, "test_click", null, null,
                f1Click
            )
        )
    }
}
