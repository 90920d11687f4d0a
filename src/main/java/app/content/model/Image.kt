/*
 * Body block showing one image given by its url string.
 */
package app.content.model

data class Image(
    override val id: String,
    val url: String,
) : BodyItem()
