/*
 * Carries the three values JackpotFeedsRepository combines: static jackpot feeds, live update
 * state and the casino category list.
 */
package app.social.feed

import com.norrivia.casino.data.model.jackpot.ApiJackpotFeeds
import jackpot.JackpotFeedResponseState

public data class JackpotFeedsRepositoryMapperInputModel(
    public val jackpotFeedsStaticData: ApiJackpotFeeds,
    public val jackpotsFeedsUpdate: JackpotFeedResponseState,
    public val casinoCategories: List<*>,
)
