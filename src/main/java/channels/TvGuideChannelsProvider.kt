package channels

/** A source of the TV channels that the TV guide lists for the offer's events. */
interface TvGuideChannelsProvider
