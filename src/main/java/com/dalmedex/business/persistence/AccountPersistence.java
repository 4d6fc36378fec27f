/*
 * Stores login data, the selected business and app state in one injected SharedPreferences
 * instance. Each setter writes a single key with apply(). Login fills the account, password and
 * existBusiness flag; choosing a business stores its id and name; logout resets the id to -1 and
 * clears the name, account and password. isUserLogin depends only on the account key, and
 * isUpdateApp compares the installed version code with the last one it saved.
 */
package com.dalmedex.business.persistence;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.dalmedex.business.http.resultBean.LoginResultBean;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AccountPersistence {

    private final static String DEFAULT_VALUE = "";
    private final static String ACCOUNT = "ACCOUNT";
    private final static String CURRENT_ID = "CURRENT_ID";
    private final static String CURRENT_NAME = "CURRENT_NAME";
    private final static String PASSWORD = "PASSWORD";
    private final static String APP_VERSION = "APP_VERSION";
    private final static String IS_READ_PRIVACY_PROTOCOL = "IS_READ_PRIVACY_PROTOCOL";
    private final static String EXIST_BUSINESS = "existBusiness";

    private SharedPreferences mSharedPreferences;

    @Inject
    public AccountPersistence(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    public void setExistBusiness(boolean existBusiness) {
        mSharedPreferences.edit().putBoolean(EXIST_BUSINESS, existBusiness).apply();
    }

    public boolean isExistBusiness() {
        return mSharedPreferences.getBoolean(EXIST_BUSINESS, false);
    }

    public void setCurrentId(int id) {
        mSharedPreferences.edit().putInt(CURRENT_ID, id).apply();
    }

    public int getCurrentId() {
        // -1 means no business, both when nothing was saved and after logout.
        return mSharedPreferences.getInt(CURRENT_ID, -1);
    }

    public void setCurrentName(String currentName) {
        mSharedPreferences.edit().putString(CURRENT_NAME, currentName).apply();
    }

    public String getCurrentName() {
        return mSharedPreferences.getString(CURRENT_NAME, DEFAULT_VALUE);
    }

    public void setAccount(String account) {
        mSharedPreferences.edit().putString(ACCOUNT, account).apply();
    }

    public String getAccount() {
        return mSharedPreferences.getString(ACCOUNT, DEFAULT_VALUE);
    }

    public void setPassword(String password) {
        mSharedPreferences.edit().putString(PASSWORD, password).apply();
    }

    public String getPassword() {
        return mSharedPreferences.getString(PASSWORD, DEFAULT_VALUE);
    }

    public void logout() {
        setCurrentId(-1);
        setCurrentName("");
        // putString with null removes the key, so getAccount and getPassword fall back to the
        // empty default afterwards.
        setAccount(null);
        setPassword(null);
    }

    /**
     * Leaves the current business id and name untouched; setBusinessData sets those separately.
     */
    public void setLoginUserData(LoginResultBean loginResultBean) {
        setAccount(loginResultBean.getLoginuser());
        setPassword(loginResultBean.getMd5Pwd());
        setExistBusiness(loginResultBean.isExistBusiness());
    }

    /**
     * 选择业务
     */
    public void setBusinessData(LoginResultBean.BusinessListBeanX.BusinessListBean data) {
        setCurrentId(data.getId());
        setCurrentName(data.getName());
    }

    /**
     * An empty or removed account counts as logged out, whatever the password key holds.
     */
    public boolean isUserLogin() {
        return !TextUtils.isEmpty(getAccount());
    }

    private void setAppVersion(int versionId) {
        mSharedPreferences.edit().putInt(APP_VERSION, versionId).apply();
    }

    private int getAppVersion() {
        return mSharedPreferences.getInt(APP_VERSION, 0);
    }

    /**
     * 检查更新
     */
    public boolean isUpdateApp(Application application) {
        // If the package lookup fails, versionId stays 0, which equals the default for a version
        // that was never saved.
        int versionId = 0;
        try {
            PackageManager pm = application.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(application.getPackageName(), 0);
            versionId = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // On first run the stored value is 0 and the installed code might be 12, so this returns
        // true and saves 12. Later calls return false until the code changes, and any change
        // counts, a downgrade included.
        boolean isUpdate = versionId != getAppVersion();
        if (isUpdate) {
            setAppVersion(versionId);
        }
        return isUpdate;
    }

    public boolean isReadPrivacyProtocol() {
        return mSharedPreferences.getBoolean(IS_READ_PRIVACY_PROTOCOL, false);
    }

    public void setReadPrivacyProtocol(boolean isRead) {
        mSharedPreferences.edit().putBoolean(IS_READ_PRIVACY_PROTOCOL, isRead).apply();
    }
}
