/*
 * Wraps a single untyped map so it can be passed around and compared by value.
 */
package competitions2

data class FavoritesCompetitionsViewModelWrapper(
    val items: Map<*, *>
)
