/*
 * Describes one registration input: its type, hint, allowed and forbidden characters, prefix,
 * mask, state, password strength, enabled flag, Android input type and style. Each nullable field
 * may be left null.
 */
package ui.registration.model

import com.norrivia.core.view.input.PasswordStrengthState
import com.norrivia.user.feature.registration.common.models.RegistrationInputType
import com.norrivia.user.feature.registration.common.models.RegistrationInputTypeDataState

internal data class RegistrationInputTypeData(
    val type: RegistrationInputType,
    val hint: CharSequence,
    val allowedChars: CharSequence?,
    val forbiddenChars: CharSequence?,
    val prefix: CharSequence?,
    val mask:  String?,
    val state: RegistrationInputTypeDataState?,
    val passwordState: PasswordStrengthState?,
    val isEnabled: Boolean,
    val androidInputType: Int?,
    val defStyle:Int?
)
