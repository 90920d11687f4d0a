package tvchannels

import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.matchdetails.common.tvchannels.model.MatchDetailsTvChannelsArgsData
import configproviders.ConfigProvider
import okhttp3.OkHttpClient
import org.koin.dsl.module
import statsproviders.StatsTvChannelsProvider
import tvchannelsadapter.ChannelsAdapter
import tvchannelsmapper.TvChannelsMapper
import tvguide.StatsTvGuideChannelsProvider

/**
 * A match's TV channels dialog (StatsDialogScreenType.MATCH_DETAILS_TV_CHANNELS, [TvChannelsFragment]): the
 * channels of a stats event from the stats service's TV guide ([StatsTvGuideChannelsProvider]), and, in the
 * dialog's own scope, its presenter for the event of the dialog's args (MatchDetailsTvChannelsArgsData under
 * T_2.ARGS_KEY) and its rows' adapter.
 */
val tvChannelsModule = module {
    single<StatsTvChannelsProvider> { StatsTvGuideChannelsProvider(get(), get<OkHttpClient>(), get()) }

    scope<TvChannelsFragment> {
        scoped<TvChannelsPresenterContract> {
            val fragment = getSource<TvChannelsFragment>() ?: error("The TV channels dialog's scope has no dialog.")
            @Suppress("DEPRECATION")
            val argsData = fragment.requireArguments().getParcelable<MatchDetailsTvChannelsArgsData>(T_2.ARGS_KEY)
                ?: error("Fragment args missing.")
            val flagStore = get<app.config2.EnvironmentFlagStore>()
            TvChannelsPresenter(
                argsData,
                TvChannelsMapper(get()),
                get(),
                object : ConfigProvider {
                    override fun observeConfig() = flagStore.observeFlags()
                },
                get<app.jalvedor.FeatureConfigHolder>(),
            )
        }
        scoped { ChannelsAdapter() }
    }
}
