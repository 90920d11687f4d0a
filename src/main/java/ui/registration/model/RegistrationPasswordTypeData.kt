/*
 * Describes a password input: its type, hint, state, strength state and enabled flag.
 */
package ui.registration.model

import android.text.InputType
import com.norrivia.core.view.input.PasswordStrengthState
import com.norrivia.user.feature.registration.common.models.RegistrationInputType
import com.norrivia.user.feature.registration.common.models.RegistrationInputTypeDataState

/**
 * androidInputType defaults to the text class combined with the password variation, which Android
 * shows as a masked password field; callers may pass another value or null.
 */
internal data class RegistrationPasswordTypeData(
    val type: RegistrationInputType,
    val hint: CharSequence,
    val state: RegistrationInputTypeDataState?,
    val strengthState: PasswordStrengthState?,
    val isEnabled: Boolean,
    val androidInputType: Int? = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
)
