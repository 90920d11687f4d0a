/*
 * Shows a section heading by copying the model's title into the binding's single text view;
 * nothing else is bound.
 */
package inbox

import com.norrivia.user.feature_account.databinding.ItemUserInboxSectionTitleBinding
import inboxmodel.SectionTitleUiModel
import viewholder.BaseViewHolder

class SectionTitleViewHolder(binding: ItemUserInboxSectionTitleBinding) :
    BaseViewHolder<ItemUserInboxSectionTitleBinding, SectionTitleUiModel>(binding) {

    override fun ItemUserInboxSectionTitleBinding.bind(item: SectionTitleUiModel) {
        textInboxGroup.text = item.title
    }
}
