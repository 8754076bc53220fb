/*
 * Read-only entry with no setters, so its private fields can only be filled by reflection, as JSON
 * readers do. It is Serializable, so it can travel as an Intent or Bundle extra.
 */
package com.jallatec.capp.model.bean.local;

import java.io.Serializable;

/** A story or machine entry (d2.json, anli.json); res names its mipmap. */
public class MgubiBean implements Serializable {
    private int id;
    private String title;
    private String imgPic;
    private String desc;
    private String time;
    private String res;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgPic() {
        return imgPic;
    }

    public String getDesc() {
        return desc;
    }

    public String getTime() {
        return time;
    }

    public String getRes() {
        return res;
    }
}
