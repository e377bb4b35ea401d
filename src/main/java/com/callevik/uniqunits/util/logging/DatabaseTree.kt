/*
 * Stores each Timber log call as an error row through ErrorsDao, with every write launched
 * asynchronously on an IO coroutine scope. A caller can set an error type for its next log on the
 * same thread through the shared ThreadLocal; otherwise UNSPECIFIED is stored. Construction also
 * launches a cleanup of old entries.
 */
package com.callevik.uniqunits.util.logging

import com.callevik.uniqunits.data.database.dao.ErrorsDao
import com.callevik.uniqunits.data.model.ErrorDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class DatabaseTree(
    private val errorsDao: ErrorsDao
) : Timber.Tree() {

    /**
     * SupervisorJob keeps one failed insert from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    companion object {
        val currentErrorType = ThreadLocal<ErrorDto.ErrorType?>()
    }

    init {
        scope.launch {
            try {
                // Clean old logs (48 hours retention)
                errorsDao.deleteById(System.currentTimeMillis() - 172800_000)
            } catch (_: Exception) {}
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // The type is read and cleared on the calling thread before launching, because the
        // coroutine runs on another thread; clearing limits the type to this one message.
        val errorType = currentErrorType.get() ?: ErrorDto.ErrorType.UNSPECIFIED
        currentErrorType.remove()
        scope.launch {
            try {
                val msgWithTrace = message.let {
                    if (t != null) "$it\n${t.stackTraceToString()}"
                    else it
                }

                val errorDto = ErrorDto(
                    typeId = errorType.value,
                    title = tag ?: "App",
                    description = msgWithTrace,
                    timestamp = System.currentTimeMillis()
                )

                errorsDao.insertError(errorDto)
            } catch (_: Exception) {
                // Failures to persist the log are ignored
            }
        }
    }
}
