/*
 * Renders one survey question by dispatching each InputState to the views for its kind: a title,
 * mood choices, a numeric rating scale, single or multiple selection, or free text. For list
 * kinds, bind inflates one view per answer and records what it showed in the container's items
 * list. It rebuilds only when a new state differs from that record, so repeated binds leave
 * existing views and their selection untouched. Taps and check changes go to a CasinoPresenter
 * built per kind.
 */
package survey.render

import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import app.async.CommonUtils
import app.ui.actions.ActionClickListener
import base.BaseViewBindingFragment
import clicks.ItemClickListener
import databinding.SurveyQuestionBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import runnables.ItemViewRunnable
import survey.input.FreeText
import survey.input.InputState
import survey.input.Mood
import survey.input.MultiSelection
import survey.input.Rating
import survey.input.SingleSelection
import survey.input.Title
import surveymodel.CheckedListener
import surveymodel.MoodItem
import surveymodel.MoodItemData
import surveymodel.RatingItem
import surveymodel.RatingItemData
import surveyquestion.SurveyQuestionPresenter
import util.TextChangedWatcher as TextChangeWatcher
import viewutils.CheckStateRunnable
import viewutils.showView as makeVisible

class SurveyQuestionRenderer :
    BaseViewBindingFragment<SurveyQuestionBinding, InputState>(SurveyQuestionBinding::inflate) {

    /**
     * Owned by the parent fragment, so it lives as long as that parent; requireParentFragment and
     * requireArguments throw if this fragment is not nested or has no arguments.
     */
    private val viewModel: SurveyQuestionViewModel by viewModel(
        ownerProducer = { requireParentFragment() },
        parameters = { parametersOf(requireArguments()) },
    )

    private val presenter: SurveyQuestionPresenter by lazy { SurveyQuestionPresenter(this) }

    /**
     * Lazy, so one watcher instance is reused across binds, which lets the FreeText branch remove
     * exactly the watcher it added earlier.
     */
    private val freeTextWatcher: TextChangeWatcher by lazy { TextChangeWatcher(8, this) }

    override fun SurveyQuestionBinding.bind(state: InputState) {
        when (state) {
            is Title -> titleView.text = state.text

            is Mood -> {
                moodView.makeVisible()
                val items = state.items
                val listener = CasinoPresenter(this@SurveyQuestionRenderer, 0)
                // Views are rebuilt only when the answers differ from the ones already shown.
                val shownAnswers = moodView.items.map { it.answer }
                // moodView.items holds MoodItem wrappers, so their answers are unwrapped for a
                // list comparison: shown [a, b] against new [a, b] skips the rebuild, while [b, a]
                // rebuilds because order counts.
                if (shownAnswers != items) {
                    moodView.removeAllViews()
                    moodView.items.clear()
                    for (answer in items) {
                        moodView.items.add(MoodItem(answer))
                        // Only the answer whose id equals preselectedItemId starts selected; an id
                        // matching no answer leaves all of them unselected.
                        val selected = answer.id == state.preselectedItemId
                        val item = MoodItemData(answer, selected, listener)
                        // Inflated without a parent and added explicitly below; the view, its
                        // container and item go to an ItemViewRunnable posted to run later on the
                        // UI thread.
                        val view = LayoutInflater.from(moodView.context)
                            .inflate(moodView.itemLayoutRes, null, false) as TextView
                        view.post(ItemViewRunnable(1, view, moodView, item))
                        view.setOnClickListener(ActionClickListener(12, moodView, view, item))
                        moodView.addView(view)
                    }
                }
            }

            is Rating -> {
                CommonUtils.setTextOrGone(ratingViewLabelLeft, state.minLabel)
                CommonUtils.setTextOrGone(ratingViewLabelRight, state.maxLabel)
                ratingView.makeVisible()
                val listener = CasinoPresenter(this@SurveyQuestionRenderer, 2)
                val ratingItems = ratingView.items
                val maxValue = state.maxValue
                // Views are rebuilt only when the number of rating values changed.
                if (ratingItems.size != maxValue) {
                    ratingView.removeAllViews()
                    ratingItems.clear()
                    // Values run from 1 to maxValue inclusive, so maxValue 5 builds views for 1
                    // through 5. Because only the count is compared, a later state with the same
                    // maxValue but another preselectedRating keeps the old views.
                    for (value in 1..maxValue) {
                        ratingItems.add(RatingItem(value))
                        val selected = state.preselectedRating == value
                        val item = RatingItemData(maxValue, value, selected, listener)
                        val view = LayoutInflater.from(ratingView.context)
                            .inflate(ratingView.itemLayoutRes, null, false) as TextView
                        view.post(ItemViewRunnable(2, view, ratingView, item))
                        view.setOnClickListener(ActionClickListener(13, ratingView, view, item))
                        ratingView.addView(view)
                    }
                }
            }

            is SingleSelection -> {
                singleSelectionView.makeVisible()
                val items = state.items
                val listener = CasinoPresenter(this@SurveyQuestionRenderer, 3)
                val shownItems = singleSelectionView.items
                // The container stores the state's item objects themselves, so this is plain list
                // equality, and the same items in the same order skip the rebuild.
                if (shownItems != items) {
                    singleSelectionView.removeAllViews()
                    shownItems.clear()
                    shownItems.addAll(items)
                    for (item in items) {
                        val selected = item.id == state.preselectedItemId
                        val view = LayoutInflater.from(singleSelectionView.context)
                            .inflate(singleSelectionView.itemLayoutRes, null, false) as RadioButton
                        // Selection is set by a posted CheckStateRunnable rather than here, so it
                        // runs after the view has been added.
                        view.post(CheckStateRunnable(view, item, selected, 4))
                        view.setOnClickListener(ItemClickListener(listener, 18, item))
                        singleSelectionView.addView(view)
                    }
                }
            }

            is MultiSelection -> {
                multiSelectionView.makeVisible()
                val items = state.items
                val listener = CasinoPresenter(this@SurveyQuestionRenderer, 1)
                val shownItems = multiSelectionView.items
                if (shownItems != items) {
                    multiSelectionView.removeAllViews()
                    shownItems.clear()
                    shownItems.addAll(items)
                    for (item in items) {
                        // A null preselectedItemIds counts as nothing preselected; for ids {2, 5},
                        // only the boxes for items 2 and 5 start checked.
                        val checked = state.preselectedItemIds?.contains(item.id) == true
                        val box = LayoutInflater.from(multiSelectionView.context)
                            .inflate(multiSelectionView.itemLayoutRes, null, false) as CheckBox
                        // Inflating with a null root drops the XML layout parameters, so full
                        // width and wrapped height are set before adding.
                        box.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        )
                        box.text = item.text
                        // Checked before the listener is attached, so preselected boxes report no
                        // change to CheckedListener.
                        if (checked) {
                            box.isChecked = true
                        }
                        box.setOnCheckedChangeListener(CheckedListener(multiSelectionView, item, listener))
                        multiSelectionView.addView(box)
                    }
                }
            }

            is FreeText -> {
                freeTextView.makeVisible()
                // Detached while hint and saved input are written, so restoring text is not
                // reported as typing, then attached again.
                freeTextView.removeTextChangedListener(freeTextWatcher)
                freeTextView.hint = state.hint
                freeTextView.text = state.savedInput
                freeTextView.addTextChangedListener(freeTextWatcher)
            }
        }
    }

    override fun provideViewModel(): SurveyQuestionViewModel = viewModel

    override fun providePresenter(): SurveyQuestionPresenter = presenter
}
