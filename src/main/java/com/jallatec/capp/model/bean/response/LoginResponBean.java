package com.jallatec.capp.model.bean.response;

import java.io.Serializable;

/** The login answer that PhoneLoginContract.View#showLogin receives. */
public class LoginResponBean implements Serializable {
}
