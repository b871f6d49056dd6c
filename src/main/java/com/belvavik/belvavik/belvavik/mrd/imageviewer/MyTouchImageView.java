package com.belvavik.belvavik.belvavik.mrd.imageviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The viewer's image; swipes on it reach OnSwipeTouchListener.
 */
public class MyTouchImageView extends ImageView {

    public MyTouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
