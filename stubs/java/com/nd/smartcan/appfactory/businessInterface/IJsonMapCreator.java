package com.nd.smartcan.appfactory.businessInterface;

import java.util.Map;

/**
 * Stand-in for the host framework's interface of the generated G_app_* configuration creators.
 */
public interface IJsonMapCreator {
    Map<String, Object> createMap();
}
