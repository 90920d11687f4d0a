package links

import com.norrivia.core.link.DeepLinkData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A step of the links stream, by [mode]: 0 drops the links that [repository] has already opened;
 * 1 marks each link that passes as opened.
 */
class LinkFlow(
    private val upstream: Flow<DeepLinkData>,
    private val repository: LinkRepositoryImpl,
    private val mode: Int,
) : Flow<DeepLinkData> {

    override suspend fun collect(collector: FlowCollector<DeepLinkData>) {
        upstream.collect { link ->
            when (mode) {
                0 -> if (!repository.isOpened(link)) collector.emit(link)
                1 -> {
                    repository.markOpened(link)
                    collector.emit(link)
                }
                else -> throw IllegalArgumentException("Unknown link step $mode")
            }
        }
    }
}
