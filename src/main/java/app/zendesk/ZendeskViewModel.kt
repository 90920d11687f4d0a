/*
 * Holds one URL string as a value with data-class equality.
 */
package app.zendesk

data class ZendeskViewModel(
    val url: String
)
