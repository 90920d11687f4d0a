/*
 * Resolves one dependency from a Container's registry and acts as a zero-argument function, so it
 * can serve as a lazy initializer, as SocialProfileFragment does with index 0. On each call,
 * invoke builds a factory bound to the same container and a fixed number. It then passes that
 * factory to resolve together with the expected class and a null third argument. The index, fixed
 * at construction, selects both the factory kind (ServiceFactory, ScopeFactory or ResultFactory)
 * and the class. The result is typed Any?, so callers cast it to the type they expect.
 */
package app.social.profile2

import com.norrivia.sport.jalvedor.adapter.factory.JalveDorViewHolderFactory
import com.norrivia.sport.jalvedor.fragment.JalveDorFragmentPresenter
import injection.Container
import injection.registry
import injection.resolve
import results.ResultFactory
import scopes.ScopeFactory
import services.ServiceFactory

/**
 * Keeps the container and index as given; invoke caches nothing itself, so every call goes to the
 * registry again, and keeping the first result is left to the caller, such as Kotlin's lazy.
 */
class ServiceResolver(val container: Container, val index: Int) : () -> Any? {
    // The index picks which dependency is resolved from the container's registry.
    override fun invoke(): Any? = when (index) {
        // Index 0 yields the UserProfilePresenter that SocialProfileFragment reads through its
        // lazy presenter property.
        0 -> container.registry().resolve(ServiceFactory(container, 4), UserProfilePresenter::class, null)
        // Indices 1 and 2 ask for the same ProfileMenuPresenter class with different
        // ServiceFactory numbers, and index 25 asks for it again through ScopeFactory, so the
        // class alone does not pick the branch.
        1 -> container.registry().resolve(ServiceFactory(container, 6), profilemenu.ProfileMenuPresenter::class, null)
        2 -> container.registry().resolve(ServiceFactory(container, 8), profilemenu.ProfileMenuPresenter::class, null)
        // Indices 3 to 7 are the betslip screen's (the first commit's JalveDorFragment): it casts
        // 4 to ConfigProvider, 5 to AnalyticsTracker and 6 to LocalizationManager.
        3 -> container.registry().resolve(ServiceFactory(container, 11), JalveDorViewHolderFactory::class, null)
        4 -> container.registry().resolve(ServiceFactory(container, 13), betslipconfig.ConfigProvider::class, null)
        5 -> container.registry().resolve(ServiceFactory(container, 15), app.analytics2.AnalyticsTracker::class, null)
        6 -> container.registry().resolve(ServiceFactory(container, 17), localization.LocalizationManager::class, null)
        7 -> container.registry().resolve(ServiceFactory(container, 19), JalveDorFragmentPresenter::class, null)
        8 -> container.registry().resolve(ServiceFactory(container, 21), betsliptracking.JalvedorScreenTracker::class, null)
        9 -> container.registry().resolve(ServiceFactory(container, 23), statsfilters.StatsDetailsFilterScreenTracker::class, null)
        10 -> container.registry().resolve(ServiceFactory(container, 25), dynamicstats.DynamicStatsFeatureFactory::class, null)
        11 -> container.registry().resolve(ServiceFactory(container, 27), macauslot.MacauSlotFeatureFlag::class, null)
        12 -> container.registry().resolve(ServiceFactory(container, 29), scopes.CompetitionModalFilterCaller::class, null)
        // From index 13 the factory becomes ScopeFactory, whose numbers start again at 1, so a
        // number alone does not identify a branch: 11 appears with ServiceFactory at index 3 and
        // with ScopeFactory at index 18.
        13 -> container.registry().resolve(ScopeFactory(container, 1), statsinteractor.StatsInteractor::class, null)
        14 -> container.registry().resolve(ScopeFactory(container, 3), americanodds.AmericanOddMapper::class, null)
        15 -> container.registry().resolve(ScopeFactory(container, 5), injuries.InjuryResultNameBuilder::class, null)
        16 -> container.registry().resolve(ScopeFactory(container, 7), injurylist.InjuryListMapper::class, null)
        // OddsRepository is requested here and again at index 20 with another ScopeFactory number;
        // ConfigProvider likewise appears at 4 and 21, and TeamFormItemBuilder at 26 and 28.
        17 -> container.registry().resolve(ScopeFactory(container, 9), com.norrivia.core.navigation.OddsRepository::class, null)
        18 -> container.registry().resolve(ScopeFactory(container, 11), decimalodds.DecimalOddMapper::class, null)
        19 -> container.registry().resolve(ScopeFactory(container, 13), statsconfig.StatsFeatureConfig::class, null)
        20 -> container.registry().resolve(ScopeFactory(container, 15), com.norrivia.core.navigation.OddsRepository::class, null)
        21 -> container.registry().resolve(ScopeFactory(container, 17), betslipconfig.ConfigProvider::class, null)
        22 -> container.registry().resolve(ScopeFactory(container, 19), teamstats.TeamStatsRepository::class, null)
        23 -> container.registry().resolve(ScopeFactory(container, 21), teamstatsdata.TeamStatsDataCaller::class, null)
        24 -> container.registry().resolve(ScopeFactory(container, 24), euromillions.EuromillionsFlowRouter::class, null)
        25 -> container.registry().resolve(ScopeFactory(container, 26), profilemenu.ProfileMenuPresenter::class, null)
        26 -> container.registry().resolve(ScopeFactory(container, 28), teamform.TeamFormItemBuilder::class, null)
        // Indices 27 and 28 use ResultFactory; every index not matched above, including negative
        // ones and any above 28, falls to the else branch.
        27 -> container.registry().resolve(ResultFactory(container, 1), results.BonusDealCardView::class, null)
        28 -> container.registry().resolve(ResultFactory(container, 3), teamform.TeamFormItemBuilder::class, null)
        // 29 is the news list's view model (the first commit's NewsListFragment casts it to
        // NewsListContract).
        else -> container.registry().resolve(ResultFactory(container, 5), news.list.NewsListContract::class, null)
    }
}
