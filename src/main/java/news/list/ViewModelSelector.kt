/*
 * Maps an integer selector to one dependency lookup in the owner's scope, so a single function
 * type can serve as a lazy initializer for many different screen objects. Each call builds a fresh
 * parameters object tied to the owner, passes it with the Kotlin class of the wanted type, and
 * returns the lookup result as Any?, leaving the caller to cast it. The selector is fixed at
 * construction, so one instance always yields the same kind of object; NewsListFragment uses
 * selector 0 to get its NewsFilterProvider.
 */
package news.list

import competition.cup.CompetitionCupActionListener
import competition.draw.CompetitionDrawPresenter
import competition.overview.CompetitionOverviewPresenter
import welrilix.WelriLixPresenterContract as CompetitionResultsPresenter
import competition.results.adapter.WelriLixDelegateAdapter
import competition.table.CompetitionTableParameters
import app.competition.table.CompetitionTablePresenter
import competition.table.adapter.CompetitionTableAdapter
import competition.teams.CompetitionTeamsPresenter
import app.base.FeatureDependencies
import kotlin.jvm.internal.Reflection
import app.matchdetails.MatchDetailsView
import match.events.MatchEventsPresenter
import match.form.MatchFormPresenter
import match.headtohead.HeadToHeadPresenter
import match.lineups.MatchLineupsPresenter
import app.match.odds.MatchOddsPresenter
import match.stats.MatchStatsParameters
import match.stats.MatchStatsPresenter
import app.callbacks2.ClientCallbacks as MatchWidgetPresenter
import news.article.NewsArticlePresenter
import news.feed.NewsFeedPresenter
import news.filter.NewsFilterProvider
import news.injection.NewsParameters
import player.PlayerPresenter
import player.details.PlayerDetailsPresenter
import app.competition.playerstats.PlayerStatsFilterSource
import app.error.serial.ScopeComponent as ScopedComponent
import stats.lineups.StatsScopeKey
import team.TeamPresenter
import team.fixtures.TeamFixturesPresenter
import team.squad.TeamSquadPresenter
import teamstats.TeamStatsPresenter
import mappers.TvJalvedorLoader
import provider.ViewProvider

/**
 * The owner supplies the scope every lookup goes through and is also handed to each parameters
 * object; selector is never changed after construction. Implementing () -> Any? lets an instance
 * be passed straight to lazy, which then calls invoke only on first access.
 */
class ViewModelSelector(private val owner: ScopedComponent, private val selector: Int) : () -> Any? {
    /**
     * Cases 0 to 11 wrap the owner in NewsParameters, 12 to 23 in CompetitionTableParameters, and
     * 24 onward in MatchStatsParameters; the integer given to each constructor differs per case
     * and must stay paired with its target class. Example: selector 12 builds
     * CompetitionTableParameters(owner, 1) and asks for CompetitionTablePresenter. Any value
     * outside 0 to 28, negative ones included, falls through to else.
     */
    override fun invoke(): Any? = when(selector) {
        // NewsListFragment casts the result of selector 0 to NewsFilterProvider, so changing the
        // class here breaks that cast at first access. Every case passes null as the third lookup
        // argument.
        0 -> owner.getScope().get(NewsParameters(owner, 7),Reflection.getOrCreateKotlinClass(NewsFilterProvider::class.java),null)
        1 -> owner.getScope().get(NewsParameters(owner, 9),Reflection.getOrCreateKotlinClass(NewsArticlePresenter::class.java),null)
        2 -> owner.getScope().get(NewsParameters(owner, 11),Reflection.getOrCreateKotlinClass(ViewProvider::class.java),null)
        3 -> owner.getScope().get(NewsParameters(owner, 13),Reflection.getOrCreateKotlinClass(NewsFeedPresenter::class.java),null)
        4 -> owner.getScope().get(NewsParameters(owner, 15),Reflection.getOrCreateKotlinClass(CompetitionCupActionListener::class.java),null)
        5 -> owner.getScope().get(NewsParameters(owner, 17),Reflection.getOrCreateKotlinClass(CompetitionDrawPresenter::class.java),null)
        6 -> owner.getScope().get(NewsParameters(owner, 19),Reflection.getOrCreateKotlinClass(PlayerPresenter::class.java),null)
        7 -> owner.getScope().get(NewsParameters(owner, 21),Reflection.getOrCreateKotlinClass(PlayerStatsFilterSource::class.java),null)
        8 -> owner.getScope().get(NewsParameters(owner, 23),Reflection.getOrCreateKotlinClass(PlayerDetailsPresenter::class.java),null)
        9 -> owner.getScope().get(NewsParameters(owner, 25),Reflection.getOrCreateKotlinClass(CompetitionOverviewPresenter::class.java),null)
        // CompetitionResultsPresenter is an import alias, so this case resolves by the
        // WelriLixPresenterContract type.
        10 -> owner.getScope().get(NewsParameters(owner, 27),Reflection.getOrCreateKotlinClass(CompetitionResultsPresenter::class.java),null)
        11 -> owner.getScope().get(NewsParameters(owner, 29),Reflection.getOrCreateKotlinClass(WelriLixDelegateAdapter::class.java),null)
        12 -> owner.getScope().get(CompetitionTableParameters(owner, 1),Reflection.getOrCreateKotlinClass(CompetitionTablePresenter::class.java),null)
        13 -> owner.getScope().get(CompetitionTableParameters(owner, 3),Reflection.getOrCreateKotlinClass(CompetitionTableAdapter::class.java),null)
        14 -> owner.getScope().get(CompetitionTableParameters(owner, 5),Reflection.getOrCreateKotlinClass(CompetitionTeamsPresenter::class.java),null)
        15 -> owner.getScope().get(CompetitionTableParameters(owner, 9),Reflection.getOrCreateKotlinClass(TeamPresenter::class.java),null)
        16 -> owner.getScope().get(CompetitionTableParameters(owner, 12),Reflection.getOrCreateKotlinClass(TeamSquadPresenter::class.java),null)
        17 -> owner.getScope().get(CompetitionTableParameters(owner, 15),Reflection.getOrCreateKotlinClass(TeamFixturesPresenter::class.java),null)
        18 -> owner.getScope().get(CompetitionTableParameters(owner, 18),Reflection.getOrCreateKotlinClass(TeamStatsPresenter::class.java),null)
        19 -> owner.getScope().get(CompetitionTableParameters(owner, 21),Reflection.getOrCreateKotlinClass(MatchLineupsPresenter::class.java),null)
        20 -> owner.getScope().get(CompetitionTableParameters(owner, 23),Reflection.getOrCreateKotlinClass(MatchEventsPresenter::class.java),null)
        21 -> owner.getScope().get(CompetitionTableParameters(owner, 25),Reflection.getOrCreateKotlinClass(HeadToHeadPresenter::class.java),null)
        22 -> owner.getScope().get(CompetitionTableParameters(owner, 27),Reflection.getOrCreateKotlinClass(MatchFormPresenter::class.java),null)
        23 -> owner.getScope().get(CompetitionTableParameters(owner, 29),Reflection.getOrCreateKotlinClass(MatchStatsPresenter::class.java),null)
        24 -> owner.getScope().get(MatchStatsParameters(owner, 1),Reflection.getOrCreateKotlinClass(FeatureDependencies::class.java),null)
        25 -> owner.getScope().get(MatchStatsParameters(owner, 4),Reflection.getOrCreateKotlinClass(StatsScopeKey::class.java),null)
        26 -> owner.getScope().get(MatchStatsParameters(owner, 6),Reflection.getOrCreateKotlinClass(TvJalvedorLoader::class.java),null)
        27 -> owner.getScope().get(MatchStatsParameters(owner, 8),Reflection.getOrCreateKotlinClass(MatchDetailsView::class.java),null)
        // Selector 28 is the last explicit case; the else branch below also uses
        // MatchStatsParameters, but resolves the type imported as MatchWidgetPresenter.
        28 -> owner.getScope().get(MatchStatsParameters(owner, 10),Reflection.getOrCreateKotlinClass(MatchOddsPresenter::class.java),null)
        else -> owner.getScope().get(MatchStatsParameters(owner, 14),Reflection.getOrCreateKotlinClass(MatchWidgetPresenter::class.java),null)
    }
}
