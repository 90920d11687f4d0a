package stream.preview

import io.reactivex.rxjava3.subjects.BehaviorSubject
import userprovider.StatsUserProvider

/**
 * The Twitch stream preview: the channel names pushed to [subject] are played by
 * TwitchStreamMapper (the player address is built from the name; nothing is fetched), for the
 * users that [statsUserProvider] gives.
 */
class TwitchStreamSource(
    val statsUserProvider: StatsUserProvider
) {

    /**
     * Channel names pushed here are loaded by TwitchStreamMapper.
     */
    val subject = BehaviorSubject.create<String>()
}
