package LQ

/** The app's Completable: work that only completes or fails (the body-less API calls). */
typealias a_2 = io.reactivex.rxjava3.core.Completable
