package callbacks

/**
 * Takes a tap on a promotion row's details: [onDetails] gets the whole item of the row.
 */
fun interface DetailsClickListener {
    fun onDetails(item: Any)
}
