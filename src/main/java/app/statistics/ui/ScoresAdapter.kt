package app.statistics.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.sport.R
import models.PeriodScoreModel

/**
 * The period scores of the match stats' scores row, a column a period (its name over each team's
 * score). [items] is the list shown; the stats adapter replaces it and refreshes the whole list.
 */
class ScoresAdapter(val items: ArrayList<PeriodScoreModel>) : RecyclerView.Adapter<ScoresAdapter.PeriodHolder>() {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeriodHolder =
        PeriodHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_stats_period_score, parent, false))

    override fun onBindViewHolder(holder: PeriodHolder, position: Int) {
        val period = items[position]
        holder.name.text = period.name
        holder.home.text = period.homeScore
        holder.away.text = period.awayScore
    }

    class PeriodHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.period_score_name)
        val home: TextView = view.findViewById(R.id.period_score_home)
        val away: TextView = view.findViewById(R.id.period_score_away)
    }
}
