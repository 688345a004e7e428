package com.yandex.mapkit.mapview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.CameraUpdateReason;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapWindow;

/**
 * Stand-in for Yandex MapKit's MapView (see com.yandex.mapkit.MapKitFactory), without map tiles:
 * a plain surface with a pin at its centre. Dragging it moves the camera target of its Map (the
 * listeners hear GESTURES, finished when the finger is lifted); the screenshot is what it draws.
 */
public class MapView extends View {
    private final Map map = new Map();
    private final MapWindow mapWindow = new MapWindow(map);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public Map getMap() {
        return map;
    }

    public MapWindow getMapWindow() {
        return mapWindow;
    }

    /**
     * These two are empty here, while MapKit's MapView.onStart and onStop start and stop the map's
     * rendering.
     */
    public void onStart() {
    }

    public void onStop() {
    }

    public Bitmap getScreenshot() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        map.setViewSize(w, h);
    }

    /**
     * Only a one-finger drag moves the camera here; MapKit's view also zooms, rotates and tilts
     * with gestures, and this view ignores those.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                CameraPosition position = map.getCameraPosition();
                double degrees = map.degreesPerPixel();
                Point target = position.getTarget();
                Point moved = new Point(target.getLatitude() + (event.getY() - lastY) * degrees,
                        target.getLongitude() - (event.getX() - lastX) * degrees);
                lastX = event.getX();
                lastY = event.getY();
                map.update(new CameraPosition(moved, position.getZoom(), position.getAzimuth(), position.getTilt()),
                        CameraUpdateReason.GESTURES, event.getActionMasked() == MotionEvent.ACTION_UP);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(232, 236, 224));
        paint.setColor(Color.rgb(33, 150, 243));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, 12f * getResources().getDisplayMetrics().density, paint);
    }
}
