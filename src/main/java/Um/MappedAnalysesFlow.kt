package Um

import com.norrivia.social.data.UserAnalyses
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * The analyses of [source] as the odds page's insights read them, by [kind]: 2 the analyses of each
 * page (a failed load counts as none, so the odds still show).
 */
class MappedAnalysesFlow(private val source: Flow<UserAnalyses>, private val kind: Int) : Flow<List<Any>> {
    override suspend fun collect(collector: FlowCollector<List<Any>>) {
        when (kind) {
            2 -> source.catch { emit(UserAnalyses()) }.collect { collector.emit(it.userAnalyses) }
            else -> throw IllegalArgumentException("No analyses mapping of kind $kind")
        }
    }
}
