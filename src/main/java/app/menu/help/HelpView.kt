package app.menu.help

/** The help screen as its presenter sees it: a list screen that shows its title and help rows. */
interface HelpView
