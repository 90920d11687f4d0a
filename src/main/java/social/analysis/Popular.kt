/*
 * Additional-details variant with a popularity count, which may be null.
 */
package social.analysis

data class Popular(
    val count: Int?,
) : AdditionalDetailsUiModel()
