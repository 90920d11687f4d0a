package app.content.model

/**
 * A body entry that carries text (headers, paragraphs, quotes and list items).
 */
interface TextItem {
    val text: String
}
