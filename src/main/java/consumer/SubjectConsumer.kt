package consumer

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Consumer

/** Passes each value on to [subject] ([kind] 5: a result that the screen's state stream combines). */
class SubjectConsumer<T : Any>(
    private val subject: Observer<T>,
    private val kind: Int,
) : Consumer<T> {

    override fun accept(value: T) {
        when (kind) {
            5 -> subject.onNext(value)
            else -> throw IllegalArgumentException("SubjectConsumer has no kind $kind")
        }
    }
}
