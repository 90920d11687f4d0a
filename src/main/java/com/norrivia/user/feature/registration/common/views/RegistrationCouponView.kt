package com.norrivia.user.feature.registration.common.views

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Saved-state types of the registration coupon section (app.ui.form.RegistrationCouponView).
 */
object RegistrationCouponView {

    /** The section's view state: the superclass state plus whether the coupon is expanded. */
    @Parcelize
    class RegistrationCouponState(
        val superState: Parcelable?,
        val isExpanded: Boolean,
    ) : Parcelable
}
