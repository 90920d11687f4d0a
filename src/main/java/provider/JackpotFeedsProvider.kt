package provider

/**
 * What gives the jackpot feeds (app.social.feed.JackpotFeedsRepository, whose getJackpotFeeds gives
 * a category's jackpots as their REST answer and stream make them).
 */
interface JackpotFeedsProvider
