/*
 * Feeds the TV channels view two streams: a one-off UI state mapped from the args, and list data
 * recomputed whenever the event's channels or the config emit. Mapping runs on io and results
 * reach the view on the main thread; both subscriptions go into compositeDisposable, and errors
 * are only logged.
 */
package tvchannels

import com.norrivia.core.presenter.BasePresenter
import com.norrivia.stats.feature.matchdetails.common.tvchannels.model.MatchDetailsTvChannelsArgsData
import configproviders.ConfigProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.plusAssign
import statsproviders.StatsTvChannelsProvider
import theme.ThemeProvider
import timber.log.Timber
import tvchannelsmapper.TvChannelsMapper
import io.reactivex.rxjava3.schedulers.Schedulers

class TvChannelsPresenter(
    private val argsData: MatchDetailsTvChannelsArgsData,
    val mapper: TvChannelsMapper,
    private val statsTvChannelsProvider: StatsTvChannelsProvider,
    private val configProvider: ConfigProvider,
    private val themeProvider: ThemeProvider
) : BasePresenter<TvChannelsView>(), TvChannelsPresenterContract {
    /** The theme the channel rows are drawn in: [themeProvider] (the app's FeatureConfigHolder). */
    val themeHolder: ThemeProvider
        get() = themeProvider

    override fun create() {
        super.create()

        // fromCallable defers mapToUiState until subscription, so it runs on io rather than on the
        // calling thread.
        compositeDisposable += Single.fromCallable { mapper.mapToUiState(argsData) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(view::bind, Timber.Forest::e)
    }

    override fun observeData() {
        // combineLatest emits nothing until both sources have emitted once, then one pair for each
        // emission from either; for example, a config update re-maps the last channel list.
        compositeDisposable += Observables.combineLatest(
            statsTvChannelsProvider.observeTvChannels(argsData.eventId),
            configProvider.observeConfig()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { (channels, config) -> mapper.mapToListData(channels, config) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(view::updateListData, Timber.Forest::e)
    }
}
