package pagepublisher

/** Carries the stats screens' requests to open a page of the match details. */
interface StatsEventDetailsPagePublisher
