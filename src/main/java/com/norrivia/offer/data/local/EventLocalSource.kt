package com.norrivia.offer.data.local

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import offer.model.Event

/**
 * The offer's events kept in memory, by id. [events] is null until the first batch is saved; a
 * saved event replaces the one with the same id.
 */
class EventLocalSource {
    private val store = MutableStateFlow<Map<String, Event>?>(null)

    val events: Flow<List<Event>?> = store.map { it?.values?.toList() }

    val eventsById: StateFlow<Map<String, Event>?> = store

    suspend fun saveEvents(events: List<Event>) {
        store.update { current -> (current ?: emptyMap()) + events.associateBy { it.id } }
    }

    fun getEvent(id: String): Event? = store.value?.get(id)

    fun clear() {
        store.value = null
    }
}
