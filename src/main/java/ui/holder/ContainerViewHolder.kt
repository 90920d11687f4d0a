/*
 * Base RecyclerView holder for a single container view that keeps the view's context and offers
 * empty attach and detach hooks.
 */
package ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import lifecycle.LifecycleCallbacks

/**
 * View holder wrapping a single container view, optionally inflated from a layout resource.
 */
open class ContainerViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView), LifecycleCallbacks {

    val context: Context = containerView.context

    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself.
     */
    constructor(parent: ViewGroup, @LayoutRes layoutResId: Int) :
            this(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    /**
     * Empty by default; subclasses override these hooks to react to attach and detach.
     */
    open override fun onAttach() {
    }

    open override fun onDetach() {
    }
}
