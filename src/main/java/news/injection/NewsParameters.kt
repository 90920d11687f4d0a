package news.injection

import app.error.serial.ScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * The parameters of a definition of the news and competition parts that a screen resolves from its scope
 * (news.list.ViewModelSelector): the screen itself ([component]), from which the definition takes
 * what it needs (its arguments, its parent's scope). The [index] names the definition that asks;
 * every one of them takes the screen as parameter 0.
 */
class NewsParameters(
    val component: ScopeComponent,
    val index: Int,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder = parametersOf(component)
}
