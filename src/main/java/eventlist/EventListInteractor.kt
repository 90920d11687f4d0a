package eventlist

/**
 * An event list's logic that adds picks to the betslip: [jalvedorController] is the
 * shared.BetslipInteractor that the dispatching mappers (app/lambdas) add a tapped odd with.
 */
interface EventListInteractor {
    val jalvedorController: Any
}
