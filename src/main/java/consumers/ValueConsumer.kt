package consumers

import app.jalvedor.SportChannelsRepository
import com.norrivia.stats.data.model.StatsSport
import io.reactivex.rxjava3.functions.Consumer

/**
 * Sees each value of a stream before it goes on, picked by [kind]: 20 keeps the fetched stats
 * sports in the sport channels repository's subject ([owner]), so later observers are served from
 * it without a new fetch. Another kind fails with an IllegalArgumentException.
 */
class ValueConsumer(
    private val kind: Int,
    private val owner: Any,
) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        when (kind) {
            20 -> (owner as SportChannelsRepository).subject.onNext(value as List<StatsSport>)
            else -> throw IllegalArgumentException("No value consumer of kind $kind for ${owner.javaClass.name}")
        }
    }
}
