package presentation

/** The state of a paged screen, which its fragment renders by binding the pages. */
interface PagesBaseState : ViewState
