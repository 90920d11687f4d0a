package selectionlist

/** The selection list screen as its presenter sees it. */
interface SelectionListView {
    /** Turns the switch of the selection [id] on or off. */
    fun setSelectionEnabled(id: String, enabled: Boolean)
}
