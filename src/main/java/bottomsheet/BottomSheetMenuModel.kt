package bottomsheet

/**
 * The texts of the profile photo menu: take a photo, choose one, the optional third option (null
 * when it is not offered), and the texts of the permission prompt that opens the settings.
 */
data class BottomSheetMenuModel(
    val takePhotoText: CharSequence?,
    val choosePhotoText: CharSequence?,
    val extraOptionText: CharSequence?,
    val permissionTitle: CharSequence?,
    val permissionMessage: CharSequence?,
    val settingsText: CharSequence?,
)
