package app.profile

import com.norrivia.user.data.biometric.BiometricConfig
import app.jalvedor.AccountStatus
import app.user.model.User
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow

/**
 * The player's profile as the account screens read it: the account's status and the biometric login.
 */
interface ProfileProvider {

    /** The account's status, on each user change. */
    fun accountStatusFlow(): Flow<AccountStatus>

    /** The user with the biometric login's state, on each change of either. */
    fun userWithBiometricsChanges(): Observable<Pair<User, BiometricConfig>>
}
