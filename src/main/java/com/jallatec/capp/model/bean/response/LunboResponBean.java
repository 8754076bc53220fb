/*
 * Serializable news entry. Its text fields have getters only and are filled from the parsed data;
 * callers can still change image1 and itemType2 after parsing.
 */
package com.jallatec.capp.model.bean.response;

import java.io.Serializable;

/** A news entry (banner1.json, banner3.json). */
public class LunboResponBean implements Serializable {
    private String intro;
    private String sendtime;
    private String typeZ;
    private String content;
    private String image1;
    private int itemType2;

    public String getIntro() {
        return intro;
    }

    public String getSendtime() {
        return sendtime;
    }

    public String getTypeZ() {
        return typeZ;
    }

    public String getContent() {
        return content;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setItemType2(int itemType2) {
        this.itemType2 = itemType2;
    }
}
