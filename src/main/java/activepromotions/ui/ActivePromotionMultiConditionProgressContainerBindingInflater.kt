/*
 * Wraps the generated inflate of the multi-condition progress container binding as a function
 * object, forwarding inflater, optional parent and attach flag unchanged.
 */
package activepromotions.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.user.feature_account.databinding.ItemActivePromotionMultiConditionProgressContainerBinding

object ActivePromotionMultiConditionProgressContainerBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ItemActivePromotionMultiConditionProgressContainerBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ) = ItemActivePromotionMultiConditionProgressContainerBinding.inflate(p1, p2, p3)
}
