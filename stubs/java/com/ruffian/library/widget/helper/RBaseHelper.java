// Stand-in for RWidgetHelper's RBaseHelper (com.ruffian.library.widget.helper), which no registry
// serves: sets the normal background colour of its view.
package com.ruffian.library.widget.helper;

import android.view.View;

public class RBaseHelper {
    private final View view;

    public RBaseHelper(View view) {
        this.view = view;
    }

    public RBaseHelper setBackgroundColorNormal(int color) {
        view.setBackgroundColor(color);
        return this;
    }
}
