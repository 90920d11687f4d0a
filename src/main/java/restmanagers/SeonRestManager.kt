package restmanagers

/** The SEON service's REST manager (app.api.SeonApi): it follows the user config. */
class SeonRestManager : UserConfigHolder()
