package explore.feed

import com.norrivia.social.data.data.feed.explore.domain.model.ExploreFeedFilter
import kotlinx.coroutines.flow.FlowCollector

// Emits the given filter once into the collecting flow.
fun emitFilter(filter: ExploreFeedFilter): suspend FlowCollector<ExploreFeedFilter>.() -> Unit = {
    emit(filter)
}
