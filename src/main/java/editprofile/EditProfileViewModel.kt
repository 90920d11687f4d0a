package editprofile

import androidx.lifecycle.ViewModel
import localization.LocalizationManager

/** The edit profile form's view model; [mapper] gives the form's texts. */
class EditProfileViewModel(val mapper: LocalizationManager) : ViewModel()
