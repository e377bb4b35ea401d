/*
 * Builds one of several activity-bound objects on demand, chosen by variant. Variant 0 calls
 * reportFullyDrawn, 1 makes a FullyDrawnReporter, 2 creates a DirectNavigationEventInput and
 * passes it to activity.c().b, 3 makes a SavedStateViewModelFactory, and any other value makes an
 * OnBackPressedDispatcher.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.FullyDrawnReporter
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.navigationevent.DirectNavigationEventInput

@Suppress("UNCHECKED_CAST")
class ActivityInitLambda(
	val activity: ComponentActivity,
	val variant: Int,
) : Function0<Any> {

	override fun invoke(): Any = when (variant) {

		0 -> {
            ComponentActivity.x
			activity.reportFullyDrawn()
			Unit
		}

		1 -> {
            // The callback is this class with variant 0, so when the reporter fires it calls
            // reportFullyDrawn on the same activity.
            FullyDrawnReporter(
				activity.j,
				ActivityInitLambda(
					activity,
					0
				) as () -> Unit
			)
        }

        2 -> {
            ComponentActivity.x
            DirectNavigationEventInput().also {
                activity.c().b(it)
            }
        }

        3 -> {
            ComponentActivity.x
            // A null intent gives null default arguments instead of a crash.
            SavedStateViewModelFactory(
				activity.application,
				activity,
				if (activity.intent != null) activity.intent.extras else null
			)
        }

        else -> {
            ComponentActivity.x
            OnBackPressedDispatcher(
				ActivityMenuRefreshRunnable(
					activity,
					0
				)
			).also { dispatcher ->
                if (Build.VERSION.SDK_INT >= 33) {
                    // Off the main thread the observer registration is posted to the main looper;
                    // on it, registration happens at once. Below API 33 neither happens.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        Handler(Looper.getMainLooper()).post(
							MultiTaskRunnable(
								1,
								activity,
								dispatcher
							)
						)
                    } else {
                        activity.c.a(
							BackPressedObserver(dispatcher, activity)
						)
                    }
                }
            }
        }
	}
}
