package listing

/** A row of a listing screen; [data] is what it opens. */
data class ListingItem(val data: Data) {
    /** The listed thing, by its id. */
    data class Data(val id: String)
}
