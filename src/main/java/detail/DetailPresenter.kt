package detail

/** A detail screen's presenter that is told when an action started from the screen has ended. */
interface DetailPresenter {

    fun onActionComplete()

    companion object {
        @JvmStatic
        fun onActionComplete(presenter: DetailPresenter) = presenter.onActionComplete()
    }
}
