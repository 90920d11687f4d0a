package restmanagers

/** The KYC service's REST manager (app.api.KycApi): it follows the user config. */
class KycRestManager : UserConfigHolder()
