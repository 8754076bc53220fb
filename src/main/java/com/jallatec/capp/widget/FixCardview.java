package com.jallatec.capp.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/** The CardView of the home tab's banner card. */
public class FixCardview extends CardView {
    public FixCardview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
