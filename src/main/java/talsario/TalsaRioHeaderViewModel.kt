/*
 * Holds the header texts, the device image URL and the store availability flag, where only the
 * lander button label may be null.
 */
package talsario

public data class TalsaRioHeaderViewModel(
    val titleText: CharSequence,
    val subtitleText: CharSequence,
    val isAvailableOnGooglePlayStore: Boolean,
    val landerButtonLabel: CharSequence?,
    val underStoreButtonText: CharSequence,
    val deviceImageUrl: String
)
