/*
 * Supplies either the fragment itself or Koin parameters built from its parent fragment, depending
 * on the kind given at construction.
 */
package app.gamedetails

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder as KoinParametersHolder
import statsmapper.CollectionUtils

class ParentFragmentProvider(
    val fragment: Fragment,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Every branch builds parametersOf(fragment.parentFragment), so the result never depends on
     * kind; a null parent fragment is passed on as it is.
     */
    fun resolveParentScope(): KoinParametersHolder {
        return when (kind) {
            15 -> CollectionUtils.parametersOf(fragment.parentFragment)
            27 -> CollectionUtils.parametersOf(fragment.parentFragment)
            else -> CollectionUtils.parametersOf(fragment.parentFragment)
        }
    }

    /**
     * Kinds 15, 27 and 28 return the parent-fragment parameters; all other kinds, including values
     * outside 0..28, return the fragment.
     */
    public override fun invoke(): Any? {
        return when (kind) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14 -> fragment
            15 -> resolveParentScope()
            in 16..26 -> fragment
            27 -> resolveParentScope()
            28 -> resolveParentScope()
            else -> fragment
        }
    }
}
