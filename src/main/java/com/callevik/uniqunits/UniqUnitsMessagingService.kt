/*
 * Handles Firebase Cloud Messaging callbacks by logging token refreshes and incoming messages. A
 * message whose notification payload has a non-null body is also shown as a local notification,
 * while data payloads are only logged. Each displayed message registers channel "123" and posts
 * under notification id 0, so a newer notification replaces the one still showing.
 */
package com.callevik.uniqunits

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.ktor.client.HttpClient

class UniqUnitsMessagingService : FirebaseMessagingService() {

    companion object {
        const val INITIAL_COUNT = 0
    }

    init {
        HttpClient {}.close()
    }

    override fun onNewToken(token: String) {
        // Only a fixed message is logged; the token value is not used here.
        Log.d("MyFirebaseMsgService", "Refreshed token received")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Log.d("MyFirebaseMsgService", "From: ${message.from}")

        // Check if message is containing a data payload.

        if (message.data.isNotEmpty()) {
            Log.d("MyFirebaseMsgService", "Message data payload: ${message.data}")
        }

        // Check if message is containing a notification payload.
        message.notification?.also {
            val notificationBody = it.body
            Log.d("MyFirebaseMsgService", "Message Notification Body: $notificationBody")
            // A notification payload with a null body posts nothing, whatever its title.
            if (notificationBody != null) {
                val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val CHANNEL_ID = "123"

                val notificationBuilder =
                    NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle("Title")
                        .setContentText(notificationBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)

                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Since android Oreo notification channel is needed.
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                // Channels are required from Android Oreo onward, and registering the same id
                // again leaves a single channel, so repeating this for each message does not add
                // channels.
                notificationManager.createNotificationChannel(channel)
                val notification = notificationBuilder.build()
                // With a fixed id of 0, each post replaces the previous notification from this
                // service.
                notificationManager.notify(0, notification)
            }

        }
    }
}
