package mainactivity

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A stack of screens shown over the main screen's tabs in the view [containerId] (dialog
 * fragments are shown as dialogs). The top entry is the one on screen.
 */
class FragmentStack(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val tag: String,
) {
    private val fragments = ArrayList<Fragment>()

    val size: Int
        get() = fragments.size

    fun peek(): Fragment? = fragments.lastOrNull()

    fun push(fragment: Fragment) {
        fragments.add(fragment)
        if (fragment is DialogFragment) {
            fragment.show(fragmentManager, tag + fragments.size)
        } else {
            fragmentManager.beginTransaction()
                .add(containerId, fragment, tag + fragments.size)
                .commitAllowingStateLoss()
        }
    }

    /** Removes the top entry; returns it, or null on an empty stack. */
    fun pop(): Fragment? {
        val top = fragments.removeLastOrNull() ?: return null
        if (top is DialogFragment) {
            top.dismissAllowingStateLoss()
        } else if (top.isAdded) {
            fragmentManager.beginTransaction().remove(top).commitAllowingStateLoss()
        }
        return top
    }

    fun clear() {
        while (pop() != null) {
            // pop until empty
        }
    }
}
