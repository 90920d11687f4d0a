package app.social.explorefeed

import app.flow.HomeCopyableTicket
import feedmapper.ExploreFeedListInput
import flow.ExploreFeedNewLabelStatus
import social.SocialFeatureConfig

/**
 * What the explore feed shows: its tickets ([feed]), the ids of those being copied, the social
 * config, the "new" label status, the section labels and the published videos.
 */
data class ChatSegmentScreenState(
    override val feed: List<HomeCopyableTicket>,
    override val copying: List<ExploreFeedContent>,
    val config: SocialFeatureConfig?,
    val newLabelStatus: ExploreFeedNewLabelStatus,
    override val labels: ExploreFeedScreenLabelsState,
    val videos: List<Any>,
) : ExploreFeedListInput {
    companion object {
        fun from(
            feed: List<HomeCopyableTicket>,
            copying: List<ExploreFeedContent>,
            config: SocialFeatureConfig?,
            newLabelStatus: ExploreFeedNewLabelStatus,
            labels: ExploreFeedScreenLabelsState,
            videos: List<Any>,
        ): ChatSegmentScreenState = ChatSegmentScreenState(feed, copying, config, newLabelStatus, labels, videos)
    }
}
