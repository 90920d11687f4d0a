package app.dorranix.banner

import config.ConfigProvider2

/** The environment config store ([store]) whose flags the stats screens' banners follow. */
class StatsFlagsProvider(val store: ConfigProvider2)
