package com.norrivia.core.dialog.filters

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.norrivia.core.compose.customviews.filters.NorriviaFiltersViewModel
import com.norrivia.core.dialog.filters.model.argsdata.FiltersPickerArgsData
import com.norrivia.core.dialog.filters.model.enum_.FiltersPickerType

/**
 * The filters picker (CoreUiScreenType.FILTER_PICKER_DIALOG): a plain added view (the first commit
 * has none) of its [FiltersPickerArgsData]: the title, a search field when the list can be searched,
 * and the filters, the selected one in bold. A tap on a filter closes the picker and gives the args,
 * with that filter selected, to the screen that opened it: the activity's fragment result [resultKey] of
 * the picker's type (its args under [ARGS_KEY]), so that each screen listens once for its own pickers.
 */
class FiltersPickerDialogFragment : DialogFragment() {

    @Suppress("DEPRECATION")
    private val argsData: FiltersPickerArgsData by lazy { requireArguments().getParcelable(ARGS_KEY)!! }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = argsData.titleText
                setTypeface(typeface, Typeface.BOLD)
            })
        }
        if (argsData.canSearch) {
            content.addView(EditText(context).apply {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable?) = showFilters(rows, s?.toString().orEmpty())
                })
            })
        }
        content.addView(ScrollView(context).apply { addView(rows) })
        showFilters(rows, "")
        return content
    }

    /** The filters whose name holds [query] (all for an empty one). */
    private fun showFilters(rows: LinearLayout, query: String) {
        val model = argsData.pickerModel
        rows.removeAllViews()
        model.filters.filter { it.name.contains(query, ignoreCase = true) }.forEach { filter ->
            rows.addView(TextView(rows.context).apply {
                text = filter.name
                if (model.isSelected(filter)) setTypeface(typeface, Typeface.BOLD)
                setPadding(0, 24, 0, 24)
                setOnClickListener { pick(filter) }
            })
        }
    }

    private fun pick(filter: NorriviaFiltersViewModel.Filter) {
        val picked = argsData.copy(pickerModel = argsData.pickerModel.copy(selectedFilter = filter))
        parentFragmentManager.setFragmentResult(resultKey(argsData.filtersPickerType), bundleOf(ARGS_KEY to picked))
        dismiss()
    }

    companion object {
        /** The fragment result key of the pickers of [type]. */
        fun resultKey(type: FiltersPickerType) = "filters_picker_result_$type"
        const val ARGS_KEY = "filters_picker_args"

        @JvmStatic
        fun newInstance(argsData: FiltersPickerArgsData): FiltersPickerDialogFragment =
            FiltersPickerDialogFragment().apply { arguments = bundleOf(ARGS_KEY to argsData) }
    }
}
