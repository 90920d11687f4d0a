package screenopen

/**
 * The screen-open data mapper that the tennis head-to-head's presenter is given (h2h.HeadToHeadPresenter); its
 * screen-open data is built by h2h.HeadToHeadScreenOpener from the loaded head-to-head.
 */
class TvTimelineSource
