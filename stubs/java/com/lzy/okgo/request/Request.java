// Stand-in for OkGo's Request (com.lzy.okgo.request): builds the okhttp call (query for GET,
// urlencoded or multipart form for POST), runs it, and hands the text body or the failure to the
// callback on the main thread. A status other than 2xx counts as a failure.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Unlike OkGo, whose Response also carries the exception, status code and raw okhttp response, the
 * Response handed to onError here holds only the body text, which is null when the call itself
 * failed, so callbacks cannot tell a network failure from an empty error body.
 */
public class Request<T> {
    private final String method;
    private final String url;
    private final HttpParams params = new HttpParams();
    private Object tag;
    private boolean multipart;

    public Request(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public Request<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Request<T> params(HttpParams httpParams) {
        params.urlParamsMap.putAll(httpParams.urlParamsMap);
        return this;
    }

    public Request<T> isMultipart(boolean isMultipart) {
        multipart = isMultipart;
        return this;
    }

    public void execute(final StringCallback callback) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
        if ("GET".equals(method)) {
            HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
                query.addQueryParameter(e.getKey(), e.getValue());
            }
            builder.url(query.build()).get();
        } else {
            RequestBody body;
            if (multipart) {
                MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
                for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
                    form.addFormDataPart(e.getKey(), e.getValue());
                }
                body = params.urlParamsMap.isEmpty() ? new FormBody.Builder().build() : form.build();
            } else {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
                    form.add(e.getKey(), e.getValue());
                }
                body = form.build();
            }
            builder.url(url).method(method, body);
        }
        OkGo.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, null, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try (okhttp3.Response r = response) {
                    String text = r.body() == null ? null : r.body().string();
                    if (r.isSuccessful()) {
                        deliver(callback, text, null);
                    } else {
                        deliver(callback, text, new IOException("HTTP " + r.code()));
                    }
                } catch (IOException e) {
                    deliver(callback, null, e);
                }
            }
        });
    }

    private static void deliver(final StringCallback callback, final String body, final Throwable error) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                Response<String> response = new Response<>(body);
                if (error == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }
}
