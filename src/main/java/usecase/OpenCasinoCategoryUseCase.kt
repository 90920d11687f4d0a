package usecase

import com.norrivia.sport.ui.home.list.model.HomeQuickLinkGamesType
import io.reactivex.rxjava3.core.Observable

/** A category of the games lobby: its name and the games section it belongs to. */
data class CasinoCategory(val name: String, val type: HomeQuickLinkGamesType)

/** The categories of the games lobby: one a games section, in the lobby's tab order. */
class CasinoCategoriesRepository {
    /** The categories of [parent] (null: the lobby's top level). */
    fun observeCategories(parent: String?): Observable<List<CasinoCategory>> =
        Observable.fromCallable {
            HomeQuickLinkGamesType.values()
                .filter { parent == null || it.categoryName == parent }
                .map { CasinoCategory(it.categoryName, it) }
        }
}

/** Opens the games lobby at the category of a home quick link. */
class OpenCasinoCategoryUseCase(val casinoRepository: CasinoCategoriesRepository)
