package com.jallatec.capp.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The AppCompatImageView of the app's list and detail pictures. */
public class FixImageview extends AppCompatImageView {
    public FixImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
