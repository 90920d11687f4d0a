package tvchannelsmapper

import com.ixvavan.TvGuideChannel
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.matchdetails.common.tvchannels.model.MatchDetailsTvChannelsArgsData
import localization.LocalizationManager
import provider.ProviderState
import tvchannelsinput.TvChannelsInput
import uistate.TvChannelUiState
import tvchannelsui.TvChannelsUiState

/**
 * Maps a match's TV channels dialog: its texts ([mapToUiState]) and one row per channel that
 * broadcasts the match ([toState], [mapToListData]), in the order the stats back end lists them.
 */
class TvChannelsMapper(private val localizationManager: LocalizationManager) {

    fun mapToUiState(argsData: MatchDetailsTvChannelsArgsData): TvChannelsUiState =
        TvChannelsUiState(
            titleTextView = localizationManager.getString("label_tv_channels"),
            dialogButtonView = localizationManager.getString("label_close"),
        )

    /**
     * The rows of [input]'s channels (com.ixvavan.TvGuideChannel; other items are skipped), as the first commit's
     * row (tvchannel.ui.TvChannelItemBinder) draws them: the channel's name over when it broadcasts the match
     * ("18:00 - 20:00") and the regions it broadcasts in; the guide gives no logo.
     */
    fun toState(input: TvChannelsInput): List<TvChannelUiState> =
        input.channels.filterIsInstance<TvGuideChannel>().map { channel ->
            val start = channel.startDate?.let { T_2.O1("HH:mm", T_2.n3(it)) }
            val end = channel.endDate?.let { T_2.O1("HH:mm", T_2.n3(it)) }
            val time = when {
                start != null && end != null -> "$start - $end"
                else -> start
            }
            val regions = channel.regions.takeIf { it.isNotEmpty() }?.joinToString(", ")
            TvChannelUiState(
                iconUrl = null,
                title = channel.name,
                subtitle = listOfNotNull(time, regions).joinToString(" · ").takeIf { it.isNotEmpty() },
            )
        }

    /** [toState] of [channels] with [config], on the light theme. */
    fun mapToListData(channels: List<*>, config: ProviderState): List<TvChannelUiState> =
        toState(TvChannelsInput(channels.filterNotNull(), config, isDarkTheme = false))
}
