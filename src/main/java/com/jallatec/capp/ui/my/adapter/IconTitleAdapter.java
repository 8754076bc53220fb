/*
 * Binds MyIconbean items into rows with a caption and an icon. The constructor's type flag decides
 * whether the icon resource is set straight on the ImageView or passed through ImageLoader.
 */
package com.jallatec.capp.ui.my.adapter;

import android.widget.ImageView;

import com.jallatec.capp.R;
import com.jallatec.capp.component.ImageLoader;
import com.jallatec.capp.model.bean.local.MyIconbean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @描述：带标题文字带图标
 */
public class IconTitleAdapter extends BaseQuickAdapter<MyIconbean, BaseViewHolder> {
    /**
     * Chooses how icons are loaded, and stays fixed for the adapter's lifetime.
     */
    private int mType;

    public IconTitleAdapter(int layoutResId,int type) {
        super(layoutResId);
        this.mType=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyIconbean item) {
        helper.setText(R.id.tv_item_name, item.getTitle());
        ImageView imageView = helper.getView(R.id.im_item_icon);
        // With type 1 the drawable id is set synchronously. Any other value hands the same id to
        // ImageLoader.
        if(mType==1){
            imageView.setImageResource(item.getImg());
        }else{
            ImageLoader.load(mContext,item.getImg(),imageView);
        }

    }
}
