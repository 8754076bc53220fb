/*
 * Adds no behaviour: it only passes the XML attributes on to RecyclerView, so that layouts can
 * declare it.
 */
package com.jallatec.capp.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The RecyclerView of the app's lists. */
public class XRecyclerView extends RecyclerView {
    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
