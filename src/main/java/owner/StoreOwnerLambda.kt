package owner

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner of a screen's view model store: the fragment itself, or (case 0) its activity, so that
 * the view model is shared by the activity's screens.
 */
class StoreOwnerLambda(
    private val fragment: Fragment,
    private val case: Int,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = when (case) {
        0 -> fragment.requireActivity()
        else -> fragment
    }
}
