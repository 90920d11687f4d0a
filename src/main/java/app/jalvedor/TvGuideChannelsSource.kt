/*
 * Observes the TV guide, maps each emission through DispatchFunction with code 19 and this source,
 * then through ItemMapper.tvGuideEventIds.
 */
package app.jalvedor

import app.config4.AppConfig2
import channels.TvGuideChannelsProvider
import app.dispatch5.DispatchFunction
import streaming.StreamChannelsProvider
import tvguide.TvGuideInteractor

class TvGuideChannelsSource(
    val tvGuideInteractor: TvGuideInteractor,
    val config: AppConfig2,
) : TvGuideChannelsProvider, StreamChannelsProvider {
    fun observeChannels() = tvGuideInteractor.observeTvGuide().map(DispatchFunction(19, this)).map(ItemMapper.tvGuideEventIds)
}
