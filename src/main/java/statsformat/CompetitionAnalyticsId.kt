package statsformat

import com.ixvavan.Competition
import com.launchdarkly.sdk.android.T_2

/** The analytics id of a stats competition: its stats id ("br:competition:<id>"). */
fun competitionAnalyticsId(competition: Competition): String = T_2.d3(competition.id)
