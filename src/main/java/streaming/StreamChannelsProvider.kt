package streaming

/** A source of the channels that a match's stream can be watched on (the TV guide's channels). */
interface StreamChannelsProvider
