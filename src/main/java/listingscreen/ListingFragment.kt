package listingscreen

import androidx.fragment.app.Fragment

/** The listing screen; its rows report to the presenter it was given. */
class ListingFragment : Fragment() {

    var listingPresenter: ListingPresenter? = null

    fun presenter(): ListingPresenter = checkNotNull(listingPresenter) { "ListingFragment has no presenter" }
}
