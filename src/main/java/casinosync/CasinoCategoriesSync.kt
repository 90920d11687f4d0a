package casinosync

import com.norrivia.casino.data.model.games.ApiCasinoCategory
import com.norrivia.casino.data.model.games.ApiCasinoGameType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap

/**
 * The lobby's categories kept per game type (the null key: the lobby without types); each save
 * replaces that type's list and is seen by its observers.
 */
class CasinoCategoriesCache {
    private val subjects = ConcurrentHashMap<String, BehaviorSubject<List<ApiCasinoCategory>>>()

    private fun subject(type: ApiCasinoGameType?) =
        subjects.getOrPut(type?.name ?: "") { BehaviorSubject.create() }

    /** Stores [categories] as [type]'s categories when subscribed. */
    fun save(type: ApiCasinoGameType?, categories: List<ApiCasinoCategory>): Completable =
        Completable.fromAction { subject(type).onNext(categories) }

    fun observe(type: ApiCasinoGameType?): Observable<List<ApiCasinoCategory>> = subject(type).hide()
}

/** Syncs the lobby's categories from the games service into [cache]. */
open class CasinoCategoriesSync(val cache: CasinoCategoriesCache = CasinoCategoriesCache())
