package detailticker

import visualization.VisualizationSource

/**
 * Loads a match's detail ticker (the play-by-play visualisation) the same way as the small
 * visualisation: the document at its URL, with retries.
 */
class DetailTickerSource : VisualizationSource()
