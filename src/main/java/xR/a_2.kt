package xR

import kotlin.coroutines.Continuation

/**
 * The continuation type of the app's hand-written suspend state machines: a [Continuation] of any
 * result, which their continuation classes (zR.c_2) are and take as their completion.
 */
interface a_2 : Continuation<Any?>
