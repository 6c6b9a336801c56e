package com.xiaomi.midroq.view;
import android.graphics.Rect;
import android.view.ViewGroup;

import com.google.android.gms.ads.mediation._u6dfu6e4u6e3u6e2u6e3;
import com.miui.miapm.block.lifecycle.HexXorStringDecoderA;
import java.util.HashMap;
import java.util.List;
import rensafen.service.log.RensaFenLog;

public class RadarViewLayout extends ViewGroup {
    private HashMap<Object, Rect> viewRects;
    private List<Rect> candidateRects;
    private List<Rect> childRects;
    private int cellWidth;
    private int cellHeight;
    private int centerY;
    private int minRadius;

    // Keeps those of the first count candidate rects that lie in the given quadrant (1-4).
    private List<Rect> collectQuadrantRects(int quadrant, int count) {
        // The returned list is this shared field, so the next call clears it; callers must copy it
        // to keep it. A quadrant outside 1-4 yields an empty list.
        this.childRects.clear();
        for (int i = 0; i < count && i < this.candidateRects.size(); i++) {
            Rect currentRect = this.candidateRects.get(i);
            switch (quadrant) {
                case 1:
                    if (isInTopLeft(currentRect)) {
                        this.childRects.add(currentRect);
                    }
                    break;
                case 2:
                    if (isWithinBounds(currentRect)) {
                        this.childRects.add(currentRect);
                    }
                    break;
                case 3:
                    if (isLeftOfCenter(currentRect)) {
                        this.childRects.add(currentRect);
                    }
                    break;
                case 4:
                    if (isBottomRightOfCenter(currentRect)) {
                        this.childRects.add(currentRect);
                    }
                    break;
            }
        }
        return this.childRects;
    }

    private Rect pickRandomRect(int count) {
        if (count <= 0) {
            RensaFenLog.e(HexXorStringDecoderA.decode(ENCODED_STRINGS, 0, 15, 1394),
                    _u6dfu6e4u6e3u6e2u6e3._ۨۥۤۦ(ENCODED_STRINGS, 15, 27, 903));
            // This empty Rect is returned without being added to candidateRects.
            return new Rect();
        }
        // Prefer a free spot in the proper quadrant while few views are placed.
        if (count >= 4 && this.viewRects.size() < 10) {
            List<Rect> rects = collectQuadrantRects(getProperQuadrant(), count);
            if (!rects.isEmpty()) {
                // Rounding makes the two end indices half as likely as the others; with 3 rects,
                // index 0 has odds 0.25, index 1 has 0.5 and index 2 has 0.25.
                return rects.get(Math.round((float) (Math.random() * ((double) (rects.size() - 1)))));
            }
        }
        // This falls back to any of the first count candidates, so count must not exceed
        // candidateRects.size().
        int randomIndex = Math.round((float) (Math.random() * ((double) (count - 1))));
        return this.candidateRects.get(randomIndex);
    }
}
