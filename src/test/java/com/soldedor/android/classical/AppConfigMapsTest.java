/*
 * Robolectric test checking that, after app start, the AppFactory singleton's config maps carry
 * the app label, the full list of native components and an SDK entry.
 */
package com.soldedor.android.classical;

import com.nd.smartcan.appfactory.AppFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The G_app_* maps the AppFactory stand-in loads when the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConfigMapsTest {

    @Test
    @SuppressWarnings("unchecked")
    public void startLoadsLabelAndAnnouncedComponents() {
        AppFactory factory = AppFactory.instance();
        assertEquals("新编小学生字典", factory.getConfigMap("app_config").get("label"));

        List<String> names = new ArrayList<>();
        // Each entry of app_announce's native list is a map whose component map holds the name; if
        // that nesting changes, the unchecked casts fail with ClassCastException.
        for (Map<String, Object> entry : (List<Map<String, Object>>) factory.getConfigMap("app_announce").get("native")) {
            names.add((String) ((Map<String, Object>) entry.get("component")).get("name"));
        }
        // The count pins the whole component list, so adding or removing a component in the config
        // means updating 41 here.
        assertEquals(41, names.size());
        assertTrue(names.contains("cmp-dictionary"));
        assertTrue(names.contains("main_component"));
        assertTrue(factory.getConfigMap("app_nd_sdk").containsKey("uc-jssdk"));
    }
}
