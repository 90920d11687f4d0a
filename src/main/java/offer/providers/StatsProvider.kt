package offer.providers

/**
 * What the offer screens take from the stats feature for their lists; the implementation is an
 * offer.repository.StatsRepository, whose state the competition offer observes.
 */
interface StatsProvider
