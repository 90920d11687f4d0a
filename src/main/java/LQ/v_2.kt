@file:JvmName("V_2Alias")

package LQ

/** Where stream work runs (RxJava's Scheduler), e.g. fR.e_2.c for background work. */
typealias v_2 = io.reactivex.rxjava3.core.Scheduler
