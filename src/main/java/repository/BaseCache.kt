package repository

import statsrest.StatsRestController

/** Base of the stats caches: they load what they lack through [statsRestManager]. */
open class BaseCache(val statsRestManager: StatsRestController)
