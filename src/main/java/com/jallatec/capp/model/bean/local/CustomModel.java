/*
 * Adapts a name and a drawable resource id to PageGridView's item model: the grid reads the label
 * from getItemName and calls setIcon to fill its image view.
 */
package com.jallatec.capp.model.bean.local;

import android.content.Context;
import android.widget.ImageView;

import com.jallatec.capp.component.ImageLoader;
import com.wihaohao.PageGridView;

/** A home tile: its name and icon. */
public class CustomModel implements PageGridView.ItemModel {
    private final Context context;
    private final String name;
    private final int icon;

    public CustomModel(Context context, String name, int icon) {
        this.context = context;
        this.name = name;
        this.icon = icon;
    }

    @Override
    public String getItemName() {
        return name;
    }

    @Override
    public void setIcon(ImageView imageView) {
        // The int resource id is handed to Glide as the model it loads.
        ImageLoader.load(context, icon, imageView);
    }
}
