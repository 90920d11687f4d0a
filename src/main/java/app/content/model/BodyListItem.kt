/*
 * One text entry inside a BodyList, carrying no id of its own.
 */
package app.content.model

data class BodyListItem(override val text: String) : TextItem
