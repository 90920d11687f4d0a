package app.search

/** The search screen's button listener: kind 0 clears the search text, any other kind leaves the search. */
typealias SearchClickListener = ToolbarClickListener
