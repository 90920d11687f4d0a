/*
 * Points to an event by its string id, as link or content source.
 */
package app.content.model

data class Event(val eventId: String) : ContentLink, ContentSource
