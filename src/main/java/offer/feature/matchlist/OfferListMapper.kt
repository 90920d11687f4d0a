package offer.feature.matchlist

/** The event list mapper ([MatchListMapper]) under the name that the list presenters return it by. */
typealias OfferListMapper = MatchListMapper
