package offer.domain

/**
 * Where the event counts per day of the sports calendar come from. The repository exposes them as
 * its own eventsCountPerDate flow (not an override), so the interface only names the role for DI.
 */
interface EventsCountRepositoryApi
