package com.airbnb.lottie

import app.offer.odds.MatchEvent
import java.util.concurrent.Callable

/**
 * A lookup run when its single is subscribed, picked by [kind]: 5 finds, in the event list [a]
 * (a list of MatchEvent; null: none shown), the event whose id is [b] and its odd whose uuid is
 * [c], and gives both as a Pair. An event or odd that is not in the list fails the lookup with a
 * NoSuchElementException.
 */
class k_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val kind: Int,
) : Callable<Any> {

    override fun call(): Any = when (kind) {
        5 -> {
            val events = (a as List<*>?).orEmpty().filterIsInstance<MatchEvent>()
            val eventId = b?.toString()
            val event = events.firstOrNull { it.id == eventId || it.eventId?.toString() == eventId }
                ?: throw NoSuchElementException("No event $eventId in the list")
            val odd = event.odds.firstOrNull { it.uuid == c?.toString() }
                ?: throw NoSuchElementException("No odd $c in event $eventId")
            event to odd
        }
        else -> throw IllegalArgumentException("No lookup of kind $kind")
    }
}
