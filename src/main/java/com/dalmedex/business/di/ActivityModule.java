/*
 * Lists the activities that dagger-android can inject. For each abstract method marked with
 * ContributesAndroidInjector, a companion module declares a subcomponent and keys its builder by
 * the activity class in the activity injector-factory map. The methods are never called; only
 * their return types matter. An activity left out of this list gets no factory, so its injection
 * lookup fails at runtime.
 */
package com.dalmedex.business.di;

import com.dalmedex.business.CWebViewActivity;
import com.dalmedex.business.ui.account.AccountActivity;
import com.dalmedex.business.ui.addCustomer.AddCustomerActivity;
import com.dalmedex.business.ui.address.AddressActivity;
import com.dalmedex.business.ui.businessCertify.BusinessCertifyActivity;
import com.dalmedex.business.ui.chooseBusiness.ChooseBusinessActivity;
import com.dalmedex.business.ui.contactsAdd.ContactsAddActivity;
import com.dalmedex.business.ui.feedback.FeedbackActivity;
import com.dalmedex.business.ui.licenseRecognition.MemoryCameraActivity;
import com.dalmedex.business.ui.login.LoginActivity;
import com.dalmedex.business.ui.main.MainActivity;
import com.dalmedex.business.ui.myQRCode.MyQRCodeActivity;
import com.dalmedex.business.ui.privacyProtocol.PrivacyProtocolActivity;
import com.dalmedex.business.ui.scan.ScanActivity;
import com.dalmedex.business.ui.serviceCategory.ServiceCategoryActivity;
import com.dalmedex.business.ui.setting.SettingActivity;
import com.dalmedex.business.ui.settlement.SettlementActivity;
import com.dalmedex.business.ui.welcome.WelcomeActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Dagger module that contributes an injector for each activity.
 */
@Module
abstract class ActivityModule {

    /**
     * MainActivity is also the target class of the deep-link registry entry.
     */
    @ContributesAndroidInjector()
    abstract MainActivity contributeMainActivity();

    /**
     * Empty parentheses on the annotation request no extra modules for the contributed
     * subcomponent.
     */
    @ContributesAndroidInjector()
    abstract LoginActivity contributeLoginActivity();

    @ContributesAndroidInjector()
    abstract ScanActivity contributeScanActivity();

    /**
     * Its companion subcomponent installs AccountActivityModule, which adds injectors for the
     * account fragments.
     */
    @ContributesAndroidInjector()
    abstract AccountActivity contributeAccountActivity();

    @ContributesAndroidInjector()
    abstract ContactsAddActivity contributeContactsAddActivity();

    @ContributesAndroidInjector()
    abstract MyQRCodeActivity contributeMyQRCodeActivity();

    @ContributesAndroidInjector()
    abstract AddressActivity contributeAddressActivity();

    @ContributesAndroidInjector()
    abstract MemoryCameraActivity contributeMemoryCameraActivity();

    /**
     * Its companion subcomponent installs AddCustomerActivityModule.
     */
    @ContributesAndroidInjector()
    abstract AddCustomerActivity contributeAddCustomerActivity();

    @ContributesAndroidInjector()
    abstract BusinessCertifyActivity contributeBusinessCertifyActivity();

    @ContributesAndroidInjector()
    abstract FeedbackActivity contributeFeedbackActivity();

    @ContributesAndroidInjector()
    abstract ServiceCategoryActivity contributeServiceCategoryActivity();

    @ContributesAndroidInjector()
    abstract PrivacyProtocolActivity contributePrivacyProtocolActivity();

    @ContributesAndroidInjector()
    abstract SettingActivity contributeSettingActivity();

    @ContributesAndroidInjector()
    abstract ChooseBusinessActivity contributeChooseBusinessActivity();

    /**
     * CWebViewActivity sits in the root package rather than under ui, yet it is registered the
     * same way.
     */
    @ContributesAndroidInjector()
    abstract CWebViewActivity contributeCWebViewActivity();

    @ContributesAndroidInjector()
    abstract WelcomeActivity contributeWelcomeActivity();

    @ContributesAndroidInjector()
    abstract SettlementActivity contributeSettlementActivity();
}
