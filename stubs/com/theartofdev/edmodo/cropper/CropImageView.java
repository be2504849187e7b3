// Stand-in for the image cropper library (com.theartofdev.edmodo:android-image-cropper, not served):
// shows an image with a crop window that a drag moves (inside) or resizes (near an edge).
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Matrix imageMatrix = new Matrix();
    private final RectF imageRect = new RectF();
    /** Crop window in view coordinates, always inside imageRect. */
    private final RectF window = new RectF();
    private final float touchSlop;
    private final float minSize;
    private Bitmap bitmap;
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private boolean touching;
    private int dragEdges;
    private float lastX;
    private float lastY;

    private static final int LEFT = 1;
    private static final int TOP = 2;
    private static final int RIGHT = 4;
    private static final int BOTTOM = 8;
    private static final int MOVE = 16;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = 24 * density;
        minSize = 40 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
        guidelinePaint.setStyle(Paint.Style.STROKE);
        guidelinePaint.setStrokeWidth(density);
        guidelinePaint.setColor(Color.argb(0xAA, 0xFF, 0xFF, 0xFF));
        shadePaint.setColor(Color.argb(0x99, 0, 0, 0));
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        layoutImage();
        window.set(imageRect);
        invalidate();
    }

    /** The part of the image under the crop window, at the image's own resolution. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF source = new RectF(window);
        inverse.mapRect(source);
        int left = Math.max(0, Math.round(source.left));
        int top = Math.max(0, Math.round(source.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(source.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(source.height()));
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, width), Math.max(1, height));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        RectF oldImage = new RectF(imageRect);
        layoutImage();
        if (oldImage.isEmpty()) {
            window.set(imageRect);
        } else {
            Matrix move = new Matrix();
            move.setRectToRect(oldImage, imageRect, Matrix.ScaleToFit.FILL);
            move.mapRect(window);
        }
    }

    private void layoutImage() {
        imageMatrix.reset();
        imageRect.setEmpty();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF source = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF target = new RectF(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        imageMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        imageMatrix.mapRect(imageRect, source);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, imageMatrix, null);
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, window.top, shadePaint);
        canvas.drawRect(imageRect.left, window.bottom, imageRect.right, imageRect.bottom, shadePaint);
        canvas.drawRect(imageRect.left, window.top, window.left, window.bottom, shadePaint);
        canvas.drawRect(window.right, window.top, imageRect.right, window.bottom, shadePaint);
        canvas.drawRect(window, borderPaint);
        if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && touching)) {
            for (int i = 1; i < 3; i++) {
                float x = window.left + window.width() * i / 3;
                float y = window.top + window.height() * i / 3;
                canvas.drawLine(x, window.top, x, window.bottom, guidelinePaint);
                canvas.drawLine(window.left, y, window.right, y, guidelinePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragEdges = edgesAt(x, y);
                touching = dragEdges != 0;
                lastX = x;
                lastY = y;
                invalidate();
                return touching;
            case MotionEvent.ACTION_MOVE:
                if (dragEdges != 0) {
                    drag(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragEdges = 0;
                touching = false;
                invalidate();
                return true;
            default:
                return false;
        }
    }

    private int edgesAt(float x, float y) {
        int edges = 0;
        boolean inY = y > window.top - touchSlop && y < window.bottom + touchSlop;
        boolean inX = x > window.left - touchSlop && x < window.right + touchSlop;
        if (inY && Math.abs(x - window.left) < touchSlop) {
            edges |= LEFT;
        } else if (inY && Math.abs(x - window.right) < touchSlop) {
            edges |= RIGHT;
        }
        if (inX && Math.abs(y - window.top) < touchSlop) {
            edges |= TOP;
        } else if (inX && Math.abs(y - window.bottom) < touchSlop) {
            edges |= BOTTOM;
        }
        if (edges == 0 && window.contains(x, y)) {
            edges = MOVE;
        }
        return edges;
    }

    private void drag(float dx, float dy) {
        if (dragEdges == MOVE) {
            dx = Math.max(imageRect.left - window.left, Math.min(imageRect.right - window.right, dx));
            dy = Math.max(imageRect.top - window.top, Math.min(imageRect.bottom - window.bottom, dy));
            window.offset(dx, dy);
            return;
        }
        if ((dragEdges & LEFT) != 0) {
            window.left = Math.max(imageRect.left, Math.min(window.right - minSize, window.left + dx));
        }
        if ((dragEdges & RIGHT) != 0) {
            window.right = Math.min(imageRect.right, Math.max(window.left + minSize, window.right + dx));
        }
        if ((dragEdges & TOP) != 0) {
            window.top = Math.max(imageRect.top, Math.min(window.bottom - minSize, window.top + dy));
        }
        if ((dragEdges & BOTTOM) != 0) {
            window.bottom = Math.min(imageRect.bottom, Math.max(window.top + minSize, window.bottom + dy));
        }
    }
}
