package offerproviders

import app.social.user.SocialUserInteractor
import app.swipe.MelbeTorBannerMapper
import betswipeui.MelbeTorBannerInput
import em.ObserveMelbeTorSelectionsUseCase
import io.reactivex.rxjava3.core.Observable
import offermodels.OfferSocialUiData
import result.DataResult
import social.ConfigProvider
import timber.log.Timber
import usecase.HomeRoomsRepository
import java.util.Optional
import app.communities.CheckCommunitiesState as MelbeTorBannerState

/**
 * The social betting rooms that the offer screens of a sport link to: the public rooms of the
 * social service (they are open to every sport's bettors), each as a public room. A list's social
 * data also holds the bet swipe (MelbeTor) banner, as [melbeTorBannerMapper] makes it of the
 * player's social user, the bet swipe flag of the social config ("super-social.melbetor") and the
 * selections that there are to swipe: none until all three are known, and none when they can't be had.
 */
class RoomsOfferSocialProvider(
    private val roomsRepository: HomeRoomsRepository,
    private val socialUserInteractor: SocialUserInteractor,
    private val socialConfigProvider: ConfigProvider,
    private val observeMelbeTorSelectionsUseCase: ObserveMelbeTorSelectionsUseCase,
    private val melbeTorBannerMapper: MelbeTorBannerMapper,
) : OfferSocialProvider {

    override fun observeRooms(sportId: Int): Observable<OfferSocialUiData> =
        roomsRepository.observeRooms().map { rooms ->
            OfferSocialUiData(rooms.map { room -> OfferSocialUiData.Room(room.id, ROOM_TYPE_PUBLIC, room.name) })
        }

    override fun observeSocialData(categoryId: String?): Observable<DataResult<OfferSocialUiData>> =
        Observable.combineLatest(
            super.observeSocialData(categoryId),
            observeMelbeTorBanner(),
        ) { rooms, banner ->
            val data = rooms.value as OfferSocialUiData
            DataResult<OfferSocialUiData>(data.copy(melbeTorBanner = banner.orElse(null)))
        }

    /** The bet swipe banner as the player's social user, the bet swipe flag and the selections to swipe change. */
    private fun observeMelbeTorBanner(): Observable<Optional<MelbeTorBannerState>> =
        Observable.combineLatest(
            socialUserInteractor.observeSocialUser().map { user -> Optional.ofNullable(user.orElse(null)?.userId?.takeIf { it.isNotEmpty() }) },
            socialConfigProvider.observeConfig().map { it.featureFlags.isMelbeTorEnabled },
            observeMelbeTorSelectionsUseCase(),
        ) { userId, isEnabled, selections ->
            Optional.ofNullable(
                melbeTorBannerMapper.mapToBanner(
                    MelbeTorBannerInput(
                        currentUserId = userId.orElse(null),
                        isEnabled = isEnabled,
                        activeBetsCount = selections.activeBetsCount,
                        activeBets = selections.selections,
                    ),
                ),
            )
        }
            .doOnError { Timber.e(it, "The bet swipe banner of the offer could not be made.") }
            .onErrorReturnItem(Optional.empty())
            .startWithItem(Optional.empty())
            .distinctUntilChanged()

    private companion object {
        const val ROOM_TYPE_PUBLIC = "public"
    }
}
