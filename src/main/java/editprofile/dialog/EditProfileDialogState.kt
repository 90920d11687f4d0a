/*
 * Immutable UI state for the edit-profile dialog: the dialog type plus four styled texts, which
 * are exposed as CharSequence. equals, hashCode and toString are written by hand over all five
 * values, so two states compare equal only when the type and every text compare equal.
 */
package editprofile.dialog

import android.text.SpannableStringBuilder
import com.norrivia.social.feature.ui.editprofile.model.EditProfileDialogType

class EditProfileDialogState(
    val type: EditProfileDialogType,
    title: SpannableStringBuilder,
    message: SpannableStringBuilder,
    positiveButtonLabel: SpannableStringBuilder,
    negativeButtonLabel: SpannableStringBuilder
) : EditProfileDialogUiState() {
    val title: CharSequence = title
    val message: CharSequence = message
    val positiveButtonLabel: CharSequence = positiveButtonLabel
    val negativeButtonLabel: CharSequence = negativeButtonLabel

    /**
     * Text comparison relies on the SpannableStringBuilder equals of the builders passed in.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditProfileDialogState) return false

        if (type != other.type) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (positiveButtonLabel != other.positiveButtonLabel) return false
        if (negativeButtonLabel != other.negativeButtonLabel) return false

        return true
    }

    /**
     * Combines the same five values as equals with the factor 31, so equal states hash alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + positiveButtonLabel.hashCode()
        result = 31 * result + negativeButtonLabel.hashCode()
        return result
    }

    override fun toString(): String {
        return "Dialog(type=$type, title=$title, message=$message, positiveButtonLabel=$positiveButtonLabel, negativeButtonLabel=$negativeButtonLabel)"
    }
}
