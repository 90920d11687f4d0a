/*
 * Pairs an image URL with the text shown for one feature entry.
 */
package talsario

public data class TalsaRioFeatureViewModel(
    val imageUrl: String,
    val text: CharSequence
)
