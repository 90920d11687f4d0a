package app.chat.bind

/**
 * The comments screen of a ticket or an event, as its presenter drives it.
 */
interface CommentsView
