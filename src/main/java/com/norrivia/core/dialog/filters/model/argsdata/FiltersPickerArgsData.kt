package com.norrivia.core.dialog.filters.model.argsdata

import android.os.Parcelable
import com.norrivia.core.compose.customviews.filters.NorriviaFiltersViewModel
import com.norrivia.core.dialog.filters.model.enum_.FiltersPickerType
import kotlinx.parcelize.Parcelize

/**
 * The arguments of the filters picker dialog (navigated to with FILTER_PICKER_DIALOG): its title,
 * the filters with the selected one, which list it picks from, and whether the list can be
 * searched.
 */
@Parcelize
data class FiltersPickerArgsData(
    val titleText: String,
    val pickerModel: NorriviaFiltersViewModel,
    val filtersPickerType: FiltersPickerType,
    val canSearch: Boolean,
) : Parcelable
