package rxsubjects

import io.reactivex.rxjava3.subjects.SingleSubject

/**
 * A fresh one-shot link subject (RxJava's SingleSubject): it takes the first value or error and
 * hands it to every subscriber, earlier or later. Holders of a pending link swap in a new one to
 * drop the link they kept.
 */
@Suppress("FunctionName")
fun EventSubject(): SingleSubject<Any> = SingleSubject.create()
