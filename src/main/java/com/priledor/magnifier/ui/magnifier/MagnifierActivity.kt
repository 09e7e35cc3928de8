/*
 * Shows a full-screen magnified screenshot and reads aloud the word under the user's finger.
 * onCreate registers a capture callback and starts capture, asking for screen-capture consent
 * through onActivityResult when MagnifierCapture holds no projection yet. When a bitmap arrives,
 * it goes to the zoom view and, if the voice setting is on, through ML Kit text recognition, which
 * fills ocrBeans with one entry per recognised word. The zoom view's touch listener matches finger
 * positions against those entries and speaks a word, using lastRect to avoid repeating the region
 * just read. Event-bus posts and FloatService.running follow the page's visibility and lifetime.
 */
package com.priledor.magnifier.ui.magnifier

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.common.AppUtils
import eventbus.FlowEventBus
import app.ocr.OcrHelper
import app.util.MainHandler
import app.util.ScreenUtil
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.gyf.immersionbar.ImmersionBar
import com.priledor.magnifier.R
import com.priledor.magnifier.eventbus.Event
import com.priledor.magnifier.model.bean.OrcBean
import com.priledor.magnifier.service.FloatService
import com.priledor.magnifier.ui.widgets.gl.MyScaleImageView
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import java.io.IOException
import java.io.Serializable
import java.util.HashMap
import java.util.Locale
import magnifier.ui.MagnifierCapture

/**
 * Serves as its own TextToSpeech init listener, so onInit runs once the engine created in onCreate
 * reports its status.
 */
class MagnifierActivity : FragmentActivity(), TextToSpeech.OnInitListener {

    companion object {
        const val ZERO = 0
    }

    private lateinit var context: Context
    private val scaleImageView: MyScaleImageView by lazy { findViewById<MyScaleImageView>(R.id.imagezoom) }
    private val statusView: TextView by lazy { findViewById<TextView>(R.id.status) }
    /**
     * Filled asynchronously by the recognition success listener and read by TouchPositionListener;
     * it is cleared at each capture, so touches made before recognition finishes find nothing to
     * speak.
     */
    private val ocrBeans = mutableListOf<OrcBean>()

    private var tts: TextToSpeech? = null

    /**
     * Holds the recognition result's blocks as returned, including any without a bounding box,
     * which ocrBeans leaves out.
     */
    @JvmField
    var textBlocks: List<Text.TextBlock>? = null

    /**
     * Box of the word spoken last; it starts as, and is reset to, an empty 0,0,0,0 Rect, so a word
     * whose box lies at positive coordinates never overlaps it and is spoken on first touch.
     */
    @JvmField
    var lastRect = Rect()

    private val oneDp by lazy {
        ScreenUtil.dp2px(1f)
    }

    private val fiveDp by lazy {
        ScreenUtil.dp2px(5f)
    }

    fun startScreenCapture() {
        // An existing projection is reused, skipping the consent dialog and going straight to
        // capture.
        if (MagnifierCapture.mediaProjection != null) {
            FloatService.startCapture(context)
            return
        }
        val mediaProjectionManager =
            getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        val captureIntent = mediaProjectionManager.createScreenCaptureIntent()
        if (captureIntent != null) {
            // 1025 is the request code onActivityResult checks for before taking the projection.
            startActivityForResult(captureIntent, 1025)
        }
    }

    @SuppressLint("WrongConstant")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A missing result finishes the page whatever the request code.
        if (data == null) {
            finish()
            return
        }

        if (requestCode == 1025 && resultCode == Activity.RESULT_OK) {

            val mediaProjectionManager =
                context.getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            // A failure here is only logged; startCapture below still runs.
            try {
                MagnifierCapture.mediaProjection =
                    mediaProjectionManager.getMediaProjection(resultCode, data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            FloatService.startCapture(context)
        } else {
            // 退出当前页面
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        val intent = getIntent()
        // The quit extra ends the page before any layout, TTS or capture setup happens.
        val isQuit = intent?.getBooleanExtra("INTENT_KEY_QUIT", false)
        if (isQuit == true) {
            finish()
            return
        }

        val immersionBar = ImmersionBar.with(this)
        immersionBar.barParams.fullScreen = true
        immersionBar.init()

        setContentView(R.layout.activity_magnifier)

        // 获取状态栏高度
        val resourceId =
            AppUtils.getApp().resources.getIdentifier("status_bar_height", "dimen", "android")
        // Stays 0 when the platform dimension is not found, giving the status text no top padding.
        var statusBarHeight = 0
        if (resourceId > 0) {
            statusBarHeight = AppUtils.getApp().resources.getDimensionPixelSize(resourceId)
        }
        // 设置 statusView 的内边距
        statusView.setPadding(
            ZERO,
            statusBarHeight,
            ZERO,
            ScreenUtil.dp2px(10f)
        )
        // Passing this as listener routes the engine's init status to onInit.
        tts = TextToSpeech(this, this)
        // The callback is set before startScreenCapture is called at the end of onCreate, so it is
        // in place when a capture is requested.
        MagnifierCapture.callback = object : CaptureListener {
            override fun onCaptureStart() {
                MainHandler.MAIN_HANDLER.postDelayed({
                    }, ZERO.toLong()
                )
            }

            override fun onCaptured(bitmap: Bitmap?) {
                // A null bitmap ends the page.
                if (bitmap == null) {
                    finish()
                } else {
                    statusView.setVisibility(View.VISIBLE)
                    // The literal key does not start with "account_", so this is false and the
                    // "id_default" store is read.
                    val isAccountKey = "SP_KEY_VOICE_IS_OPEN".startsWith("account_", false)
                    val kvManager = when {
                        isAccountKey -> {
                            MMKV.mmkvWithID("id_account", MMKV.SINGLE_PROCESS_MODE)
                        }

                        else -> {
                            MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE)
                        }
                    }
                    // Defaults to true, so recognition runs unless the setting was stored as
                    // false.
                    val voiceOn = kvManager.decodeBool(
                        "SP_KEY_VOICE_IS_OPEN",
                        true
                    )

                    // Cleared before recognition starts so words from an earlier capture cannot be
                    // matched against the new image.
                    ocrBeans.clear()
                    if (voiceOn) {
                        try {
                            // Rotation 0, so recognised boxes share the bitmap's own pixel
                            // coordinates.
                            val image = InputImage.fromBitmap(bitmap, 0)
                            val task = OcrHelper.recognizer.process(image)
                            // 识别完成后按文字元素收集区域与文字
                            task.addOnSuccessListener { result ->
                                val blocks = result.textBlocks
                                textBlocks = blocks
                                // Blocks, lines and elements without a bounding box are skipped;
                                // for example, a block holding two lines of three boxed words each
                                // yields six beans.
                                for (block in blocks) {
                                    val rect = block.boundingBox
                                    if (rect != null) {
                                        for (line in block.lines) {
                                            if (line.boundingBox == null) {
                                                continue
                                            }
                                            for (element in line.elements) {
                                                val rectElement = element.boundingBox
                                                val elementText = element.text
                                                if (rectElement != null) {
                                                    // Each bean pairs the enclosing block's box with the
                                                    // word's own box and text.
                                                    val ocrBean =
                                                        OrcBean(rect, rectElement, elementText)
                                                    ocrBeans.add(ocrBean)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            task.addOnFailureListener { it.printStackTrace() }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }

                    scaleImageView.setBitmap(bitmap)
                    // The listener is attached on every capture, replacing any earlier one.
                    scaleImageView.setOnTouchPositionListener(TouchPositionListener(this@MagnifierActivity))
                    val byteCount = bitmap.getByteCount()
                    val map: MutableMap<String, Any> = HashMap()
                    // The bitmap's byte count is reported with the analytics event.
                    map["bitMapSize"] = byteCount
                    MobclickAgent.onEventObject(AppUtils.getApp(), "magnifier_show", map)
                    // Paired with the false event posted in onDestroy.
                    FlowEventBus.post(Event.MagnifierEvent(true), 0L)
                }

            }
        }

        startScreenCapture()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Announces that the magnifier is gone, matching the true event sent after a capture.
        FlowEventBus.post(Event.MagnifierEvent(false), 0L)
        FloatService.running = false
        // Cleared so a later capture neither keeps nor touches this destroyed page.
        MagnifierCapture.callback = null
        tts?.stop()
        tts?.shutdown()
    }

    override fun onPause() {
        super.onPause()
    }

    protected override fun onResume() {
        super.onResume()
        // Set on each resume; only onDestroy sets it back to false.
        FloatService.running = true
    }

    protected override fun onStop() {
        super.onStop()
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // The language result is checked so missing or unsupported Chinese data is reported by
            // toast instead of silently speaking nothing.
            val result = tts!!.setLanguage(Locale.CHINESE)
            if (result == TextToSpeech.LANG_MISSING_DATA
                || result == TextToSpeech.LANG_NOT_SUPPORTED
            ) {
                Toast.makeText(this, "中文语言数据缺失或不支持", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, "TTS 初始化失败", Toast.LENGTH_SHORT).show()
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 处理新的意图
        val isQuit = intent?.getBooleanExtra("INTENT_KEY_QUIT", false)
        if (isQuit == true) {
            finish()
        }
    }


    interface CaptureListener : Serializable {
        fun onCaptureStart()

        fun onCaptured(mBitmap: Bitmap?)
    }


    /**
     * Bridges zoom-view touch callbacks to this page's status text, speech engine and lastRect.
     */
    private class TouchPositionListener(
        private val activity: MagnifierActivity
    ) : MyScaleImageView.TouchPositionListener {
        override fun onCancel() {
            activity.statusView.visibility = View.VISIBLE
            // Resetting lastRect lets the same word be read again on the next touch.
            activity.lastRect = Rect()
            activity.tts?.stop()
            FlowEventBus.post(Event.MagnifierShowEvent(true), 0L)
        }

        override fun onTouchStart() {
            // The status text is hidden while the finger is down and shown again in onCancel.
            activity.statusView.visibility = View.INVISIBLE
            FlowEventBus.post(Event.MagnifierShowEvent(false), 0L)
        }

        override fun onTouchPosition(x: Float, y: Float) {
            // Every bean whose box contains the point is tried, so several overlapping entries can
            // be considered in one call.
            activity.ocrBeans.forEach {
                val contain = it.rect?.let { r ->
                    x >= r.left && x <= r.right && y >= r.top && y <= r.bottom
                } ?: false
                if (!contain) {
                    return@forEach
                }

                val rect = it.rect
                if (rect != null) {
                    // A box strictly enclosing, or strictly inside, the last spoken box is
                    // skipped, so moving within nested regions does not restart speech.
                    val containsRight = rect.left < activity.lastRect.left &&
                            rect.top < activity.lastRect.top &&
                            rect.right > activity.lastRect.right &&
                            rect.bottom > activity.lastRect.bottom
                    val containsLeft = activity.lastRect.left < rect.left &&
                            activity.lastRect.top < rect.top &&
                            activity.lastRect.right > rect.right &&
                            activity.lastRect.bottom > rect.bottom

                    if (containsRight
                        || containsLeft
                    ) {
                        return@forEach
                    }

                    // Overlap test: with lastRect 10,20,50,40 and a bean box 40,25,80,45, min
                    // right 50 exceeds max left 40 and min bottom 40 exceeds max top 25, so they
                    // intersect and nothing is spoken.
                    val containXFlag =
                        Math.min(rect.right, activity.lastRect.right) > Math.max(
                            rect.left, activity.lastRect.left
                        )
                    val containYFlag = Math.min(
                        rect.bottom,
                        activity.lastRect.bottom
                    ) > Math.max(rect.top, activity.lastRect.top)

                    // 与上次朗读的区域不相交时才朗读
                    if (!containXFlag || !containYFlag) {
                        // When both coordinates are -1 nothing is spoken and this return leaves
                        // onTouchPosition entirely, not just the current bean.
                        if (x == -1f && y == -1f) {
                            return
                        }
                        // Recorded before speaking, so later beans in the same pass that overlap
                        // this box are skipped.
                        activity.lastRect = rect
                        val text = it.text
                        // QUEUE_FLUSH cuts off the word being spoken, so the newest touched word
                        // is heard at once.
                        activity.tts?.speak(
                            text,
                            TextToSpeech.QUEUE_FLUSH,
                            null,
                            "1"
                        )
                    }
                }


            }
        }

    }

}
