package icons

import com.norrivia.sport.model.Sport

/** The icon of a [sport] (of its [categoryId]), in the given [style] and [size]. */
data class SportIconRequest(
    val sport: Sport?,
    val categoryId: String?,
    val style: Any?,
    val size: Int,
)

/** A sport's icon, as the text that draws it. */
data class SportIcon(val icon: CharSequence)

/**
 * The sports' icons. The app has no icon font for the sports here: a sport's icon is its name, and
 * a request without a sport has none.
 */
class SportIconProvider {
    fun getIcon(request: SportIconRequest): SportIcon? =
        request.sport?.let { sport -> SportIcon(sport.name.lowercase().replaceFirstChar { it.uppercase() }) }
}
