package eventlist

import offer.event.ui.EventCardData

/**
 * What an event list does with taps on its headers: a tap on the header itself opens what the
 * header's click data names ([onHeaderClicked], a competition's details for one), a tap on its
 * favourite star toggles the header's competition among the favourites ([onFavoriteClicked]).
 */
interface EventListActionListener {

    /** The header was tapped; [clickData] is the header's [EventCardData.clickData]. */
    fun onHeaderClicked(clickData: Any?)

    /** The favourite star of the header [item] was tapped. */
    fun onFavoriteClicked(item: EventCardData)
}
