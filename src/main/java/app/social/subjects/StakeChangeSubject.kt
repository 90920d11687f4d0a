package app.social.subjects

import io.reactivex.rxjava3.subjects.PublishSubject
import social.user.SocialUserWrapper

/**
 * The publish subject that the social user view model pushes the outcome of each user refresh
 * into: a failed refresh or user change arrives as a failure [Result].
 */
typealias StakeChangeSubject = PublishSubject<Result<SocialUserWrapper>>
