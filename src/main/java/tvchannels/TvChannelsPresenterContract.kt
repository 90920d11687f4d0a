package tvchannels

import com.norrivia.core.contract.MenuListViewModelBase

/** The TV channels dialog's presenter, as its fragment holds it. */
interface TvChannelsPresenterContract : MenuListViewModelBase<TvChannelsView>
