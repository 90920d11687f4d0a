/*
 * Feeds the help screen from two streams, each added to compositeDisposable. create builds a value
 * from a callable bound to this presenter, runs it on the background scheduler and binds the
 * result on the main thread. observeData passes each config emission through a mapping function
 * bound to this presenter and delivers results as list updates. Errors on either path are sent to
 * the logger through ErrorConsumer.
 */
package app.menu.help

import callables.CallableLambda
import com.norrivia.core.presenter.BasePresenter
import app.config2.VersionInfoProvider
import logging.ErrorConsumer
import helpmapping.HelpMapper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.observable.V_2
import logging.Logger
import mapping.MapperFunction
import providers.ConfigProvider
import schedulers.SchedulersProvider
import app.bonus.ui2.AppUtils

class HelpFragmentPresenter(
    mapper: HelpMapper,
   private val menuConfigProvider: ConfigProvider
) : BasePresenter<HelpView>(), HelpPresenter {

    internal val mapper: HelpMapper

    override fun create() {
        super.create()

        // Consumer type 0 means the single result is bound as the whole screen's view model rather
        // than used to update the list.
        AppUtils.addDisposable(
            compositeDisposable, io.reactivex.rxjava3.internal.operators.single.a_2(1, CallableLambda(7, this))
                .subscribeOn(SchedulersProvider.background)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    HelpFragmentConsumer(
                        view,
                        0
                    ),
                    ErrorConsumer(
                        Logger.instance,
                        14
                    )
                )
        )
    }

    override fun observeData() {
        AppUtils.addDisposable(
            compositeDisposable, V_2(
                (menuConfigProvider as VersionInfoProvider).asObservable(),
                MapperFunction(2, this),
                1
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    HelpFragmentConsumer(
                        view,
                        1
                    ),
                    ErrorConsumer(
                        Logger.instance,
                        15
                    ),
                    Functions.EMPTY_ACTION
                )
        )
    }

    init {
        this.mapper = mapper
    }
}
