/*
 * Maps an integer case to one resolved object. Each case wraps the same scope in a parameters
 * object with its own number and asks scope.q().a for a class. The result is returned untyped, so
 * callers must cast it. Cases 0 to 8 use SettingsScreenParameters, cases 9 to 22 use
 * OptionsScreenParameters, and case 23 and above use OfferScreenParameters.
 */
package settings.betslip

import OT.d_2
import casino.CasinoPresenter
import menu.about.AboutAdapter
import menu.feedback.FeedbackAdapter
import menu.help.HelpAdapter
import menu.legal.LegalInfoAdapter
import menu.adapter.MenuListAdapter
import menu.options.OptionsAdapter
import menu.options.OptionsScreenParameters
import sport.competitions.ActionHandler
import competition.offer.presenter.CompetitionOfferContract
import competition.offer.adapter.CompetitionOfferListAdapter
import offer.details.EventDetailsAdapter
import offer.favorites.FavoritesAdapter
import app.bets.groups.GroupHeaderReducer
import app.match.odds.ActionListener
import offer.listeners.OfferScreenParameters
import offer.live.LiveOfferAdapter
import offer.results.ResultsAdapter
import offer.search.SearchResultsAdapter
import offer.sports.SportsOfferAdapter
import offer.statistics.StatisticsAdapter
import settings.account.AccountSettingsAdapter
import settings.betslip.adapter.SettingsBetslipAdapter
import settings.general.GeneralSettingsAdapter
import settings.language.LanguageSettingsAdapter
import notificationsettings.NotificationsSettingsContract
import settings.odds.OddsFormatAdapter
import settings.parameters.SettingsScreenParameters
import settings.privacy.PrivacySettingsAdapter
import settings.theme.ThemeSettingsAdapter

// Resolves a scoped dependency, together with its parameters, for the given case.
class SettingsJalvedorResolver(private val scope: d_2, private val id: Int) : Function0<Any> {
  /**
   * Nothing is cached in this class: every call goes back to scope.q().a. A caller that wants a
   * single instance wraps the resolver in lazy, as SettingsJalvedorFragment does.
   */
  override fun invoke(): Any {
    when (id) {
      // SettingsJalvedorFragment passes case 0 and casts the result to SettingsBetslipAdapter, so
      // changing the class requested here breaks that cast at runtime.
      0 -> return scope.q().a(SettingsScreenParameters(scope, 13), SettingsBetslipAdapter::class, null)
      1 -> return scope.q().a(SettingsScreenParameters(scope, 15), LanguageSettingsAdapter::class, null)
      2 -> return scope.q().a(SettingsScreenParameters(scope, 17), OddsFormatAdapter::class, null)
      3 -> return scope.q().a(SettingsScreenParameters(scope, 19), ThemeSettingsAdapter::class, null)
      4 -> return scope.q().a(SettingsScreenParameters(scope, 21), GeneralSettingsAdapter::class, null)
      5 -> return scope.q().a(SettingsScreenParameters(scope, 23), MenuListAdapter::class, null)
      6 -> return scope.q().a(SettingsScreenParameters(scope, 25), NotificationsSettingsContract::class, null)
      7 -> return scope.q().a(SettingsScreenParameters(scope, 27), PrivacySettingsAdapter::class, null)
      8 -> return scope.q().a(SettingsScreenParameters(scope, 29), OptionsAdapter::class, null)
      // The numbers overlap across parameter classes: OptionsScreenParameters uses 1 to 28,
      // OfferScreenParameters 0 to 15, and SettingsScreenParameters 13 to 29. A number is only
      // meaningful together with its parameters class.
      9 -> return scope.q().a(OptionsScreenParameters(scope, 1), AccountSettingsAdapter::class, null)
      10 -> return scope.q().a(OptionsScreenParameters(scope, 3), AboutAdapter::class, null)
      11 -> return scope.q().a(OptionsScreenParameters(scope, 5), HelpAdapter::class, null)
      12 -> return scope.q().a(OptionsScreenParameters(scope, 7), FeedbackAdapter::class, null)
      13 -> return scope.q().a(OptionsScreenParameters(scope, 10), LegalInfoAdapter::class, null)
      14 -> return scope.q().a(OptionsScreenParameters(scope, 12), SportsOfferAdapter::class, null)
      15 -> return scope.q().a(OptionsScreenParameters(scope, 14), CompetitionOfferContract::class, null)
      16 -> return scope.q().a(OptionsScreenParameters(scope, 16), CompetitionOfferListAdapter::class, null)
      17 -> return scope.q().a(OptionsScreenParameters(scope, 18), LiveOfferAdapter::class, null)
      // Four cases request CasinoPresenter: 18, 21, 23 and 25. They differ only in the parameters
      // passed, for example OptionsScreenParameters(scope, 20) here against
      // OfferScreenParameters(scope, 0) in case 23.
      18 -> return scope.q().a(OptionsScreenParameters(scope, 20), CasinoPresenter::class, null)
      19 -> return scope.q().a(OptionsScreenParameters(scope, 22), SearchResultsAdapter::class, null)
      20 -> return scope.q().a(OptionsScreenParameters(scope, 24), FavoritesAdapter::class, null)
      21 -> return scope.q().a(OptionsScreenParameters(scope, 26), CasinoPresenter::class, null)
      22 -> return scope.q().a(OptionsScreenParameters(scope, 28), ActionListener::class, null)
      23 -> return scope.q().a(OfferScreenParameters(scope, 0), CasinoPresenter::class, null)
      24 -> return scope.q().a(OfferScreenParameters(scope, 2), EventDetailsAdapter::class, null)
      25 -> return scope.q().a(OfferScreenParameters(scope, 4), CasinoPresenter::class, null)
      26 -> return scope.q().a(OfferScreenParameters(scope, 6), GroupHeaderReducer::class, null)
      27 -> return scope.q().a(OfferScreenParameters(scope, 9), ResultsAdapter::class, null)
      // Case 28 is the last explicit case. Any other id, whether negative or 29 and above, falls
      // to the else branch and resolves StatisticsAdapter rather than failing.
      28 -> return scope.q().a(OfferScreenParameters(scope, 12), ActionHandler::class, null)
      else -> return scope.q().a(OfferScreenParameters(scope, 15), StatisticsAdapter::class, null)
    }
  }
}
