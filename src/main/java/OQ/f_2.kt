package OQ

import io.reactivex.rxjava3.functions.Consumer

/** Receives each stream value (the onNext/onSuccess/onError consumer of a subscription); [accept] does the work. */
fun interface f_2<T : Any> : Consumer<T>
