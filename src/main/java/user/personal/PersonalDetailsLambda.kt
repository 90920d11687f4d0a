package user.personal

import logging.Logger

/** An error handler of the personal details and profile loads, picked by [kind]: 20 logs the error through [logger]. */
class PersonalDetailsLambda(
    val logger: Logger,
    val kind: Int,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        when (kind) {
            20 -> logger.log(error)
            else -> throw IllegalArgumentException("No error handler of kind $kind")
        }
    }
}
