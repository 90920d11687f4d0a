package viewstate

/**
 * Something that happened on a screen's view (a tap, a swipe) that the screen hands to its
 * presenter; an event that is also a ui.ActionData is the presenter's action.
 */
interface ViewEvent
