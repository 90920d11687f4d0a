package app.stats.headtohead

import com.ixvavan.TableCompetitor

/** One team's row (rank, points, form) in a head-to-head table. */
typealias HeadToHeadTableRank = TableCompetitor
