/*
 * Heading text block, usable both as a body item and a text item.
 */
package app.content.model

data class Header(override val id: String, override val text: String) : BodyItem(), TextItem
