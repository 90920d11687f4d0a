package jalvedor

/**
 * The betslip (≈jalvedor) pick under the names that the dispatching mappers (app/lambdas) use: the
 * pick's event is the offer event, and its odd the offer odd, as the event lists' lookup
 * (com.airbnb.lottie.k_2, kind 5) gives them as a pair.
 */
typealias JalvedorSelection = app.offer.odds.MatchEvent

/** The odd of a betslip pick: the offer odd. */
typealias JalvedorOdd = app.offer.odds.Odd
