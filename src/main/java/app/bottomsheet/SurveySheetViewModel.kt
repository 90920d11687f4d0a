package app.bottomsheet

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.norrivia.sport.R
import com.norrivia.survey.domain.model.Question
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sheetmodel.ButtonState
import sheetmodel.ExpandSheetEvent
import sheetmodel.LoadingState
import sheetmodel.SheetAction
import sheetmodel.TitleState
import survey.SurveyDetailsSource
import surveys.Answer
import surveys.Survey
import surveystorage.CompletedSurveysLocalSource
import timber.log.Timber
import viewmodel.BaseViewModel

/**
 * The survey sheet's view model (BottomSheetFragment's presenter and view model, made by Koin with the
 * sheet's [SurveyPagerArgsData]): it loads the survey's questions ([SurveyDetailsSource]) and shows one at a
 * time, its text as the sheet's title, its page of the sheet's pager (survey.render.SurveyQuestionRenderer, whose
 * view model this is too: the pages give their answers to [answer]) and the next button below it ("Next", "Send"
 * on the last one). NEXT takes the shown question's answer and goes to the next question; on the last one the
 * survey's answers go to the survey service ([SurveyDetailsSource.send], a [Survey]), the survey is kept as
 * completed for the signed-in user ([CompletedSurveysLocalSource]) and the sheet closes, as on CLOSE.
 *
 * While the sheet is started (it observes the sheet's lifecycle), its one-off actions go to the sheet's
 * [SheetNavigator].
 */
class SurveySheetViewModel(
    private val args: SurveyPagerArgsData,
    private val detailsSource: SurveyDetailsSource,
    private val completedSurveys: CompletedSurveysLocalSource,
) : BaseViewModel(), DefaultLifecycleObserver {

    /** The survey's questions; empty until they are loaded. */
    var questions: List<Question> = emptyList()
        private set

    /** The index of the question shown. */
    var page: Int = 0
        private set

    /** The values given on the questions' pages, by question id (a page shows them again when it is rebuilt). */
    val givenAnswers: MutableMap<String, List<String>> = mutableMapOf()

    /** The survey's answers: the given values of each question that NEXT went past. */
    private val answers = mutableListOf<Answer>()

    private var actionsJob: Job? = null

    init {
        launch {
            val loaded = try {
                detailsSource.questions(args.surveyId).firstOrNull().orEmpty()
            } catch (error: Exception) {
                Timber.w(error, "Survey ${args.surveyId} not loaded")
                emptyList()
            }
            if (loaded.isEmpty()) {
                navigate(SheetAction.CLOSE)
                return@launch
            }
            questions = loaded
            showPage()
            navigate(ExpandSheetEvent)
        }
    }

    /** The sheet's button clicks: CLOSE closes it, NEXT goes on (and sends the survey after its last question). */
    fun onAction(action: SheetAction) {
        when (action) {
            SheetAction.CLOSE -> navigate(SheetAction.CLOSE)
            SheetAction.NEXT -> {
                if (questions.isEmpty()) return
                val question = questions[page]
                givenAnswers[question.id]?.filter { it.isNotBlank() }?.takeIf { it.isNotEmpty() }?.let { answers += Answer(question.id, it) }
                if (page < questions.lastIndex) {
                    page++
                    launch { showPage() }
                } else {
                    launch {
                        updateUiState(LoadingState)
                        try {
                            detailsSource.send(Survey(args.surveyId, answers))
                        } catch (error: Exception) {
                            Timber.w(error, "Survey ${args.surveyId} not sent")
                        }
                        completedSurveys.markCompleted(args.surveyId)
                        navigate(SheetAction.CLOSE)
                    }
                }
            }
        }
    }

    /** The values that the user gives on the question [questionId]'s page. */
    fun answer(questionId: String, values: List<String>) {
        givenAnswers[questionId] = values
    }

    /**
     * The state holds one value, so the button and then the title go one after the other, each drawn
     * before the next one replaces it.
     */
    private suspend fun showPage() {
        val question = questions.getOrNull(page) ?: return
        val last = page == questions.lastIndex
        navigate(SurveyPage(page, questions.size))
        updateUiState(ButtonState(if (last) R.string.survey_send else R.string.survey_next, true))
        yield()
        updateUiState(TitleState(question.text))
        yield()
    }

    override fun onStart(owner: LifecycleOwner) {
        val sheet = owner as? BottomSheetFragment ?: return
        actionsJob?.cancel()
        actionsJob = owner.lifecycleScope.launch {
            launch(start = CoroutineStart.UNDISPATCHED) {
                actions.collect { action -> (sheet.navigator as SheetNavigator).handle(action) }
            }
            // Drawn again: states given before the sheet's view was there show now.
            showPage()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        actionsJob?.cancel()
        actionsJob = null
    }
}

/** The survey sheet's presenter, by the name that the sheet's first-commit code gives it. */
typealias ChatFragment = SurveySheetViewModel

/** The survey sheet's view model (ViewModelFactory's index 0), by the name that the sheet's first-commit code gives it. */
typealias LoadingStatusBinding = SurveySheetViewModel
