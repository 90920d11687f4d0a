package domain

/**
 * Source of offer events, as the event use cases see it.
 */
interface EventRepository
