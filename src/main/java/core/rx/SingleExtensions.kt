package core.rx

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/** Helpers for the app's singles. */
object SingleExtensions {

    /**
     * [single] with its result delivered on the main thread, where views are updated; [label] is the
     * compiled check's label of the result ("observeOn(...)").
     */
    @JvmStatic
    fun <T : Any> observeOn(single: Single<T>, label: String): Single<T> = single.observeOn(AndroidSchedulers.mainThread())
}
