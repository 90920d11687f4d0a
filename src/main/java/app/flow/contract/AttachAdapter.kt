package app.flow.contract

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Sets [adapter] on the list of this binding's view (the first RecyclerView in it), with a vertical
 * layout manager where the list has none yet.
 */
fun ViewBinding.attachAdapter(adapter: RecyclerView.Adapter<*>) {
    val list = findList(root) ?: return
    if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(list.context)
    list.adapter = adapter
}

private fun findList(view: View): RecyclerView? {
    if (view is RecyclerView) return view
    if (view is ViewGroup) {
        for (index in 0 until view.childCount) findList(view.getChildAt(index))?.let { return it }
    }
    return null
}
