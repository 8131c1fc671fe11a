/*
 * Sets one typeface on both the drawing paint and the measuring paint, so the covered text is laid
 * out with the same font it is drawn in.
 */
package app.dictionary;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws and measures the text it covers in the given typeface.
 */
public final class CustomTypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Without this, widths and line breaks would be measured with the paint's previous
        // typeface.
        paint.setTypeface(typeface);
    }
}
