package video.actions

/** The user may record a video now (the permissions were granted): the recorder opens. */
interface RecordVideo : VideoAction
