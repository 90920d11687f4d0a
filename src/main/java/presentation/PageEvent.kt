package presentation

/** An event that acts on the pages of a paged screen. */
interface PageEvent : ViewEvent
