/*
 * View holder that renders a list of items into its ComposeView. It keeps the user, analysis and
 * like click callbacks that the item content invokes.
 */
package app.challenge.list

import adapter.BaseViewHolder
import androidx.compose.ui.platform.ComposeView
import app.compose.lambdas.DispatchLambda
import composition.ComposableBlock

class ChallengeListComposeHolder(
    val composeView: ComposeView, val onUserClick: (Any?) -> Unit, val onAnalysisClick: (Any?) -> Unit, val onLikeClick: (Any?) -> Unit
) : BaseViewHolder(composeView) {
    override fun bind(viewModel: Any?) {
        val items = viewModel as List<*>
        // bind replaces the ComposeView content on every call, so rebinding a recycled holder
        // drops the previous items.
        val content = DispatchLambda(items, 23, this)
        composeView.setContent(ComposableBlock(content, true, -585915493))
    }
    companion object {

        init {
            // Forces ComposeView's static initialisation
            val k = ComposeView::class.java
        }
    }
}
