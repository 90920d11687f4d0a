package services

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * The parameters of a definition that a screen resolves from its scope (app.social.profile2.ServiceResolver,
 * app.account.history.ServiceResolver): the screen itself ([component]), from which the definition takes what
 * it needs (its arguments, its view). The [index] names the definition that asks; every one of them takes the
 * screen as parameter 0.
 */
class ServiceFactory(
    val component: Any,
    val index: Int,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder = parametersOf(component)
}
