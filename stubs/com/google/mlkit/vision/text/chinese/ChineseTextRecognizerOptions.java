// Stand-in for ML Kit's Chinese recognizer options (ML Kit is not served here): Chinese with
// Latin script, which Tesseract reads with its chi_sim and eng data.
package com.google.mlkit.vision.text.chinese;

public final class ChineseTextRecognizerOptions {
    public final String tesseractLanguages = "chi_sim+eng";

    public static final class Builder {
        public ChineseTextRecognizerOptions build() {
            return new ChineseTextRecognizerOptions();
        }
    }
}
