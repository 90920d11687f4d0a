/*
 * Sends each contents flow emission to freeBetRestrictionsMapper, suspending while collecting.
 */
package app.social.explorefeed

internal suspend fun ExploreFeedViewModel.loadContents() {
    ContentsFlowHolder.flow.collect { freeBetRestrictionsMapper(it) }
}
