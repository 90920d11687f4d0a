package core.rx

import LQ.w_2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/** Helpers for the app's singles. */
object SingleExtensions {

    /**
     * [single] with its result delivered on the main thread, where views are updated; [label] is the
     * compiled check's label of the result ("observeOn(...)").
     */
    @JvmStatic
    fun <T : Any> observeOn(single: w_2<T>, label: String): w_2<T> = single.h(AndroidSchedulers.mainThread())
}
