/*
 * Applies one fixed transformation or filter, chosen by variant, to every value that reaches emit,
 * and forwards the result to downstream. Each branch casts the incoming value to the type that
 * branch expects, so a value of another type throws ClassCastException. Some branches forward
 * nothing for certain inputs (false flags, blank ids, pending states, too-small sizes). Others
 * rethrow a failure held in the value, which ends collection.
 */
package app.flow.mapper

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import appconfig.AppConfig
import clientmetrics.MetricBatch
import com.launchdarkly.sdk.android.T_2
import com.norrivia.favorites.data.model.LocalFavoriteItems
import com.norrivia.feature.domain.model.FeatureFlag
import com.norrivia.multiplatform.feature.core.clientmetrics.domain.model.MetricType
import contentstate.PendingState
import contentstate.ResultState
import favoritemodel.CacheClearerRegistryContractListener
import favoritemodel.Cancel
import favoritemodel.CompetitionItem
import favoritename.FavoriteName
import gaming.GamingProductsFlags
import kotlinx.coroutines.flow.FlowCollector
import section.SectionData
import section.SectionHeader
import session.SessionState
import session.SessionUser
import user.UserData
import kotlin.math.roundToInt

/**
 * Maps or filters each collected value before passing it on to [downstream];
 * [variant] selects which mapping is applied.
 */
class MappingFlowCollector(val downstream: FlowCollector<Any?>, val variant: Int) :
    FlowCollector<Any?> {
    /**
     * The List<String> and List<CompetitionItem> casts below cannot check element types at
     * runtime, so a wrong element type only fails later, when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any variant outside 0 to 28, including negative values, falls to the MetricBatch branch.
        // That branch emits the first HTTP_DURATION entry, or null when there is none.
        when (variant) {
            // Unwraps the stored DataStore state, rethrowing read and final failures.
            0 -> (value as R1.K_2)
                .let {
                    // Two of the four subtypes rethrow the throwable they hold, one forwards its a
                    // field, and the fourth raises IllegalStateException through error.
                    when (it) {
                        is R1.k_2 -> throw it.a
                        is R1.j_2 -> throw it.a
                        is R1.c_2 -> it.a
                        is R1.L_2 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        else -> throw NoWhenBranchMatchedException()
                    }
                }.let { downstream.emit(it) }

            // Converts a layout size into an image size; too small sizes are skipped.
            1 -> (value as Size)
                .let { size ->
                    if (size == Size.Unspecified) X3.f_2.c
                    else if (size.width >= 0.5 && size.height >= 0.5) {
                        // For example, a width of 99.6 rounds to 100. An infinite width takes
                        // X3.b_2.c instead. NaN never reaches this line, because NaN fails the 0.5
                        // check above.
                        val width = if (size.width.isFinite()) X3.a_2(size.width.roundToInt()) else X3.b_2.c
                        val height = if (size.height.isFinite()) X3.a_2(size.height.roundToInt()) else X3.b_2.c

                        // A size of 0.4 by 10 emits nothing, because the 0.5 threshold applies to
                        // both sides. Size.Unspecified is tested first because its dimensions are
                        // NaN and would otherwise be skipped.
                        X3.f_2(width, height)
                    } else null
                }.let { data -> if (data != null) downstream.emit(data) }

            // Converts layout constraints into an image size; zero constraints are skipped.
            2 -> (value as Constraints)
                .let { constraints ->
                    if (constraints.maxWidth != 0 && constraints.maxHeight != 0) {
                        // An unbounded maxWidth is Constraints.Infinity, which is nonzero. It
                        // therefore passes the filter and maps to X3.b_2.c rather than being
                        // skipped.
                        val width = if (constraints.hasBoundedWidth) X3.a_2(constraints.maxWidth) else X3.b_2.c
                        val height = if (constraints.hasBoundedHeight) X3.a_2(constraints.maxHeight) else X3.b_2.c

                        X3.f_2(width, height)
                    } else null
                }.let { data -> if (data != null) downstream.emit(data) }

            // Forwards only true and drops false; variant 11 behaves identically.
            3 -> if (value as Boolean) downstream.emit(value)

            // The first and third parts of the triple are fixed strings; only the middle part
            // comes from the config.
            4 -> (value as AppConfig)
                .let { downstream.emit(Triple("com.example.sport", it.name, "5.8.0")) }

            5 -> (value as UserData)
                .let { downstream.emit(Pair(it.userId, it.username)) }

            // Drops users whose id is empty or only whitespace.
            6 -> if (!(value as SessionUser).userId.isBlank()) downstream.emit(value)

            // Any state other than PendingState is passed through unchanged.
            7 -> if ((value as ResultState) !is PendingState) downstream.emit(value)

            8 -> (value as SectionData).let { downstream.emit(SectionHeader(it.title)) }

            9 -> downstream.emit((value as SectionData).items)

            10 -> (value as List<String>)
                .let {
                    // Each flag passes a fixed key together with the whole incoming list to
                    // wx.g_2.j2.
                    GamingProductsFlags(
                        wx.g_2.j2("online.gaming.casino", it, true),
                        wx.g_2.j2("online.gaming.live-casino", it, true),
                        wx.g_2.j2("online.gaming.virtuals", it, true),
                    )
                }
                .let { downstream.emit(it) }

            11 -> if (value as Boolean) downstream.emit(value)

            12 -> {
                // getOrThrow rethrows a failure's exception, ending collection. This local value
                // shadows the parameter.
                val value = (value as Result<*>).getOrThrow()

                downstream.emit(value)
            }

            13 -> if ((value as SessionState).isLoggedIn) downstream.emit(value)
            14 -> downstream.emit((value as SessionState).user)
            15 -> downstream.emit((value as FavoriteName).value)
            // A null item set or null betGroups yields an empty list, so downstream always
            // receives a list.
            16 -> (value as LocalFavoriteItems?).let {
                it?.betGroups?.map { betGroup ->
                    CacheClearerRegistryContractListener(betGroup.betGroupId)
                } ?: listOf()
            }.let { downstream.emit(it) }

            17 -> downstream.emit((value as FavoriteName).value)
            18 -> (value as LocalFavoriteItems?).let {
                // Null items or null competitions also yield an empty list here.
                it?.competitions?.map { competition ->
                    CompetitionItem(
                        competition.competitionId,
                        competition.competitionName,
                        competition.betRadarSportId,
                        competition.countryCode,
                        competition.tournamentIds
                    )
                } ?: listOf()
            }.let { downstream.emit(it) }

            19 -> downstream.emit((value as FavoriteName).value)
            20 -> (value as LocalFavoriteItems?).let {
                // Same null handling: with no teams, an empty list is emitted.
                it?.teams?.map { team -> Cancel(team.teamId, team.teamName, team.sportBetRadarId) } ?: listOf()
            }.let { downstream.emit(it) }

            21 -> (value as List<CompetitionItem>).let { data ->
                data.map { item -> item.competitionName }
            }.let { downstream.emit(it) }

            22 -> (value as List<CompetitionItem>).let {
                // For example, tournamentIds [1,2] and [2,3] flatten to [1,2,2,3]. distinct keeps
                // the first occurrences in order, [1,2,3], and each is then wrapped with T_2.K1.
                it.map { item -> item.tournamentIds }.flatten().distinct().map { id -> T_2.K1(id) }
            }.let { downstream.emit(it) }

            // Variants 23 to 25 forward only the flag's value.
            23 -> downstream.emit((value as FeatureFlag.BooleanFeatureFlag).value)
            24 -> downstream.emit((value as FeatureFlag.IntFeatureFlag).value)
            25 -> downstream.emit((value as FeatureFlag.JsonFeatureFlag<*>).value)
            // Variants 26 to 28 forward the flag itself; the cast only asserts its type.
            26 -> downstream.emit(value as FeatureFlag.BooleanFeatureFlag)
            27 -> downstream.emit(value as FeatureFlag.IntFeatureFlag)
            28 -> downstream.emit(value as FeatureFlag.JsonFeatureFlag<*>)
            else -> (value as MetricBatch).list.firstOrNull { entry -> entry.type == MetricType.HTTP_DURATION }
                .let { downstream.emit(it) }
        }
    }
}
