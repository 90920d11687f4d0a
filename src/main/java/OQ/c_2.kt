package OQ

import io.reactivex.rxjava3.functions.BiFunction

/** Combines two stream values into one (combineLatest/zip of two sources); [apply] does the work. */
fun interface c_2<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R>
