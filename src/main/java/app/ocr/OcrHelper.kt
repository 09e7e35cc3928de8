/*
 * Builds the ML Kit recognizer with Chinese options on first access and then reuses that one
 * client. Kotlin's default lazy is synchronized, so concurrent first calls still create only one
 * client.
 */
package app.ocr

import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions

/**
 * The one text recognizer the magnifier uses: Chinese with Latin script.
 */
object OcrHelper {
    val recognizer: TextRecognizer by lazy {
        TextRecognition.getClient(ChineseTextRecognizerOptions.Builder().build())
    }
}
