package contracts

import android.content.Context

/**
 * Hands out the Context that a component works with.
 */
interface ContextProvider {
    fun getContext(): Context
}
