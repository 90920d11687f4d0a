package profilemodel

import bottomsheet.BottomSheetMenuModel

/** The profile screen's frame: its toolbar title and the texts of its photo menu. */
data class ProfileUiModel(
    val title: CharSequence?,
    val bottomSheetMenu: BottomSheetMenuModel,
)
