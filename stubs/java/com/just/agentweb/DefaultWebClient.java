// Stand-in for AgentWeb's DefaultWebClient: only the page-opening ways.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
