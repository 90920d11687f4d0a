package analysis.feed

import message.EmptyMessage
import social.analysis.AnalysisExpanded

/**
 * The data necessary to build UI.
 *
 * @param loadingJalvedorSelections is a set of [Analysis.eventId] which are currently being added to jalvedor.
 * @param jalvedorSelections is a list of [Analysis.oddUuid] already in jalvedor.
 * @param analyses is a list of [AnalysisExpanded] to build the UI from.
 * @param emptyMessage is a message to show when no analyses are present.
 */
internal data class InputModel(
    val loadingJalvedorSelections: Set<String>,
    val jalvedorSelections: ArrayList<String>,
    val analyses: List<AnalysisExpanded>,
    val emptyMessage: EmptyMessage
)
