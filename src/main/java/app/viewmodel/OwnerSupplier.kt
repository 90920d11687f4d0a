package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Gives the owner whose ViewModelStore keeps a fragment's view model. [ownerId] names whose store:
 * [FRAGMENT] (23) the fragment itself, [PARENT_FRAGMENT] its parent fragment (the fragment itself
 * when it has none), [ACTIVITY] its activity.
 */
class OwnerSupplier(
    private val fragment: Fragment,
    private val ownerId: Int,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner =
        when (ownerId) {
            FRAGMENT -> fragment
            PARENT_FRAGMENT -> fragment.parentFragment ?: fragment
            ACTIVITY -> fragment.requireActivity()
            else -> throw IllegalArgumentException("No view model owner $ownerId")
        }

    companion object {
        const val FRAGMENT = 23
        const val PARENT_FRAGMENT = 24
        const val ACTIVITY = 25
    }
}
