/*
 * Carries the dialog type; toString prints the label EditProfileDialogMapperInputModel instead of
 * the class name.
 */
package editprofile.dialog2

import com.norrivia.social.feature.ui.editprofile.model.EditProfileDialogType

internal data class EditProfileDialogInput(val type: EditProfileDialogType) {
    override fun toString(): String = "EditProfileDialogMapperInputModel(type=$type)"
}
