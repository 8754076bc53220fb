/*
 * Binds NewsBean items into list rows. Each row's background color comes from a fixed ten-entry
 * palette chosen by the row's layout position, and its title shows a 1-based rank rather than the
 * item's title. The item's title and author fill the two text fields, and its image is looked up
 * by resource name among the app's mipmaps.
 */
package com.jallatec.capp.ui.my.adapter;

import android.graphics.Color;

import com.jallatec.capp.R;
import com.jallatec.capp.component.ImageLoader;
import com.jallatec.capp.model.bean.local.NewsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RLinearLayout;

public class CommonAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {


    /**
     * Hex colors read by Color.parseColor, one for each row position starting at 0.
     */
    private String bgColor[] =  {
            "#e8432f",  "#eb8252", "#8ea77d",
            "#5bc2ad",  "#4d6ba1", "#414c4e",
            "#525d5f",  "#656f71", "#767e80","#82878a"
    };

    public CommonAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        RLinearLayout layout = helper.getView(R.id.item_new);
        // The row position is the palette index: position 0 gets #e8432f and position 4 gets
        // #4d6ba1.
        layout.getHelper().setBackgroundColorNormal(Color.parseColor(bgColor[helper.getLayoutPosition()]));
        // Ranks count from one, so the row at position 0 shows "No.1".
        helper.setText(R.id.tv_title,"No."+(helper.getLayoutPosition()+1));
       helper.setText(R.id.tv_yuedu,item.getTitle());
       helper.setText(R.id.tv_time,item.getAuthor());

        // getIdentifier turns the bean's resource name into a mipmap id in this app's package, and
        // gives 0 when no such resource exists.
        int res=mContext.getResources().getIdentifier(item.getRes(), "mipmap", mContext.getPackageName());
        ImageLoader.load(mContext,res,helper.getView(R.id.fiv_good));
    }

}
