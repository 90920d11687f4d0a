package callbacks

import androidx.fragment.app.Fragment

/**
 * Gives the owner of a screen's presenter ([kind] picks it). Kind 5: the screen [fragment] itself
 * (the soccer player details pager's presenter lives with the fragment and its Koin scope).
 */
class StateCallback(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        5 -> fragment
        else -> throw IllegalStateException("No owner of kind $kind")
    }
}
