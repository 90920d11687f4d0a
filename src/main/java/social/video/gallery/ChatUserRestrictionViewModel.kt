package social.video.gallery

/**
 * A social view model that checks the signed-in user (signed in, not restricted) before he may post
 * (a chat message, a video): the video gallery's before its "new video" opens the recorder.
 */
internal interface ChatUserRestrictionViewModel
