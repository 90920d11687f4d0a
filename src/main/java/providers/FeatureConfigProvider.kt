package providers

/**
 * The feature config of the menu screens, which the main menu's presenter may get (it is optional
 * there); the menu reads nothing of it yet.
 */
interface FeatureConfigProvider
