/*
 * getItemOffsets reserves a strip thickness pixels high under every item, and onDraw paints each
 * attached child's strip in that gap, so the line never overlaps the item itself.
 */
package com.calralio.riims.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a thin grey line under each item of a list.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int thickness;

    public GridDividerDecoration(Context context) {
        // One density-independent pixel, rounded to whole pixels and never below 1: density 2.75
        // gives 3 px, and 0.75 gives 1 px.
        thickness = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        paint.setColor(0xFFDDDDDD);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, thickness);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            c.drawRect(child.getLeft(), top, child.getRight(), top + thickness, paint);
        }
    }
}
