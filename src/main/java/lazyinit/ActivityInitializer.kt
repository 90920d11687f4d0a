package lazyinit

import app.config4.AppConfig2
import app.error.serial.appKoin

/**
 * The lazily built members of an activity ([owner]), by [caseIndex]: 4 is the app config
 * (AppConfig2) from the Koin graph, which the betslip screens read the country's default stake
 * from.
 */
class ActivityInitializer(
    private val owner: Any,
    private val caseIndex: Int,
) : () -> Any {
    override fun invoke(): Any = when (caseIndex) {
        4 -> appKoin().get<AppConfig2>()
        else -> throw IllegalArgumentException("No lazy member $caseIndex for ${owner.javaClass.name}")
    }
}
