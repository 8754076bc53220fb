package com.jallatec.capp.ui.main.adapter;

import com.jallatec.capp.model.bean.response.LunboResponBean;

import java.util.List;

/** The news rows of the brand search results. */
public class CenterAdapter extends HangyeDtAdapter {

    public CenterAdapter(List<LunboResponBean> data) {
        super(data);
    }
}
