/*
 * Loads the room pager data by combining the current user, the rooms and the room pager config
 * into one stream, and records which page the user selected. Results go to RoomPagerConsumer,
 * which stores pagerData here and either binds it to the view or shows an empty screen on error.
 */
package social.rooms.pager

import app.bonus.ui2.AppUtils
import app.social.room.CompetitionRoomChecker
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.social.feature.app.rooms.pager.models.RoomPageType
import com.norrivia.social.feature.ui.rooms.models.RoomPagerArgsData
import app.rooms.RoomsInteractor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.internal.functions.Functions
import offers.merge.CombinedStateMapper
import roommodels.RoomPage
import roommodels.RoomPagerData
import social.ConfigProvider
import app.config2.ProfileFeatureStore
import social.user.SocialUserViewModel
import io.reactivex.rxjava3.schedulers.Schedulers

public class RoomPagerPresenter : BasePresenter<RoomPagerView>, ChatMessageActions {
    public val configProvider: ConfigProvider
    public val mapper: CompetitionRoomChecker
    public val roomsInteractor: RoomsInteractor
    public val userInteractor: SocialUserViewModel
    public final val argsData: RoomPagerArgsData
    /**
     * Updated by onPageSelected and read back by the fragment on each bind; null until a page is
     * selected.
     */
    public final var pageType: RoomPageType? = null
    public final var pagerData: RoomPagerData? = null

    public constructor(
        argsData: RoomPagerArgsData,
        mapper: CompetitionRoomChecker,
        socialRoomsInteractor: RoomsInteractor,
        socialUserInteractor: SocialUserViewModel,
        configProvider: ConfigProvider,
    ) : super() {
        this.argsData = argsData
        this.mapper = mapper
        this.roomsInteractor = socialRoomsInteractor
        this.userInteractor = socialUserInteractor
        this.configProvider = configProvider
    }

    public override fun onPageSelected(newPage: RoomPage) {
        this.pageType = newPage.pageType
    }

    public override fun observeData() {
        val disposables = compositeDisposable
        val source1 = this.userInteractor.observeCurrentUser()
        val source2 = this.roomsInteractor.observeRooms()
        // configProvider must be a ProfileFeatureStore or this cast throws.
        val source3 = (this.configProvider as ProfileFeatureStore).observeFlag()
        val mapper: PageTypeMapper = PageTypeMapper.instance
        val mappedConfig = source3.map(mapper)
        // combineLatest emits only after all three sources have emitted at least once, then again
        // whenever any of them emits. Each time it packs the latest values into a Triple for
        // CombinedStateMapper.
        val queue = Observable.combineLatest(
            source1,
            source2,
            mappedConfig,
            Function3 { t1: Any, t2: Any, t3: Any -> Triple(t1, t2, t3) },
        )
        val mapper2: CombinedStateMapper = CombinedStateMapper(28, this)
        val origin = queue.map(mapper2)
        // Subscribes on the io scheduler and delivers results on the main thread, where the
        // consumers touch the view. The disposable joins the presenter's composite.
        val disposable = origin
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RoomPagerConsumer(this, 0), RoomPagerConsumer(this, 1), Functions.EMPTY_ACTION)
        AppUtils.addDisposable(disposables, disposable)
    }

}
