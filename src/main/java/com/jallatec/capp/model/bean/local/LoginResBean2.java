package com.jallatec.capp.model.bean.local;

/** An API answer read for its errorCode and errorMsg only. */
public class LoginResBean2 {
    private int errorCode;
    private String errorMsg;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
