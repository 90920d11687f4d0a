package app.dispatch5

import app.jalvedor.OfferEventsViewModelSource
import providermappers.MenuProviderMapper
import sport.SportUiModel

/**
 * The sports mapper of the offer's events source, as DispatchFunction's mode 16 maps the sport
 * filters with it: the source's menu mapper (each sport with its translated name).
 */
internal val OfferEventsViewModelSource.sportsMapper: MenuProviderMapper
    get() = menuProviderMapper

/**
 * The icon address of a sport filter: the app's sport models carry their icon as a drawable
 * ([SportUiModel.iconRes]), not as an address, so there is none.
 */
internal val SportUiModel.iconUrl: String?
    get() = null
