package streamproviders

import com.norrivia.stats.data.model.streaming.StreamProviderType
import io.reactivex.rxjava3.functions.Function
import logging.Logger
import stream.StreamDataWrapper

/**
 * The onErrorReturn steps of the stream loads: an error of a provider's stream request is logged
 * and becomes a stream state that carries it, tagged with the provider, so the stream goes on.
 */
object StreamErrorMappers {

    @JvmField
    val imgArena: Function<Any, StreamDataWrapper> = forProvider(StreamProviderType.IMG_ARENA)

    @JvmField
    val perform: Function<Any, StreamDataWrapper> = forProvider(StreamProviderType.PERFORM)

    private fun forProvider(type: StreamProviderType): Function<Any, StreamDataWrapper> = Function { failure ->
        val error = failure as Throwable
        Logger.tree.error(error, "$type stream could not be loaded")
        StreamDataWrapper(null, error, type)
    }
}
