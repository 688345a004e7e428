/*
 * Image view that scales its drawable up to cover the view whenever the view is larger than the
 * image. It anchors the scaled image at the top or bottom edge and centers it horizontally. The
 * anchor comes from the first ImageScaleView styleable attribute, matched against the ordinals of
 * UnboxedEnums.values(2). setFrame rebuilds the image matrix before each frame change is passed
 * on.
 */
package tr.com.selrerix.app.core.presentation.base.widget;

import enums.UnboxedEnums;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import ixlato.mobi.waterboyandroid.R;

public class ImageScaleView extends AppCompatImageView {

    /**
     * Keeps this initial value when no attributes are given or when no ordinal matches the
     * attribute, whose default is 0.
     */
    public int scaleType = 1;

    public ImageScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageScaleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, 0);
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ImageScaleView, 0, 0);
            try {
                int i = typedArray.getInteger(0, 0);
                int[] newValues = UnboxedEnums.values(2);
                for (int newValue : newValues) {
                    if (UnboxedEnums.ordinal(newValue) == i) {
                        scaleType = newValue;
                        break;
                    }
                }
            } finally {
                // Recycling in finally releases the TypedArray even if the lookup throws.
                typedArray.recycle();
            }
        }
    }

    @Override
    public final boolean setFrame(int l, int t, int r, int b) {
        if (getDrawable() != null) {
            float viewWidth = r - l;
            float viewHeight = b - t;
            float imageWidth = getDrawable().getIntrinsicWidth();
            float imageHeight = getDrawable().getIntrinsicHeight();
            float scaleFactor = 1;
            // Scaling only enlarges: if the view exceeds the image in either dimension, the larger
            // ratio is used so that both dimensions cover the view. Example: a 400x300 view and a
            // 200x200 image give ratios 2 and 1.5, so the scale is 2 and the image becomes
            // 400x400.
            if (viewWidth > imageWidth || viewHeight > imageHeight) {
                float scaleFactorH = viewHeight / imageHeight;
                float scaleFactorW = viewWidth / imageWidth;
                scaleFactor = Math.max(scaleFactorW, scaleFactorH);
            }
            float newImageWidth = imageWidth * scaleFactor;
            float newImageHeight = imageHeight * scaleFactor;
            Matrix m = getImageMatrix();
            m.setScale(scaleFactor, scaleFactor, 0, 0);
            // Ordinals other than 0 and 1 apply only the scale, anchored at the top-left corner.
            switch (UnboxedEnums.ordinal(scaleType)) {
                case 0: {
                    // keep the top edge, center horizontally
                    m.postTranslate((viewWidth - newImageWidth) / 2, 0);
                    break;
                }
                // Example: the 400x400 image in a 400x300 view is translated by (0, -100), so its
                // top 100 pixels fall outside the view.
                case 1: {
                    // keep the bottom edge, center horizontally
                    m.postTranslate((viewWidth - newImageWidth) / 2, (viewHeight - newImageHeight));
                    break;
                }
            }
            setImageMatrix(m);
        }
        return super.setFrame(l, t, r, b);
    }
}
