package messages

/** The player's unread counts, under the name the casino presenters import. */
typealias MessagesCountProvider = socialproviders.MessagesCountProvider
