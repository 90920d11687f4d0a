package app.bets.groups

/**
 * A click in a bet-group header or on a market pick of the special-details list: GroupHeaderClick,
 * GroupInfoClick or MarketPickClick.
 */
abstract class GroupHeaderEvent : SpecialDetailsActionData()
