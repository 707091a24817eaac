/*
 * Builds a small fixed map that registers five script-injection modules by key, each pointing at
 * its own settings map. createMap uses the same stack cursor pattern as the app configuration
 * builder: it pushes each child map, attaches it to the root and hands it to one private helper,
 * which fills in a version string and class-name strings. Pops are balanced, so the root is on top
 * when the method returns it.
 */
package com.nd.smartcan.appfactory.generate;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.businessInterface.IJsonMapCreator;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Stack;

public class G_app_nd_sdk implements IJsonMapCreator {
    public G_app_nd_sdk() {
        // Never runs; only keeps a reference to Hack
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public Map<String, Object> createMap() {
        Stack<Object> stack = new Stack<>();
        Map<String, Object> strategy_G = new LinkedHashMap<>(5);
        stack.push(strategy_G);
        {
            Map<String, Object> m1_1 = (Map<String, Object>) stack.peek();
            {
                stack.push(new LinkedHashMap<>(2));
                m1_1.put("uc-jssdk", stack.peek());
                // Each module follows the same order: push the child, attach it, then fill it
                // through func_N. Attaching first means the helper's puts land in the tree even
                // though it returns nothing.
                func_0((Map<String, Object>) stack.peek());
            }
            stack.pop(); //m1_1
        }
        {
            Map<String, Object> m1_3 = (Map<String, Object>) stack.peek();
            {
                stack.push(new LinkedHashMap<>(2));
                m1_3.put("MUIMultiPhotoJsSdk", stack.peek());
                func_1((Map<String, Object>) stack.peek());
            }
            stack.pop(); //m1_3
        }
        {
            Map<String, Object> m1_5 = (Map<String, Object>) stack.peek();
            {
                stack.push(new LinkedHashMap<>(3));
                // cs-jssdk is sized for three keys because its helper adds a react-class entry
                // besides version and js-class.
                m1_5.put("cs-jssdk", stack.peek());
                func_2((Map<String, Object>) stack.peek());
            }
            stack.pop(); //m1_5
        }
        {
            Map<String, Object> m1_7 = (Map<String, Object>) stack.peek();
            {
                stack.push(new LinkedHashMap<>(2));
                m1_7.put("org-jssdk", stack.peek());
                func_3((Map<String, Object>) stack.peek());
            }
            stack.pop(); //m1_7
        }
        {
            Map<String, Object> m1_the_last_strategy = (Map<String, Object>) stack.peek();
            {
                stack.push(new LinkedHashMap<>(2));
                m1_the_last_strategy.put("ui-jssdk", stack.peek());
                func_4((Map<String, Object>) stack.peek());
            }
            stack.pop(); //m1_the_last_strategy
        }
        // Unlike the config builder, this returns the top of the stack. That equals the root only
        // because each of the five blocks popped what it pushed.
        return (Map<String, Object>) stack.peek();
    }

    /**
     * Each helper pushes the given map onto a fresh local stack, peeks it back and puts its keys.
     * The class names are stored as Strings, so nothing here loads those classes.
     */
    private void func_0(Map<String, Object> strategy_G) {
        Stack<Object> stack = new Stack<>();
        stack.push(strategy_G);
        {
            Map<String, Object> m2_2 = (Map<String, Object>) stack.peek();
            // Versions are Strings, such as 1.1 here and 1.0 for the other modules, not numbers.
            m2_2.put("version", "1.1");
            m2_2.put("js-class", "com.nd.sdp.uc.js.UcJsInjectorProvider");
        }
    }

    private void func_1(Map<String, Object> strategy_G) {
        Stack<Object> stack = new Stack<>();
        stack.push(strategy_G);
        {
            Map<String, Object> m2_4 = (Map<String, Object>) stack.peek();
            m2_4.put("version", "1.0");
            m2_4.put("js-class", "com.nd.sdp.android.common.ui.gallery.jssdk.GalleryJsInjectorProvider");
        }
    }

    private void func_2(Map<String, Object> strategy_G) {
        Stack<Object> stack = new Stack<>();
        stack.push(strategy_G);
        {
            Map<String, Object> m2_6 = (Map<String, Object>) stack.peek();
            m2_6.put("version", "1.0");
            // react-class and js-class hold the same class name here, so both keys lead to the one
            // provider.
            m2_6.put("react-class", "com.nd.sdp.cs.js.CsCommonJsInjectorProvider");
            m2_6.put("js-class", "com.nd.sdp.cs.js.CsCommonJsInjectorProvider");
        }
    }

    private void func_3(Map<String, Object> strategy_G) {
        Stack<Object> stack = new Stack<>();
        stack.push(strategy_G);
        {
            Map<String, Object> m2_8 = (Map<String, Object>) stack.peek();
            m2_8.put("version", "1.0");
            m2_8.put("js-class", "com.nd.social3.org.internal.js.OrgJsInjectorProvider");
        }
    }

    private void func_4(Map<String, Object> strategy_G) {
        Stack<Object> stack = new Stack<>();
        stack.push(strategy_G);
        {
            Map<String, Object> m2_10 = (Map<String, Object>) stack.peek();
            m2_10.put("version", "1.0");
            m2_10.put("js-class", "com.nd.android.sdp.common.photopicker.js.PhotoPickerJsInjectorProvider");
        }
    }
}
