package viewmodel

import androidx.fragment.app.Fragment

/**
 * The ViewModelStoreOwner that a fragment's view model lives in; [kind] names the screen. Each
 * screen (9: the game search) keeps its view model in the fragment itself.
 */
class ViewModelOwnerProvider(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = fragment
}
