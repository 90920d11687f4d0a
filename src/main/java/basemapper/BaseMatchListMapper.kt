package basemapper

import offer.feature.matchlist.MatchListMapper

/** The mapper of the offer's match lists, under the name the live list presenter gives it. */
typealias BaseMatchListMapper = MatchListMapper
