package app.explore.deepdive

/**
 * What the user does on the explore deep-dive screen: opens a ticket or a user.
 */
interface DeepDiveAction
