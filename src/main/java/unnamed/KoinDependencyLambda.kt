package unnamed

import com.callevik.auth.api.repository.AuthenticationRepository
import com.callevik.profile.api.ProfileNavigator
import com.callevik.profile.api.ProfilePreferencesProvider

import org.koin.core.logger.Level
import org.koin.core.scope.Scope
import org.koin.core.scope.ScopeCallback

/**
 * kind picks the action: 0 to 2 resolve one dependency from scope, and any other value closes the
 * scope and returns Unit.
 */
class KoinDependencyLambda(
    val scope: Scope,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> scope.get<AuthenticationRepository>()
            1 -> scope.get<ProfilePreferencesProvider>()
            2 -> scope.get<ProfileNavigator>()
            else -> {
                // Closes the scope: notifies the close callbacks and releases its state
                val logger = scope.e.a
                logger.b(Level.DEBUG, "|- (-) Scope - id:'" + scope.b + "'")
                val iterator = scope.h.iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as ScopeCallback).onScopeClose(scope)
                }
                // Callbacks are cleared only after every one has been notified, so each receives
                // exactly one close call.
                scope.h.clear()
                scope.j = true
                scope.g = null
                val parameterStack = scope.i
                if (parameterStack != null) {
                    val deque = parameterStack.get() as ArrayDeque<*>?
                    deque?.clear()
                }
                scope.i = null
                scope.e.c.a(scope)
                Unit
            }
        }
    }
}
