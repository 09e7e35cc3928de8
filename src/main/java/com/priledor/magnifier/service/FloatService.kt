/*
 * Runs a long-lived service that shows a draggable floating magnifier window and starts screen
 * capture on request. onCreate registers the service in ActivityStack, posts a foreground
 * notification on Android O and later, shows the floating window, and launches two coroutines that
 * collect magnifier events from FlowEventBus and pass each one to a handler. startCapture sends an
 * intent with a start-capture flag, and onStartCommand turns that flag into message 1001 on the
 * MagnifierCapture handler. onDestroy clears the shared MagnifierCapture state and quits its
 * handler thread.
 */
package com.priledor.magnifier.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast

import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.priledor.magnifier.eventbus.Event
import com.umeng.umzid.R

import eventbus.FlowEventBus
import magnifier.ui.CallbackRegistrar
import magnifier.ui.MagnifierCapture

import app.screen.ScreenUtils
import app.util.ActivityStack
import app.util.ScreenUtil
import app.util.TaskDispatcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FloatService : LifecycleService() {
    /**
     * Set to the service itself at the start of onCreate; reading it earlier throws, since it is
     * lateinit.
     */
    lateinit var mContext: Context

    @JvmField
    var floatView: View? = null
    @JvmField
    var imageView: ImageView? = null
    /**
     * The same id creates the notification channel and builds the foreground notification, so the
     * two always match.
     */
    private val channelId = "com.priledor.magnifier.FloatService"

    @JvmField
    var active = true

    private val captureLazy = lazy {
        TaskDispatcher.createExecutor("captureScreen")
    }

    private val helperLazy = lazy {
        FloatServiceHelper
    }

    override fun onCreate() {
        super.onCreate()
        mContext = this

        ActivityStack.services.add(this)
        // Below O no channel is created and startForeground is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
            val notification = Notification.Builder(applicationContext, channelId).build()
            // The notification is built on the channel created just above, so the channel must
            // exist first; startCapture uses startForegroundService on O and later, which expects
            // this startForeground call.
            startForeground(1, notification)
        }

        // Floating magnifier window, placed near the right edge of the screen
        EasyFloat.with(this)
            .setLayout(2131427391, androidx.constraintlayout.core.state.FloatViewBinder(this))
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setTag("testFloat")
            .setDragEnable(true)
            .hasEditText(false)
            .setLocation(
                ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dpToPx(mContext, 50f),
                ScreenUtil.getScreenHeight() / 2 - ScreenUtils.dpToPx(mContext, 30f)
            )
            .setGravity(
                Gravity.END or Gravity.CENTER_VERTICAL,
                ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dpToPx(mContext, 50f),
                200
            )
            .setLayoutChangedGravity(Gravity.END)
            .setMatchParent(false, false)
            .setAnimator(null)
            .setDisplayHeight(androidx.activity.result.FloatDisplayHeight.instance)
            .registerCallback(CallbackRegistrar(this))
            .show()

        // Events are handled once the service has reached at least the CREATED state
        lifecycleScope.launch(Dispatchers.Main) {
            // Events are keyed by the class's simple name, so only those published under
            // MagnifierEvent's name arrive here; collect suspends until lifecycleScope is
            // cancelled when the service is destroyed.
            FlowEventBus.flowFor(Event.MagnifierEvent::class.java.simpleName).collect { value ->
                val event = value as Event
                // The handler runs only while the lifecycle is at least CREATED and is paused
                // otherwise.
                lifecycle.whenStateAtLeast(
                    Lifecycle.State.CREATED,
                    MagnifierEventHandler(event, null, this@FloatService) as suspend CoroutineScope.() -> Unit
                )
            }
        }
        // A separate coroutine lets the MagnifierShowEvent stream be collected alongside the
        // MagnifierEvent stream, since each collect suspends forever.
        lifecycleScope.launch(Dispatchers.Main) {
            FlowEventBus.flowFor(Event.MagnifierShowEvent::class.java.simpleName).collect { value ->
                val event = value as Event
                lifecycle.whenStateAtLeast(
                    Lifecycle.State.CREATED,
                    MagnifierShowEventHandler(event, null, this@FloatService) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Undoes the registration made in onCreate so ActivityStack no longer holds this destroyed
        // service.
        ActivityStack.services.remove(this)
        // Resets the MagnifierCapture fields shared outside this service before its handler thread
        // is quit.
        MagnifierCapture.mediaProjection = null
        MagnifierCapture.callback = null
        MagnifierCapture.getHandlerThread().quit()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Only an intent whose INTENT_KEY_START_CAPTURE extra is true starts capture; a null
        // intent or a missing extra falls through.
        if (intent?.getBooleanExtra("INTENT_KEY_START_CAPTURE", false) == true) {
            (MagnifierCapture.handlerLazy.value as Handler).sendEmptyMessage(1001)
        }
        return super.onStartCommand(intent, flags, startId)
    }


    companion object {
        @JvmField
        var running: Boolean = false

        /**
         * Each call delivers one intent to onStartCommand, starting the service if needed, and so
         * sends one 1001 message.
         */
        @JvmStatic
        fun startCapture(context: Context) {
            val intent = Intent(context, FloatService::class.java)
            intent.putExtra("INTENT_KEY_START_CAPTURE", true)
            // Uses startForegroundService on O and later, matching the startForeground call that
            // onCreate makes only on those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
    }
}
