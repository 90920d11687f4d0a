/*
 * Carries a feed click event as an analyses action value.
 */
package app.analyses

import analysis.feed.ClickEvent

data class AnalysesFeed(val feedUiAction: ClickEvent) : AnalysesAction
