package app.callbacks

/**
 * A request handed to an analytics back end (a protobuf event for the session analytics): it is
 * sent when subscribed to and completes once the back end has it.
 */
typealias RequestHandle = io.reactivex.rxjava3.core.Completable
