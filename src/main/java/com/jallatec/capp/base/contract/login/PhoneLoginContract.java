/*
 * Callbacks the login screen offers its presenter: login and user-info results, each with an error
 * variant that receives a code and a message.
 */
package com.jallatec.capp.base.contract.login;

import com.jallatec.capp.model.bean.response.LoginResponBean;
import com.jallatec.capp.model.bean.response.UserInfoResponBean;

public interface PhoneLoginContract {

    interface View {
        void showLoginResponseMsg(int errorcode, String msg);

        void showLogin(LoginResponBean loginResponBean);

        void showUserInfoEorrMsg(int errorcode, String msg);

        void showUserInfo(UserInfoResponBean userInfoResponBean);
    }
}
