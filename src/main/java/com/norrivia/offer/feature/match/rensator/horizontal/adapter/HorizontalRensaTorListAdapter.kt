package com.norrivia.offer.feature.match.rensator.horizontal.adapter

/**
 * The horizontal list of RensaTor (bet builder) items on a match; [ViewType] names its row types.
 */
class HorizontalRensaTorListAdapter {

    /** The row types of the list. */
    enum class ViewType {
        HORIZONTAL_SUPER_BETS_ITEM,
    }
}
