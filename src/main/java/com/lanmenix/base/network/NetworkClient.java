package com.lanmenix.base.network;

import com.rm.base.network.RetrofitService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * HTTP client of one API host on OkHttp and Retrofit (RetrofitService). Every request answers
 * the response body as text; it runs on the io scheduler and is delivered on the main thread. A
 * relative url is resolved against the base url; an absolute one is used as is. A status other
 * than 2xx fails the observable.
 */
public class NetworkClient {
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");

    private String mBaseUrl;
    private final List<Interceptor> mInterceptors = new ArrayList<>();
    private final List<Interceptor> mNetworkInterceptors = new ArrayList<>();
    private OkHttpClient mOkHttpClient;
    private RetrofitService mService;

    public NetworkClient() {
    }

    /**
     * Sets the host and the interceptors every request passes (application ones, then network
     * ones; either list may be null).
     */
    public synchronized void init(String baseUrl, List<Interceptor> interceptors, List<Interceptor> networkInterceptors) {
        mInterceptors.clear();
        mNetworkInterceptors.clear();
        if (interceptors != null) {
            mInterceptors.addAll(interceptors);
        }
        if (networkInterceptors != null) {
            mNetworkInterceptors.addAll(networkInterceptors);
        }
        mOkHttpClient = null;
        setBaseUrl(baseUrl);
    }

    /**
     * Points later requests at another host; requests already sent keep theirs.
     */
    public synchronized void setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        mService = null;
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public Observable<String> doGet(String url) {
        return call(() -> service().get(url));
    }

    public Observable<String> doGetWithParams(String url, Map<?, ?> params) {
        return call(() -> service().get(withQuery(url, params)));
    }

    public Observable<String> postJson(String url, String json) {
        return call(() -> service().post(url, RequestBody.create(JSON, json == null ? "" : json)));
    }

    /**
     * POST without a body.
     */
    public Observable<String> doPost(String url) {
        return call(() -> service().post(url, RequestBody.create(null, new byte[0])));
    }

    /**
     * PUT without a body.
     */
    public Observable<String> doPut(String url) {
        return call(() -> service().put(url, RequestBody.create(null, new byte[0])));
    }

    public Observable<String> doPut(String url, String json) {
        return call(() -> service().put(url, RequestBody.create(JSON, json == null ? "" : json)));
    }

    public Observable<String> doDelete(String url) {
        return call(() -> service().delete(url));
    }

    /**
     * POST of form fields (application/x-www-form-urlencoded).
     */
    public Observable<String> postForm(String url, Map<?, ?> fields) {
        Map<String, String> form = new LinkedHashMap<>();
        if (fields != null) {
            for (Map.Entry<?, ?> entry : fields.entrySet()) {
                form.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        return call(() -> service().post(url, form));
    }

    /**
     * Multipart POST of one file part.
     */
    public Observable<String> upload(String url, MultipartBody.Part part) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(part);
        return call(() -> service().uploadFiles(url, parts));
    }

    /**
     * Saves the body of url into localPath, emitting progress and, last, the finished state.
     */
    public Observable<DownloadInfo> download(String url, String localPath) {
        return Observable.<DownloadInfo>create(emitter -> {
            Response<ResponseBody> response = service().downloadFile(url).execute();
            if (!response.isSuccessful() || response.body() == null) {
                throw new retrofit2.HttpException(response);
            }
            ResponseBody body = response.body();
            long total = body.contentLength();
            long current = 0;
            File file = new File(localPath);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    emitter.onNext(new DownloadInfo(current, total, false));
                }
            }
            emitter.onNext(new DownloadInfo(current, total, true));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private interface Request {
        Observable<String> create() throws Exception;
    }

    private Observable<String> call(Request request) {
        return Observable.defer(request::create)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private String withQuery(String url, Map<?, ?> params) {
        HttpUrl base = mBaseUrl == null ? null : HttpUrl.parse(mBaseUrl);
        HttpUrl full = base == null ? HttpUrl.parse(url) : base.resolve(url);
        if (full == null) {
            throw new IllegalArgumentException("bad url: " + url);
        }
        HttpUrl.Builder builder = full.newBuilder();
        if (params != null) {
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.addQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }
        }
        return builder.build().toString();
    }

    private synchronized RetrofitService service() {
        if (mService == null) {
            if (mOkHttpClient == null) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS);
                for (Interceptor interceptor : mInterceptors) {
                    builder.addInterceptor(interceptor);
                }
                for (Interceptor interceptor : mNetworkInterceptors) {
                    builder.addNetworkInterceptor(interceptor);
                }
                mOkHttpClient = builder.build();
            }
            mService = new Retrofit.Builder()
                    .baseUrl(mBaseUrl)
                    .client(mOkHttpClient)
                    .addConverterFactory(new StringConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(RetrofitService.class);
        }
        return mService;
    }

    /**
     * Hands a response body over as text.
     */
    private static class StringConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
        }
    }
}
