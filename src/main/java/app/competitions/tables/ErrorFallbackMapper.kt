/*
 * Maps an error to a fallback stream: a ContentNotAvailableException is thrown again, while any
 * other Throwable becomes a one-item Observable holding a new empty value from the factory. The
 * companion instances supply cups, tables and rankings.
 */
package app.competitions.tables

import io.reactivex.rxjava3.core.ObservableSource
import com.ixvavan.CupsByTeam
import com.ixvavan.TablesByTeam
import com.ixvavan.TennisRankings
import exception.ContentNotAvailableException
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Observable

class ErrorFallbackMapper<T : Any>(private val empty: () -> T) : Function<Throwable, ObservableSource<out T>> {

    companion object {

        val CUPS = ErrorFallbackMapper(empty = ::CupsByTeam)

        val TABLES = ErrorFallbackMapper(empty = ::TablesByTeam)

        val RANKINGS = ErrorFallbackMapper(empty = ::TennisRankings)
    }

    override fun apply(throwable: Throwable): ObservableSource<out T> {
        return if (throwable is ContentNotAvailableException) {
            // Throwing here makes apply fail rather than return a fallback source.
            throw throwable
        } else {
            Observable.just(empty.invoke())
        }
    }
}
