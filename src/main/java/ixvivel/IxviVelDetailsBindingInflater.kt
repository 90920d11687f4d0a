/*
 * Inflates the details fragment's view binding as a plain function object, so the base fragment
 * can take it as its bindingInflater; attachToParent is passed through unchanged.
 */
package ixvivel

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norrivia.casino.feature.databinding.FragmentIxviVelDetailsBinding

internal object IxviVelDetailsBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentIxviVelDetailsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentIxviVelDetailsBinding {
        return FragmentIxviVelDetailsBinding.inflate(inflater, viewGroup, attachToParent)
    }
}
