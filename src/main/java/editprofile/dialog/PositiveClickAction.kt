package editprofile.dialog

import com.norrivia.social.feature.ui.editprofile.model.EditProfileDialogType

/**
 * Carries the dialog type so bus listeners know which dialog was confirmed.
 */
class PositiveClickAction(val type: EditProfileDialogType) : DialogAction()
