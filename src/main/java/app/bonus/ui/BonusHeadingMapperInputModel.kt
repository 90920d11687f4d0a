/*
 * Carries the single label text that a bonus heading mapper works from.
 */
package app.bonus.ui

data class BonusHeadingMapperInputModel(
    val label: CharSequence
)
