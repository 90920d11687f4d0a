package scopes

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** A screen that resolves its dependencies from Koin (app.bottomsheet.ViewModelFactory's scope): a fragment. */
typealias ScopeComponent = Fragment

/** The Koin scope of this screen. */
fun ScopeComponent.dependencyScope(): DependencyScope = DependencyScope(this)

/**
 * Resolves a screen's dependencies from Koin's root scope; a view model is the one of the screen's own
 * view model store (the one that the screen's other lazy view model getters give).
 */
class DependencyScope(private val fragment: Fragment) {

    /** The [clazz] (by [qualifier]) made with the one parameter that [parameters] gives. */
    @OptIn(KoinInternalApi::class)
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> resolve(parameters: () -> Any, clazz: KClass<T>, qualifier: Qualifier?): T {
        val holder = { ParametersHolder(mutableListOf(parameters())) }
        val rootScope = fragment.getKoin().scopeRegistry.rootScope
        return if (ViewModel::class.java.isAssignableFrom(clazz.java)) {
            resolveViewModel(
                clazz as KClass<ViewModel>,
                fragment.viewModelStore,
                null,
                fragment.defaultViewModelCreationExtras,
                qualifier,
                rootScope,
                holder,
            ) as T
        } else {
            rootScope.get(clazz, qualifier, holder)
        }
    }
}
