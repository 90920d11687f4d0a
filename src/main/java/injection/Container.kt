package injection

import android.content.ComponentCallbacks
import app.error.serial.ComponentScope
import app.error.serial.ScopeComponent
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * A screen (a fragment or an activity) that resolves its parts from Koin, as Koin's Android extensions
 * take it: any [ComponentCallbacks].
 */
typealias Container = ComponentCallbacks

/**
 * The Koin scope that the screen's parts are resolved from: the screen's own when it has one (a
 * [ScopeComponent]), else the application's root scope.
 */
@OptIn(KoinInternalApi::class)
fun Container.registry(): ComponentScope =
    (this as? ScopeComponent)?.getScope() ?: ComponentScope(getKoin().scopeRegistry.rootScope)

/**
 * The instance of [clazz] ([qualifier]) built with [parameters]: the definition's parameters first, then
 * the type asked for and its qualifier. Throws when no definition exists.
 */
fun <T : Any> ComponentScope.resolve(parameters: (() -> ParametersHolder)?, clazz: KClass<T>, qualifier: Qualifier?): T =
    get(parameters, clazz, qualifier)
