package tvchannels

import tvchannelsui.TvChannelsUiState

/** The TV channels dialog as its presenter drives it: its texts, then its channel rows. */
interface TvChannelsView {
    fun bind(uiState: TvChannelsUiState)

    fun updateListData(items: List<*>)
}
