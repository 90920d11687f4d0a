package app.rxfunctions

import io.reactivex.rxjava3.functions.Action

/**
 * A deferred action that Rx runs (Completable.fromAction), as app.dispatch4.TaskRunnable's kinds
 * name their type.
 */
typealias RunAction = Action
