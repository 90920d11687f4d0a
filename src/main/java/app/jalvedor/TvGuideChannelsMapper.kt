/*
 * Finds the guide event whose id equals eventId and keeps the channels with any region matching
 * the configured country name, ignoring case. A missing event, or null channels, gives an empty
 * list. Event ids that are null never match.
 */
package app.jalvedor

import com.ixvavan.TvGuide
import com.ixvavan.TvGuideChannel
import io.reactivex.rxjava3.functions.Function
import app.config4.AppConfig3
import app.config4.ConfigHolder

class TvGuideChannelsMapper(
    val eventId: Long,
    val source: TvGuideChannelsSource,
) : Function<TvGuide, List<TvGuideChannel>> {
    override fun apply(guide: TvGuide): List<TvGuideChannel> {
        return guide.events.firstOrNull {
            it.eventId?.toLong() == eventId
        }?.channels?.filter { channel ->
            channel.regions.any {
                it.equals(((source.config as ConfigHolder).config as AppConfig3).countryName, true)
            }
        } ?: emptyList()
    }
}
