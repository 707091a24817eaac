/*
 * Keeps one process-wide factory that owns a single DictDataServiceImpl and a Retrofit
 * DictHttpService built on demand. getHttpApi reads ConfigProperty.getServerUrl on every call and
 * rebuilds the client when the URL differs from the one last used. Because DictDataServiceImpl
 * asks for the client on each request, a URL change takes effect on the next request without
 * recreating the service. Both data-service getters return the same instance.
 */
package com.soldedor.android.classical.dao;

import com.nd.dictionary.module.ConfigProperty;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 数据服务工厂：Retrofit 客户端随 ConfigProperty 的服务器地址变化而重建
 */
public class DictServiceFactory {
    /**
     * volatile lets the double-checked locking in getFactory publish a fully built instance to
     * other threads.
     */
    private static volatile DictServiceFactory sFactory;

    /**
     * The impl only reaches back to getFactory() when a request is made, so creating it here
     * during factory construction does not recurse.
     */
    private final DictDataService mDataService = new DictDataServiceImpl();
    private DictHttpService mHttpService;
    /**
     * The URL the current client was built with, compared on each getHttpApi call to decide
     * whether to rebuild.
     */
    private String mBaseUrl;

    public static DictServiceFactory getFactory() {
        if (sFactory == null) {
            synchronized (DictServiceFactory.class) {
                if (sFactory == null) {
                    sFactory = new DictServiceFactory();
                }
            }
        }
        return sFactory;
    }

    /**
     * 网络数据服务
     */
    public DictDataService getDataServiceByNet() {
        return mDataService;
    }

    /**
     * 同一个网络数据服务
     */
    public DictDataService getDataApi() {
        return mDataService;
    }

    /**
     * synchronized keeps mHttpService and mBaseUrl consistent as a pair. Retrofit requires the
     * base URL to end in "/", and the endpoint paths have no leading slash, so they resolve under
     * it.
     */
    public synchronized DictHttpService getHttpApi() {
        String baseUrl = ConfigProperty.getServerUrl();
        if (mHttpService == null || !baseUrl.equals(mBaseUrl)) {
            mHttpService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(DictHttpService.class);
            // Recorded only after the build succeeds, so a failed build leaves the old pair in
            // place and the next call tries again.
            mBaseUrl = baseUrl;
        }
        return mHttpService;
    }
}
