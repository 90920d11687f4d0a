package casino.quavera.presenter

import app.session.UserManager
import casinomodel.CasinoTable
import com.norrivia.casino.feature.quavera.model.QuaveRaState
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import survey.ScreenSurveyRepository
import surveyquery.SurveyQuery
import usermodels.CasinoUser

/**
 * The inputs of one live casino list: the tables (with their services' status applied), the
 * feature switches, the player and the list's own state.
 */
data class QuaveRaDataWrapper(
    val games: List<CasinoTable>,
    val featureFlags: Any,
    val user: CasinoUser,
    val state: QuaveRaState,
)

/** The live casino's toolbar: its title, the player (a guest: none) and the inbox badge's count. */
data class QuaveRaToolbar(
    val title: String,
    val user: CasinoUser,
    val inboxCount: Int,
)

/**
 * The player as the live casino sees them ([CasinoUser]): the session's player, then each change
 * (a guest while nobody is signed in).
 */
class UserProvider(private val userManager: UserManager) {

    val userCountryChanges: Observable<CasinoUser>
        get() = userManager.observeUser().map { user ->
            if (user.isLoggedIn) {
                CasinoUser(userId = user.userId?.toLongOrNull(), displayName = null, balance = null, isGuest = false)
            } else {
                CasinoUser.GUEST
            }
        }
}

/** The request for the live casino screen's survey ([screen]: the screen's survey key). */
data class QuaveRaSurveyRequest(val screen: String = SCREEN) {
    companion object {
        const val SCREEN = "casino_live_casino"
    }
}

/** The active survey of the live casino screen: its id, from the survey service. */
class QuaveRaSurveyRepository(private val repository: ScreenSurveyRepository) {
    fun observeSurvey(request: QuaveRaSurveyRequest): Flow<String> =
        repository.observeSurvey(SurveyQuery(request.screen))
}

/** The live casino screen's survey, through [surveyRepository]. */
class GetQuaveRaSurveyUseCase(screenSurveyRepository: ScreenSurveyRepository) {
    val surveyRepository = QuaveRaSurveyRepository(screenSurveyRepository)
}

/**
 * The live casino list's mapping: its toolbar, and its rows from the tables. The rows are the
 * tables of the selected category (every table when none is selected), open tables first, each a
 * [QuaveRaTableItem]; a list with no table is one [QuaveRaEmptyItem].
 */
class CasinoGameInteractor {

    fun mapToolbar(user: CasinoUser, @Suppress("UNUSED_PARAMETER") featureFlags: Any, inboxState: Int): QuaveRaToolbar =
        QuaveRaToolbar(TITLE, user, inboxState)

    fun processCasinoGames(data: QuaveRaDataWrapper): List<Any> {
        val category = data.state.headerFilter?.id
        val tables = data.games
            .filter { category == null || it.category == category }
            .sortedByDescending { it.isOpen }
        if (tables.isEmpty()) return listOf(QuaveRaEmptyItem(EMPTY_TEXT))
        return tables.map { table ->
            QuaveRaTableItem(
                id = table.id.orEmpty(),
                title = table.title.orEmpty(),
                provider = table.provider,
                isOpen = table.isOpen,
                canPlay = table.isOpen && !data.user.isGuest,
            )
        }
    }

    private companion object {
        const val TITLE = "Live casino"
        const val EMPTY_TEXT = "No live tables right now"
    }
}

/**
 * One table's row: its id (the game's), title and provider, whether it is open, and whether the
 * player can sit down ([canPlay]: an open table and a signed-in player; a guest is sent to login).
 */
data class QuaveRaTableItem(
    val id: String,
    val title: String,
    val provider: String?,
    val isOpen: Boolean,
    val canPlay: Boolean,
)

/** The row of a list with no table. */
data class QuaveRaEmptyItem(val text: String)

/** The list's error ends its stream; the screen shows it. */
fun QuaveRaPresenter.setException() {
    view.showError()
}
