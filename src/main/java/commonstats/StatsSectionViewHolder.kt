package commonstats

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A section title row of a stats list; the adapter binds its [binding] (a StatsSectionBinding). */
class StatsSectionViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
