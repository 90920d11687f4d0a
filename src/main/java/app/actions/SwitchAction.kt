package app.actions

/**
 * Takes a tap on a link of a list row with the link's target: the bonus history's terms and
 * conditions row hands its url (null when the bonus has none).
 */
interface SwitchAction : (String?) -> Unit
