package selectionlist

/** The presenter of the selection list screen; [view] is the screen while it is shown. */
class SelectionListPresenter {

    var view: SelectionListView? = null
        private set

    fun attach(view: SelectionListView) {
        this.view = view
    }

    fun detach() {
        view = null
    }
}
