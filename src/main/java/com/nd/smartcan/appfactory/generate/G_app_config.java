/*
 * Builds a fixed, nested app configuration tree of maps, lists and strings and hands it out
 * through the IJsonMapCreator contract. createMap walks the tree top-down with a local Stack used
 * as a cursor: the root map sits at the bottom, each nested list or map is pushed, attached to its
 * parent and filled, then popped, so the root is back on top when each block ends. Two private
 * helpers fill the i18n and language_default maps after createMap has already attached them to the
 * root. Every call builds new objects, and no state is kept between calls.
 */
package com.nd.smartcan.appfactory.generate;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.businessInterface.IJsonMapCreator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Stack;

/**
 * Has no fields, so one instance can serve any number of createMap calls and no setup call is
 * needed first.
 */
public class G_app_config implements IJsonMapCreator {
    public G_app_config() {
        // Never runs; only keeps a reference to Hack
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public Map<String, Object> createMap() {
        // Rule for the whole method: each push is matched by exactly one pop before its block
        // ends, so the root map is on top whenever a top-level block starts. An extra or missing
        // pop would make a later peek return the wrong container, and the cast would throw
        // ClassCastException.
        Stack<Object> stack = new Stack<>();
        // The root ends up with 37 keys. A capacity hint of 37 rounds the hash table up to 64
        // slots with a resize threshold of 48, so all 37 puts fit without rehashing. LinkedHashMap
        // also keeps keys in put order, so anything that walks the map sees them in the order of
        // the blocks below.
        Map<String, Object> strategy_G = new LinkedHashMap<>(37);
        stack.push(strategy_G);
        {
            // Each top-level block re-reads the root from the stack instead of reusing a variable.
            // This relies on the stack rule that the root is the only element at this point.
            Map<String, Object> m1_1 = (Map<String, Object>) stack.peek();
            m1_1.put("uc_version", "");
            m1_1.put("org_name", "");
            m1_1.put("org_type", "");
            {
                // The new list is pushed and then put under its key straight away. Because the map
                // stores a reference, entries added later through the top of the stack show up
                // inside the root. The same push, attach and fill pattern repeats at every level
                // below.
                stack.push(new ArrayList<Object>(1));
                m1_1.put("iOSUsageDescription", stack.peek());
                ArrayList<Object> m2_1 = (ArrayList<Object>) stack.peek();
                {
                    // A capacity of 7 matches the seven description keys put just below.
                    stack.push(new LinkedHashMap<>(7));
                    m2_1.add(stack.peek());
                    Map<String, Object> m3_1 = (Map<String, Object>) stack.peek();
                    // The keys follow Apple's Info.plist permission-description names. Each value
                    // is the text shown for that permission, and an empty string leaves the key
                    // present with no text.
                    m3_1.put("NSCameraUsageDescription", "开启后，您可以使用摄像查字功能");
                    m3_1.put("NSLocationAlwaysUsageDescription", "需要使用您的地理位置");
                    m3_1.put("NSLocationWhenInUseUsageDescription", "f8faed50-47ab-4698-bd6c-3144028d2e86");
                    m3_1.put("NSMicrophoneUsageDescription", "开启后，您可以使用语音查字功能");
                    m3_1.put("NSPhotoLibraryAddUsageDescription", "");
                    m3_1.put("NSPhotoLibraryUsageDescription", "需要获取您相册的相片");
                    m3_1.put("NSRemindersUsageDescription", "需要使用您的提醒事项");
                }
                // This pop removes the inner map. The trailing label names the container left on
                // top, here the list, and the same labelling is used for every pop in the file.
                stack.pop(); //m2_1
            }
            // Removing the list leaves only the root, so the next block's peek finds it.
            stack.pop(); //m1_1
        }
        {
            Map<String, Object> m1_3 = (Map<String, Object>) stack.peek();
            m1_3.put("org_migrated", "");
            {
                // The android key holds a one-element list wrapping a single settings map rather
                // than the map itself, and ios below is built the same way. A reader must take
                // element 0 to reach the settings.
                stack.push(new ArrayList<Object>(1));
                m1_3.put("android", stack.peek());
                ArrayList<Object> m2_3 = (ArrayList<Object>) stack.peek();
                {
                    stack.push(new LinkedHashMap<>(5));
                    m2_3.add(stack.peek());
                    Map<String, Object> m3_3 = (Map<String, Object>) stack.peek();
                    // All five Android settings are empty strings, so the keys exist but carry no
                    // value.
                    m3_3.put("android_debug_mode", "");
                    m3_3.put("android_lancher_icon", "");
                    m3_3.put("notice", "");
                    m3_3.put("targetSdkVersion", "");
                    m3_3.put("versionMinSdk", "");
                }
                stack.pop(); //m2_3
            }
            stack.pop(); //m1_3
        }
        {
            Map<String, Object> m1_5 = (Map<String, Object>) stack.peek();
            {
                stack.push(new ArrayList<Object>(1));
                m1_5.put("ios", stack.peek());
                ArrayList<Object> m2_5 = (ArrayList<Object>) stack.peek();
                {
                    // Shapes match the android block: a list of capacity 1 holding one map with
                    // five keys. Both maps use a key named versionMinSdk, which does not clash
                    // because they are separate maps.
                    stack.push(new LinkedHashMap<>(5));
                    m2_5.add(stack.peek());
                    Map<String, Object> m3_5 = (Map<String, Object>) stack.peek();
                    m3_5.put("UIFileSharing", "");
                    m3_5.put("ios_ats_arbitrary", "");
                    m3_5.put("ios_standard_architecture", "");
                    m3_5.put("pad", "");
                    m3_5.put("versionMinSdk", "");
                }
                stack.pop(); //m2_5
            }
            stack.pop(); //m1_5
        }
        {
            Map<String, Object> m1_7 = (Map<String, Object>) stack.peek();
            m1_7.put("unified_url", "http://unified.example");
            m1_7.put("main_page", "");
            m1_7.put("appid", "YOUR_APP_ID");
            m1_7.put("label", "新编小学生字典");
            m1_7.put("version_code_start", "");
            m1_7.put("v_org_name", "");
            m1_7.put("node_id", "");
            m1_7.put("launcher", "cmp://com.nd.social.greenhandguide/greenhandguide");
            // The flag is stored as the String "false", not as a Boolean, so a reader must parse
            // it. dns_enable below is stored the same way.
            m1_7.put("rn_debug_mode", "false");
            m1_7.put("filename", "");
            {
                // A capacity of 5 matches the five channel maps added below. Their order in the
                // list is the order of the blocks.
                stack.push(new ArrayList<Object>(5));
                m1_7.put("multi_channel", stack.peek());
                ArrayList<Object> m2_7 = (ArrayList<Object>) stack.peek();
                {
                    // Each channel entry is its own two-key map with a channel_name and an empty
                    // url. Five separate blocks produce five distinct map objects, none of them
                    // shared.
                    stack.push(new LinkedHashMap<>(2));
                    m2_7.add(stack.peek());
                    Map<String, Object> m3_7 = (Map<String, Object>) stack.peek();
                    m3_7.put("channel_name", "qihoo");
                    m3_7.put("url", "");
                }
                stack.pop(); //m2_7
                {
                    // Same pattern as the block above. Pushing a new LinkedHashMap each time keeps
                    // the five channel entries from aliasing one another.
                    stack.push(new LinkedHashMap<>(2));
                    m2_7.add(stack.peek());
                    Map<String, Object> m3_8 = (Map<String, Object>) stack.peek();
                    m3_8.put("channel_name", "baidu");
                    m3_8.put("url", "");
                }
                stack.pop(); //m2_7
                {
                    stack.push(new LinkedHashMap<>(2));
                    m2_7.add(stack.peek());
                    Map<String, Object> m3_9 = (Map<String, Object>) stack.peek();
                    m3_9.put("channel_name", "tencent");
                    m3_9.put("url", "");
                }
                stack.pop(); //m2_7
                {
                    stack.push(new LinkedHashMap<>(2));
                    m2_7.add(stack.peek());
                    Map<String, Object> m3_10 = (Map<String, Object>) stack.peek();
                    m3_10.put("channel_name", "xiaomi");
                    m3_10.put("url", "");
                }
                stack.pop(); //m2_7
                {
                    stack.push(new LinkedHashMap<>(2));
                    m2_7.add(stack.peek());
                    Map<String, Object> m3_11 = (Map<String, Object>) stack.peek();
                    m3_11.put("channel_name", "huawei");
                    m3_11.put("url", "");
                }
                stack.pop(); //m2_7
            }
            stack.pop(); //m1_7
        }
        {
            Map<String, Object> m1_16 = (Map<String, Object>) stack.peek();
            m1_16.put("sdp-migrated", "");
            m1_16.put("inst_id", "");
            // All scalar values in this block are Strings, including the numeric-looking env
            // value.
            m1_16.put("env", "8");
            m1_16.put("dns_enable", "false");
            m1_16.put("stage", "debug");
            m1_16.put("env_client", "release");
            {
                stack.push(new ArrayList<Object>(1));
                // language is a one-element list. Its only entry has the same name, display and
                // alias values as the zh-CN entry of language_list further down, but it is a
                // separate map object.
                m1_16.put("language", stack.peek());
                ArrayList<Object> m2_18 = (ArrayList<Object>) stack.peek();
                {
                    stack.push(new LinkedHashMap<>(3));
                    m2_18.add(stack.peek());
                    Map<String, Object> m3_18 = (Map<String, Object>) stack.peek();
                    m3_18.put("name", "zh-CN");
                    m3_18.put("display", "简体中文");
                    {
                        // alias is a third level of nesting. Its map is popped before the language
                        // entry's map, and that one before the list, so this block ends with three
                        // pops in total.
                        stack.push(new LinkedHashMap<>(2));
                        m3_18.put("alias", stack.peek());
                        Map<String, Object> m4_1 = (Map<String, Object>) stack.peek();
                        m4_1.put("android", "zh-CN");
                        m4_1.put("ios", "zh-Hans");
                    }
                    stack.pop(); //m3_18
                }
                stack.pop(); //m2_18
            }
            stack.pop(); //m1_16
        }
        {
            Map<String, Object> m1_22 = (Map<String, Object>) stack.peek();
            {
                // The i18n map is attached to the root before func_0 fills it. func_0 receives the
                // same reference, so its puts appear under i18n without anything being returned.
                stack.push(new LinkedHashMap<>(1));
                m1_22.put("i18n", stack.peek());
                // The cast works because the map was pushed just above and is still on top of the
                // stack.
                func_0((Map<String, Object>) stack.peek());
            }
            stack.pop(); //m1_22
        }
        {
            Map<String, Object> m1_the_last_strategy = (Map<String, Object>) stack.peek();
            // build_time is the only number in the tree; it is boxed as a Long. Every other leaf
            // value is a String.
            m1_the_last_strategy.put("build_time", 1558318735394L);
            m1_the_last_strategy.put("scope", "app");
            {
                // A capacity of 18 matches the eighteen language entries added below, from en
                // through bo.
                stack.push(new ArrayList<Object>(18));
                m1_the_last_strategy.put("language_list", stack.peek());
                ArrayList<Object> m2_24 = (ArrayList<Object>) stack.peek();
                {
                    // Each language entry has display, name and alias, where alias maps the
                    // platform keys android and ios to that platform's locale code. For English
                    // all three codes are en.
                    stack.push(new LinkedHashMap<>(3));
                    m2_24.add(stack.peek());
                    Map<String, Object> m3_24 = (Map<String, Object>) stack.peek();
                    m3_24.put("display", "English");
                    m3_24.put("name", "en");
                    {
                        stack.push(new LinkedHashMap<>(2));
                        m3_24.put("alias", stack.peek());
                        Map<String, Object> m4_6 = (Map<String, Object>) stack.peek();
                        m4_6.put("android", "en");
                        m4_6.put("ios", "en");
                    }
                    stack.pop(); //m3_24
                }
                stack.pop(); //m2_24
                {
                    stack.push(new LinkedHashMap<>(3));
                    m2_24.add(stack.peek());
                    Map<String, Object> m3_25 = (Map<String, Object>) stack.peek();
                    m3_25.put("display", "简体中文");
                    m3_25.put("name", "zh-CN");
                    {
                        stack.push(new LinkedHashMap<>(2));
                        m3_25.put("alias", stack.peek());
                        Map<String, Object> m4_7 = (Map<String, Object>) stack.peek();
                        m4_7.put("android", "zh-CN");
                        m4_7.put("ios", "zh-Hans");
                    }
                    stack.pop(); //m3_25
                }
                stack.pop(); //m2_24
                {
                    stack.push(new LinkedHashMap<>(3));
                    m2_24.add(stack.peek());
                    Map<String, Object> m3_26 = (Map<String, Object>) stack.peek();
                    m3_26.put("display", "繁体中文（香港）");
                    m3_26.put("name", "zh-HK");
                    {
                        stack.push(new LinkedHashMap<>(2));
                        m3_26.put("alias", stack.peek());
                        Map<String, Object> m4_8 = (Map<String, Object>) stack.peek();
                        m4_8.put("android", "zh-HK");
                        // Worked case of differing aliases: the name zh-HK maps to zh-HK for
                        // android but to zh-Hant-HK for ios, so a platform-specific lookup must go
                        // through alias, not name.
                        m4_8.put("ios", "zh-Hant-HK");
                    }
                    stack.pop(); //m3_26
                }
                stack.pop(); //m2_24
                {
                    stack.push(new LinkedHashMap<>(3));
                    m2_24.add(stack.peek());
                    Map<String, Object> m3_27 = (Map<String, Object>) stack.peek();
                    m3_27.put("display", "繁体中文（台湾）");
                    m3_27.put("name", "zh-TW");
                    {
                        stack.push(new LinkedHashMap<>(2));
                        m3_27.put("alias", stack.peek());
                        Map<String, Object> m4_9 = (Map<String, Object>) stack.peek();
                        m4_9.put("android", "zh-TW");
                        // For zh-TW the ios alias is zh-Hant, without the region part, while
                        // android keeps zh-TW.
                        m4_9.put("ios", "zh-Hant");
                    }
                    stack.pop(); //m3_27
                }
                stack.pop(); //m2_24
                {
                    stack.push(new LinkedHashMap<>(3));
                    m2_24.add(stack.peek());
                    Map<String, Object> m3_28 = (Map<String, Object>) stack.peek();
                    m3_28.put("display", "Indonesia");
                    m3_28.put("name", "id");
                    {
                        stack.push(new LinkedHashMap<>(2));
                        m3_28.put("alias", stack.peek());
                        Map<String, Object> m4_10 = (Map<String, Object>) stack.peek();
                        // Indonesian shows why alias exists. The entry's name is id and ios uses
                        // id, but android gets in, the older ISO code that Java's Locale has long
                        // used for Indonesian.
                        m4_10.put("android", "in");
                        m4_10.put("ios", "id");
                    }
                    stack.pop(); //m3_28
                }
                stack.pop(); //m2_24
                {
                    stack.push(new LinkedHashMap<>(3));
                    m2_24.add(stack.peek());
                    Map<String, Object> m3_29 = (Map<String, Object>) stack.peek();
                    m3_29.put("display", "ไทย");
                    m3_29.put("name", "th");
                    {
                        stack.push(new LinkedHashMap<>(2));
                        m3_29.put("alias", stack.peek());
                        Map<String, Object> m4_11 = (Map<String, Object>) stack.peek();
                        m4_11.put("android", "th");
                        m4_11.put("ios", "th");
                    }
                    stack.pop(); //m3_29
                }
                stack.pop(); //m2_24
                {
                    stack.push(new LinkedHashMap<>(3));
                    m2_24.add(stack.peek());
                    Map<String, Object> m3_30 = (Map<String, Object>) stack.peek();
                    m3_30.put("display", "عربي");
                    m3_30.put("name", "ar");
                    {
                        stack.push(new LinkedHashMap<>(2));
                        m3_30.put("alias", stack.peek());
                        Map<String, Object> m4_12 = (Map<String, Object>) stack.peek();
                        m4_12.put("android", "ar");
                        m4_12.put("ios", "ar");
                    }
                    stack.pop(); //m3_30
                }
                stack.pop(); //m2_24
                {
                    stack.push(new LinkedHashMap<>(3));
                    m2_24.add(stack.peek());
                    Map<String, Object> m3_31 = (Map<String, Object>) stack.peek();
                    m3_31.put("display", "Malay");
                    m3_31.put("name", "ms");
                    {
                        stack.push(new LinkedHashMap<>(2));
                        m3_31.put("alias", stack.peek());
                        Map<String, Object> m4_13 = (Map<String, Object>) stack.peek();
                        m4_13.put("android", "ms");
                        m4_13.put("ios", "ms");
                    }
                    stack.pop(); //m3_31
                }
                stack.pop(); //m2_24
                {
                    stack.push(new LinkedHashMap<>(3));
                    m2_24.add(stack.peek());
                    Map<String, Object> m3_32 = (Map<String, Object>) stack.peek();
                    m3_32.put("display", "русский");
                    m3_32.put("name", "ru");
                    {
                        stack.push(new LinkedHashMap<>(2));
                        m3_32.put("alias", stack.peek());
                        Map<String, Object> m4_14 = (Map<String, Object>) stack.peek();
                        m4_14.put("android", "ru");
                        m4_14.put("ios", "ru");
                    }
                    stack.pop(); //m3_32
                }
                stack.pop(); //m2_24
                {
                    stack.push(new LinkedHashMap<>(3));
                    m2_24.add(stack.peek());
                    Map<String, Object> m3_33 = (Map<String, Object>) stack.peek();
                    m3_33.put("display", "Türkçe");
                    m3_33.put("name", "tr");
                    {
                        stack.push(new LinkedHashMap<>(2));
                        m3_33.put("alias", stack.peek());
                        Map<String, Object> m4_15 = (Map<String, Object>) stack.peek();
                        m4_15.put("android", "tr");
                        m4_15.put("ios", "tr");
                    }
                    stack.pop(); //m3_33
                }
                stack.pop(); //m2_24
                {
                    stack.push(new LinkedHashMap<>(3));
                    m2_24.add(stack.peek());
                    Map<String, Object> m3_34 = (Map<String, Object>) stack.peek();
                    m3_34.put("display", "German");
                    m3_34.put("name", "de");
                    {
                        stack.push(new LinkedHashMap<>(2));
                        m3_34.put("alias", stack.peek());
                        Map<String, Object> m4_16 = (Map<String, Object>) stack.peek();
                        m4_16.put("android", "de");
                        m4_16.put("ios", "de");
                    }
                    stack.pop(); //m3_34
                }
                stack.pop(); //m2_24
                {
                    stack.push(new LinkedHashMap<>(3));
                    m2_24.add(stack.peek());
                    Map<String, Object> m3_35 = (Map<String, Object>) stack.peek();
                    m3_35.put("display", "French");
                    m3_35.put("name", "fr");
                    {
                        stack.push(new LinkedHashMap<>(2));
                        m3_35.put("alias", stack.peek());
                        Map<String, Object> m4_17 = (Map<String, Object>) stack.peek();
                        m4_17.put("android", "fr");
                        m4_17.put("ios", "fr");
                    }
                    stack.pop(); //m3_35
                }
                stack.pop(); //m2_24
                {
                    stack.push(new LinkedHashMap<>(3));
                    m2_24.add(stack.peek());
                    Map<String, Object> m3_36 = (Map<String, Object>) stack.peek();
                    m3_36.put("display", "Spanish");
                    m3_36.put("name", "es");
                    {
                        stack.push(new LinkedHashMap<>(2));
                        m3_36.put("alias", stack.peek());
                        Map<String, Object> m4_18 = (Map<String, Object>) stack.peek();
                        m4_18.put("android", "es");
                        m4_18.put("ios", "es");
                    }
                    stack.pop(); //m3_36
                }
                stack.pop(); //m2_24
                {
                    stack.push(new LinkedHashMap<>(3));
                    m2_24.add(stack.peek());
                    Map<String, Object> m3_37 = (Map<String, Object>) stack.peek();
                    m3_37.put("display", "日本語");
                    m3_37.put("name", "ja");
                    {
                        stack.push(new LinkedHashMap<>(2));
                        m3_37.put("alias", stack.peek());
                        Map<String, Object> m4_19 = (Map<String, Object>) stack.peek();
                        m4_19.put("android", "ja");
                        m4_19.put("ios", "ja");
                    }
                    stack.pop(); //m3_37
                }
                stack.pop(); //m2_24
                {
                    stack.push(new LinkedHashMap<>(3));
                    m2_24.add(stack.peek());
                    Map<String, Object> m3_38 = (Map<String, Object>) stack.peek();
                    m3_38.put("display", "Português");
                    // This entry and the next share the display text Português. Only name and
                    // alias (pt_PT versus pt) tell them apart, so a lookup by display string
                    // cannot pick one uniquely.
                    m3_38.put("name", "pt_PT");
                    {
                        stack.push(new LinkedHashMap<>(2));
                        m3_38.put("alias", stack.peek());
                        Map<String, Object> m4_20 = (Map<String, Object>) stack.peek();
                        m4_20.put("android", "pt_PT");
                        m4_20.put("ios", "pt_PT");
                    }
                    stack.pop(); //m3_38
                }
                stack.pop(); //m2_24
                {
                    stack.push(new LinkedHashMap<>(3));
                    m2_24.add(stack.peek());
                    Map<String, Object> m3_39 = (Map<String, Object>) stack.peek();
                    m3_39.put("display", "Português");
                    m3_39.put("name", "pt");
                    {
                        stack.push(new LinkedHashMap<>(2));
                        m3_39.put("alias", stack.peek());
                        Map<String, Object> m4_21 = (Map<String, Object>) stack.peek();
                        m4_21.put("android", "pt");
                        m4_21.put("ios", "pt");
                    }
                    stack.pop(); //m3_39
                }
                stack.pop(); //m2_24
                {
                    stack.push(new LinkedHashMap<>(3));
                    m2_24.add(stack.peek());
                    Map<String, Object> m3_40 = (Map<String, Object>) stack.peek();
                    m3_40.put("display", "English-US");
                    // en-US is a separate entry from plain en; both stay in the list and neither
                    // replaces the other.
                    m3_40.put("name", "en-US");
                    {
                        stack.push(new LinkedHashMap<>(2));
                        m3_40.put("alias", stack.peek());
                        Map<String, Object> m4_22 = (Map<String, Object>) stack.peek();
                        m4_22.put("android", "en-US");
                        m4_22.put("ios", "en-US");
                    }
                    stack.pop(); //m3_40
                }
                stack.pop(); //m2_24
                {
                    stack.push(new LinkedHashMap<>(3));
                    m2_24.add(stack.peek());
                    Map<String, Object> m3_41 = (Map<String, Object>) stack.peek();
                    m3_41.put("display", "བོད་ཡིག");
                    m3_41.put("name", "bo");
                    {
                        stack.push(new LinkedHashMap<>(2));
                        m3_41.put("alias", stack.peek());
                        Map<String, Object> m4_23 = (Map<String, Object>) stack.peek();
                        m4_23.put("android", "bo");
                        m4_23.put("ios", "bo");
                    }
                    stack.pop(); //m3_41
                }
                stack.pop(); //m2_24
            }
            stack.pop(); //m1_the_last_strategy
        }
        {
            Map<String, Object> m1_the_last_strategy = (Map<String, Object>) stack.peek();
            {
                stack.push(new ArrayList<Object>(1));
                // language_enable is a flat list of names, here one element, zh-CN.
                m1_the_last_strategy.put("language_enable", stack.peek());
                ArrayList<Object> m2_291 = (ArrayList<Object>) stack.peek();
                m2_291.add("zh-CN");
            }
            stack.pop(); //m1_the_last_strategy
        }
        {
            Map<String, Object> m1_the_last_strategy = (Map<String, Object>) stack.peek();
            {
                stack.push(new ArrayList<Object>(1));
                // language_group is a list of lists: the outer list holds one inner list, and that
                // inner list holds zh-CN. The inner list gets its own push and pop, which is why
                // this block pops twice.
                m1_the_last_strategy.put("language_group", stack.peek());
                ArrayList<Object> m2_292 = (ArrayList<Object>) stack.peek();
                {
                    stack.push(new ArrayList<Object>(1));
                    m2_292.add(stack.peek());
                    ArrayList<Object> m3_292 = (ArrayList<Object>) stack.peek();
                    m3_292.add("zh-CN");
                }
                stack.pop(); //m2_292
            }
            stack.pop(); //m1_the_last_strategy
        }
        {
            Map<String, Object> m1_999 = (Map<String, Object>) stack.peek();
            {
                // The capacity of 3 matches the three keys func_1 puts. As with i18n, the map is
                // attached first and filled afterwards through the shared reference.
                stack.push(new LinkedHashMap<>(3));
                m1_999.put("language_default", stack.peek());
                func_1((Map<String, Object>) stack.peek());
            }
            stack.pop(); //m1_999
        }
        // The earlier variables of this name were scoped to their own blocks, so declaring it
        // again here compiles. The peek returns the root because every earlier push has been
        // popped.
        Map<String, Object> m1_the_last_strategy = (Map<String, Object>) stack.peek();
        // These five URL keys are put straight onto the root with no nested containers, so they
        // come last in the map's key order.
        m1_the_last_strategy.put("update_host", "https://updates.example/");
        m1_the_last_strategy.put("history_url", "https://records.example/");
        m1_the_last_strategy.put("lite_app_host", "https://mini-apps.example/v1");
        m1_the_last_strategy.put("cs_offline_host", "http://static-files.example");
        m1_the_last_strategy.put("sub_app_manage", "https://modules.example/");
        // The returned object is the same map created at the start of the method; the stack is
        // discarded at this point.
        return m1_the_last_strategy;
    }

    /**
     * Puts a single entry into the map it is given; its own stack only ever holds that one map. It
     * depends on createMap having attached the map under i18n first, otherwise the entry would
     * never reach the tree.
     */
    private void func_0(Map<String, Object> strategy_G) {
        Stack<Object> stack = new Stack<>();
        stack.push(strategy_G);
        {
            Map<String, Object> m2_24 = (Map<String, Object>) stack.peek();
            // The i18n map ends with one key, zh-CN, whose value is its display text, matching the
            // zh-CN entry in language_list.
            m2_24.put("zh-CN", "简体中文");
        }
    }

    /**
     * Fills the language_default map. Like func_0, it works on the reference createMap already
     * attached, returns nothing, and pushes one element onto a stack it never pops.
     */
    private void func_1(Map<String, Object> strategy_G) {
        Stack<Object> stack = new Stack<>();
        stack.push(strategy_G);
        {
            Map<String, Object> m1_999 = (Map<String, Object>) stack.peek();
            // Three keys all map to zh-CN. For example, a lookup of chs or zh gives zh-CN, as does
            // the fallback key default.
            m1_999.put("default", "zh-CN");
            m1_999.put("chs", "zh-CN");
            m1_999.put("zh", "zh-CN");
        }
    }
}
