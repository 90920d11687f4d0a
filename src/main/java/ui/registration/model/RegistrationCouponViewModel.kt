/*
 * Holds a coupon field's title, starting text, input settings and whether it starts expanded.
 */
package ui.registration.model

internal data class RegistrationCouponViewModel(
    val title:CharSequence,
    val initialText: CharSequence,
    val inputData : RegistrationInputTypeData,
    val expandInitially: Boolean
)
