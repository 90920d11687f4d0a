package LQ

import io.reactivex.rxjava3.core.Maybe

/**
 * The app's Maybe: at most one value, or an error, or neither (empty). A real RxJava [Maybe] with
 * nothing added; the Maybe operators of UQ extend it.
 */
abstract class i_2<T : Any> : Maybe<T>()
