/*
 * Fills each adapter_hangye_dt row from a LunboResponBean, turning null texts into empty strings
 * so that setText never gets null. The picture is not loaded from an address. Instead, image1 is
 * taken as the name of a mipmap resource in the app's own package, and that resource id goes to
 * ImageLoader.
 */
package com.jallatec.capp.ui.main.adapter;

import com.jallatec.capp.R;
import com.jallatec.capp.component.ImageLoader;
import com.jallatec.capp.model.bean.response.LunboResponBean;
import com.jallatec.capp.utils.StringUtil;
import com.jallatec.capp.widget.FixImageview;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** News rows: intro, type, send time and the picture that image1 names. */
public class HangyeDtAdapter extends BaseQuickAdapter<LunboResponBean, BaseViewHolder> {

    public HangyeDtAdapter(List<LunboResponBean> data) {
        super(R.layout.adapter_hangye_dt, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LunboResponBean item) {
        helper.setText(R.id.tv_title, StringUtil.getNoNullString(item.getIntro()));
        helper.setText(R.id.tv_type, StringUtil.getNoNullString(item.getTypeZ()));
        helper.setText(R.id.tv_time, StringUtil.getNoNullString(item.getSendtime()));
        // getIdentifier returns 0 when no mipmap has that name, and that 0 is passed on to
        // ImageLoader unchanged.
        int res = mContext.getResources().getIdentifier(item.getImage1(), "mipmap", mContext.getPackageName());
        ImageLoader.load(mContext, res, (FixImageview) helper.getView(R.id.fiv_good));
    }
}
