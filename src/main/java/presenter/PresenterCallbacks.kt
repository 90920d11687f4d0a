package presenter

import io.reactivex.rxjava3.functions.Consumer

/** Callbacks that presenters hand to their streams. */
object PresenterCallbacks {
    /** Takes an item (or an error) and does nothing with it. */
    @JvmField
    val IGNORE: Consumer<Any> = Consumer { }
}
