/*
 * Wraps the generated binding's inflate call as a function, which the fragment passes to its base
 * class to build its view binding.
 */
package user.profile.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.user.feature_account.databinding.FragmentListUserAppBinding

object UserAppBindingInflater : ((LayoutInflater, ViewGroup?, Boolean) -> FragmentListUserAppBinding) {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        FragmentListUserAppBinding.inflate(layoutInflater, parent, attachToParent)
}
