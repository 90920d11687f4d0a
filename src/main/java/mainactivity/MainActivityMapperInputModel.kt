/*
 * Wraps a list of items of any element type in one value.
 */
package mainactivity

data class MainActivityMapperInputModel(
    val items: List<*>,
)
