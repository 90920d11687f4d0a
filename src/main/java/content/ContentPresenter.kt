package content

/** A presenter of a screen's content: its view ([getView]; null while none is attached). */
interface ContentPresenter {
    fun getView(): ContentView?
}
