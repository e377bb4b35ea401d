/*
 * Resolves one of three dependencies from a Koin scope, chosen by kind: 0, 1 or 2. Any other kind
 * closes the scope instead and returns Unit.
 */
package unnamed

import com.callevik.auth.api.repository.AuthenticationRepository
import com.callevik.profile.api.ProfileNavigator
import com.callevik.profile.api.ProfilePreferencesProvider

import org.koin.core.scope.Scope

class KoinDependencyLambda(
    val scope: Scope,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        // Each call with kind 0 to 2 does a fresh lookup in the scope, so what it returns depends
        // on how that type is bound there.
        return when (kind) {
            0 -> scope.get<AuthenticationRepository>()
            1 -> scope.get<ProfilePreferencesProvider>()
            2 -> scope.get<ProfileNavigator>()
            else -> {
                // Closes the scope: notifies the close callbacks and releases its state
                scope.close()
                Unit
            }
        }
    }
}
