/*
 * Preview data for one link: its URL plus an optional title and description.
 */
package linkpreview

data class LinkMetaData(
    val url: String,
    val title: String?,
    val description: String?
)
