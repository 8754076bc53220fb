// Stand-in for AgentWeb's WebChromeClient: Android's own.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
