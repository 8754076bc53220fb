/*
 * Binds MgubiBean items into list rows. Each row shows the item's title, description and time as
 * text, plus an image whose mipmap resource is looked up by name from the bean. Rows do not depend
 * on their position.
 */
package com.jallatec.capp.ui.my.adapter;

import com.jallatec.capp.R;
import com.jallatec.capp.component.ImageLoader;
import com.jallatec.capp.model.bean.local.MgubiBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommonAdapter2 extends BaseQuickAdapter<MgubiBean, BaseViewHolder> {


    private String bgColor[] =  {
            "#e8432f",  "#eb8252", "#8ea77d",
            "#5bc2ad",  "#4d6ba1", "#414c4e",
            "#525d5f",  "#656f71", "#767e80","#82878a"
    };

    public CommonAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MgubiBean item) {

        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_type,item.getDesc());
        helper.setText(R.id.tv_time,item.getTime());

        // The image name becomes a mipmap id within this package, or 0 when no resource has that
        // name, and the id is handed to ImageLoader.
        int res=mContext.getResources().getIdentifier(item.getRes(), "mipmap", mContext.getPackageName());
        ImageLoader.load(mContext,res,helper.getView(R.id.fiv_good));
    }

}
