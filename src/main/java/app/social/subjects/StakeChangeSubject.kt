package app.social.subjects

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The publish subject of the social user's state changes that the social user view model holds:
 * a failed refresh or user change arrives as a failure [Result], and the friends screens push the
 * friends whose follow state changed (SocialFriendWithState) into it.
 */
typealias StakeChangeSubject = PublishSubject<Any>
