package app.social.explorefeed

import flow.ExploreFeedNewLabelStatus

/** The labels of the explore feed's sections: the "new" labels and how many popular analyses there are. */
data class ExploreFeedScreenLabelsState(
    val showExploreFeedNewLabel: Boolean,
    val showPopularAnalysesNewLabel: Boolean,
    val popularAnalysesCount: Int,
) {
    companion object {
        fun from(status: ExploreFeedNewLabelStatus, popularAnalyses: List<Any>): ExploreFeedScreenLabelsState =
            ExploreFeedScreenLabelsState(
                status.shouldShowExploreFeedNewLabel,
                status.shouldShowPopularAnalysesNewLabel,
                popularAnalyses.size,
            )
    }
}
