/*
 * Draws the source through a clamped shader into a new ARGB_8888 bitmap of the same size, so the
 * area outside the rounded rectangle stays transparent. For example, a 200×100 source gets a
 * radius of 10.
 */
package com.norravo.myhr.utilities;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the corners of a list photo by a tenth of its shorter side.
 */
public class ImageTrans_roundedcorner implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        float radius = Math.min(source.getWidth(), source.getHeight()) / 10f;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        // Picasso expects the input to be recycled when a new bitmap is returned; the check avoids
        // recycling the output itself.
        if (source != output) {
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        // Picasso caches transformed images by this key, so changing the radius rule also needs a
        // new key.
        return "rounded_corner";
    }
}
