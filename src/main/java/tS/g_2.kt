@file:JvmName("g_2Alias")

package tS

/**
 * OkHttp's response cache (okhttp3.Cache) under the short name the app builds it with: a folder and
 * its largest size in bytes. The API clients keep theirs in the app's cache folder.
 */
typealias g_2 = okhttp3.Cache
