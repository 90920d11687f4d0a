/*
 * Groups the registration state, current input state, API error input state, bonus config and two
 * dynamic links into one value; either link may be null.
 */
package ui.registration.model

import app.config.BonusConfig
import com.norrivia.link.DynamicLink
import com.norrivia.user.feature.registration.common.models.RegistrationApiErrorInputState
import com.norrivia.user.feature.registration.common.models.RegistrationInputState
import com.norrivia.user.feature.registration.common.models.RegistrationState

internal data class RegistrationDataWrapper(
    val state: RegistrationState,
    val inputState: RegistrationInputState,
    val apiErrorsInputState: RegistrationApiErrorInputState,
    val userFeatureAccountConfig: BonusConfig,
    val dynamicLink: DynamicLink?,
    val inviteDynamicLink: DynamicLink?
)
