/*
 * Builds a new nested map on every call. The map has one key, "native", whose value is a list of
 * 41 component entries in a fixed order. Each entry holds a "component" map with "namespace" and
 * "name", followed by some of the "android", "ios" and "type" string keys. createMap fills this
 * tree through a local Stack used as a cursor: it pushes the container it is about to fill, writes
 * keys into whatever is on top, and pops to climb back out. All state is local to createMap, so no
 * call order or setup is needed.
 */
package com.nd.smartcan.appfactory.generate;

import com.nd.sdp.imapp.fix.Hack;
import com.nd.smartcan.appfactory.businessInterface.IJsonMapCreator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Builds the map listing the native components of this app.
 */
@SuppressWarnings("all")
public class G_app_announce implements IJsonMapCreator{
    /**
     * Creating an instance does no work, because the guarded body never runs; all the data is
     * built inside createMap.
     */
    public G_app_announce() {
        if(false){System.out.println(Hack.class);
        }
    }

	@Override
	public Map<String, Object> createMap(){
		// LinkedHashMap keeps insertion order, so anything that iterates or serializes the result
		// sees keys in the order they are put. Within each entry "component" comes first, and
		// "namespace" comes before "name". The constructor argument is only an initial capacity
		// hint, not a limit: a map created with capacity 1 or 2 still accepts more keys.
		Map result = new LinkedHashMap(1);
// Stack depth tracks nesting. It is 1 at the root, 2 at the native list, 3 inside an entry map and
// 4 inside that entry's component map.
Stack stack = new Stack();
 
// the top of the stack is always the container currently being filled
stack.push(result);
((Map)stack.peek()).put("native", new ArrayList(41));
// Pushes the same list object that was just stored under "native", so every add made through the
// stack shows up in result. The capacity 41 matches the number of entries added below, indices 0
// through 40.
stack.push(((Map)stack.peek()).get("native"));

((List)stack.peek()).add(new LinkedHashMap(3));
// The index given to get must be the position of the entry added just before, which is the list
// size minus one; here the list holds one entry, so get(0) returns it. If an entry is inserted or
// removed, every later get index must be renumbered. Otherwise a block writes into another entry's
// map, or, with an index equal to the size, throws IndexOutOfBoundsException.
stack.push(((List)stack.peek()).get(0));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
// Depth is now 4, so the next two puts land in the component map and not in the entry map.
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.pbl");
((Map)stack.peek()).put("name", "weixinpay");
// Brings the cursor back to the entry map at depth 3, so the platform keys become siblings of
// "component" rather than its children. Without this pop, "android" and "ios" would end up inside
// the component map.
stack.pop();
((Map)stack.peek()).put("android", "com.nd.sdp.android.ranking.RankingComponent");
((Map)stack.peek()).put("ios", "StartupComponent");
// Returns to the list at depth 2, so the next add appends a new entry. Each block must pop exactly
// as many times as it pushed, which is twice. With one pop fewer, the next (List) cast would be
// applied to a Map and fail.
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(2));
// Entry 1 has "ios" but no "android" key, so get("android") on it yields null. That differs from
// the empty string stored for some later entries. Its capacity of 2 matches its two keys,
// component and ios.
stack.push(((List)stack.peek()).get(1));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.social");
((Map)stack.peek()).put("name", "qqshare");
stack.pop();
((Map)stack.peek()).put("ios", "SocialShareQQComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
stack.push(((List)stack.peek()).get(2));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp");
((Map)stack.peek()).put("name", "uc_component");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.sdp.uc.UcComponent");
((Map)stack.peek()).put("ios", "UCComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(4));
stack.push(((List)stack.peek()).get(3));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp.component");
((Map)stack.peek()).put("name", "ui-universal-popup");
// Entries that also declare "type" are created with capacity 4 to hold component, android, ios and
// type. Where present, the value of "type" is the string "library".
stack.pop();
((Map)stack.peek()).put("android", "com.nd.module_popup.CommonPopupComponent");
((Map)stack.peek()).put("ios", "BirthdayWishesComponent");
((Map)stack.peek()).put("type", "library");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
stack.push(((List)stack.peek()).get(4));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.social");
((Map)stack.peek()).put("name", "collection");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.module_collections.CollectionsComponent");
((Map)stack.peek()).put("ios", "CollectionComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(4));
stack.push(((List)stack.peek()).get(5));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp.component");
((Map)stack.peek()).put("name", "userinfo-view-single-app");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.sdp.userinfoview.group.UserInfoGroupViewComponent");
((Map)stack.peek()).put("ios", "UserViewGroupComponent");
((Map)stack.peek()).put("type", "library");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(4));
stack.push(((List)stack.peek()).get(6));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp.component");
((Map)stack.peek()).put("name", "muitiplephoto");
// After this pop, entry 6 stores an empty string under "android" rather than leaving the key out.
// So containsKey("android") is true for it, while it is false for entries 1, 7 and 15, which never
// put that key.
stack.pop();
((Map)stack.peek()).put("android", "");
((Map)stack.peek()).put("ios", "MUIPhotosBridge");
((Map)stack.peek()).put("type", "library");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(2));
// Entry 7 again has only component and ios, matching its capacity of 2.
stack.push(((List)stack.peek()).get(7));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.social");
((Map)stack.peek()).put("name", "wechatshare");
stack.pop();
((Map)stack.peek()).put("ios", "SocialShareWechatComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(4));
stack.push(((List)stack.peek()).get(8));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp.component");
((Map)stack.peek()).put("name", "rnuiv");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.android.sdp.rnuivbase.RnUIVComponent");
((Map)stack.peek()).put("ios", "rn_uiv_Component");
((Map)stack.peek()).put("type", "library");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
stack.push(((List)stack.peek()).get(9));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp.android.org.server.adapter");
((Map)stack.peek()).put("name", "orgserveradapter");
// Entry 9 has no "ios" key. Its three keys are component, android and type, which matches the
// capacity of 3 it was created with.
stack.pop();
((Map)stack.peek()).put("android", "com.nd.sdp.cq.commonres.UserAdapterComponent");
((Map)stack.peek()).put("type", "library");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
stack.push(((List)stack.peek()).get(10));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.pbl");
((Map)stack.peek()).put("name", "alipay");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.sdp.android.ranking.RankingComponent");
((Map)stack.peek()).put("ios", "alipay");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(4));
// Each block creates its own entry and component maps, so no two entries share a map object, even
// where their string values are equal. Changing one entry through the returned tree leaves the
// others unchanged.
stack.push(((List)stack.peek()).get(11));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp.component");
((Map)stack.peek()).put("name", "aggregationsearchcomponent");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.sdp.android.common.search_widget.SearchWidgetComponent");
((Map)stack.peek()).put("ios", "AggregateSearchComponent");
((Map)stack.peek()).put("type", "library");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
stack.push(((List)stack.peek()).get(12));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp.component");
((Map)stack.peek()).put("name", "payment");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.sdp.android.ndpayment.NdPaymentComponent");
((Map)stack.peek()).put("ios", "NDPaymentComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
stack.push(((List)stack.peek()).get(13));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp.component");
((Map)stack.peek()).put("name", "reportsdk");
stack.pop();
((Map)stack.peek()).put("android", "com.scandiaca.maf.QcMafComponent");
((Map)stack.peek()).put("ios", "QualityReportSDKComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
stack.push(((List)stack.peek()).get(14));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp.component");
((Map)stack.peek()).put("name", "cmp-dictionary");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.dictionary.module.DictionaryComponent");
((Map)stack.peek()).put("ios", "DictComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(2));
stack.push(((List)stack.peek()).get(15));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp.component");
((Map)stack.peek()).put("name", "applepay-component");
// Entry 15 follows the two-key pattern, with no "android" key, so consumers reading it by platform
// get null for android.
stack.pop();
((Map)stack.peek()).put("ios", "ApplePayComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
stack.push(((List)stack.peek()).get(16));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp");
((Map)stack.peek()).put("name", "data_analysis_component");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.sdp.android.module.dataanalytics.DataAnalyticsComponent");
((Map)stack.peek()).put("ios", "DAComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
stack.push(((List)stack.peek()).get(17));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp");
((Map)stack.peek()).put("name", "common_skin_component");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.sdp.android.common.res.CommonResComponent");
((Map)stack.peek()).put("ios", "CommonSkinComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
stack.push(((List)stack.peek()).get(18));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.oa");
((Map)stack.peek()).put("name", "user_feedback");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.android.sdp.userfeedback.UserFeedbackComponent");
((Map)stack.peek()).put("ios", "UserFeedbackComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
stack.push(((List)stack.peek()).get(19));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp.library");
((Map)stack.peek()).put("name", "cscom");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.sdp.cs.CsComponent");
((Map)stack.peek()).put("ios", "CSComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
stack.push(((List)stack.peek()).get(20));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.social");
((Map)stack.peek()).put("name", "socialShare");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.android.socialshare.config.ShareComponent");
((Map)stack.peek()).put("ios", "SocialShareComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
stack.push(((List)stack.peek()).get(21));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.smartcan.appfactory");
((Map)stack.peek()).put("name", "main_component");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.component.MainComponent");
((Map)stack.peek()).put("ios", "APFMainComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(2));
stack.push(((List)stack.peek()).get(22));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp.component");
((Map)stack.peek()).put("name", "iappay");
// Entries 22, 23 and 24 each carry only component and ios, so reading "android" from any of them
// returns null.
stack.pop();
((Map)stack.peek()).put("ios", "MUPApplePayKit");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(2));
stack.push(((List)stack.peek()).get(23));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp.component");
((Map)stack.peek()).put("name", "qc-block-component");
stack.pop();
((Map)stack.peek()).put("ios", "QCBlockComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(2));
stack.push(((List)stack.peek()).get(24));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.social");
((Map)stack.peek()).put("name", "weiboshare");
stack.pop();
((Map)stack.peek()).put("ios", "SocialShareWeiboComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
stack.push(((List)stack.peek()).get(25));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp.component");
((Map)stack.peek()).put("name", "thirdloginwechat");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.sdp.thirdlogin.ThirdLoginComponentWeixin");
((Map)stack.peek()).put("ios", "UCWechatComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
stack.push(((List)stack.peek()).get(26));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp.component.cloudatlas");
((Map)stack.peek()).put("name", "cloud-atlas-component-bussiness");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.sdp.android.module.cloudatlas.CloudAtlasComponent");
((Map)stack.peek()).put("ios", "CloudAltasComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
// The namespace and name pair is stored exactly as written, with no normalization. Any lookup
// against these values must match them character for character.
stack.push(((List)stack.peek()).get(27));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.social3");
((Map)stack.peek()).put("name", "orgs");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.social3.org.internal.OrgComponent");
((Map)stack.peek()).put("ios", "OrgComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
stack.push(((List)stack.peek()).get(28));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp.component");
((Map)stack.peek()).put("name", "mix-gateway-biz");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.sdp.android.mixgateway.biz.MixGatewayComponent");
((Map)stack.peek()).put("ios", "MixGatewaySDKComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
stack.push(((List)stack.peek()).get(29));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp.appfactory");
((Map)stack.peek()).put("name", "jssdk");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.sdp.smartcan.appfactoryjssdk.JsSdkComponent");
((Map)stack.peek()).put("ios", "APFJavascriptSDKComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
stack.push(((List)stack.peek()).get(30));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.social");
((Map)stack.peek()).put("name", "greenhandguide");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.guide.GuideComponent");
((Map)stack.peek()).put("ios", "GreenHandGuideComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
stack.push(((List)stack.peek()).get(31));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.social.component");
((Map)stack.peek()).put("name", "score");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.sdp.android.score.ScoreComponent");
((Map)stack.peek()).put("ios", "ScoreComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
stack.push(((List)stack.peek()).get(32));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp");
((Map)stack.peek()).put("name", "thirdlogincom");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.sdp.thirdlogin.ThirdLoginComponent");
((Map)stack.peek()).put("ios", "OpenIDLoginComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
stack.push(((List)stack.peek()).get(33));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp.component");
((Map)stack.peek()).put("name", "thirdloginqq");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.sdp.thirdlogin.ThirdLoginComponentQQ");
((Map)stack.peek()).put("ios", "UCQQComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
stack.push(((List)stack.peek()).get(34));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.pbl");
((Map)stack.peek()).put("name", "pblcomponent");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.pbl.pblcomponent.base.LifeComponent");
((Map)stack.peek()).put("ios", "pbl_component");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
stack.push(((List)stack.peek()).get(35));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.social");
((Map)stack.peek()).put("name", "remindcomponent");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.android.im.remind.appFactory.RemindComponent");
((Map)stack.peek()).put("ios", "ReminderComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(4));
stack.push(((List)stack.peek()).get(36));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp.component");
((Map)stack.peek()).put("name", "rbaccmp");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.social.rbac.RBACComponent");
((Map)stack.peek()).put("ios", "RbacComponent");
((Map)stack.peek()).put("type", "library");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
stack.push(((List)stack.peek()).get(37));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.pbl");
((Map)stack.peek()).put("name", "startup-alert-component");
stack.pop();
((Map)stack.peek()).put("android", "com.nd.pbl.startup.base.StartupComponent");
((Map)stack.peek()).put("ios", "StartupComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
// Entry 38 is given an empty "android" string and no "type" key, so its three keys fit the
// capacity of 3 it was created with.
stack.push(((List)stack.peek()).get(38));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp.component");
((Map)stack.peek()).put("name", "qcapplanuchsdkbiz");
stack.pop();
((Map)stack.peek()).put("android", "");
((Map)stack.peek()).put("ios", "QCAppLanuchSDKComponent");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(4));
// Entry 39 combines an empty "android" string with "type" set to "library", which is why its
// capacity is 4 rather than 3.
stack.push(((List)stack.peek()).get(39));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp.component");
((Map)stack.peek()).put("name", "imagepicker");
stack.pop();
((Map)stack.peek()).put("android", "");
((Map)stack.peek()).put("ios", "MUIPhotoSelector");
((Map)stack.peek()).put("type", "library");
stack.pop();

((List)stack.peek()).add(new LinkedHashMap(3));
// Entry 40 is the last one. It brings the list to 41 items, exactly the ArrayList's initial
// capacity. Adding further entries would only make the list grow, not fail, but each new block
// needs the next index, 41.
stack.push(((List)stack.peek()).get(40));
((Map)stack.peek()).put("component", new LinkedHashMap(2));
stack.push(((Map)stack.peek()).get("component"));
((Map)stack.peek()).put("namespace", "com.nd.sdp.component");
((Map)stack.peek()).put("name", "networkmonitorservercomponent");
stack.pop();
((Map)stack.peek()).put("android", "");
((Map)stack.peek()).put("ios", "NetworkMonitorServiceComponent");
stack.pop();

// Removes the list and leaves the root map alone on the stack at depth 1. This holds only because
// every block above balanced its two pushes with two pops. With a leftover entry map on the stack,
// peek would return that entry instead of the root.
stack.pop();
// The caller receives the live root map with its lists and maps, not copies. Because each call
// builds fresh objects, changes a caller makes do not affect the map returned by a later call.
return (Map)stack.peek();
}
}
