package mappers

import io.reactivex.rxjava3.functions.Function

/** A mapping step of a stream: turns each [T] into an [R]; RxJava's Function under its app name. */
fun interface Mapper<T : Any, R : Any> : Function<T, R>
