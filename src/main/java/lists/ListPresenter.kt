package lists

/** A list screen's presenter that can load its rows again. */
fun interface ListPresenter {
    fun reload()
}
