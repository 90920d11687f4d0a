package app.selvezo

import app.util.inflateWith
import adapter.BaseAdapter2
import adapter.ViewHolder
import app.sections.ui.ActionItemViewHolder
import provider.ViewProvider
import android.view.ViewGroup
import com.norrivia.social.feature.app.common.ellalix.adapter.EllaLixAdapter.ViewType as EllaLixViewType
import melrivo.EllaLixDescriptionBinder
import melrivo.EllaLixDescriptionInflater
import app.social.ticket.AnimationListenerRegistry
import app.social.ticket.TicketReactionViewHolder

/**
 * Each view type passed to the base adapter must have a branch below, because createViewHolder
 * casts every type it receives to EllaLixViewType.
 */
internal class EllaLixAdapter(
    private val actionListener: AnimationListenerRegistry,
    private val viewProvider: ViewProvider,
) : BaseAdapter2<EllaLixViewType>(
    viewTypes = EllaLixViewType.entries.toTypedArray(),
) {
    override fun createViewHolder(
        parent: ViewGroup,
        viewType: EllaLixViewType,
    ): ViewHolder {
        // The cast throws if a type outside EllaLixViewType arrives. The when has no else, so
        // adding an enum entry will not compile until it gets a branch.
        return when (viewType as EllaLixViewType) {
            EllaLixViewType.HEADER -> {
                ActionItemViewHolder(parent, null)
            }
            EllaLixViewType.TICKET -> {
                TicketReactionViewHolder(
                    parent = parent,
                    actionListener = actionListener,
                    viewProvider = viewProvider,
                )
            }
            EllaLixViewType.DESCRIPTION -> {
                EllaLixDescriptionBinder(
                    viewBinding = parent.inflateWith(EllaLixDescriptionInflater),
                )
            }
        }
    }
}
