/*
 * Supplies Koin definition parameters for a child fragment that resolves dependencies from its
 * parent fragment's scope. Call sites cast an instance to a ParametersHolder-returning function
 * and pass it as the parameters argument of scope.get. Koin calls invoke, which delegates to
 * parameters() for in-range indices.
 */
package app.stats.di

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Indices 0..15 supply the parent fragment as the only parameter; any other index yields the fragment itself.
class ParentScopeProvider(
    val fragment: Fragment,
    val scopeIndex: Int
) : () -> Any? {
    /**
     * Every branch, else included, wraps the parent fragment as parameter 0, so the index never
     * changes this result. A null parentFragment is wrapped as it is.
     */
    fun parameters(): ParametersHolder = when (scopeIndex) {
        0 -> parametersOf(fragment.parentFragment)
        1 -> parametersOf(fragment.parentFragment)
        2 -> parametersOf(fragment.parentFragment)
        3 -> parametersOf(fragment.parentFragment)
        4 -> parametersOf(fragment.parentFragment)
        5 -> parametersOf(fragment.parentFragment)
        6 -> parametersOf(fragment.parentFragment)
        7 -> parametersOf(fragment.parentFragment)
        8 -> parametersOf(fragment.parentFragment)
        9 -> parametersOf(fragment.parentFragment)
        10 -> parametersOf(fragment.parentFragment)
        11 -> parametersOf(fragment.parentFragment)
        12 -> parametersOf(fragment.parentFragment)
        13 -> parametersOf(fragment.parentFragment)
        14 -> parametersOf(fragment.parentFragment)
        else -> parametersOf(fragment.parentFragment)
    }

    /**
     * The return type is inferred as Any? because the else branch returns the Fragment rather than
     * a holder. Function types are erased, so the call-site cast is unchecked, and only indices
     * 0..15 actually produce a ParametersHolder.
     */
    override fun invoke() = when (scopeIndex) {
        0 -> parameters()
        1 -> parameters()
        2 -> parameters()
        3 -> parameters()
        4 -> parameters()
        5 -> parameters()
        6 -> parameters()
        7 -> parameters()
        8 -> parameters()
        9 -> parameters()
        10 -> parameters()
        11 -> parameters()
        12 -> parameters()
        13 -> parameters()
        14 -> parameters()
        15 -> parameters()
        else -> fragment
    }
}
