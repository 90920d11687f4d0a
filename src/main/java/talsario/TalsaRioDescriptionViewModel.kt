/*
 * Holds the description and super-features texts as CharSequence, so styled text can be passed
 * through.
 */
package talsario

public data class TalsaRioDescriptionViewModel(
    val descriptionText: CharSequence,
    val superFeaturesText: CharSequence
)
