package eventrows

/** An event row of a list; its [payload] is what a click on one of its selections reports with it. */
data class EventRowItem(val payload: Any?)
