package flows

import kotlinx.coroutines.flow.Flow

/**
 * A cold flow of values that the feature-flag facade and the dispatching flows hand out; it
 * combines with other flows like any [kotlinx.coroutines.flow.Flow]. An interface (not an alias),
 * so Java classes (app.compose.selection.DispatchingFlow) can implement it.
 */
interface CombinableFlow<T> : Flow<T>
