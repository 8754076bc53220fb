package com.jallatec.capp.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** The NestedScrollView of the home tab's scrolling page. */
public class ObservableScrollView extends NestedScrollView {
    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
