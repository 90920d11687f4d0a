package core.mvp

import LQ.n_2
import MQ.b_2
import app.error.serial.globalKoin
import gR.m_2
import org.koin.core.Koin
import org.koin.core.KoinComponent
import presentation.Binding

abstract class BasePresenter : KoinComponent
{
	// This must be assigned before observable() runs, or the lateinit access throws.
	lateinit var subject: m_2

    @JvmField
    val binding: Lazy<Binding> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<Binding>() }

    @JvmField
    val disposables = b_2()

	open fun onCreate() { }

	open fun onPause() { }

	// Overrides that skip super also skip disposables.d().
	open fun onDestroy() { disposables.d() }

    open fun observable(): n_2 = subject

    fun binding(): Binding = binding.value

    final override fun getKoin(): Koin = globalKoin()
}
