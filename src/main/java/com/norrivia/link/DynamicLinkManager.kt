package com.norrivia.link

import android.content.Context
import android.os.Parcel
import android.util.Base64
import timber.log.Timber

/**
 * Keeps the link that the app was installed or opened with (an AppsFlyer deferred link, an invite
 * link) until it is used: the splash opens it, and the social sign-up reads who invited the user.
 * The link survives a restart of the app (it is kept in the "dynamic_link_prefs" preferences).
 */
class DynamicLinkManager(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    @Volatile
    private var link: DynamicLink? = restore()

    /** The link kept last; null when there is none or it was used. */
    val lastInviteLink: DynamicLink?
        get() = link

    /** Keeps [dynamicLink] as the last link; null forgets the kept one. */
    fun persistDynamicLink(dynamicLink: DynamicLink?) {
        link = dynamicLink
        val editor = preferences.edit()
        if (dynamicLink == null) {
            editor.remove(KEY_LINK)
        } else {
            editor.putString(KEY_LINK, encode(dynamicLink))
        }
        editor.apply()
    }

    private fun restore(): DynamicLink? {
        val encoded = preferences.getString(KEY_LINK, null) ?: return null
        return try {
            val bytes = Base64.decode(encoded, Base64.NO_WRAP)
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(bytes, 0, bytes.size)
                parcel.setDataPosition(0)
                @Suppress("DEPRECATION")
                parcel.readParcelable(DynamicLink::class.java.classLoader)
            } finally {
                parcel.recycle()
            }
        } catch (e: RuntimeException) {
            // A link kept by another version of the app that this one cannot read is dropped.
            Timber.w(e, "Dropping the kept dynamic link")
            preferences.edit().remove(KEY_LINK).apply()
            null
        }
    }

    private fun encode(dynamicLink: DynamicLink): String {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(dynamicLink, 0)
            return Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)
        } finally {
            parcel.recycle()
        }
    }

    private companion object {
        const val PREFERENCES_NAME = "dynamic_link_prefs"
        const val KEY_LINK = "last_dynamic_link"
    }
}
