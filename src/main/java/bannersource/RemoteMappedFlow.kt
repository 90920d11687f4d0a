package bannersource

import bannerapi.ApiBanners
import com.norrivia.quicklink.data.model.ApiQuickLinks
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import quicklinksource.QuickLinkMapper

/**
 * An API answer of [source] mapped by [mapper] to the app's models; [kind] tells which: 0 banners
 * ([BannerMapper]), 12 quick links ([QuickLinkMapper]).
 */
class RemoteMappedFlow(
    private val source: Flow<*>,
    private val kind: Int,
    private val mapper: Any,
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect { value ->
            val mapped: Any = when (kind) {
                0 -> (mapper as BannerMapper).map(value as ApiBanners)
                12 -> (mapper as QuickLinkMapper).map(value as ApiQuickLinks)
                else -> throw IllegalArgumentException("No mapping of kind $kind")
            }
            collector.emit(mapped)
        }
    }
}
