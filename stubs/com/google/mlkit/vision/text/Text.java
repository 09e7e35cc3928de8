// Stand-in for ML Kit's recognised text (ML Kit is not served here): blocks of lines of elements
// (words), each with its text and its box in the image's pixels.
package com.google.mlkit.vision.text;

import android.graphics.Rect;

import java.util.List;

public final class Text {
    private final List<TextBlock> textBlocks;

    public Text(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public static final class TextBlock {
        private final Rect boundingBox;
        private final List<Line> lines;

        public TextBlock(Rect boundingBox, List<Line> lines) {
            this.boundingBox = boundingBox;
            this.lines = lines;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static final class Line {
        private final Rect boundingBox;
        private final List<Element> elements;

        public Line(Rect boundingBox, List<Element> elements) {
            this.boundingBox = boundingBox;
            this.elements = elements;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    public static final class Element {
        private final Rect boundingBox;
        private final String text;

        public Element(Rect boundingBox, String text) {
            this.boundingBox = boundingBox;
            this.text = text;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }

        public String getText() {
            return text;
        }
    }
}
