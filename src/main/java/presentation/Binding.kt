package presentation

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/**
 * What presenters bind their results with: the [scheduler] on which view-facing streams are observed
 * (and delays are timed). The app's Koin module provides the one instance; by default it is the main
 * thread.
 */
class Binding(val scheduler: Scheduler = AndroidSchedulers.mainThread())
