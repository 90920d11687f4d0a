package editprofile.dialog

import com.norrivia.social.feature.ui.editprofile.model.EditProfileDialogType

/**
 * Carries the dialog type so bus listeners know which dialog was declined.
 */
class NegativeClickAction(val type: EditProfileDialogType) : DialogAction()
