package ui.matchdetails.cup

import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.DradeVanArgsData
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/**
 * A service of the cup tie's page from Koin ([CupDetailsModule]); a definition that takes the
 * page's arguments (its presenter) gets them from the fragment's arguments.
 */
internal inline fun <reified T : Any> CupStatsFragment.getService(): T =
    get { parametersOf(requireArguments().getParcelable<DradeVanArgsData.Tennis>(T_2.ARGS_KEY)) }
