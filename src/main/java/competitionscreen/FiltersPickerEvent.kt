package competitionscreen

import com.norrivia.core.dialog.filters.model.argsdata.FiltersPickerArgsData

/** Opens the filters picker with these args. */
data class FiltersPickerEvent(val data: FiltersPickerArgsData)
