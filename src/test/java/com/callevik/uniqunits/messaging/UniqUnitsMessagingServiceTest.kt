/*
 * Checks that UniqUnitsMessagingService posts a notification for an incoming push that has a body,
 * and posts nothing for one without a body. message() builds a RemoteMessage from a Bundle of FCM
 * keys. gcm.n.e marks the push as carrying a notification, and only a title is set when body is
 * null. Robolectric's shadow NotificationManager then lists what the service posted.
 */
package com.callevik.uniqunits.messaging

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.callevik.uniqunits.UniqUnitsMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UniqUnitsMessagingServiceTest {

    private fun message(body: String?) = RemoteMessage(Bundle().apply {
        putString("from", "sender"); putString("gcm.n.e", "1")
        // With a null body only a title is present, so the notification payload exists but has no
        // text.
        if (body != null) putString("gcm.n.body", body) else putString("gcm.n.title", "t")
    })

    @Test
    fun receivedMessageShowsNotification() {
        val service = Robolectric.setupService(UniqUnitsMessagingService::class.java)
        service.onMessageReceived(message("Market opens"))
        val manager = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Reads the notification posted with id 0.
        val shown = manager.getNotification(0)
        assertEquals("Market opens", shown.extras.getString(NotificationCompat.EXTRA_TEXT))
        // The notification is expected on the channel with id "123".
        assertEquals("123", shown.channelId)
    }

    @Test
    fun notificationWithoutBodyShowsNothing() {
        val service = Robolectric.setupService(UniqUnitsMessagingService::class.java)
        service.onMessageReceived(message(null))
        val manager = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // No notification at all may be posted, not even one built from the title alone.
        assertTrue(manager.allNotifications.isEmpty())
    }
}
