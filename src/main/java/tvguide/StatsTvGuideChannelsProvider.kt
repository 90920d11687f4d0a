package tvguide

import app.di.StatsApiCache
import app.jalvedor.TvGuideChannelsMapper
import app.jalvedor.TvGuideChannelsSource
import app.soccer.SoccerRepository
import com.ixvavan.TvGuideChannel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import statsproviders.StatsTvChannelsProvider

/**
 * The channels that broadcast a stats event, from the stats service's TV guide ([TvGuideApi]) at the stats
 * config that the stats back end ([SoccerRepository]) was given last: the guide's entry of the event, its
 * channels of the build's country, as the first commit's [TvGuideChannelsMapper] picks them.
 */
class StatsTvGuideChannelsProvider(
    private val statsRepository: SoccerRepository,
    okHttpClient: OkHttpClient,
    private val channelsSource: TvGuideChannelsSource,
) : StatsTvChannelsProvider {

    private val apis = StatsApiCache(okHttpClient, TvGuideApi::class.java)

    override fun observeTvChannels(eventId: Int): Observable<List<TvGuideChannel>> =
        Single.wrap(statsRepository.apiObservable())
            .flatMap {
                val config = statsRepository.requireConfig()
                apis.apiFor(config.baseUrl).getTvGuide(config.applicationVariant, config.languageCode)
            }
            .map(TvGuideChannelsMapper(eventId.toLong(), channelsSource))
            .toObservable()
}
