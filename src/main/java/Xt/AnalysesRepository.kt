package Xt

import Um.AnalysesDataSource

/** Where the odds page's insights come from: the analyses of the social back end ([dataSource]). */
class AnalysesRepository(val dataSource: AnalysesDataSource)
