// Stand-in for OkGo's PostRequest (com.lzy.okgo.request).
package com.lzy.okgo.request;

public class PostRequest<T> extends Request<T> {
    public PostRequest(String url) {
        super("POST", url);
    }
}
