package com.jallatec.capp.ui.main.adapter;

import com.jallatec.capp.ui.my.adapter.CommonAdapter2;

/** The home tab's recommend grid: MgubiBean cells as CommonAdapter2 fills them. */
public class GubiRemenAdapter extends CommonAdapter2 {

    public GubiRemenAdapter(int layoutResId) {
        super(layoutResId);
    }
}
