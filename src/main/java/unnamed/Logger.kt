package unnamed

import android.util.Log

/** The fingerprint SDK's debug log: one line a message. */
object Logger {
    @JvmStatic
    fun log(message: String) {
        Log.d("Logger", message)
    }
}
