/*
 * My-tab callbacks: content text, avatar-set confirmation, and user info or its error.
 */
package com.jallatec.capp.base.contract.my;

import com.jallatec.capp.model.bean.response.UserInfoResponBean;

public interface MyContract {

    interface View {
        void showContent(String string);

        void settingAvaterSuccess();

        void showUserInfo(UserInfoResponBean bean);

        void showUserInfoError();
    }
}
