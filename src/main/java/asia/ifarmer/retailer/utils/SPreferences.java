/*
 * Keeps the app's small persistent settings in one private SharedPreferences file named after the
 * package. These are language, login and PIN flags, tokens, version code, offline-sync flags, and
 * JSON copies of the profile, reactions, coverage area and shop address. Each setter writes one
 * key and commits at once. Each getter reads the same key with a fixed default, so a value never
 * written comes back as false, 0, "", "bn" or null. Object values go through Gson, and every
 * instance opens the same file, so separate instances see each other's writes.
 */
package asia.ifarmer.retailer.utils;

import android.content.Context;
import android.content.SharedPreferences;

import asia.ifarmer.retailer.App;
import asia.ifarmer.retailer.db.tables.User;
import asia.ifarmer.retailer.model.address.CoverageArea;
import asia.ifarmer.retailer.model.retailerDetails.RetailerDetailsResponseDto;
import asia.ifarmer.retailer.model.timelineView.AvailableReactionsResponseDto;

import com.google.gson.Gson;

public class SPreferences {
    /**
     * These key strings are the names saved on the device, so renaming one leaves earlier stored
     * values under the old name, unreachable from here.
     */
    protected static final String LANG = "lang";
    protected static final String IS_LOGGED_IN = "login";
    protected static final String TOKEN = "TOKEN";
    protected static final String MIXPANEL_TOKEN = "MIXPANEL_TOKEN";
    protected static final String PIN = "PIN";
    protected static final String VERSION_CODE = "versionCode";
    protected static final String COVERAGE_AREAS = "coverage_areas";
    protected static final String SHOP_ADDRESS = "shop_address";

    /**
     * Flags for whether each offline data pull has finished; every getter for them defaults to
     * false, so a fresh install reports no pull as done.
     */
    protected static final String OFFLINE_CUSTOMER_PULL_IS_DONE = "offlineCustomerData";
    protected static final String OFFLINE_ADDRESS_PULL_IS_DONE = "offlineAddressData";
    protected static final String OFFLINE_TRANSACTION_PULL_IS_DONE = "offlineTransactionData";
    protected static final String OFFLINE_TRANSACTION_HISTORY_PULL_IS_DONE = "offlineTransactionHistoryData";

    protected static final String PROFILE = "profile";
    protected static final String REACTIONS = "reactions";
    protected static final String IS_PIN_MATCHED = "pin_match";
    protected static final String IS_NID_INFO_EDITED_OFFLINE = "nidInfoEditedOffline";
    protected static final String IS_BUSINESS_INFO_EDITED_OFFLINE = "businessInfoEditedOffline";

    /**
     * Protected so subclasses can use the same store; getSp also hands it to any caller.
     */
    protected SharedPreferences sp;
    private Context context;

    public SPreferences() {
        // App.context must already be set before any instance is built, because
        // getSharedPreferences is called on it straight away.
        context = App.context;
        // Opened with MODE_PRIVATE under the package name, so all instances read and write one
        // shared file.
        sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public void setLang(String lang) {
        // commit writes to storage before returning, unlike apply; every setter below does the
        // same, so each call blocks briefly.
        sp.edit().putString(LANG, lang).commit();
    }

    public void setMixpanelToken(String mixpanelToken) {
        sp.edit().putString(MIXPANEL_TOKEN, mixpanelToken).commit();
    }

    public void setOfflineDataPullIsDone(boolean offlineDataPullIsDone) {
        // Writes the customer pull key, which getOfflineDataPullIsDone reads back.
        sp.edit().putBoolean(OFFLINE_CUSTOMER_PULL_IS_DONE, offlineDataPullIsDone).commit();
    }

    public void setOfflineAddressPullIsDone(boolean pullIsDone) {
        sp.edit().putBoolean(OFFLINE_ADDRESS_PULL_IS_DONE, pullIsDone).commit();
    }

    public void setOfflineTransactionPullIsDone(boolean pullIsDone) {
        sp.edit().putBoolean(OFFLINE_TRANSACTION_PULL_IS_DONE, pullIsDone).commit();
    }


    public void setIsLogin(boolean isLogin) {
        sp.edit().putBoolean(IS_LOGGED_IN, isLogin).commit();
    }

    public void setToken(String token) {
        sp.edit().putString(TOKEN, token).commit();
    }

    /**
     * Stores the string returned by new Gson().toJson(...), and getProfile hands that string back to Gson
     * for reading.
     */
    public void setProfile(RetailerDetailsResponseDto retailerProfileResponseDto) {
        sp.edit().putString(PROFILE, new Gson().toJson(retailerProfileResponseDto)).commit();
    }

    public void setReactions(AvailableReactionsResponseDto availableReactions) {
        sp.edit().putString(REACTIONS, new Gson().toJson(availableReactions)).commit();
    }

    public void setPin(String pin) {
        sp.edit().putString(PIN, pin).commit();
    }

    public void setIsPinMatched(boolean pinMatched) {
        sp.edit().putBoolean(IS_PIN_MATCHED, pinMatched).commit();
    }

    public void setVersionCode(int code) {
        sp.edit().putInt(VERSION_CODE, code).commit();
    }

    public void setCoverageArea(CoverageArea coverageAreas) {
        sp.edit().putString(COVERAGE_AREAS, new Gson().toJson(coverageAreas)).commit();
    }

    public void setShopAddress(User.Attributes__1 shopAddress) {
        sp.edit().putString(SHOP_ADDRESS, new Gson().toJson(shopAddress)).commit();
    }

    public void setIsNidInfoEditedOffline(boolean isOfflineNidInfoUpdate) {
        sp.edit().putBoolean(IS_NID_INFO_EDITED_OFFLINE, isOfflineNidInfoUpdate).commit();
    }

    public void setIsBusinessInfoEditedOffline(boolean isOfflineBusinessInfoUpdate) {
        sp.edit().putBoolean(IS_BUSINESS_INFO_EDITED_OFFLINE, isOfflineBusinessInfoUpdate).commit();
    }


    public String getLang() {
        // Returns "bn" when no language has ever been stored.
        return sp.getString(LANG, "bn");
    }

    public String getMixpanelToken() {
        return sp.getString(MIXPANEL_TOKEN, "");
    }

    public RetailerDetailsResponseDto getProfile() {
        // With no stored profile the default "" reaches Gson, which returns null for empty input,
        // so callers get null rather than an exception.
        return new Gson().fromJson(sp.getString(PROFILE, ""), RetailerDetailsResponseDto.class);
    }

    public AvailableReactionsResponseDto getReactions() {
        // A missing key yields null, and Gson returns null for null input, so this returns null
        // until setReactions has run.
        return new Gson().fromJson(sp.getString(REACTIONS, null), AvailableReactionsResponseDto.class);
    }

    public boolean isLoggedIn() {
        return sp.getBoolean(IS_LOGGED_IN, false);
    }

    public boolean isPinMatched() {
        return sp.getBoolean(IS_PIN_MATCHED, false);
    }

    public boolean getOfflineDataPullIsDone() {
        return sp.getBoolean(OFFLINE_CUSTOMER_PULL_IS_DONE, false);
    }

    /**
     * Reads the address pull flag that setOfflineAddressPullIsDone writes.
     */
    public boolean getAddressTransactionPullIsDone() {
        return sp.getBoolean(OFFLINE_ADDRESS_PULL_IS_DONE, false);
    }

    public boolean getOfflineTransactionPullIsDone() {
        return sp.getBoolean(OFFLINE_TRANSACTION_PULL_IS_DONE, false);
    }

    public String getToken() {
        return sp.getString(TOKEN, "");
    }

    public String getPin() {
        return sp.getString(PIN, "");
    }

    public int getVersionCode() {
        // 0 means no version code has been stored yet.
        return sp.getInt(VERSION_CODE, 0);
    }

    public CoverageArea getCoverageArea() {
        return new Gson().fromJson(sp.getString(COVERAGE_AREAS, null), CoverageArea.class);
    }

    public User.Attributes__1 getShopAddress() {
        return new Gson().fromJson(sp.getString(SHOP_ADDRESS, null), User.Attributes__1.class);
    }

    public boolean getIsNidInfoEditedOffline() {
        return sp.getBoolean(IS_NID_INFO_EDITED_OFFLINE, false);
    }

    public boolean getIsBusinessInfoEditedOffline() {
        return sp.getBoolean(IS_BUSINESS_INFO_EDITED_OFFLINE, false);
    }

    public void deleteProfile() {
        // Removes only the profile JSON; getProfile then returns null until setProfile is called
        // again.
        sp.edit().remove(PROFILE).commit();
    }

    /**
     * Exposes the underlying store so callers can reach keys not wrapped by the methods here.
     */
    public SharedPreferences getSp() {
        return sp;
    }
}
