package app.matchdetails

import app.match.pages.MatchDetailsPage

/** What the match details screen tells its presenter. */
interface MatchDetailsPresenterContract {
    fun onPageSelected(newPage: MatchDetailsPage)
}
