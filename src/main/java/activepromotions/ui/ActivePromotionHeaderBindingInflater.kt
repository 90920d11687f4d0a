/*
 * Wraps ItemActivePromotionHeaderBinding.inflate as a reusable function object, passing the
 * inflater, optional parent and attach flag straight through unchanged.
 */
package activepromotions.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.user.feature_account.databinding.ItemActivePromotionHeaderBinding

object ActivePromotionHeaderBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ItemActivePromotionHeaderBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ) = ItemActivePromotionHeaderBinding.inflate(p1, p2, p3)
}
