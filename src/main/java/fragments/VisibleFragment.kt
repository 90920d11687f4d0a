package fragments

/** A fragment that is told when it becomes the visible one (for example the current pager page). */
interface VisibleFragment {
    fun onFragmentVisible()
}
