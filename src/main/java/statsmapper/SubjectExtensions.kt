package statsmapper

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.Subject

/** The subject as a plain Observable, so subscribers can't push into it. */
fun <T : Any> Subject<T>.toObservable(): Observable<T> = hide()
