package app.main

import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent

/**
 * The initializer of a lazily injected dependency (Koin's inject): resolves, from [component]'s
 * Koin container, the dependency that [kind] selects.
 * - 14: the app's [Json] (app.api2.ApiServiceProvider's JSON settings).
 */
class DependencyFactory(private val component: KoinComponent, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        14 -> component.getKoin().get<Json>(Json::class)
        else -> throw IllegalArgumentException("No dependency of kind $kind")
    }
}
