package utils

import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.rx3.await

/** Subscribes to this completable and suspends until it completes; its error is thrown. */
suspend fun Completable.execute() = await()
