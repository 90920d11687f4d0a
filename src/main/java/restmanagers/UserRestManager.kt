package restmanagers

/** The user API's REST manager as the session keeper holds it: it follows the user config. */
class UserRestManager : UserConfigHolder()
