/*
 * Picks a translation key prefix for the dialog's type. It then reads the title, message and both
 * button labels under that prefix into an EditProfileDialogState.
 */
package editprofile.dialog

import android.text.SpannableStringBuilder
import com.norrivia.social.feature.ui.editprofile.model.EditProfileDialogArgsData
import com.norrivia.social.feature.ui.editprofile.model.EditProfileDialogType
import localization.LocalizationManager

/**
 * Builds the texts of the edit-profile confirmation dialog for its type: leaving with unsaved
 * changes, or removing the profile photo.
 */
class DialogArgsMapper(
    private val localizationManager: LocalizationManager,
) {
    fun map(argsData: EditProfileDialogArgsData): EditProfileDialogUiState {
        // Exhaustive over the dialog types, so a new type needs a prefix here. For example,
        // DISCARD_CHANGES gives "social.profile_edit.discard_changes_dialog.title".
        val prefix = when (argsData.type) {
            EditProfileDialogType.DISCARD_CHANGES -> "social.profile_edit.discard_changes_dialog"
            EditProfileDialogType.REMOVE_PHOTO -> "social.profile_edit.remove_photo_dialog"
        }
        return EditProfileDialogState(
            type = argsData.type,
            title = text("$prefix.title"),
            message = text("$prefix.message"),
            positiveButtonLabel = text("$prefix.positive_button"),
            negativeButtonLabel = text("$prefix.negative_button"),
        )
    }

    /**
     * Each text is wrapped in its own SpannableStringBuilder, so the dialog gets editable spans
     * for every field.
     */
    private fun text(key: String): SpannableStringBuilder =
        SpannableStringBuilder(localizationManager.localizeSpannable(key))
}
