/*
 * Runs when a thread dies from an uncaught throwable. It builds an ErrorDto from the throwable's
 * simple class name, cause and stack trace, and runs SaveCrashLogCoroutine to completion on the IO
 * dispatcher. It then asks AlarmManager to launch MainActivity 300 ms later. Each step has its own
 * catch, so a failing save still lets the restart be scheduled. Finally it defers to the
 * previously installed handler, or kills the process if there was none.
 */
package com.callevik.uniqunits;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.callevik.uniqunits.data.model.ErrorDto;
import com.callevik.uniqunits.presentation.activities.main.MainActivity;

import kotlin.ExceptionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class UncaughtCrashHandler implements Thread.UncaughtExceptionHandler {
    public final UniqunitsApp app;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public UncaughtCrashHandler(UniqunitsApp $this, Thread.UncaughtExceptionHandler defaultHandler) {
        this.app = $this;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        UniqunitsApp app = this.app;
        try {
            String type = throwable.getClass().getSimpleName();
            Throwable cause = throwable.getCause();
            String stackTrace = ExceptionsKt.stackTraceToString(throwable);

            // String concatenation turns a missing cause into the text "null", so the message
            // always starts with a cause line.
            String message = cause + "\n" + stackTrace;
            // runBlocking holds the crashing thread until the save block returns, so the process
            // does not continue toward termination mid-save.
            BuildersKt.runBlocking(Dispatchers.getIO(), new SaveCrashLogCoroutine(app, new ErrorDto(0, 0, type, message, System.currentTimeMillis())));
        } catch (Exception ignored) {}

        try {
            Intent intent = new Intent(app.getApplicationContext(), MainActivity.class);
            intent.addFlags(268468224);
            // FLAG_ONE_SHOT lets the pending intent fire only once.
            PendingIntent restartIntent = PendingIntent.getActivity(app.getApplicationContext(), 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            Object alarmManager = app.getSystemService("alarm");
            ((AlarmManager) alarmManager).set(1, System.currentTimeMillis() + 300L, restartIntent);
        } catch (Exception ignored) {}

        // Handing off to the earlier handler lets its own crash handling run. The explicit kill
        // below happens only when none was installed.
        Thread.UncaughtExceptionHandler handler = defaultHandler;
        if (handler != null) {
            handler.uncaughtException(thread, throwable);
            return;
        }

        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
        // Reached only if System.exit returns, which it does not do normally.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
