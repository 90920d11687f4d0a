package statsfeature

import config.ConfigProvider

/** The stats feature's configuration: the app's remote config ([configProvider]). */
class StatsFeatureConfigProvider(val configProvider: ConfigProvider)
