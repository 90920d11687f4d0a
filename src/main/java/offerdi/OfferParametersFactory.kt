package offerdi

import app.error.serial.ScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * The parameters of a definition of the offer parts that a screen resolves from its scope: the
 * screen itself ([component]), from which the definition takes what it needs (its context, its
 * presenter). The [index] names the definition that asks; every one of them takes the screen.
 */
class OfferParametersFactory(
    val component: ScopeComponent,
    val index: Int,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder = parametersOf(component)
}
