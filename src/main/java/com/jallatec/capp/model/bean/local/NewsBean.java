/*
 * Mutable holder with a getter and setter for each field. It is Serializable, so an entry can
 * travel as an Intent or Bundle extra.
 */
package com.jallatec.capp.model.bean.local;

import java.io.Serializable;

/** A brand entry built from d1.json; res names its mipmap. */
public class NewsBean implements Serializable {
    private String url;
    private String title;
    private String change;
    private String author;
    private String content;
    private String phone;
    /**
     * A name, not an int id; showing the image needs a lookup such as Resources.getIdentifier.
     */
    private String res;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }
}
