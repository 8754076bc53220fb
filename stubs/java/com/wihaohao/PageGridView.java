// Stand-in for PageGridView (com.wihaohao), which no registry serves: one row of tiles, each an
// icon over its name, that reports the clicked position.
package com.wihaohao;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Unlike PageGridView, which spreads its items over a grid of swipeable pages, this stub puts
 * every item in one horizontal row of equal-width tiles, so nothing pages and many items squeeze
 * together.
 */
public class PageGridView extends LinearLayout {
    private OnItemClickListener onItemClickListener;

    public PageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<? extends ItemModel> data) {
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            LinearLayout tile = new LinearLayout(getContext());
            tile.setOrientation(VERTICAL);
            tile.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            data.get(i).setIcon(icon);
            TextView name = new TextView(getContext());
            name.setText(data.get(i).getItemName());
            tile.addView(icon);
            tile.addView(name);
            tile.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            addView(tile, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface ItemModel {
        String getItemName();

        void setIcon(ImageView imageView);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
