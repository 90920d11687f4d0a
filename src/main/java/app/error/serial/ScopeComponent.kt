package app.error.serial

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * A screen whose parts (adapters, presenters, providers) are resolved from a Koin scope: the
 * screen's own, or the application's root scope when it has none.
 */
interface ScopeComponent {

    /** The scope that the screen's parts are resolved from. */
    fun getScope(): ComponentScope
}

/**
 * A Koin [scope] as the screens' dependency factories call it: the parameters of the definition
 * first, then the type asked for and its qualifier.
 */
class ComponentScope(val scope: Scope) {

    /** The instance of [clazz] ([qualifier]) built with [parameters]; throws when none is defined. */
    fun <T : Any> get(parameters: (() -> ParametersHolder)?, clazz: KClass<T>, qualifier: Qualifier?): T =
        scope.get(clazz, qualifier, parameters)

    /** The instance of [clazz] ([qualifier]) built with [parameters], or null when none is defined. */
    fun <T : Any> getOrNull(parameters: (() -> ParametersHolder)?, clazz: KClass<T>, qualifier: Qualifier?): T? =
        scope.getOrNull(clazz, qualifier, parameters)
}
