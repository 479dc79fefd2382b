/*
 * Draws a bar split into blockCount equal blocks. Each block gets a background rectangle, then a
 * fill from its left edge sized by that block's percentage in blockPercent. Gap and colours can
 * come from XML attributes through loadAttributes, or from the setters. The setters only assign
 * fields, so callers must request a redraw themselves before a change shows.
 */
package com.lanmetec.downloader.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.ad.PrefixedTracker;

import java.util.HashMap;

import unnamed.LogMessageSupplier3;

public final class MulitProgressBar extends View {

    public final void setMBlockPercent(HashMap<Integer, Integer> blockPercent) {
        this.blockPercent = blockPercent;
    }

    public final void setML(PrefixedTracker logger) {
        this.logger = logger;
    }

    @Override
    public void onDraw(Canvas drawCanvas) {
        super.onDraw(drawCanvas);
        this.canvas = drawCanvas;
        int blockColor = this.blockCount;
        // Blocks are indexed 0 to blockCount-1, which are the keys looked up in blockPercent; with
        // blockCount 0 the loop never runs, so the division by blockCount is never reached.
        for(int blockBg = 0; blockBg < blockColor; ++blockBg) {
            Integer percentValue = (Integer)this.blockPercent.get(blockBg);
            int i = 0;
            // A block with no entry in the map draws as 0%, which shows only its background.
            if (percentValue != null) {
                i = percentValue;
            }

            int percent = i;
            Canvas canvas = this.canvas;
            if (canvas != null) {
                // Integer division leaves the remainder empty at the right edge: a 100-pixel
                // canvas with 8 blocks gives perBlock 12 and leaves 4 pixels undrawn.
                int perBlock = canvas.getWidth() / this.blockCount;
                // Each block is inset by gap on both sides: with perBlock 12 and gap 1, block 2
                // spans 25 to 35.
                float left = (float)(blockBg * perBlock + this.gap);
                float right = left + (float)perBlock - (float)(this.gap * 2);
                // getColor takes a resource id, so both colour fields hold colour resource ids,
                // not ARGB values.
                this.paint.setColor(this.getResources().getColor(this.blockBgColor));
                canvas.drawRect(left, 0.0F, right, (float)canvas.getHeight(), this.paint);
                this.paint.setColor(this.getResources().getColor(this.blockColor));
                // The fill scales linearly with percent: 50 on the 25-to-35 block fills 25 to 30.
                // Percent is not clamped, so a value above 100 draws past the block's right edge.
                canvas.drawRect(left, 0.0F, (right - left) * (float)percent / 100.0F + left, (float)canvas.getHeight(), this.paint);
            }
        }

    }

    public MulitProgressBar(Context context) {
        super(context);
    }

    public MulitProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Field initializers have already run at this point, so logger and the default values
        // exist before loadAttributes reads over them.
        this.loadAttributes(attributeSet);
    }

    public MulitProgressBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.loadAttributes(attributeSet);
    }

    public final void loadAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            this.logger.logDebugIfEnabled(new LogMessageSupplier3(163, this));
            // Attributes are looked up by name with no namespace; the int attributes keep their
            // current values when missing.
            this.gap = attributeSet.getAttributeIntValue((String)null, "blockGap", this.gap);
            this.corner = attributeSet.getAttributeIntValue((String)null, "blockRadius", this.corner);
            // A missing colour attribute reads as 0 and falls back to the default below.
            this.blockBgColor = attributeSet.getAttributeResourceValue((String)null, "blockGapBg", 0);
            this.blockColor = attributeSet.getAttributeResourceValue((String)null, "blockGapActive", 0);
            this.logger.logDebugIfEnabled(new LogMessageSupplier3(164, this));
            // The fallback ids are the same as the field initializers, so a missing colour
            // attribute keeps the default colours.
            if (this.blockBgColor == 0) {
                this.blockBgColor = 2131099728;
            }

            if (this.blockColor == 0) {
                this.blockColor = 2131099722;
            }
        }

    }

    public final int getMBlockBG() {
        return this.blockBgColor;
    }

    public final int getMBlockColor() {
        return this.blockColor;
    }

    public final int getMBlockCount() {
        return this.blockCount;
    }

    public final HashMap<Integer, Integer> getMBlockPercent() {
        return this.blockPercent;
    }

    public final Canvas getMCanvas() {
        return this.canvas;
    }

    public final int getMCorner() {
        return this.corner;
    }

    public final int getMGap() {
        return this.gap;
    }

    public final PrefixedTracker getML() {
        return this.logger;
    }

    public final void setMBlockBG(int blockBgColor) {
        this.blockBgColor = blockBgColor;
    }

    public final void setMBlockColor(int blockColor) {
        this.blockColor = blockColor;
    }

    public final void setMBlockCount(int blockCount) {
        this.blockCount = blockCount;
    }

    public final void setMCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public final void setMCorner(int corner) {
        this.corner = corner;
    }

    public final void setMGap(int gap) {
        this.gap = gap;
    }

    public PrefixedTracker logger = new PrefixedTracker("MulitProgressBar");
    public final Paint paint = new Paint();
    public int blockCount = 8;
    /**
     * Keys are block indices and values are percentages; keys outside 0 to blockCount-1 are never
     * drawn.
     */
    public HashMap<Integer, Integer> blockPercent = new HashMap<>();
    public int gap = 1;
    public int corner;
    public int blockBgColor = 2131099728;
    public int blockColor = 2131099722;
    /**
     * Overwritten with the canvas passed to each onDraw call.
     */
    public Canvas canvas;
}
