package com.zenrorel.roundcomponent;

import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clips a view to a rounded rectangle through its outline.
 */
public class CornerUtil {

    /**
     * Applies the radius given in XML (attribute radius); a view without it is left unclipped.
     */
    public static void clipView(View view, AttributeSet attrs) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.xxf_radius_style);
        float radius = a.getDimension(R.styleable.xxf_radius_style_radius, 0f);
        a.recycle();
        if (radius > 0) {
            clipViewRadius(view, radius);
        }
    }

    /**
     * Rounds the corners with radius in pixels; 0 or less removes the clipping.
     */
    public static void clipViewRadius(View view, final float radius) {
        if (radius <= 0) {
            view.setClipToOutline(false);
            view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
