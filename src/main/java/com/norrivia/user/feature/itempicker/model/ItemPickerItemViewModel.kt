package com.norrivia.user.feature.itempicker.model

import com.norrivia.core.flag.RemoteFlagViewModel

/**
 * One row of the item picker (a country, a region, a language): the picked item's [id] and
 * [title] (what the registration keeps of a picked country or region), the row's [name] with its
 * optional [secondaryName] and telephone [phonePrefix], its [flag], and whether it is the picked one.
 */
data class ItemPickerItemViewModel(
    val id: Any?,
    val title: CharSequence?,
    val name: CharSequence?,
    val secondaryName: CharSequence?,
    val phonePrefix: CharSequence?,
    val flag: RemoteFlagViewModel?,
    val isSelected: Boolean,
)
