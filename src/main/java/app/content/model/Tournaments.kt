/*
 * Link and content source naming tournaments by a list of string ids.
 */
package app.content.model

data class Tournaments(val tournamentIds: List<String>) : ContentLink, ContentSource
