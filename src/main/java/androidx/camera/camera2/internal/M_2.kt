package androidx.camera.camera2.internal

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import sqlite.QueryDatabase

/**
 * The signal of a database stream, by [kind]: 22, a change of [tables] of the database [owner]. It
 * signals once at subscription (so the stream reads the tables at once) and after every change,
 * until the subscriber disposes.
 */
class M_2(
    private val tables: Array<String>,
    private val kind: Int,
    private val owner: Any,
) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (kind) {
            22 -> {
                val database = owner as QueryDatabase
                val handle = database.addObserver(tables) { if (!emitter.isDisposed) emitter.onNext(CHANGED) }
                emitter.setCancellable { database.removeObserver(handle) }
                if (!emitter.isDisposed) emitter.onNext(CHANGED)
            }
            else -> emitter.onError(IllegalStateException("No database signal of kind $kind"))
        }
    }

    private companion object {
        /** What the signal carries: only that the tables changed. */
        val CHANGED = Any()
    }
}
