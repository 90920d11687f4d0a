package fR

import io.reactivex.rxjava3.core.Scheduler

/** The scheduler that the app's background work runs on: RxJava's io scheduler ([e_2.c]). */
object AppSchedulers {
    @JvmField
    val io: Scheduler = e_2.c
}
