package com.norrivia.user.feature.login.model

import com.norrivia.user.data.napoleonlicense.domain.model.NapoleonLicenseType
import java.io.Serializable

/**
 * What the login screen is opened with: the licence that the player must have accepted for the
 * action that asked for the login (null: none), and whether a licence left pending is dropped when
 * the login shows that it is not accepted.
 */
data class LoginArgsData(
    val napoleonLicenseType: NapoleonLicenseType? = null,
    val shouldClearPending: Boolean? = null,
) : Serializable
