package com.rm.base.widget.material;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.ImageView;

/**
 * The round disc that MaterialHeader turns its progress drawable on: an image view on a filled
 * circle of the given colour, raised a little above the content.
 */
public class CircleImageView extends ImageView {

    public CircleImageView(Context context, int color) {
        super(context);
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(color);
        setBackground(circle);
        setElevation(4 * getResources().getDisplayMetrics().density);
    }
}
