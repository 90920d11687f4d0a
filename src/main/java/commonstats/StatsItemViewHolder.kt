package commonstats

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A statistic row of a stats list; the adapter binds its [binding] (a StatsItemBinding). */
class StatsItemViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
