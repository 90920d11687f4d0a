/*
 * Wraps a single EventRepository reference, exposed through the read-only eventRepository
 * property.
 */
package app.pelladex.flow

import app.offer.repository.EventRepository

internal class EventRepositoryHolderUseCase(
    val eventRepository: EventRepository
)
