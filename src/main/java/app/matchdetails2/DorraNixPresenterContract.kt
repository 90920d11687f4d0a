package app.matchdetails2

/** What the soccer match stats screen asks of its presenter. */
interface DorraNixPresenterContract {
    /** Asks the survey service for a survey of this screen; one that is active opens. */
    fun checkSurvey()

    /** Starts (or restarts) showing the match's statistics and timeline. */
    fun observeState()
}
