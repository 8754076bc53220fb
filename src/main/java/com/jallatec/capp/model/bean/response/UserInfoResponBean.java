/*
 * User record with a getter and setter per field. RealmHelper stores every field except password
 * and fills one from a row, so a bean read from the database has a null password. It is
 * Serializable, so it can travel as an Intent or Bundle extra.
 */
package com.jallatec.capp.model.bean.response;

import java.io.Serializable;

public class UserInfoResponBean implements Serializable {
    private int id;
    private String mobile;
    private String password;
    private String nickname;
    private String headimg;
    private String wx;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
