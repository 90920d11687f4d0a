package app.content.model

/**
 * Where an article list comes from: a category, an event or a set of tournaments.
 */
interface ContentSource
