package app.handlers

import kotlin.coroutines.Continuation

/**
 * A suspending handler of one result, as the rooms screens pass it by reference
 * (RoomsFunctionReference): [handle] takes the result and the caller's continuation and returns the
 * handler's value, or COROUTINE_SUSPENDED while it waits.
 */
fun interface ResultHandler {
    fun handle(argument: Any?, continuation: Continuation<Any?>): Any?
}
