package evlerio

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.stats.feature.dravania.general.cup.adapter.EvleRioAdapter
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * A competition's cup page (StatsScreenType.COMPETITION_DETAILS_CUP, the competition details pager's
 * cup tab, with an EvleRioArgsData.General): a plain added view (the first commit has none) of
 * [EvleRioPresenter], built in code: a row of the cup's rounds (a tap shows that round) over the
 * round's rows, drawn by the first commit's holders through [EvleRioAdapter], or the empty state's text.
 */
class EvleRioFragment : Fragment() {

    /** The page's presenter (app.stats.di.EvleRioDefinition, with this fragment as parameter 0). */
    private val presenter: EvleRioPresenter by lazy {
        GlobalContext.get().get<EvleRioPresenter> { parametersOf(this) }
    }

    private var rounds: LinearLayout? = null
    private var list: RecyclerView? = null
    private var empty: TextView? = null
    private var adapter: EvleRioAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = (16 * resources.displayMetrics.density).toInt()
        val roundsRow = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val emptyView = TextView(context).apply {
            setPadding(padding, padding, padding, padding)
            visibility = View.GONE
        }
        val roundsAdapter = EvleRioAdapter(presenter)
        val recycler = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = roundsAdapter
        }
        rounds = roundsRow
        empty = emptyView
        list = recycler
        adapter = roundsAdapter
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(HorizontalScrollView(context).apply { addView(roundsRow) })
            addView(emptyView)
            addView(recycler, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }

    override fun onDestroyView() {
        presenter.detach()
        rounds = null
        list = null
        empty = null
        adapter = null
        super.onDestroyView()
    }

    /** Shows the round at [selected] of the cup's [titles] with its [items] (the mapper's rows). */
    fun showRound(titles: List<CharSequence>, selected: Int, items: List<Any>) {
        empty?.visibility = View.GONE
        list?.visibility = View.VISIBLE
        val row = rounds ?: return
        row.removeAllViews()
        val padding = (12 * resources.displayMetrics.density).toInt()
        titles.forEachIndexed { index, title ->
            row.addView(TextView(row.context).apply {
                text = title
                setPadding(padding, padding, padding, padding)
                setTypeface(typeface, if (index == selected) Typeface.BOLD else Typeface.NORMAL)
                isSelected = index == selected
                setOnClickListener { presenter.selectRound(index) }
            })
        }
        adapter?.submitItems(items.filterIsInstance<CommonAdapterItem>(), null)
    }

    /** Shows the page's empty state [model] (no cup, or it could not be loaded). */
    fun showEmpty(model: Any?) {
        list?.visibility = View.GONE
        empty?.visibility = View.VISIBLE
        empty?.text = emptyText(model)
    }
}
