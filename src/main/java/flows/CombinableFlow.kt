package flows

/**
 * A cold flow of values that the feature-flag facade hands out; it combines with other flows like
 * any [kotlinx.coroutines.flow.Flow] (the facade's name for it).
 */
typealias CombinableFlow<T> = kotlinx.coroutines.flow.Flow<T>
