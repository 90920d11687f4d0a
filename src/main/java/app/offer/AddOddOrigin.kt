package app.offer

/** Where an odd added to the betslip from outside the offer screens comes from: a betslip link. */
object AddOddOrigin
