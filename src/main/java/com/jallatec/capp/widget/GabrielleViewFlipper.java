package com.jallatec.capp.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ViewFlipper;

/** The ViewFlipper of the home tab's notice lines. */
public class GabrielleViewFlipper extends ViewFlipper {
    public GabrielleViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
