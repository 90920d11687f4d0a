/*
 * Holds one LoginPromptType as navigation data, with data-class equality and copy.
 */
package casino.launchgame

import com.norrivia.casino.domain.login.model.LoginPromptType

data class LaunchGameNavigationData(val loginPromptType: LoginPromptType)
