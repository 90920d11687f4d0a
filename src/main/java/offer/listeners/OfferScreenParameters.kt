package offer.listeners

import OT.d_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * The parameters that settings.betslip.SettingsJalvedorResolver hands to the definition it
 * resolves for one of the offer screens: the screen [screen] itself, which the screen's collaborators
 * (its list adapter, its presenter) take as their view. [id] tells the cases apart.
 */
class OfferScreenParameters(private val screen: d_2, private val id: Int) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder = parametersOf(screen)
}
