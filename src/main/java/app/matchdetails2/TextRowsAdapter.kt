package app.matchdetails2

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose rows are built from views in code: each row a horizontal line of weighted text cells
 * that [bindRow] fills (the match details' stats and lineups pages).
 */
abstract class TextRowsAdapter<R> : RecyclerView.Adapter<TextRowsAdapter.Holder>() {

    var rows: List<R> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val root: LinearLayout) : RecyclerView.ViewHolder(root)

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LinearLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.HORIZONTAL
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
        })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.root.removeAllViews()
        holder.root.setOnClickListener(null)
        holder.root.bindRow(rows[position])
    }

    /** Fills this (emptied) row's line with the cells of [row]. */
    protected abstract fun LinearLayout.bindRow(row: R)

    /** Adds a text cell of [weight] to this row's line. */
    protected fun LinearLayout.text(value: CharSequence?, weight: Float, gravity: Int, bold: Boolean = false): TextView {
        val cell = TextView(context)
        cell.text = value
        cell.gravity = gravity
        if (bold) cell.setTypeface(cell.typeface, Typeface.BOLD)
        addView(cell, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight))
        return cell
    }
}
