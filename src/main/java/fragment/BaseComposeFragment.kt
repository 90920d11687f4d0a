package fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import viewmodel.BaseViewModel

/**
 * base.BaseComposeFragment under the form whose screens hand their view model through
 * [provideViewModel] (the challenges profile): the view model that the base starts and whose
 * navigation it follows is the one of [provideViewModel].
 */
abstract class BaseComposeFragment<B : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B,
) : base.BaseComposeFragment<B>(bindingInflater) {

    /** The screen's view model (the same instance on every call). */
    abstract fun provideViewModel(): BaseViewModel

    final override fun getViewModel(): BaseViewModel = provideViewModel()
}
