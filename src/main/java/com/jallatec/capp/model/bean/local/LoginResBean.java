/*
 * The class nests itself: the outer object uses errorCode, errorMsg and data, and each entry in
 * data uses id and name, leaving the other fields at their defaults.
 */
package com.jallatec.capp.model.bean.local;

import java.util.List;

/** The usertools answer: errorCode, errorMsg and the listed tools (id, name). */
public class LoginResBean {
    private int errorCode;
    private String errorMsg;
    private List<LoginResBean> data;
    private int id;
    private String name;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<LoginResBean> getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
