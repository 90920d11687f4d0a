package com.norrivia.core.compose.customviews.filters

import android.os.Parcelable
import com.norrivia.core.flag.RemoteFlagViewModel
import kotlinx.parcelize.Parcelize

/**
 * The content of a filters picker (dropdown or sheet): the [filters] to choose from and the one
 * selected now.
 */
@Parcelize
data class NorriviaFiltersViewModel(
    val filters: List<Filter>,
    val selectedFilter: Filter?,
) : Parcelable {

    /** The filters laid out as [mode] says (the standings' chips: as wide as their text). */
    constructor(filters: List<Filter>, selectedFilter: Filter?, @Suppress("UNUSED_PARAMETER") mode: NorriviaFiltersMode) :
        this(filters, selectedFilter)

    /** One choice: its [id], the [name] shown, and an optional leading flag. */
    @Parcelize
    data class Filter(
        val id: String,
        val name: String,
        val filterLeadingIconViewModel: RemoteFlagViewModel? = null,
    ) : Parcelable {
        /** A choice whose id is a number (a season's id). */
        constructor(id: Int, name: String) : this(id.toString(), name)
    }

    /** Whether [filter] is the selected one (compared by id). */
    fun isSelected(filter: Filter): Boolean = filter.id == selectedFilter?.id
}
