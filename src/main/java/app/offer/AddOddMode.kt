package app.offer

/**
 * How an odd is added to the betslip from outside the offer screens (a betslip link): it is
 * added, never toggled off when already there.
 */
object AddOddMode
