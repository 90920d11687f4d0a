package app.jalvedor.ui

import app.analytics2.AnalyticsTracker
import betslipconfig.ConfigProvider
import com.norrivia.sport.jalvedor.adapter.factory.JalveDorViewHolderFactory
import com.norrivia.sport.jalvedor.fragment.JalveDorFragmentPresenter
import localization.LocalizationManager
import org.koin.android.ext.android.getKoin

/**
 * What the betslip screen ([fragment]) resolves from Koin, by [index]: 3 the row factory, 4 the
 * app configuration its rows format with, 5 the analytics tracker, 6 the localization manager and
 * 7 its presenter (a new one for each screen). The screen resolves each once (lazily) and casts
 * the result to the type of that index.
 */
class JalveDorServiceResolver(private val fragment: JalveDorFragment, private val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        val koin = fragment.getKoin()
        return when (index) {
            3 -> koin.get<JalveDorViewHolderFactory>()
            4 -> koin.get<ConfigProvider>()
            5 -> koin.get<AnalyticsTracker>()
            6 -> koin.get<LocalizationManager>()
            7 -> koin.get<JalveDorFragmentPresenter>()
            else -> throw IllegalArgumentException("The betslip screen resolves nothing at index $index")
        }
    }
}
