package tvchannelsinput

import provider.ProviderState

/** What a match's TV channels list is built from: the [channels], the environment config ([config]) and whether the dark theme shows. */
data class TvChannelsInput(
    val channels: List<Any>,
    val config: ProviderState,
    val isDarkTheme: Boolean,
)
