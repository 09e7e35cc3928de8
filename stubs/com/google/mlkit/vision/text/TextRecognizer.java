// Stand-in for ML Kit's on-device text recognizer (ML Kit is not served here). It hands the work
// on to Tesseract through Tess4J, with Debian's tesseract-ocr data (chi_sim and eng): the image's
// blocks, their lines and the lines' words become Text's blocks, lines and elements.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.Word;

public final class TextRecognizer {
    private static final String[] DATA_PATHS = {
            "/usr/share/tesseract-ocr/5/tessdata", "/usr/share/tesseract-ocr/4.00/tessdata", "/usr/share/tessdata"};
    private final String languages;

    TextRecognizer(String languages) {
        this.languages = languages;
    }

    /**
     * Recognition runs to the end on the calling thread before the Task is returned, and
     * rotationDegrees is ignored, whereas ML Kit recognises in the background and honours the
     * image's rotation.
     */
    public Task<Text> process(InputImage image) {
        try {
            return Task.forResult(recognize(toBufferedImage(image.bitmap)));
        } catch (Exception | LinkageError e) {
            return Task.forException(e instanceof Exception ? (Exception) e : new IllegalStateException(e));
        }
    }

    private Text recognize(BufferedImage image) {
        Tesseract tesseract = new Tesseract();
        for (String path : DATA_PATHS) {
            if (new File(path).isDirectory()) {
                tesseract.setDatapath(path);
                break;
            }
        }
        tesseract.setLanguage(languages);
        List<Word> words = tesseract.getWords(image, ITessAPI.TessPageIteratorLevel.RIL_WORD);
        List<Word> lines = tesseract.getWords(image, ITessAPI.TessPageIteratorLevel.RIL_TEXTLINE);
        List<Word> blocks = tesseract.getWords(image, ITessAPI.TessPageIteratorLevel.RIL_BLOCK);
        List<Text.TextBlock> textBlocks = new ArrayList<>();
        for (Word block : blocks) {
            List<Text.Line> textLines = new ArrayList<>();
            for (Word line : lines) {
                if (!block.getBoundingBox().contains(line.getBoundingBox())) {
                    continue;
                }
                List<Text.Element> elements = new ArrayList<>();
                for (Word word : words) {
                    String text = word.getText().trim();
                    if (!text.isEmpty() && line.getBoundingBox().contains(word.getBoundingBox())) {
                        elements.add(new Text.Element(toRect(word.getBoundingBox()), text));
                    }
                }
                textLines.add(new Text.Line(toRect(line.getBoundingBox()), elements));
            }
            textBlocks.add(new Text.TextBlock(toRect(block.getBoundingBox()), textLines));
        }
        return new Text(textBlocks);
    }

    private static BufferedImage toBufferedImage(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        return image;
    }

    private static Rect toRect(Rectangle box) {
        return new Rect(box.x, box.y, box.x + box.width, box.y + box.height);
    }
}
