package surveyproviders

import kotlinx.coroutines.flow.Flow

/**
 * Gives the survey manager the id under which the surveys that the user completed are kept: a new
 * value each time the signed-in user changes.
 */
interface SurveyUserProvider {
    fun userChanges(): Flow<String>
}
