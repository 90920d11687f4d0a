package listeners

/** Hears a tap on a list's "see more" row (playerdetails.overview.items.SeeMoreViewHolder). */
fun interface SeeMoreClickListener {
    fun onSeeMoreClick()
}
