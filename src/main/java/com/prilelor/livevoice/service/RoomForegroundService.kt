/*
 * Runs a foreground service that keeps an ongoing, low-importance notification visible and
 * publishes through a static flag whether it is started. Each start request that carries an intent
 * builds the notification and promotes the service to the foreground. On Android 8.0 and later its
 * channel is created first. Destroying the service clears the flag and removes the notification.
 * Binding is not supported, so callers only start and stop it.
 */
package com.prilelor.livevoice.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import app.res.main.R

import com.prilelor.livevoice.utils.AndroidUtils
import com.prilelor.livevoice.utils.DebugLog

class RoomForegroundService : Service() {
    companion object {
        private val TAG: String? = RoomForegroundService::class.java.name
        private val notificationId: Int = 101001
        private val appName: String = "4Fun"

        /**
         * Lives in the companion, so callers can read it through isServiceRunning without a
         * service reference; it is set on every onStartCommand and cleared in onDestroy.
         */
        private var isRunning: Boolean = false
        fun isServiceRunning(): Boolean {
            return isRunning
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        DebugLog.logDebug(TAG, "Service onBind")
        return null
    }

    override fun onCreate() {
        super.onCreate()
        DebugLog.logDebug(TAG, "Service onCreate")
    }

    override fun onDestroy() {
        DebugLog.logDebug(TAG, "Service onDestroy")
        isRunning = false
        // Passing true also removes the notification posted by startForeground.
        stopForeground(true)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        DebugLog.logDebug(TAG, "Service onStartCommand")
        isRunning = true
        // A null intent comes from the system restarting the service (the default return value is
        // START_STICKY); then no notification is posted, though the flag is already set.
        if (intent != null) {
            val notification: Notification = buildNotification()
            startForeground(notificationId, notification)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun buildNotification(): Notification {
        val notificationManager: NotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Android 8.0 通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 创建NotificationChannel，适用于 Android 8.0（API 级别 26）及更高版本。
            val channelName: String = appName + " Foreground Service"
            val notificationChannelId: String = "notification_channel_id_001"
            // IMPORTANCE_LOW shows the notification without sound.
            val notificationChannel: NotificationChannel = NotificationChannel(notificationChannelId, channelName, NotificationManager.IMPORTANCE_LOW)
            notificationChannel.setDescription(appName + " Server")
            notificationChannel.enableLights(false) // 设置指示灯是否启用
            notificationChannel.enableVibration(false) // 设置是否应在此渠道通知时振动

            // 渠道与系统注册
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // This channel id must match the one registered above; below Android 8.0 it is not used.
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, "notification_channel_id_001")
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setContentTitle(appName)
        builder.setContentText(getString(R.string.room_foreground_service_content))
        builder.setWhen(System.currentTimeMillis())
        builder.setOngoing(true)

        //点击意图
        val notificationIntent: Intent = Intent()
        // The intent names no component, so the activity is picked by matching this URI.
        notificationIntent.setData(Uri.parse("fun://ui.activity/room-foreground-service"))
        // NEW_TASK is needed to start an activity from a service context.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // notificationId doubles as the request code; FLAG_UPDATE_CURRENT makes a matching
        // existing PendingIntent take this intent's extras.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(this, notificationId, notificationIntent, AndroidUtils.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT))
        builder.setContentIntent(pendingIntent)

        return builder.build()
    }
}
