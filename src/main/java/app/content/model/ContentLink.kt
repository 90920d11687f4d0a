package app.content.model

/**
 * What an article links to: a category, an event, tournaments or related articles.
 */
interface ContentLink
