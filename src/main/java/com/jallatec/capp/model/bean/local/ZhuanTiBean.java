/*
 * Two-level list model for ZhuanTiAdapter. A ZhuanTiBean is a level-0 header with a title, and its
 * ListBean children, kept by AbstractExpandableItem, are level-1 rows with title, time and url.
 * getItemType tells the adapter which layout each row uses.
 */
package com.jallatec.capp.model.bean.local;

import com.jallatec.capp.ui.main.fragment.ZhuanTiAdapter;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A header row of ZhuanTiAdapter; its ListBean children show below it when it is expanded. */
public class ZhuanTiBean extends AbstractExpandableItem<ZhuanTiBean.ListBean> implements MultiItemEntity {
    private final String title;

    public ZhuanTiBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        // Headers always report level 0, whatever their children.
        return ZhuanTiAdapter.TYPE_LEVEL_0;
    }

    /**
     * Child row; it keeps no reference back to its header.
     */
    public static class ListBean implements MultiItemEntity {
        private final String title;
        private final String time;
        private final String url;

        public ListBean(String title, String time, String url) {
            this.title = title;
            this.time = time;
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public int getItemType() {
            return ZhuanTiAdapter.TYPE_LEVEL_1;
        }
    }
}
