package socialcommon

/**
 * Maps the social items (tickets, comments, users) that the social screens list, resolved from the screen's scope.
 */
open class SocialItemMapper
