package profileitems

/** An action row of the profile list; its callback receives both its [primary] and [secondary] value. */
data class ActionItem(val primary: Any?, val secondary: Any?)
