/*
 * Quoted text block of an article body, shaped like Paragraph and Header.
 */
package app.content.model

data class Quote(override val id: String, override val text: String) : BodyItem(), TextItem
