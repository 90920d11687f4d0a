package stats.view

import com.norrivia.core.contract.BaseView

/** The match stats screen (StatsFragment) as its presenter sees it. */
interface StatsView : BaseView<Any>
