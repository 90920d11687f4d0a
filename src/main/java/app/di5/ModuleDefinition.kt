/*
 * Builds a Koin dependency graph from one callable that picks its behaviour by an integer variant.
 * Invoked with a Module, the else branch of invoke registers the app-wide singletons and opens two
 * scopes keyed by type. It hands each scope a shared companion instance, which is then called with
 * that scope's ScopeDSL and dispatches through configure. Constructing an instance registers
 * nothing; all registration happens inside invoke. Each definition body is a DefinitionLambda cast
 * to the type it is declared under.
 */
package app.di5

import analytics.AnalyticsTracker
import app.bottomsheet.BottomSheetFragment
import chat.ChatFragment
import chat.LoadingStatusBinding
import config.RemoteConfig
import events.DefaultEventRepository
import events.EventRepository
import kotlin.jvm.internal.Lambda
import lineups.ChallengeMapper
import lineups.ChallengeSource
import lineups.LineupFormatter
import lineups.LineupMapper
import lineups.LineupRepository
import lineups.LineupSheetActions
import lineups.LineupSheetState
import lineups.LineupTableMapper
import lineups.OutcomeLambda
import media.MediaLoader
import navigation.Navigator
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind
import sharing.ShareHandler
import sheet.SheetController
import app.survey.SurveyManager
import surveyquestion.SurveyQuestionContract
import surveyquestion.SurveyQuestionPresenter
import survey.render.SurveyQuestionRenderer
import sync.SynchronizationPullWorker
import user.UserRepository
import userdata.DefaultUserRepository

/**
 * Koin declarations: variant 0 fills the [BottomSheetFragment] scope,
 * variant 1 the [SurveyQuestionRenderer] scope, any other variant the module itself.
 */
@Suppress("UNCHECKED_CAST")
class ModuleDefinition(@JvmField val variant: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Fills one scope. Variant 0 gets the bottom sheet declarations and any other value gets the
     * survey question presenter. invoke calls this only with variant 0 or 1, so the else branch
     * serves variant 1.
     */
    fun configure(scope: ScopeDSL) {
        when (variant) {
            0 -> {
                // As a factory, a new ChatFragment is built on each lookup, and bind lets a
                // request for LoadingStatusBinding resolve to it as well.
                scope.factory<ChatFragment>(
                    definition = DefinitionLambda.CHAT_FRAGMENT as Definition<ChatFragment>
                ) bind LoadingStatusBinding::class
                // scoped keeps one instance per open scope, so the controller, state and actions
                // are shared within a single bottom sheet scope and are not reused by another.
                scope.scoped<SheetController>(
                    definition = DefinitionLambda.SHEET_CONTROLLER as Definition<SheetController>
                )
                scope.scoped<LineupSheetState>(
                    definition = DefinitionLambda.LINEUP_SHEET_STATE as Definition<LineupSheetState>
                )
                scope.scoped<LineupSheetActions>(
                    definition = DefinitionLambda.LINEUP_SHEET_ACTIONS as Definition<LineupSheetActions>
                )
            }
            else -> {
                // Each lookup yields a fresh presenter, which can also be requested as
                // SurveyQuestionContract.
                scope.factory<SurveyQuestionPresenter>(
                    definition = DefinitionLambda.SURVEY_QUESTION_PRESENTER as Definition<SurveyQuestionPresenter>
                ) bind SurveyQuestionContract::class
            }
        }
    }

    /**
     * The scope variants expect a ScopeDSL and every other variant expects a Module. A receiver of
     * the wrong kind fails the cast with ClassCastException before anything is registered.
     */
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> configure(p1 as ScopeDSL)
            1 -> configure(p1 as ScopeDSL)
            else -> {
                val module = p1 as Module
                // single keeps one instance per Koin container, built on first lookup.
                module.single<SynchronizationPullWorker>(
                    definition = DefinitionLambda(12) as Definition<SynchronizationPullWorker>
                )
                // Requests for UserRepository receive this same DefaultUserRepository instance
                // rather than a second one.
                module.single<DefaultUserRepository>(
                    definition = DefinitionLambda(13) as Definition<DefaultUserRepository>
                ) bind UserRepository::class
                module.single<RemoteConfig>(
                    definition = DefinitionLambda.REMOTE_CONFIG as Definition<RemoteConfig>
                )
                module.single<LineupRepository>(
                    definition = DefinitionLambda(14) as Definition<LineupRepository>
                )
                module.single<LineupMapper>(
                    definition = DefinitionLambda(15) as Definition<LineupMapper>
                )
                module.single<LineupFormatter>(
                    definition = DefinitionLambda(16) as Definition<LineupFormatter>
                )
                module.single<LineupTableMapper>(
                    definition = DefinitionLambda(17) as Definition<LineupTableMapper>
                )
                module.single<OutcomeLambda>(
                    definition = DefinitionLambda(18) as Definition<OutcomeLambda>
                )
                module.single<ChallengeSource>(
                    definition = DefinitionLambda(19) as Definition<ChallengeSource>
                )
                module.single<ChallengeMapper>(
                    definition = DefinitionLambda(20) as Definition<ChallengeMapper>
                )
                module.single<MediaLoader>(
                    definition = DefinitionLambda(6) as Definition<MediaLoader>
                )
                module.single<SurveyManager>(
                    definition = DefinitionLambda(7) as Definition<SurveyManager>
                )
                module.single<AnalyticsTracker>(
                    definition = DefinitionLambda(8) as Definition<AnalyticsTracker>
                )
                module.single<ShareHandler>(
                    definition = DefinitionLambda(9) as Definition<ShareHandler>
                )
                // bind makes EventRepository resolve to the single DefaultEventRepository.
                module.single<DefaultEventRepository>(
                    definition = DefinitionLambda(10) as Definition<DefaultEventRepository>
                ) bind EventRepository::class
                // Koin runs the passed companion instance with this scope's ScopeDSL, so variant 0
                // registers its declarations under the BottomSheetFragment qualifier. The next
                // line does the same for the survey renderer with variant 1.
                module.scope(TypeQualifier(BottomSheetFragment::class), BOTTOM_SHEET_SCOPE)
                module.scope(TypeQualifier(SurveyQuestionRenderer::class), SURVEY_QUESTION_SCOPE)
                module.single<Navigator>(
                    definition = DefinitionLambda(11) as Definition<Navigator>
                )
            }
        }
    }

    /**
     * One shared instance per variant. MODULE uses variant 2 and so falls into the else branch of
     * invoke.
     */
    companion object {
        @JvmField
        val BOTTOM_SHEET_SCOPE = ModuleDefinition(0)

        @JvmField
        val SURVEY_QUESTION_SCOPE = ModuleDefinition(1)

        @JvmField
        val MODULE = ModuleDefinition(2)
    }
}
