package permissions

import io.reactivex.rxjava3.core.Completable

/** Some of the asked permissions were denied: [deniedPermissions]. */
class PermissionDeniedException(val deniedPermissions: List<String>) : Exception("Permissions denied: $deniedPermissions")

/** A screen that asks for runtime permissions and hears the answer (a fragment's onRequestPermissionsResult). */
interface PermissionRequester {
    /** Asks for [permissions] with [requestCode]: completes when all are granted, else fails with [PermissionDeniedException]. */
    fun requestPermissions(requestCode: Int, vararg permissions: String): Completable
}

/** Asks for [permissions] with [requestCode]; see [PermissionRequester.requestPermissions]. */
fun PermissionRequester.requestPermissionsRx(requestCode: Int, vararg permissions: String): Completable =
    requestPermissions(requestCode, *permissions)
