package adapter.items

import com.norrivia.sport.core.adapters.AdapterItemType

/**
 * One row of a legacy stats list (team competitions, team stats, team fixtures, match stats): its
 * [viewType], the [model] that the row's holder binds (none for spaces) and a stable [id] for
 * diffing, which defaults to the row kind's name.
 */
data class TeamCompetitionsListItem(
    val viewType: AdapterItemType,
    val model: Any? = null,
    val id: String = (viewType as? Enum<*>)?.name ?: viewType.toString(),
) {
    /** A row without a model (a space) under [id]. */
    constructor(viewType: AdapterItemType, id: String) : this(viewType, null, id)
}
