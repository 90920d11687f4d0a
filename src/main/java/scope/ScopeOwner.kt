package scope

import org.koin.core.scope.Scope

/**
 * A screen that owns a Koin scope: the objects declared for its scope are resolved from [getScope]
 * and live as long as the screen.
 */
interface ScopeOwner {
    fun getScope(): Scope

    /** The screen's arguments (the Parcelable stored under "args_data"), null when it has none. */
    fun getArgsData(): Any?
}
