package com.norrivia.user.feature.napoleonlicense.model

import android.os.Parcelable
import com.norrivia.user.data.napoleonlicense.domain.model.NapoleonLicenseType
import kotlinx.parcelize.Parcelize

/** Args of the licence dialog (NAPOLEON country): the licence that the user must accept. */
@Parcelize
data class NapoleonLicenceArgsData(
    val licenseType: NapoleonLicenseType,
) : Parcelable
