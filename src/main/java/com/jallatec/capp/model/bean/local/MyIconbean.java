package com.jallatec.capp.model.bean.local;

/** A grid entry of the my tab: its title and icon. */
public class MyIconbean {
    private final String title;
    private final int img;

    public MyIconbean(String title, int img) {
        this.title = title;
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }
}
