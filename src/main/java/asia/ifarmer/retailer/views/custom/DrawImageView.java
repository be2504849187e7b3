/*
 * Image view that paints a translucent white square outline, 16 px thick, over its normal image.
 */
package asia.ifarmer.retailer.views.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class DrawImageView extends androidx.appcompat.widget.AppCompatImageView {
    Paint paint;

    public DrawImageView(Context context, AttributeSet attrs){
        super(context,attrs);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(16);
        // setAlpha must come after setColor, because Color.WHITE brings full alpha with it; this
        // leaves 100 of 255.
        paint.setAlpha(100);
    }
    @Override
    public void onDraw(Canvas canvas){
        super.onDraw(canvas);

        // The coordinates are fixed pixels, 700 by 700, and do not scale with the size of the
        // view.
        Rect rect = new Rect(40,40,740,740);

        canvas.drawRect(rect,paint);

    }
}
