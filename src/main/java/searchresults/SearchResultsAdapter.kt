package searchresults

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.search.GameClickHandler
import app.search.SearchFragment
import com.norrivia.casino.feature.games.model.GameViewModel
import kotlinx.coroutines.launch

/**
 * The game search's results list: the games that match the search term, each by name; a tap on
 * one plays it (GameClickHandler kind 1, GamePlayClick), a long press selects it (kind 0, GameSelect:
 * its details). It follows the search presenter's results for as long as [fragment] lives.
 */
class SearchResultsAdapter(private val fragment: SearchFragment) : RecyclerView.Adapter<SearchResultsAdapter.GameHolder>() {

    private var games: List<GameViewModel> = emptyList()
    private val playClick = GameClickHandler(fragment, 1)
    private val selectClick = GameClickHandler(fragment, 0)

    init {
        fragment.lifecycleScope.launch {
            fragment.createPresenter().results.collect { state ->
                games = state.games
                @Suppress("NotifyDataSetChanged")
                notifyDataSetChanged()
            }
        }
    }

    class GameHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameHolder {
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        val text = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textSize = 16f
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        return GameHolder(text)
    }

    override fun onBindViewHolder(holder: GameHolder, position: Int) {
        val game = games[position]
        holder.text.text = game.gameName
        holder.text.tag = game.gameId
        holder.text.setOnClickListener { playClick(game) }
        holder.text.setOnLongClickListener { selectClick(game); true }
    }

    override fun getItemCount(): Int = games.size
}
