package com.norrivia.offer.feature.competition.offer.adapter

import com.norrivia.sport.core.adapters.AdapterItemType

/** The rows of a competition's offer list (competition.offer.adapter.CompetitionOfferListAdapter). */
object CompetitionOfferAdapter {

    /** The row kinds: the competition's info header, an event card and a date header. */
    enum class ViewType : AdapterItemType {
        COMPETITION_INFO,
        EVENT,
        OFFER_DATE,
    }
}
