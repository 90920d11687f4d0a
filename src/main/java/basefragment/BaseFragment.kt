package basefragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import inflation.InflaterFunction

/**
 * Base of the screens whose view is one view binding made by [bindingInflater].
 *
 * The binding is made in [onCreateView] and kept in [viewBinding] until [onDestroyView]. Once the
 * view exists, the subclass can add child fragments to one transaction of the child fragment
 * manager ([addChildFragment]); the transaction is committed when it holds anything. The system
 * bar insets reach [onApplyWindowInsets] through an [InsetsListener] that the subclass sets on its
 * root. [close] takes the screen away.
 */
abstract class BaseFragment(
    private val bindingInflater: InflaterFunction,
) : Fragment() {

    /** The binding of the current view; null before onCreateView and after onDestroyView. */
    var viewBinding: ViewBinding? = null
        private set

    /** Hears the system bar insets (left, top, right, bottom) of the screen's root. */
    open fun onApplyWindowInsets(systemInsets: Rect) {}

    /** Adds the screen's child fragments to [transaction], which is committed afterwards. */
    open fun addChildFragment(transaction: FragmentTransaction) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = bindingInflater(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Child fragments are added once; a recreated fragment gets them back from its state.
        if (savedInstanceState == null) {
            val transaction = childFragmentManager.beginTransaction()
            addChildFragment(transaction)
            if (!transaction.isEmpty) transaction.commitNowAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }

    /**
     * Takes this screen away: pops it when its entry (named by its tag, as the navigator adds it)
     * is on top of the back stack, removes it otherwise. Does nothing once the fragment has left its
     * manager.
     */
    open fun close() {
        if (!isAdded) return
        val manager = parentFragmentManager
        if (manager.backStackEntryCount > 0 && manager.getBackStackEntryAt(manager.backStackEntryCount - 1).name == tag) {
            manager.popBackStack()
        } else {
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
