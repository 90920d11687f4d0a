package com.norrivia.core.view.flag

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import coil.load
import coil.transform.CircleCropTransformation
import com.norrivia.core.flag.RemoteFlagViewModel

/**
 * An image view that shows a country or competition flag loaded from a url. Binding null (or a
 * model without url) hides the view.
 */
class RemoteFlagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Loads the flag of [viewModel] as [bind] does. */
    fun loadFlag(viewModel: RemoteFlagViewModel?) = bind(viewModel)

    /** Loads the flag of [viewModel] as [bind] does (a competition table's row). */
    fun setModel(viewModel: RemoteFlagViewModel?) = bind(viewModel)

    /** Loads the flag of [viewModel], or hides the view when there is none. */
    fun bind(viewModel: RemoteFlagViewModel?) {
        val url = viewModel?.url
        if (url.isNullOrBlank()) {
            setImageDrawable(null)
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        val width = viewModel.width
        val height = viewModel.height
        if (width != null && height != null) {
            layoutParams?.let { params ->
                params.width = width
                params.height = height
                layoutParams = params
            }
        }
        load(url) {
            crossfade(true)
            if (viewModel.isCircle) transformations(CircleCropTransformation())
        }
    }

    /** Same as [bind]. */
    fun setFlag(viewModel: RemoteFlagViewModel?) = bind(viewModel)

    /** Same as [bind]: the flag of a list header's status label. */
    fun setStatusLabelData(viewModel: RemoteFlagViewModel?) = bind(viewModel)
}
