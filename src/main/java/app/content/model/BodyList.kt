/*
 * A body block holding an ordered list of text-only list items.
 */
package app.content.model

data class BodyList(override val id: String, val items: List<BodyListItem>) : BodyItem()
