/*
 * Renders a two-level expandable list: header rows of type 0 expand or collapse their children,
 * and child rows of type 1 pass their url to a callback. Each item's own item type picks the
 * layout registered in the constructor. convert casts by view type, so type 0 items must be
 * ZhuanTiBean and type 1 items ZhuanTiBean.ListBean. The base adapter carries out the actual
 * expanding and collapsing.
 */
package com.jallatec.capp.ui.main.fragment;

import android.view.View;

import com.jallatec.capp.R;
import com.jallatec.capp.model.bean.local.ZhuanTiBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ZhuanTiAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * May be null, in which case tapping a child row does nothing.
     */
    private onChildClickCallback monChildClickCallback;
    public ZhuanTiAdapter(List<MultiItemEntity> data, onChildClickCallback onChildClickCallback) {
        super( data);
        this.monChildClickCallback = onChildClickCallback;
        addItemType(TYPE_LEVEL_0, R.layout.item_title);
        addItemType(TYPE_LEVEL_1, R.layout.item_message);
    }
    @Override
    public List<MultiItemEntity> getData() {
        return super.getData();
    }
    @Override
    protected void convert(final BaseViewHolder holder, final MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final ZhuanTiBean resultBean = (ZhuanTiBean) item;
                holder.setText(R.id.tv_title, resultBean.getTitle());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time because expanding or collapsing an
                        // earlier header shifts this row, so the position from bind time could be
                        // stale.
                        int pos = holder.getAdapterPosition();
                        // The header bean's own expanded flag chooses the action: a collapsed
                        // header expands and an expanded one collapses.
                        if (resultBean.isExpanded()) {
                            collapse(pos, false);
                        } else {
                            expand(pos, false);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final ZhuanTiBean.ListBean listBean = (ZhuanTiBean.ListBean) item;
                holder.setText(R.id.tv_content, listBean.getTitle());
                holder.setText(R.id.tv_time,listBean.getTime());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (monChildClickCallback!=null){
                            monChildClickCallback.goUrl(listBean.getUrl());
                        }
                    }
                });
                break;
        }
    }

    /**
     * Implemented by the adapter's owner to receive the url of a tapped child row.
     */
    public interface onChildClickCallback{
        void goUrl(String url);
    }

}
