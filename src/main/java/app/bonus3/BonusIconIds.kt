package app.bonus3

/**
 * Base of the states of the promotions and bonuses pager (AppBarTitle carries the app bar title).
 */
abstract class BonusIconIds
