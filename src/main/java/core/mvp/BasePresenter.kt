/*
 * Gives presenters a stream backed by a subject that subclasses must assign, a Binding fetched
 * lazily from the app-wide Koin instance, and one CompositeDisposable for their subscriptions that
 * onDestroy clears.
 */
package core.mvp

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.error.serial.appKoin as globalKoin
import io.reactivex.rxjava3.subjects.Subject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import presentation.Binding

abstract class BasePresenter : KoinComponent
{
	// This must be assigned before observable() or requireSubject() is called; reading it earlier
	// throws an uninitialized-property exception.
	lateinit var subject: Subject<Any>

    val binding: Binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<Binding>() }

    @JvmField
    val disposables = CompositeDisposable()

    val compositeDisposable: CompositeDisposable get() = disposables

	open fun onCreate() { }

	open fun onPause() { }

	// Overrides that skip super also skip disposables.clear().
	open fun onDestroy() { disposables.clear() }

    open fun observable(): Observable<Any> = subject

    fun requireSubject(): Subject<Any> = subject

    fun binding(): Binding = binding

    // Final, so every lookup, including the lazy binding, resolves from the shared instance.
    final override fun getKoin(): Koin = globalKoin()
}
