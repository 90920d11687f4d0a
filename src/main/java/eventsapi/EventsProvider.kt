package eventsapi

/**
 * The offer's events as the event lists read them (by ids, the live ones, an event's state); the
 * app's offer source (app.jalvedor.OfferEventsViewModelSource) provides it.
 */
interface EventsProvider
