/*
 * Passes every touch event to a GestureDetector and sorts each fling by its travel between the
 * down and the last event. The axis with the larger travel wins, and the sign of that travel picks
 * one of four callbacks. The callbacks are empty here, so a subclass overrides the ones it needs.
 */
package com.belvavik.belvavik.belvavik.mrd.imageviewer;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a fling into onSwipeLeft, onSwipeRight, onSwipeUp or onSwipeDown, by the direction in
 * which it moved most.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // onTouch returns the detector's result. A false on ACTION_DOWN would stop the
                // view from getting the later move and up events, so no fling would ever be seen.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Screen y grows downward, so a positive diffY means a downward swipe.
                float diffX = e2.getX() - e1.getX();
                float diffY = e2.getY() - e1.getY();
                // On equal travel on both axes, the vertical branch is taken. For example, moving
                // x from 300 to 50 at a fixed y gives diffX -250 and calls onSwipeLeft.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (diffX > 0) {
                        onSwipeRight();
                    } else {
                        onSwipeLeft();
                    }
                } else if (diffY > 0) {
                    onSwipeDown();
                } else {
                    onSwipeUp();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeUp() {
    }

    public void onSwipeDown() {
    }
}
