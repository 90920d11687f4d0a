package listingscreen

import listing.ListingOpenAction

/** The listing screen's presenter: an opened row goes to [openListing] with its id. */
class ListingPresenter(private val openListing: (String) -> Unit) {

    fun onAction(action: ListingOpenAction) {
        openListing(action.id)
    }
}
