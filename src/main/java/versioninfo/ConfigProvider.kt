package versioninfo

import android.text.SpannableStringBuilder
import io.reactivex.rxjava3.core.Observable

/**
 * The app's version info as the menu, help and settings screens show it: the version group of
 * the remote config and feature flags, streamed on each change, and the version line (label,
 * version name, build number and commit).
 */
interface ConfigProvider {

    /** The version info group: the current one, then each change. */
    fun getVersionInfoGroup(): Observable<out Any>

    /** The version line that the menu's footer shows. */
    fun buildVersionText(): SpannableStringBuilder

    /** The version info group as the menu screens subscribe to it; see [getVersionInfoGroup]. */
    fun asObservable(): Observable<out Any> = getVersionInfoGroup()
}
