package com.jallatec.capp.web;

import com.jallatec.capp.ui.main.activity.SenWebviewActivity;

/** The web page screen ("url", titled "weburl_title") under the name its callers use. */
public class MyWebviewActivity extends SenWebviewActivity {
}
