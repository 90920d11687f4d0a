package scopes

import injection.Container
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * The parameters of a definition that a screen resolves from its scope (app.social.profile2.ServiceResolver,
 * indices 13 to 26): the screen itself ([component]), from which the definition takes what it needs. The
 * [index] names the definition that asks; every one of them takes the screen as parameter 0.
 */
class ScopeFactory(
    val component: Container,
    val index: Int,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder = parametersOf(component)
}
