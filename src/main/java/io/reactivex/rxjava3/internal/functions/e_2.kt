/*
 * Runnable that branches on kind: with 0 it hands ChatFragment.DEFAULT to a Consumer target, and
 * with any other value it invokes the target as a Function0.
 */
package io.reactivex.rxjava3.internal.functions

import callbacks.Consumer
import callbacks.Runnable
import chat.ChatFragment

internal class e_2(
    private val kind: Int,
    private val target: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            // The target must be a Consumer when kind is 0 and a Function0 otherwise, or the cast
            // throws.
            0 -> (target as Consumer<ChatFragment>).accept(ChatFragment.DEFAULT)
            else -> (target as Function0<*>).invoke()
        }
    }
}
