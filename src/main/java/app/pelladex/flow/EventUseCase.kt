package app.pelladex.flow

import domain.EventRepository

/**
 * Use case backed by the event repository.
 *
 * @property eventRepository Repository of events.
 */
class EventUseCase(
  private val eventRepository: EventRepository
)
