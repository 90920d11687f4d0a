/*
 * Input for mapping a section preview: an untyped games list plus image URL settings.
 */
package app.casino.section

data class SectionPreviewMapperInputModel(
    val games: List<*>,
    val imageBaseUrl: String,
    val imageFormat: String,
)
