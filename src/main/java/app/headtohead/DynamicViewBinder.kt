/*
 * Factory and binder lambdas for dynamically bound views: both factories build a fresh view from
 * the container's context and ignore item and index, while the binder passes the form item to the
 * form view.
 */
package app.headtohead

import android.widget.LinearLayout
import com.norrivia.event.ui.EventView
import com.norrivia.stats.feature.common.form.MatchFormView
import tordanor.TordaNorState
import formmodel.FormItem

internal val EVENT_VIEW: LinearLayout.(TordaNorState, Int) -> EventView = { _, _ ->
    EventView(context)
}

internal val MATCH_FORM_VIEW: LinearLayout.(FormItem, Int) -> MatchFormView = { _, _ ->
    MatchFormView(context)
}

internal val MATCH_FORM_BINDER: MatchFormView.(FormItem, Int) -> Unit = { item, _ ->
    update(item)
}
