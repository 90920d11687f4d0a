package surveystorage

import kotlinx.coroutines.flow.StateFlow

/** The ids of the surveys that the current survey user completed, kept on the device. */
interface CompletedSurveysLocalSource {

    /** The completed survey ids of the current user; empty until a user is set. */
    fun observeCompletedSurveys(): StateFlow<Set<String>>

    /** Records that the current user completed [surveyId]. */
    fun markCompleted(surveyId: String)
}
