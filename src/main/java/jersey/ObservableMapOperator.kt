package jersey

import io.reactivex.rxjava3.core.Single

/**
 * The pending result of one stats API call, whatever message it returns; the repository flat-maps
 * it into its streams.
 */
typealias ObservableMapOperator = Single<out Any>
