/*
 * Builds the app's object graph: a root component that wires shared singletons (cookie manager,
 * preferences, account and URL storage, HTTP client, API service, event bus, navigation,
 * view-model factory) and a child component per screen. Callers start with
 * builder().application(...).build(), whose constructor runs initialize to create the providers in
 * dependency order. inject(App) then gives the app a dispatching injector keyed by activity class.
 * When an activity is injected through it, the map yields a fresh builder that is seeded with the
 * activity, built, and used to fill the activity's fields from the root providers. Activities with
 * fragments repeat this one level down.
 */
package com.dalmedex.business.di;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.dalmedex.business.App;
import com.dalmedex.business.App_MembersInjector;
import com.dalmedex.business.CWebViewActivity;
import com.dalmedex.business.CWebViewActivity_MembersInjector;
import com.dalmedex.business.di.AccountActivityModule_ContributeSetPasswordFragment.SetPasswordFragmentSubcomponent;
import com.dalmedex.business.di.AccountActivityModule_ContributeValidatePhoneFragment.ValidatePhoneFragmentSubcomponent;
import com.dalmedex.business.di.ActivityModule_ContributeAccountActivity.AccountActivitySubcomponent;
import com.dalmedex.business.di.ActivityModule_ContributeAddCustomerActivity.AddCustomerActivitySubcomponent;
import com.dalmedex.business.di.ActivityModule_ContributeAddressActivity.AddressActivitySubcomponent;
import com.dalmedex.business.di.ActivityModule_ContributeBusinessCertifyActivity.BusinessCertifyActivitySubcomponent;
import com.dalmedex.business.di.ActivityModule_ContributeCWebViewActivity.CWebViewActivitySubcomponent;
import com.dalmedex.business.di.ActivityModule_ContributeChooseBusinessActivity.ChooseBusinessActivitySubcomponent;
import com.dalmedex.business.di.ActivityModule_ContributeContactsAddActivity.ContactsAddActivitySubcomponent;
import com.dalmedex.business.di.ActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent;
import com.dalmedex.business.di.ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent;
import com.dalmedex.business.di.ActivityModule_ContributeMainActivity.MainActivitySubcomponent;
import com.dalmedex.business.di.ActivityModule_ContributeMemoryCameraActivity.MemoryCameraActivitySubcomponent;
import com.dalmedex.business.di.ActivityModule_ContributeMyQRCodeActivity.MyQRCodeActivitySubcomponent;
import com.dalmedex.business.di.ActivityModule_ContributePrivacyProtocolActivity.PrivacyProtocolActivitySubcomponent;
import com.dalmedex.business.di.ActivityModule_ContributeScanActivity.ScanActivitySubcomponent;
import com.dalmedex.business.di.ActivityModule_ContributeServiceCategoryActivity.ServiceCategoryActivitySubcomponent;
import com.dalmedex.business.di.ActivityModule_ContributeSettingActivity.SettingActivitySubcomponent;
import com.dalmedex.business.di.ActivityModule_ContributeSettlementActivity.SettlementActivitySubcomponent;
import com.dalmedex.business.di.ActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent;
import com.dalmedex.business.di.AddCustomerActivityModule_ContributeEnterCarNumberFragment.EnterCarNumberFragmentSubcomponent;
import com.dalmedex.business.di.LoginActivityModule_ContributeLoginMainFragment.LoginMainFragmentSubcomponent;
import com.dalmedex.business.di.LoginActivityModule_ContributePSetPasswordFragment.PSetPasswordFragmentSubcomponent;
import com.dalmedex.business.di.LoginActivityModule_ContributePasswordLoginFragment.PasswordLoginFragmentSubcomponent;
import com.dalmedex.business.di.LoginActivityModule_ContributePhoneLoginFragment.PhoneLoginFragmentSubcomponent;
import com.dalmedex.business.di.MainActivityModule_ContributeCustomerManagementFragment.CustomerManagementFragmentSubcomponent;
import com.dalmedex.business.di.MainActivityModule_ContributeHomeFragment.HomeFragmentSubcomponent;
import com.dalmedex.business.di.MainActivityModule_ContributeInsuranceFragment.InsuranceFragmentSubcomponent;
import com.dalmedex.business.di.MainActivityModule_ContributeMeFragment.MeFragmentSubcomponent;
import com.dalmedex.business.di.MainActivityModule_ContributeMessageFragment.MessageFragmentSubcomponent;
import com.dalmedex.business.di.MainActivityModule_ContributeOrderFragment.OrderFragmentSubcomponent;
import com.dalmedex.business.di.SettlementActivityModule_ContributeManualSettlementFragment.ManualSettlementFragmentSubcomponent;
import com.dalmedex.business.di.SettlementActivityModule_ContributeScanSettlementFragment.ScanSettlementFragmentSubcomponent;
import com.dalmedex.business.di.SettlementActivityModule_ContributeSettlementResultFragment.SettlementResultFragmentSubcomponent;
import com.dalmedex.business.http.ApiService;
import com.dalmedex.business.http.AppCookieManager;
import com.dalmedex.business.http.AppCookieManager_Factory;
import com.dalmedex.business.http.interceptor.SaveCookiesInterceptor;
import com.dalmedex.business.http.interceptor.SaveCookiesInterceptor_Factory;
import com.dalmedex.business.http.interceptor.SetCookiesInterceptor;
import com.dalmedex.business.http.interceptor.SetCookiesInterceptor_Factory;
import com.dalmedex.business.persistence.AccountPersistence;
import com.dalmedex.business.persistence.AccountPersistence_Factory;
import com.dalmedex.business.persistence.UrlPersistence;
import com.dalmedex.business.persistence.UrlPersistence_Factory;
import com.dalmedex.business.ui.account.AccountActivity;
import com.dalmedex.business.ui.account.AccountActivity_MembersInjector;
import com.dalmedex.business.ui.account.AccountViewModel;
import com.dalmedex.business.ui.account.AccountViewModel_Factory;
import com.dalmedex.business.ui.account.SetPasswordFragment;
import com.dalmedex.business.ui.account.SetPasswordFragment_MembersInjector;
import com.dalmedex.business.ui.account.ValidatePhoneFragment;
import com.dalmedex.business.ui.account.ValidatePhoneFragment_MembersInjector;
import com.dalmedex.business.ui.addCustomer.AddCustomerActivity;
import com.dalmedex.business.ui.addCustomer.AddCustomerActivity_MembersInjector;
import com.dalmedex.business.ui.addCustomer.AddCustomerViewModel;
import com.dalmedex.business.ui.addCustomer.AddCustomerViewModel_Factory;
import com.dalmedex.business.ui.addCustomer.EnterCarNumberFragment;
import com.dalmedex.business.ui.addCustomer.EnterCarNumberFragment_MembersInjector;
import com.dalmedex.business.ui.address.AddressActivity;
import com.dalmedex.business.ui.address.AddressActivity_MembersInjector;
import com.dalmedex.business.ui.address.AddressViewModel;
import com.dalmedex.business.ui.address.AddressViewModel_Factory;
import com.dalmedex.business.ui.businessCertify.BusinessCertifyActivity;
import com.dalmedex.business.ui.businessCertify.BusinessCertifyActivity_MembersInjector;
import com.dalmedex.business.ui.businessCertify.BusinessCertifyViewModel;
import com.dalmedex.business.ui.businessCertify.BusinessCertifyViewModel_Factory;
import com.dalmedex.business.ui.chooseBusiness.ChooseBusinessActivity;
import com.dalmedex.business.ui.chooseBusiness.ChooseBusinessActivity_MembersInjector;
import com.dalmedex.business.ui.chooseBusiness.ChooseBusinessViewModel;
import com.dalmedex.business.ui.chooseBusiness.ChooseBusinessViewModel_Factory;
import com.dalmedex.business.ui.common.BaseDaggerActivity_MembersInjector;
import com.dalmedex.business.ui.common.NavigationController;
import com.dalmedex.business.ui.common.NavigationController_Factory;
import com.dalmedex.business.ui.contactsAdd.ContactsAddActivity;
import com.dalmedex.business.ui.contactsAdd.ContactsAddActivity_MembersInjector;
import com.dalmedex.business.ui.contactsAdd.ContactsAddViewModel;
import com.dalmedex.business.ui.contactsAdd.ContactsAddViewModel_Factory;
import com.dalmedex.business.ui.customerManagement.CustomerManagementFragment;
import com.dalmedex.business.ui.customerManagement.CustomerManagementFragment_MembersInjector;
import com.dalmedex.business.ui.customerManagement.CustomerManagementViewModel;
import com.dalmedex.business.ui.customerManagement.CustomerManagementViewModel_Factory;
import com.dalmedex.business.ui.feedback.FeedbackActivity;
import com.dalmedex.business.ui.feedback.FeedbackActivity_MembersInjector;
import com.dalmedex.business.ui.feedback.FeedbackViewModel;
import com.dalmedex.business.ui.feedback.FeedbackViewModel_Factory;
import com.dalmedex.business.ui.home.HomeFragment;
import com.dalmedex.business.ui.home.HomeFragment_MembersInjector;
import com.dalmedex.business.ui.home.HomeViewModel;
import com.dalmedex.business.ui.home.HomeViewModel_Factory;
import com.dalmedex.business.ui.insurance.InsuranceFragment;
import com.dalmedex.business.ui.insurance.InsuranceFragment_MembersInjector;
import com.dalmedex.business.ui.licenseRecognition.MemoryCameraActivity;
import com.dalmedex.business.ui.licenseRecognition.MemoryCameraActivity_MembersInjector;
import com.dalmedex.business.ui.login.LoginActivity;
import com.dalmedex.business.ui.login.LoginActivity_MembersInjector;
import com.dalmedex.business.ui.login.LoginMainFragment;
import com.dalmedex.business.ui.login.LoginMainFragment_MembersInjector;
import com.dalmedex.business.ui.login.LoginNavigationController;
import com.dalmedex.business.ui.login.LoginNavigationController_Factory;
import com.dalmedex.business.ui.login.LoginViewModel;
import com.dalmedex.business.ui.login.LoginViewModel_Factory;
import com.dalmedex.business.ui.login.PSetPasswordFragment;
import com.dalmedex.business.ui.login.PSetPasswordFragment_MembersInjector;
import com.dalmedex.business.ui.login.PasswordLoginFragment;
import com.dalmedex.business.ui.login.PasswordLoginFragment_MembersInjector;
import com.dalmedex.business.ui.login.PhoneLoginFragment;
import com.dalmedex.business.ui.login.PhoneLoginFragment_MembersInjector;
import com.dalmedex.business.ui.main.MainActivity;
import com.dalmedex.business.ui.main.MainActivity_MembersInjector;
import com.dalmedex.business.ui.main.MainViewModel;
import com.dalmedex.business.ui.main.MainViewModel_Factory;
import com.dalmedex.business.ui.me.MeFragment;
import com.dalmedex.business.ui.me.MeFragment_MembersInjector;
import com.dalmedex.business.ui.message.MessageFragment;
import com.dalmedex.business.ui.message.MessageFragment_MembersInjector;
import com.dalmedex.business.ui.myQRCode.MyQRCodeActivity;
import com.dalmedex.business.ui.myQRCode.MyQRCodeActivity_MembersInjector;
import com.dalmedex.business.ui.order.OrderFragment;
import com.dalmedex.business.ui.order.OrderFragment_MembersInjector;
import com.dalmedex.business.ui.privacyProtocol.PrivacyProtocolActivity;
import com.dalmedex.business.ui.privacyProtocol.PrivacyProtocolActivity_MembersInjector;
import com.dalmedex.business.ui.scan.ScanActivity;
import com.dalmedex.business.ui.scan.ScanActivity_MembersInjector;
import com.dalmedex.business.ui.serviceCategory.ServiceCategoryActivity;
import com.dalmedex.business.ui.serviceCategory.ServiceCategoryActivity_MembersInjector;
import com.dalmedex.business.ui.serviceCategory.ServiceCategoryViewModel;
import com.dalmedex.business.ui.serviceCategory.ServiceCategoryViewModel_Factory;
import com.dalmedex.business.ui.setting.SettingActivity;
import com.dalmedex.business.ui.setting.SettingActivity_MembersInjector;
import com.dalmedex.business.ui.setting.SettingViewModel;
import com.dalmedex.business.ui.setting.SettingViewModel_Factory;
import com.dalmedex.business.ui.settlement.BaseSettlementFragment_MembersInjector;
import com.dalmedex.business.ui.settlement.ManualSettlementFragment;
import com.dalmedex.business.ui.settlement.ScanSettlementFragment;
import com.dalmedex.business.ui.settlement.SettlementActivity;
import com.dalmedex.business.ui.settlement.SettlementActivity_MembersInjector;
import com.dalmedex.business.ui.settlement.SettlementNavigationController;
import com.dalmedex.business.ui.settlement.SettlementResultFragment;
import com.dalmedex.business.ui.settlement.SettlementResultFragment_MembersInjector;
import com.dalmedex.business.ui.settlement.SettlementViewModel;
import com.dalmedex.business.ui.settlement.SettlementViewModel_Factory;
import com.dalmedex.business.ui.welcome.WelcomeActivity;
import com.dalmedex.business.ui.welcome.WelcomeActivity_MembersInjector;
import com.dalmedex.business.utils.RxBus;
import com.dalmedex.business.utils.RxBus_Factory;
import com.dalmedex.business.viewModel.ViewModelFactory;
import com.dalmedex.business.viewModel.ViewModelFactory_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Root component. It keeps the provider fields here so that the nested child-component classes,
 * being inner classes, can read them directly rather than taking them as arguments. Instances come
 * from Builder.build, and initialize assigns every provider field before the constructor returns,
 * so the object is fully wired once it exists.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Providers of per-activity child-component builders. Each is an anonymous Provider assigned in
   * initialize, and each get() returns a new builder. Because of that, two injections of the same
   * activity class produce two independent child components. These 18 fields are the values of the
   * activity map built in getMapOfClassOfAndProviderOfFactoryOf.
   */
  private Provider<AddCustomerActivitySubcomponent.Builder>
      addCustomerActivitySubcomponentBuilderProvider;

  private Provider<MyQRCodeActivitySubcomponent.Builder>
      myQRCodeActivitySubcomponentBuilderProvider;

  /**
   * Builds the component for the main screen, whose own map holds six fragment builders: home,
   * customer management, message, me, insurance and order.
   */
  private Provider<MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<WelcomeActivitySubcomponent.Builder>
      welcomeActivitySubcomponentBuilderProvider;

  private Provider<PrivacyProtocolActivitySubcomponent.Builder>
      privacyProtocolActivitySubcomponentBuilderProvider;

  /**
   * Builds the component for the account screen, which carries builders for the validate-phone and
   * set-password fragments.
   */
  private Provider<AccountActivitySubcomponent.Builder>
      accountActivitySubcomponentBuilderProvider;

  /**
   * Builds the one activity component here that keeps its seeded activity, because
   * SettlementNavigationController is constructed around that activity.
   */
  private Provider<SettlementActivitySubcomponent.Builder>
      settlementActivitySubcomponentBuilderProvider;

  private Provider<ScanActivitySubcomponent.Builder>
      scanActivitySubcomponentBuilderProvider;

  private Provider<ContactsAddActivitySubcomponent.Builder>
      contactsAddActivitySubcomponentBuilderProvider;

  private Provider<SettingActivitySubcomponent.Builder>
      settingActivitySubcomponentBuilderProvider;

  private Provider<CWebViewActivitySubcomponent.Builder>
      cWebViewActivitySubcomponentBuilderProvider;

  /**
   * Builds the login component, which keeps its seeded activity so that
   * LoginNavigationController_Factory can be given it for each navigation controller it creates.
   */
  private Provider<LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ChooseBusinessActivitySubcomponent.Builder>
      chooseBusinessActivitySubcomponentBuilderProvider;

  private Provider<MemoryCameraActivitySubcomponent.Builder>
      memoryCameraActivitySubcomponentBuilderProvider;

  private Provider<AddressActivitySubcomponent.Builder>
      addressActivitySubcomponentBuilderProvider;

  private Provider<ServiceCategoryActivitySubcomponent.Builder>
      serviceCategoryActivitySubcomponentBuilderProvider;

  private Provider<BusinessCertifyActivitySubcomponent.Builder>
      businessCertifyActivitySubcomponentBuilderProvider;

  private Provider<FeedbackActivitySubcomponent.Builder>
      feedbackActivitySubcomponentBuilderProvider;

  /**
   * Singleton interceptor built from the shared cookie manager. It is one of the two interceptors
   * handed to the OkHttpClient factory.
   */
  private Provider<SaveCookiesInterceptor> saveCookiesInterceptorProvider;

  /**
   * Singleton built from the shared-preferences provider. It feeds the set-cookies interceptor,
   * URL persistence, navigation controller, several view models and many activity and fragment
   * fields, so all of them share one instance.
   */
  private Provider<AccountPersistence> accountPersistenceProvider;

  /**
   * Singleton interceptor that depends on both the cookie manager and account persistence. It
   * therefore has to be created after both in initialize.
   */
  private Provider<SetCookiesInterceptor> setCookiesInterceptorProvider;

  /**
   * Singleton client assembled by AppModule from the two cookie interceptors. The same provider is
   * passed to the API-service factory and is read directly in injectApp.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Singleton that depends on account persistence and shared preferences. Main, add-customer and
   * login view models use it, as do the navigation controller and MyQRCodeActivity.
   */
  private Provider<UrlPersistence> urlPersistenceProvider;

  /**
   * Singleton API service produced by AppModule from the client provider. Most view models and
   * several activities depend on it.
   */
  private Provider<ApiService> provideApiServiceProvider;

  /**
   * Singleton event bus with no dependencies. The main, customer-management and home view models
   * share it, as do EnterCarNumberFragment and CWebViewActivity, so events posted by one reach the
   * same bus the others hold.
   */
  private Provider<RxBus> rxBusProvider;

  /**
   * View-model factories are kept unwrapped by DoubleCheck, so each get() builds a new view model,
   * while the arguments come from the singleton providers. Most of these fields exist so the
   * view-model map can reference them; AddressViewModel has no field and is created inline in the
   * map.
   */
  private MainViewModel_Factory mainViewModelProvider;

  private AddCustomerViewModel_Factory addCustomerViewModelProvider;

  private SettingViewModel_Factory settingViewModelProvider;

  private LoginViewModel_Factory loginViewModelProvider;

  private SettlementViewModel_Factory settlementViewModelProvider;

  private CustomerManagementViewModel_Factory customerManagementViewModelProvider;

  private HomeViewModel_Factory homeViewModelProvider;

  private ContactsAddViewModel_Factory contactsAddViewModelProvider;

  private ChooseBusinessViewModel_Factory chooseBusinessViewModelProvider;

  private ServiceCategoryViewModel_Factory serviceCategoryViewModelProvider;

  private BusinessCertifyViewModel_Factory businessCertifyViewModelProvider;

  private AccountViewModel_Factory accountViewModelProvider;

  private FeedbackViewModel_Factory feedbackViewModelProvider;

  /**
   * Singleton view-model factory wrapped around the class-to-provider map. Every screen that
   * receives a view-model factory gets this same instance.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Map provider from a view-model class to the provider that creates it, with 14 entries. It is
   * the only input the view-model factory is created with.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Singleton navigation helper built from URL and account persistence. Most activities and
   * fragments receive this one instance.
   */
  private Provider<NavigationController> navigationControllerProvider;

  /**
   * Singleton shared preferences supplied by AppModule. Account persistence and URL persistence
   * are built on it, so it must be created before either of them.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Singleton cookie manager with no dependencies. It is created first in its group because both
   * cookie interceptors take it, and WelcomeActivity and the setting view model receive the same
   * instance.
   */
  private Provider<AppCookieManager> appCookieManagerProvider;

  /**
   * Only Builder.build calls this. All wiring happens in initialize, so there is no partly built
   * state visible to callers.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for creating the component. The returned builder has no application yet, and
   * build() throws IllegalStateException until application(...) is called.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new activity map on every call, with 18 entries that match the size hint. The raw
   * Provider casts are needed because Provider is invariant in its type argument, while the
   * subcomponent builders serve as AndroidInjector factories for the value type. An activity class
   * that is not a key here cannot be injected through the dispatcher, because the lookup uses the
   * exact runtime class.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(18)
        .put(AddCustomerActivity.class, (Provider) addCustomerActivitySubcomponentBuilderProvider)
        .put(MyQRCodeActivity.class, (Provider) myQRCodeActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentBuilderProvider)
        .put(PrivacyProtocolActivity.class, (Provider) privacyProtocolActivitySubcomponentBuilderProvider)
        .put(AccountActivity.class, (Provider) accountActivitySubcomponentBuilderProvider)
        .put(SettlementActivity.class, (Provider) settlementActivitySubcomponentBuilderProvider)
        .put(ScanActivity.class, (Provider) scanActivitySubcomponentBuilderProvider)
        .put(ContactsAddActivity.class, (Provider) contactsAddActivitySubcomponentBuilderProvider)
        .put(SettingActivity.class, (Provider) settingActivitySubcomponentBuilderProvider)
        .put(CWebViewActivity.class, (Provider) cWebViewActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(ChooseBusinessActivity.class, (Provider) chooseBusinessActivitySubcomponentBuilderProvider)
        .put(MemoryCameraActivity.class, (Provider) memoryCameraActivitySubcomponentBuilderProvider)
        .put(AddressActivity.class, (Provider) addressActivitySubcomponentBuilderProvider)
        .put(ServiceCategoryActivity.class, (Provider) serviceCategoryActivitySubcomponentBuilderProvider)
        .put(BusinessCertifyActivity.class, (Provider) businessCertifyActivitySubcomponentBuilderProvider)
        .put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Wraps a freshly built activity map in a new dispatching injector. It is called from injectApp,
   * so one map and one injector are produced per inject(App) call.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Assigns providers in dependency order. Each factory's create receives the current value of the
   * provider fields it needs, so a field read before it is assigned would be passed as null. For
   * example, the client chain runs cookie manager, then save-cookies interceptor, then
   * preferences, then account persistence, then set-cookies interceptor, and finally OkHttpClient.
   * The unchecked suppression covers the raw Provider casts in the view-model map.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The 18 builder providers depend on nothing else in the graph, so their order among
    // themselves is free. Each get() only allocates a builder, which in turn reads root fields
    // when its component injects.
    this.addCustomerActivitySubcomponentBuilderProvider =
        new Provider<AddCustomerActivitySubcomponent.Builder>() {
          @Override
          public AddCustomerActivitySubcomponent.Builder get() {
            return new AddCustomerActivitySubcomponentBuilder();
          }
        };
    this.myQRCodeActivitySubcomponentBuilderProvider =
        new Provider<MyQRCodeActivitySubcomponent.Builder>() {
          @Override
          public MyQRCodeActivitySubcomponent.Builder get() {
            return new MyQRCodeActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.welcomeActivitySubcomponentBuilderProvider =
        new Provider<WelcomeActivitySubcomponent.Builder>() {
          @Override
          public WelcomeActivitySubcomponent.Builder get() {
            return new WelcomeActivitySubcomponentBuilder();
          }
        };
    this.privacyProtocolActivitySubcomponentBuilderProvider =
        new Provider<PrivacyProtocolActivitySubcomponent.Builder>() {
          @Override
          public PrivacyProtocolActivitySubcomponent.Builder get() {
            return new PrivacyProtocolActivitySubcomponentBuilder();
          }
        };
    this.accountActivitySubcomponentBuilderProvider =
        new Provider<AccountActivitySubcomponent.Builder>() {
          @Override
          public AccountActivitySubcomponent.Builder get() {
            return new AccountActivitySubcomponentBuilder();
          }
        };
    this.settlementActivitySubcomponentBuilderProvider =
        new Provider<SettlementActivitySubcomponent.Builder>() {
          @Override
          public SettlementActivitySubcomponent.Builder get() {
            return new SettlementActivitySubcomponentBuilder();
          }
        };
    this.scanActivitySubcomponentBuilderProvider =
        new Provider<ScanActivitySubcomponent.Builder>() {
          @Override
          public ScanActivitySubcomponent.Builder get() {
            return new ScanActivitySubcomponentBuilder();
          }
        };
    this.contactsAddActivitySubcomponentBuilderProvider =
        new Provider<ContactsAddActivitySubcomponent.Builder>() {
          @Override
          public ContactsAddActivitySubcomponent.Builder get() {
            return new ContactsAddActivitySubcomponentBuilder();
          }
        };
    this.settingActivitySubcomponentBuilderProvider =
        new Provider<SettingActivitySubcomponent.Builder>() {
          @Override
          public SettingActivitySubcomponent.Builder get() {
            return new SettingActivitySubcomponentBuilder();
          }
        };
    this.cWebViewActivitySubcomponentBuilderProvider =
        new Provider<CWebViewActivitySubcomponent.Builder>() {
          @Override
          public CWebViewActivitySubcomponent.Builder get() {
            return new CWebViewActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<LoginActivitySubcomponent.Builder>() {
          @Override
          public LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.chooseBusinessActivitySubcomponentBuilderProvider =
        new Provider<ChooseBusinessActivitySubcomponent.Builder>() {
          @Override
          public ChooseBusinessActivitySubcomponent.Builder get() {
            return new ChooseBusinessActivitySubcomponentBuilder();
          }
        };
    this.memoryCameraActivitySubcomponentBuilderProvider =
        new Provider<MemoryCameraActivitySubcomponent.Builder>() {
          @Override
          public MemoryCameraActivitySubcomponent.Builder get() {
            return new MemoryCameraActivitySubcomponentBuilder();
          }
        };
    this.addressActivitySubcomponentBuilderProvider =
        new Provider<AddressActivitySubcomponent.Builder>() {
          @Override
          public AddressActivitySubcomponent.Builder get() {
            return new AddressActivitySubcomponentBuilder();
          }
        };
    this.serviceCategoryActivitySubcomponentBuilderProvider =
        new Provider<ServiceCategoryActivitySubcomponent.Builder>() {
          @Override
          public ServiceCategoryActivitySubcomponent.Builder get() {
            return new ServiceCategoryActivitySubcomponentBuilder();
          }
        };
    this.businessCertifyActivitySubcomponentBuilderProvider =
        new Provider<BusinessCertifyActivitySubcomponent.Builder>() {
          @Override
          public BusinessCertifyActivitySubcomponent.Builder get() {
            return new BusinessCertifyActivitySubcomponentBuilder();
          }
        };
    this.feedbackActivitySubcomponentBuilderProvider =
        new Provider<FeedbackActivitySubcomponent.Builder>() {
          @Override
          public FeedbackActivitySubcomponent.Builder get() {
            return new FeedbackActivitySubcomponentBuilder();
          }
        };
    // Created first among the singletons because both cookie interceptors are built from it.
    // DoubleCheck memoizes the first instance for the life of this component.
    this.appCookieManagerProvider =
        DoubleCheck.provider(AppCookieManager_Factory.create());
    this.saveCookiesInterceptorProvider =
        DoubleCheck.provider(SaveCookiesInterceptor_Factory.create(appCookieManagerProvider));
    // builder.appModule is never null here, because build() substitutes a new AppModule when none
    // was set. All three AppModule-backed providers share that module instance.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideSharedPreferencesFactory.create(builder.appModule));
    // Must follow the preferences provider, because the factory captures it. This is the first
    // singleton that several later providers need: set-cookies, URL persistence and navigation.
    this.accountPersistenceProvider =
        DoubleCheck.provider(
            AccountPersistence_Factory.create(provideSharedPreferencesProvider));
    // Needs both the cookie manager and account persistence, which is why it sits after the
    // account-persistence assignment rather than next to the save-cookies interceptor.
    this.setCookiesInterceptorProvider =
        DoubleCheck.provider(
            SetCookiesInterceptor_Factory.create(appCookieManagerProvider, accountPersistenceProvider));
    // Combines the module with both interceptors. Since both are DoubleCheck providers, the client
    // is built with the same interceptor instances that every other consumer of those providers
    // sees.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            AppModule_ProvideOkHttpClientFactory.create(
                builder.appModule, saveCookiesInterceptorProvider, setCookiesInterceptorProvider));
    // Placed after account persistence and preferences, which it takes as arguments.
    this.urlPersistenceProvider =
        DoubleCheck.provider(
            UrlPersistence_Factory.create(
                accountPersistenceProvider, provideSharedPreferencesProvider));
    // Built from the memoized client provider, so the API service and App's injected client trace
    // back to one OkHttpClient provider.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideApiServiceFactory.create(
                builder.appModule, provideOkHttpClientProvider));
    // No dependencies. It is still placed before the view-model factories, because three of them
    // capture this provider.
    this.rxBusProvider =
        DoubleCheck.<RxBus>provider(RxBus_Factory.create());
    // Captures four singleton providers. Each MainViewModel it creates therefore shares the same
    // URL persistence, account persistence, API service and event bus with the rest of the app.
    this.mainViewModelProvider =
        MainViewModel_Factory.create(
            urlPersistenceProvider,
            accountPersistenceProvider,
            provideApiServiceProvider,
            rxBusProvider);
    this.addCustomerViewModelProvider =
        AddCustomerViewModel_Factory.create(provideApiServiceProvider, urlPersistenceProvider);
    // The setting view model is the only view model here that receives the cookie manager.
    this.settingViewModelProvider =
        SettingViewModel_Factory.create(
            provideApiServiceProvider, accountPersistenceProvider, appCookieManagerProvider);
    // The login view model takes the API service and both persistence stores.
    this.loginViewModelProvider =
        LoginViewModel_Factory.create(
            provideApiServiceProvider, accountPersistenceProvider, urlPersistenceProvider);
    this.settlementViewModelProvider =
        SettlementViewModel_Factory.create(provideApiServiceProvider);
    // The customer-management view model takes the event bus as well as the API service.
    this.customerManagementViewModelProvider =
        CustomerManagementViewModel_Factory.create(rxBusProvider, provideApiServiceProvider);
    // The home view model depends only on the event bus.
    this.homeViewModelProvider =
        HomeViewModel_Factory.create(rxBusProvider);
    this.contactsAddViewModelProvider =
        ContactsAddViewModel_Factory.create(provideApiServiceProvider);
    // The choose-business view model takes the API service and account persistence.
    this.chooseBusinessViewModelProvider =
        ChooseBusinessViewModel_Factory.create(
            provideApiServiceProvider, accountPersistenceProvider);
    this.serviceCategoryViewModelProvider =
        ServiceCategoryViewModel_Factory.create(provideApiServiceProvider);
    this.businessCertifyViewModelProvider =
        BusinessCertifyViewModel_Factory.create(provideApiServiceProvider);
    this.accountViewModelProvider =
        AccountViewModel_Factory.create(provideApiServiceProvider);
    this.feedbackViewModelProvider =
        FeedbackViewModel_Factory.create(provideApiServiceProvider);
    // Adding a view model needs a put here with its class as key. A class missing from this map
    // has no provider for the view-model factory to look up. AddressViewModel_Factory.create()
    // takes no arguments, so it is created inline. Example: a lookup of SettingViewModel.class
    // yields settingViewModelProvider, whose get() builds a new SettingViewModel from the
    // singleton API service, account persistence and cookie manager.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(14)
            .put(MainViewModel.class, (Provider) mainViewModelProvider)
            .put(AddCustomerViewModel.class, (Provider) addCustomerViewModelProvider)
            .put(SettingViewModel.class, (Provider) settingViewModelProvider)
            .put(LoginViewModel.class, (Provider) loginViewModelProvider)
            .put(SettlementViewModel.class, (Provider) settlementViewModelProvider)
            .put(CustomerManagementViewModel.class, (Provider) customerManagementViewModelProvider)
            .put(HomeViewModel.class, (Provider) homeViewModelProvider)
            .put(ContactsAddViewModel.class, (Provider) contactsAddViewModelProvider)
            .put(ChooseBusinessViewModel.class, (Provider) chooseBusinessViewModelProvider)
            .put(AddressViewModel.class, (Provider) AddressViewModel_Factory.create())
            .put(ServiceCategoryViewModel.class, (Provider) serviceCategoryViewModelProvider)
            .put(BusinessCertifyViewModel.class, (Provider) businessCertifyViewModelProvider)
            .put(AccountViewModel.class, (Provider) accountViewModelProvider)
            .put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider)
            .build();
    // Must come after the map assignment, because the factory captures that map provider.
    // DoubleCheck makes the whole app share one ViewModelFactory.
    this.viewModelFactoryProvider =
        DoubleCheck.<ViewModelFactory>provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Placed last because it only needs the two persistence singletons. Many activities and
    // fragments read this provider at injection time, well after initialize has finished.
    this.navigationControllerProvider =
        DoubleCheck.provider(
            NavigationController_Factory.create(
                urlPersistenceProvider, accountPersistenceProvider));
  }

  /**
   * Called by the application object. Without it, App lacks the activity dispatcher and the HTTP
   * client.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Sets two App fields. The dispatcher is built fresh from the current activity map, and the
   * client is the memoized singleton.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectMActivityDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    // This get() creates the client on first use, and with it the cookie manager, both
    // interceptors, preferences and account persistence if they do not exist yet.
    App_MembersInjector.injectMOkHttpClient(instance, provideOkHttpClientProvider.get());
    return instance;
  }

  /**
   * Collects the activity before build. The dispatching injector obtains this builder from the
   * activity map, seeds it with the activity and then builds, so a new builder serves a single
   * injection.
   */
  private final class AddCustomerActivitySubcomponentBuilder
      extends AddCustomerActivitySubcomponent.Builder {
    private AddCustomerActivity seedInstance;

    @Override
    public AddCustomerActivitySubcomponent build() {
      // Rejects build without a seeded activity with IllegalStateException, naming the missing
      // class. The seed is otherwise unused by this component.
      if (seedInstance == null) {
        throw new IllegalStateException(AddCustomerActivity.class.getCanonicalName() + " must be set");
      }
      return new AddCustomerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddCustomerActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException for a null activity, so that
      // mistake fails at seeding rather than later in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component for the add-customer screen. It owns one fragment builder provider and reads
   * root singletons through the enclosing instance.
   */
  private final class AddCustomerActivitySubcomponentImpl
      implements AddCustomerActivitySubcomponent {
    private Provider<EnterCarNumberFragmentSubcomponent.Builder>
        enterCarNumberFragmentSubcomponentBuilderProvider;

    private AddCustomerActivitySubcomponentImpl(AddCustomerActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddCustomerActivitySubcomponentBuilder builder) {
      // Like the activity builders, every get() returns a new fragment builder, so each fragment
      // injection gets its own fragment component.
      this.enterCarNumberFragmentSubcomponentBuilderProvider =
          new Provider<EnterCarNumberFragmentSubcomponent.Builder>() {
            @Override
            public EnterCarNumberFragmentSubcomponent.Builder get() {
              return new EnterCarNumberFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(AddCustomerActivity activity) {
      injectAddCustomerActivity(activity);
    }

    /**
     * Installs the fragment injector first, then the singleton view-model factory. Both come from
     * the component that received this activity.
     */
    private AddCustomerActivity injectAddCustomerActivity(AddCustomerActivity instance) {
      BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      AddCustomerActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * With one fragment there is no MapBuilder. Collections.singletonMap gives an immutable map
     * keyed by EnterCarNumberFragment, so no other fragment class can be injected through this
     * activity.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              singletonMap(
                  EnterCarNumberFragment.class, (Provider) enterCarNumberFragmentSubcomponentBuilderProvider);
    }

    /**
     * Builds a new dispatcher over the singleton map on each call. One dispatcher is built per
     * activity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Fragment-level builder. Its null check and checkNotNull behave as in the activity builders,
     * failing with IllegalStateException or NullPointerException respectively.
     */
    private final class EnterCarNumberFragmentSubcomponentBuilder
        extends EnterCarNumberFragmentSubcomponent.Builder {
      private EnterCarNumberFragment seedInstance;

      @Override
      public EnterCarNumberFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EnterCarNumberFragment.class.getCanonicalName() + " must be set");
        }
        return new EnterCarNumberFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EnterCarNumberFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class EnterCarNumberFragmentSubcomponentImpl
        implements EnterCarNumberFragmentSubcomponent {
      /**
       * The builder argument is ignored, because nothing in this fragment's injection needs the
       * fragment instance itself.
       */
      private EnterCarNumberFragmentSubcomponentImpl(
          EnterCarNumberFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(EnterCarNumberFragment fragment) {
        injectEnterCarNumberFragment(fragment);
      }

      /**
       * Fills three fields from root singletons: view-model factory, navigation controller and
       * event bus. The fragment shares these instances with its activity and the rest of the app.
       */
      private EnterCarNumberFragment injectEnterCarNumberFragment(EnterCarNumberFragment instance) {
        EnterCarNumberFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        EnterCarNumberFragment_MembersInjector
            .injectMNavigationController(instance, navigationControllerProvider.get());
        EnterCarNumberFragment_MembersInjector.injectMRxBus(instance, rxBusProvider.get());
        return instance;
      }
    }
  }

  private final class MyQRCodeActivitySubcomponentBuilder
      extends MyQRCodeActivitySubcomponent.Builder {
    private MyQRCodeActivity seedInstance;

    @Override
    public MyQRCodeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyQRCodeActivity.class.getCanonicalName() + " must be set");
      }
      return new MyQRCodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyQRCodeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component with no fragment builders and no state. Its builder's seed is checked but not
   * kept.
   */
  private final class MyQRCodeActivitySubcomponentImpl
      implements MyQRCodeActivitySubcomponent {
    private MyQRCodeActivitySubcomponentImpl(MyQRCodeActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MyQRCodeActivity activity) {
      injectMyQRCodeActivity(activity);
    }

    /**
     * Besides the fragment injector, the QR-code activity receives only the singleton URL
     * persistence.
     */
    private MyQRCodeActivity injectMyQRCodeActivity(MyQRCodeActivity instance) {
      BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      MyQRCodeActivity_MembersInjector.injectMUrlPersistence(instance, urlPersistenceProvider.get());
      return instance;
    }

    /**
     * Over an empty map, fragment injection requests made through this activity's injector find no
     * factory.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }
  }

  private final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component for the main screen. It holds six fragment builder providers, one for each
   * fragment class in its map.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private Provider<HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<CustomerManagementFragmentSubcomponent.Builder>
        customerManagementFragmentSubcomponentBuilderProvider;

    private Provider<MessageFragmentSubcomponent.Builder> messageFragmentSubcomponentBuilderProvider;

    private Provider<MeFragmentSubcomponent.Builder> meFragmentSubcomponentBuilderProvider;

    private Provider<InsuranceFragmentSubcomponent.Builder>
        insuranceFragmentSubcomponentBuilderProvider;

    private Provider<OrderFragmentSubcomponent.Builder> orderFragmentSubcomponentBuilderProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // The six providers are independent of one another and differ only in the builder class they
      // return.
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<HomeFragmentSubcomponent.Builder>() {
            @Override
            public HomeFragmentSubcomponent.Builder get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.customerManagementFragmentSubcomponentBuilderProvider =
          new Provider<CustomerManagementFragmentSubcomponent.Builder>() {
            @Override
            public CustomerManagementFragmentSubcomponent.Builder get() {
              return new CustomerManagementFragmentSubcomponentBuilder();
            }
          };
      this.messageFragmentSubcomponentBuilderProvider =
          new Provider<MessageFragmentSubcomponent.Builder>() {
            @Override
            public MessageFragmentSubcomponent.Builder get() {
              return new MessageFragmentSubcomponentBuilder();
            }
          };
      this.meFragmentSubcomponentBuilderProvider =
          new Provider<MeFragmentSubcomponent.Builder>() {
            @Override
            public MeFragmentSubcomponent.Builder get() {
              return new MeFragmentSubcomponentBuilder();
            }
          };
      this.insuranceFragmentSubcomponentBuilderProvider =
          new Provider<InsuranceFragmentSubcomponent.Builder>() {
            @Override
            public InsuranceFragmentSubcomponent.Builder get() {
              return new InsuranceFragmentSubcomponentBuilder();
            }
          };
      this.orderFragmentSubcomponentBuilderProvider =
          new Provider<OrderFragmentSubcomponent.Builder>() {
            @Override
            public OrderFragmentSubcomponent.Builder get() {
              return new OrderFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Injects four fields: the fragment injector over the six-fragment map, then the singleton
     * account persistence, navigation controller and view-model factory.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectMAccountPersistence(instance, accountPersistenceProvider.get());
      MainActivity_MembersInjector.injectMNavigationController(instance, navigationControllerProvider.get());
      MainActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builds a six-entry map on each call. A fragment hosted by MainActivity but not listed here
     * cannot be injected through its dispatcher.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(6)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(CustomerManagementFragment.class, (Provider) customerManagementFragmentSubcomponentBuilderProvider)
          .put(MessageFragment.class, (Provider) messageFragmentSubcomponentBuilderProvider)
          .put(MeFragment.class, (Provider) meFragmentSubcomponentBuilderProvider)
          .put(InsuranceFragment.class, (Provider) insuranceFragmentSubcomponentBuilderProvider)
          .put(OrderFragment.class, (Provider) orderFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New dispatcher per call. injectMainActivity calls it once, so the activity holds one
     * dispatcher for its fragments.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Seeding and build rules match the other builders: checkNotNull on seed, and
     * IllegalStateException on build without one.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public HomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class HomeFragmentSubcomponentImpl
        implements HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * The home fragment receives navigation controller, view-model factory and account
       * persistence, all root singletons.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectMNavigationController(instance, navigationControllerProvider.get());
        HomeFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        HomeFragment_MembersInjector.injectMAccountPersistence(instance, accountPersistenceProvider.get());
        return instance;
      }
    }

    private final class InsuranceFragmentSubcomponentBuilder
        extends InsuranceFragmentSubcomponent.Builder {
      private InsuranceFragment seedInstance;

      @Override
      public InsuranceFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(InsuranceFragment.class.getCanonicalName() + " must be set");
        }
        return new InsuranceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InsuranceFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class InsuranceFragmentSubcomponentImpl
        implements InsuranceFragmentSubcomponent {
      private InsuranceFragmentSubcomponentImpl(InsuranceFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(InsuranceFragment fragment) {
        injectInsuranceFragment(fragment);
      }

      /**
       * The insurance fragment gets the same three singletons as the home fragment, in a different
       * order. The order of these independent setters does not matter.
       */
      private InsuranceFragment injectInsuranceFragment(InsuranceFragment instance) {
        InsuranceFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        InsuranceFragment_MembersInjector
            .injectMAccountPersistence(instance, accountPersistenceProvider.get());
        InsuranceFragment_MembersInjector
            .injectMNavigationController(instance, navigationControllerProvider.get());
        return instance;
      }
    }

    private final class MeFragmentSubcomponentBuilder
        extends MeFragmentSubcomponent.Builder {
      private MeFragment seedInstance;

      @Override
      public MeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MeFragment.class.getCanonicalName() + " must be set");
        }
        return new MeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MeFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MeFragmentSubcomponentImpl
        implements MeFragmentSubcomponent {
      private MeFragmentSubcomponentImpl(MeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MeFragment fragment) {
        injectMeFragment(fragment);
      }

      /**
       * The me fragment receives navigation controller, view-model factory and account
       * persistence.
       */
      private MeFragment injectMeFragment(MeFragment instance) {
        MeFragment_MembersInjector.injectMNavigationController(instance, navigationControllerProvider.get());
        MeFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        MeFragment_MembersInjector.injectMAccountPersistence(instance, accountPersistenceProvider.get());
        return instance;
      }
    }

    private final class MessageFragmentSubcomponentBuilder
        extends MessageFragmentSubcomponent.Builder {
      private MessageFragment seedInstance;

      @Override
      public MessageFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MessageFragment.class.getCanonicalName() + " must be set");
        }
        return new MessageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MessageFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class MessageFragmentSubcomponentImpl
        implements MessageFragmentSubcomponent {
      private MessageFragmentSubcomponentImpl(MessageFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MessageFragment fragment) {
        injectMessageFragment(fragment);
      }

      /**
       * The message fragment needs only the singleton view-model factory.
       */
      private MessageFragment injectMessageFragment(MessageFragment instance) {
        MessageFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class CustomerManagementFragmentSubcomponentBuilder
        extends CustomerManagementFragmentSubcomponent.Builder {
      private CustomerManagementFragment seedInstance;

      @Override
      public CustomerManagementFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(CustomerManagementFragment.class.getCanonicalName() + " must be set");
        }
        return new CustomerManagementFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CustomerManagementFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CustomerManagementFragmentSubcomponentImpl
        implements CustomerManagementFragmentSubcomponent {
      private CustomerManagementFragmentSubcomponentImpl(
          CustomerManagementFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CustomerManagementFragment fragment) {
        injectCustomerManagementFragment(fragment);
      }

      /**
       * The customer-management fragment takes navigation controller, view-model factory and
       * account persistence. Its view model is the one that, through the map, receives the event
       * bus.
       */
      private CustomerManagementFragment injectCustomerManagementFragment(
          CustomerManagementFragment instance) {
        CustomerManagementFragment_MembersInjector
            .injectMNavigationController(instance, navigationControllerProvider.get());
        CustomerManagementFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        CustomerManagementFragment_MembersInjector
            .injectMAccountPersistence(instance, accountPersistenceProvider.get());
        return instance;
      }
    }

    private final class OrderFragmentSubcomponentBuilder
        extends OrderFragmentSubcomponent.Builder {
      private OrderFragment seedInstance;

      @Override
      public OrderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(OrderFragment.class.getCanonicalName() + " must be set");
        }
        return new OrderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(OrderFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class OrderFragmentSubcomponentImpl
        implements OrderFragmentSubcomponent {
      private OrderFragmentSubcomponentImpl(OrderFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(OrderFragment fragment) {
        injectOrderFragment(fragment);
      }

      /**
       * The order fragment receives the view-model factory and account persistence.
       */
      private OrderFragment injectOrderFragment(OrderFragment instance) {
        OrderFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        OrderFragment_MembersInjector.injectMAccountPersistence(instance, accountPersistenceProvider.get());
        return instance;
      }
    }
  }

  private final class WelcomeActivitySubcomponentBuilder
      extends WelcomeActivitySubcomponent.Builder {
    private WelcomeActivity seedInstance;

    @Override
    public WelcomeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WelcomeActivity.class.getCanonicalName() + " must be set");
      }
      return new WelcomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WelcomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component without fragment builders. The welcome activity takes the widest set of direct
   * singletons among the activities.
   */
  private final class WelcomeActivitySubcomponentImpl
      implements WelcomeActivitySubcomponent {
    private WelcomeActivitySubcomponentImpl(WelcomeActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(WelcomeActivity activity) {
      injectWelcomeActivity(activity);
    }

    /**
     * Injects the navigation controller, account persistence, API service and cookie manager
     * directly rather than through a view model. It receives the same cookie manager instance that
     * the interceptors use.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      WelcomeActivity_MembersInjector.injectMNavigationController(instance, navigationControllerProvider.get());
      WelcomeActivity_MembersInjector.injectMAccountPersistence(instance, accountPersistenceProvider.get());
      WelcomeActivity_MembersInjector.injectMApiService(instance, provideApiServiceProvider.get());
      WelcomeActivity_MembersInjector.injectMAppCookieManager(instance, appCookieManagerProvider.get());
      return instance;
    }

    /**
     * An empty fragment map, so no fragment can be injected through this activity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }
  }

  private final class PrivacyProtocolActivitySubcomponentBuilder
      extends PrivacyProtocolActivitySubcomponent.Builder {
    private PrivacyProtocolActivity seedInstance;

    @Override
    public PrivacyProtocolActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PrivacyProtocolActivity.class.getCanonicalName() + " must be set");
      }
      return new PrivacyProtocolActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PrivacyProtocolActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PrivacyProtocolActivitySubcomponentImpl
      implements PrivacyProtocolActivitySubcomponent {
    private PrivacyProtocolActivitySubcomponentImpl(
        PrivacyProtocolActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(PrivacyProtocolActivity activity) {
      injectPrivacyProtocolActivity(activity);
    }

    /**
     * Receives the singleton navigation controller and account persistence after the fragment
     * injector.
     */
    private PrivacyProtocolActivity injectPrivacyProtocolActivity(PrivacyProtocolActivity instance) {
      BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      PrivacyProtocolActivity_MembersInjector
          .injectMNavigationController(instance, navigationControllerProvider.get());
      PrivacyProtocolActivity_MembersInjector
          .injectMAccountPersistence(instance, accountPersistenceProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }
  }

  private final class AccountActivitySubcomponentBuilder extends AccountActivitySubcomponent.Builder {
    private AccountActivity seedInstance;

    @Override
    public AccountActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AccountActivity.class.getCanonicalName() + " must be set");
      }
      return new AccountActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AccountActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component for the account screen, owning builder providers for its two fragments.
   */
  private final class AccountActivitySubcomponentImpl
      implements AccountActivitySubcomponent {
    private Provider<ValidatePhoneFragmentSubcomponent.Builder>
        validatePhoneFragmentSubcomponentBuilderProvider;

    private Provider<SetPasswordFragmentSubcomponent.Builder>
        setPasswordFragmentSubcomponentBuilderProvider;

    private AccountActivitySubcomponentImpl(AccountActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AccountActivitySubcomponentBuilder builder) {
      this.validatePhoneFragmentSubcomponentBuilderProvider =
          new Provider<ValidatePhoneFragmentSubcomponent.Builder>() {
            @Override
            public ValidatePhoneFragmentSubcomponent.Builder get() {
              return new ValidatePhoneFragmentSubcomponentBuilder();
            }
          };
      this.setPasswordFragmentSubcomponentBuilderProvider =
          new Provider<SetPasswordFragmentSubcomponent.Builder>() {
            @Override
            public SetPasswordFragmentSubcomponent.Builder get() {
              return new SetPasswordFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(AccountActivity activity) {
      injectAccountActivity(activity);
    }

    /**
     * Sets the fragment injector and the singleton view-model factory.
     */
    private AccountActivity injectAccountActivity(AccountActivity instance) {
      BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      AccountActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * A two-entry map, one key per fragment class. Adding a third fragment needs a new provider
     * field, its assignment in initialize and a put here.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(ValidatePhoneFragment.class, (Provider) validatePhoneFragmentSubcomponentBuilderProvider)
          .put(SetPasswordFragment.class, (Provider) setPasswordFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Fragment builder. A null seed fails at seedInstance with NullPointerException, and a missing
     * seed fails at build with IllegalStateException.
     */
    private final class ValidatePhoneFragmentSubcomponentBuilder
        extends ValidatePhoneFragmentSubcomponent.Builder {
      private ValidatePhoneFragment seedInstance;

      @Override
      public ValidatePhoneFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ValidatePhoneFragment.class.getCanonicalName() + " must be set");
        }
        return new ValidatePhoneFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ValidatePhoneFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ValidatePhoneFragmentSubcomponentImpl
        implements ValidatePhoneFragmentSubcomponent {
      private ValidatePhoneFragmentSubcomponentImpl(ValidatePhoneFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ValidatePhoneFragment fragment) {
        injectValidatePhoneFragment(fragment);
      }

      /**
       * The validate-phone fragment receives only the view-model factory.
       */
      private ValidatePhoneFragment injectValidatePhoneFragment(ValidatePhoneFragment instance) {
        ValidatePhoneFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class SetPasswordFragmentSubcomponentBuilder
        extends SetPasswordFragmentSubcomponent.Builder {
      private SetPasswordFragment seedInstance;

      @Override
      public SetPasswordFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SetPasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new SetPasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SetPasswordFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SetPasswordFragmentSubcomponentImpl
        implements SetPasswordFragmentSubcomponent {
      private SetPasswordFragmentSubcomponentImpl(SetPasswordFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SetPasswordFragment fragment) {
        injectSetPasswordFragment(fragment);
      }

      /**
       * The set-password fragment receives only the view-model factory.
       */
      private SetPasswordFragment injectSetPasswordFragment(SetPasswordFragment instance) {
        SetPasswordFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  private final class SettlementActivitySubcomponentBuilder
      extends SettlementActivitySubcomponent.Builder {
    private SettlementActivity seedInstance;

    @Override
    public SettlementActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettlementActivity.class.getCanonicalName() + " must be set");
      }
      return new SettlementActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettlementActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component for the settlement screen. Besides three fragment builder providers, it keeps
   * the seeded activity, so its fragments can be given navigation tied to that activity.
   */
  private final class SettlementActivitySubcomponentImpl
      implements SettlementActivitySubcomponent {
    private Provider<ScanSettlementFragmentSubcomponent.Builder>
        scanSettlementFragmentSubcomponentBuilderProvider;

    private Provider<ManualSettlementFragmentSubcomponent.Builder>
        manualSettlementFragmentSubcomponentBuilderProvider;

    private Provider<SettlementResultFragmentSubcomponent.Builder>
        settlementResultFragmentSubcomponentBuilderProvider;

    /**
     * Copied from the builder in initialize. The builder's null check guarantees it is non-null
     * whenever this component exists.
     */
    private SettlementActivity seedInstance;

    private SettlementActivitySubcomponentImpl(SettlementActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettlementActivitySubcomponentBuilder builder) {
      this.scanSettlementFragmentSubcomponentBuilderProvider =
          new Provider<ScanSettlementFragmentSubcomponent.Builder>() {
            @Override
            public ScanSettlementFragmentSubcomponent.Builder get() {
              return new ScanSettlementFragmentSubcomponentBuilder();
            }
          };
      this.manualSettlementFragmentSubcomponentBuilderProvider =
          new Provider<ManualSettlementFragmentSubcomponent.Builder>() {
            @Override
            public ManualSettlementFragmentSubcomponent.Builder get() {
              return new ManualSettlementFragmentSubcomponentBuilder();
            }
          };
      this.settlementResultFragmentSubcomponentBuilderProvider =
          new Provider<SettlementResultFragmentSubcomponent.Builder>() {
            @Override
            public SettlementResultFragmentSubcomponent.Builder get() {
              return new SettlementResultFragmentSubcomponentBuilder();
            }
          };
      // This copy must happen in initialize, because getSettlementNavigationController reads the
      // field when the activity or its fragments are injected.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SettlementActivity activity) {
      injectSettlementActivity(activity);
    }

    /**
     * Injects the fragment injector, view-model factory and a settlement navigation controller
     * built around the seeded activity.
     */
    private SettlementActivity injectSettlementActivity(SettlementActivity instance) {
      BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      SettlementActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      // Every call creates a new SettlementNavigationController, so this activity's controller is
      // a separate object from the one each of its fragments receives.
      SettlementActivity_MembersInjector.injectMSettlementNavigationController(instance, getSettlementNavigationController());
      return instance;
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Three-entry map for the scan, manual and result settlement fragments. The dispatcher
      // rejects any other fragment class.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(3)
          .put(ScanSettlementFragment.class, (Provider) scanSettlementFragmentSubcomponentBuilderProvider)
          .put(ManualSettlementFragment.class, (Provider) manualSettlementFragmentSubcomponentBuilderProvider)
          .put(SettlementResultFragment.class, (Provider) settlementResultFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Unscoped. It creates a new controller per call, each wrapping the same seeded activity.
     * Example: injecting the activity and then the scan fragment yields two controllers, both
     * holding that one SettlementActivity.
     */
    private SettlementNavigationController getSettlementNavigationController() {
      return new SettlementNavigationController(seedInstance);
    }

    /**
     * Fragment builder under the settlement component. It follows the usual null checks and keeps
     * its seed only for the build-time check.
     */
    private final class ScanSettlementFragmentSubcomponentBuilder
        extends ScanSettlementFragmentSubcomponent.Builder {
      private ScanSettlementFragment seedInstance;

      @Override
      public ScanSettlementFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ScanSettlementFragment.class.getCanonicalName() + " must be set");
        }
        return new ScanSettlementFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ScanSettlementFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ScanSettlementFragmentSubcomponentImpl
        implements ScanSettlementFragmentSubcomponent {
      private ScanSettlementFragmentSubcomponentImpl(
          ScanSettlementFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ScanSettlementFragment fragment) {
        injectScanSettlementFragment(fragment);
      }

      /**
       * The setters come from BaseSettlementFragment_MembersInjector, so the scan fragment's
       * fields are the shared base-class ones: a fresh settlement controller, the root navigation
       * controller and the view-model factory.
       */
      private ScanSettlementFragment injectScanSettlementFragment(ScanSettlementFragment instance) {
        BaseSettlementFragment_MembersInjector.injectMSettlementNavigationController(
            instance, getSettlementNavigationController());
        BaseSettlementFragment_MembersInjector
            .injectMNavigationController(instance, navigationControllerProvider.get());
        BaseSettlementFragment_MembersInjector
            .injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Manual-settlement builder, with the same seeding and build rules as the scan builder.
     */
    private final class ManualSettlementFragmentSubcomponentBuilder
        extends ManualSettlementFragmentSubcomponent.Builder {
      private ManualSettlementFragment seedInstance;

      @Override
      public ManualSettlementFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ManualSettlementFragment.class.getCanonicalName() + " must be set");
        }
        return new ManualSettlementFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ManualSettlementFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ManualSettlementFragmentSubcomponentImpl
        implements ManualSettlementFragmentSubcomponent {
      private ManualSettlementFragmentSubcomponentImpl(
          ManualSettlementFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ManualSettlementFragment fragment) {
        injectManualSettlementFragment(fragment);
      }

      /**
       * Identical to the scan fragment's injection through the shared base-class injector. Each
       * call gets its own settlement controller around the same activity.
       */
      private ManualSettlementFragment injectManualSettlementFragment(
          ManualSettlementFragment instance) {
        BaseSettlementFragment_MembersInjector.injectMSettlementNavigationController(
            instance, getSettlementNavigationController());
        BaseSettlementFragment_MembersInjector
            .injectMNavigationController(instance, navigationControllerProvider.get());
        BaseSettlementFragment_MembersInjector
            .injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Result-fragment builder, with the same null checks as its siblings.
     */
    private final class SettlementResultFragmentSubcomponentBuilder
        extends SettlementResultFragmentSubcomponent.Builder {
      private SettlementResultFragment seedInstance;

      @Override
      public SettlementResultFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SettlementResultFragment.class.getCanonicalName() + " must be set");
        }
        return new SettlementResultFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettlementResultFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettlementResultFragmentSubcomponentImpl
        implements SettlementResultFragmentSubcomponent {
      private SettlementResultFragmentSubcomponentImpl(
          SettlementResultFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SettlementResultFragment fragment) {
        injectSettlementResultFragment(fragment);
      }

      /**
       * The result fragment uses its own injector and receives only the view-model factory, not
       * the settlement controllers its sibling fragments get.
       */
      private SettlementResultFragment injectSettlementResultFragment(
          SettlementResultFragment instance) {
        SettlementResultFragment_MembersInjector
            .injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  private final class ScanActivitySubcomponentBuilder extends ScanActivitySubcomponent.Builder {
    private ScanActivity seedInstance;

    @Override
    public ScanActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ScanActivity.class.getCanonicalName() + " must be set");
      }
      return new ScanActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ScanActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component with no fragment builders and no state.
   */
  private final class ScanActivitySubcomponentImpl implements ScanActivitySubcomponent {
    private ScanActivitySubcomponentImpl(ScanActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ScanActivity activity) {
      injectScanActivity(activity);
    }

    /**
     * The scan activity receives the fragment injector and the singleton navigation controller.
     */
    private ScanActivity injectScanActivity(ScanActivity instance) {
      BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ScanActivity_MembersInjector.injectMNavigationController(instance, navigationControllerProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }
  }

  private final class ContactsAddActivitySubcomponentBuilder
      extends ContactsAddActivitySubcomponent.Builder {
    private ContactsAddActivity seedInstance;

    @Override
    public ContactsAddActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ContactsAddActivity.class.getCanonicalName() + " must be set");
      }
      return new ContactsAddActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ContactsAddActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component with no fragments. It only supplies the view-model factory.
   */
  private final class ContactsAddActivitySubcomponentImpl
      implements ContactsAddActivitySubcomponent {
    private ContactsAddActivitySubcomponentImpl(ContactsAddActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ContactsAddActivity activity) {
      injectContactsAddActivity(activity);
    }

    /**
     * Sets the fragment injector over an empty map and the singleton view-model factory.
     */
    private ContactsAddActivity injectContactsAddActivity(ContactsAddActivity instance) {
      BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ContactsAddActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }
  }

  private final class SettingActivitySubcomponentBuilder extends SettingActivitySubcomponent.Builder {
    private SettingActivity seedInstance;

    @Override
    public SettingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component with no fragments and no state.
   */
  private final class SettingActivitySubcomponentImpl
      implements SettingActivitySubcomponent {
    private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SettingActivity activity) {
      injectSettingActivity(activity);
    }

    /**
     * The setting activity receives the view-model factory and the navigation controller. Its view
     * model, created through the map, is the one that gets the cookie manager.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      SettingActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      SettingActivity_MembersInjector.injectMNavigationController(instance, navigationControllerProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }
  }

  private final class CWebViewActivitySubcomponentBuilder
      extends CWebViewActivitySubcomponent.Builder {
    private CWebViewActivity seedInstance;

    @Override
    public CWebViewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CWebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new CWebViewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CWebViewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component with no fragments. Its activity takes four root singletons directly.
   */
  private final class CWebViewActivitySubcomponentImpl
      implements CWebViewActivitySubcomponent {
    private CWebViewActivitySubcomponentImpl(CWebViewActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(CWebViewActivity activity) {
      injectCWebViewActivity(activity);
    }

    /**
     * Injects the event bus, API service, account persistence and navigation controller. The bus
     * is the same instance the main, customer-management and home view models receive.
     */
    private CWebViewActivity injectCWebViewActivity(CWebViewActivity instance) {
      BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      CWebViewActivity_MembersInjector.injectMRxBus(instance, rxBusProvider.get());
      CWebViewActivity_MembersInjector.injectMApiService(instance, provideApiServiceProvider.get());
      CWebViewActivity_MembersInjector.injectMAccountPersistence(instance, accountPersistenceProvider.get());
      CWebViewActivity_MembersInjector
          .injectMNavigationController(instance, navigationControllerProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }
  }

  private final class LoginActivitySubcomponentBuilder extends LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component for login. It holds four fragment builder providers and keeps its seeded
   * activity for LoginNavigationController.
   */
  private final class LoginActivitySubcomponentImpl
      implements LoginActivitySubcomponent {
    private Provider<LoginMainFragmentSubcomponent.Builder>
        loginMainFragmentSubcomponentBuilderProvider;

    private Provider<PasswordLoginFragmentSubcomponent.Builder>
        passwordLoginFragmentSubcomponentBuilderProvider;

    private Provider<PhoneLoginFragmentSubcomponent.Builder>
        phoneLoginFragmentSubcomponentBuilderProvider;

    private Provider<PSetPasswordFragmentSubcomponent.Builder>
        pSetPasswordFragmentSubcomponentBuilderProvider;

    /**
     * Set from the builder in initialize and non-null by the builder's check.
     * getLoginNavigationController reads it.
     */
    private LoginActivity seedInstance;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      this.loginMainFragmentSubcomponentBuilderProvider =
          new Provider<LoginMainFragmentSubcomponent.Builder>() {
            @Override
            public LoginMainFragmentSubcomponent.Builder get() {
              return new LoginMainFragmentSubcomponentBuilder();
            }
          };
      this.passwordLoginFragmentSubcomponentBuilderProvider =
          new Provider<PasswordLoginFragmentSubcomponent.Builder>() {
            @Override
            public PasswordLoginFragmentSubcomponent.Builder get() {
              return new PasswordLoginFragmentSubcomponentBuilder();
            }
          };
      this.phoneLoginFragmentSubcomponentBuilderProvider =
          new Provider<PhoneLoginFragmentSubcomponent.Builder>() {
            @Override
            public PhoneLoginFragmentSubcomponent.Builder get() {
              return new PhoneLoginFragmentSubcomponentBuilder();
            }
          };
      this.pSetPasswordFragmentSubcomponentBuilderProvider =
          new Provider<PSetPasswordFragmentSubcomponent.Builder>() {
            @Override
            public PSetPasswordFragmentSubcomponent.Builder get() {
              return new PSetPasswordFragmentSubcomponentBuilder();
            }
          };
      // The seed has to be stored before any injection runs, since the activity and three of its
      // fragments read it through getLoginNavigationController.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Injects five fields: the fragment injector over the four-fragment map, a new
     * LoginNavigationController, and the singleton navigation controller, view-model factory and
     * account persistence.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      LoginActivity_MembersInjector.injectMLoginNavigationController(instance, getLoginNavigationController());
      LoginActivity_MembersInjector.injectMNavigationController(instance, navigationControllerProvider.get());
      LoginActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      LoginActivity_MembersInjector.injectMAccountPersistence(instance, accountPersistenceProvider.get());
      return instance;
    }

    /**
     * Four-entry map keyed by the login main, password-login, phone-login and set-password
     * fragment classes.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(4)
          .put(LoginMainFragment.class, (Provider) loginMainFragmentSubcomponentBuilderProvider)
          .put(PasswordLoginFragment.class, (Provider) passwordLoginFragmentSubcomponentBuilderProvider)
          .put(PhoneLoginFragment.class, (Provider) phoneLoginFragmentSubcomponentBuilderProvider)
          .put(PSetPasswordFragment.class, (Provider) pSetPasswordFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Unscoped. Each call asks LoginNavigationController_Factory for a new controller around the
     * seeded activity, so the activity and each of its fragments get distinct controllers tied to
     * one LoginActivity.
     */
    private LoginNavigationController getLoginNavigationController() {
      return LoginNavigationController_Factory.newLoginNavigationController(seedInstance);
    }

    /**
     * Login-main fragment builder, with the usual checks: NullPointerException on a null seed and
     * IllegalStateException on build without one.
     */
    private final class LoginMainFragmentSubcomponentBuilder
        extends LoginMainFragmentSubcomponent.Builder {
      private LoginMainFragment seedInstance;

      @Override
      public LoginMainFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              LoginMainFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginMainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LoginMainFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class LoginMainFragmentSubcomponentImpl
        implements LoginMainFragmentSubcomponent {
      private LoginMainFragmentSubcomponentImpl(LoginMainFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(LoginMainFragment fragment) {
        injectLoginMainFragment(fragment);
      }

      /**
       * The login-main fragment receives only a login navigation controller, built around the same
       * activity as the one the activity got.
       */
      private LoginMainFragment injectLoginMainFragment(LoginMainFragment instance) {
        LoginMainFragment_MembersInjector
            .injectMLoginNavigationController(instance, getLoginNavigationController());
        return instance;
      }
    }

    private final class PasswordLoginFragmentSubcomponentBuilder
        extends PasswordLoginFragmentSubcomponent.Builder {
      private PasswordLoginFragment seedInstance;

      @Override
      public PasswordLoginFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PasswordLoginFragment.class.getCanonicalName() + " must be set");
        }
        return new PasswordLoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PasswordLoginFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PasswordLoginFragmentSubcomponentImpl
        implements PasswordLoginFragmentSubcomponent {
      private PasswordLoginFragmentSubcomponentImpl(
          PasswordLoginFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PasswordLoginFragment fragment) {
        injectPasswordLoginFragment(fragment);
      }

      /**
       * The password-login fragment receives a new login controller, the view-model factory and
       * the root navigation controller.
       */
      private PasswordLoginFragment injectPasswordLoginFragment(PasswordLoginFragment instance) {
        PasswordLoginFragment_MembersInjector
            .injectMLoginNavigationController(instance, getLoginNavigationController());
        PasswordLoginFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        PasswordLoginFragment_MembersInjector
            .injectMNavigationController(instance, navigationControllerProvider.get());
        return instance;
      }
    }

    private final class PhoneLoginFragmentSubcomponentBuilder
        extends PhoneLoginFragmentSubcomponent.Builder {
      private PhoneLoginFragment seedInstance;

      @Override
      public PhoneLoginFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PhoneLoginFragment.class.getCanonicalName() + " must be set");
        }
        return new PhoneLoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PhoneLoginFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PhoneLoginFragmentSubcomponentImpl
        implements PhoneLoginFragmentSubcomponent {
      private PhoneLoginFragmentSubcomponentImpl(PhoneLoginFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PhoneLoginFragment fragment) {
        injectPhoneLoginFragment(fragment);
      }

      /**
       * The phone-login fragment gets the same three fields as the password-login fragment.
       */
      private PhoneLoginFragment injectPhoneLoginFragment(PhoneLoginFragment instance) {
        PhoneLoginFragment_MembersInjector
            .injectMLoginNavigationController(instance, getLoginNavigationController());
        PhoneLoginFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        PhoneLoginFragment_MembersInjector.injectMNavigationController(instance, navigationControllerProvider.get());
        return instance;
      }
    }

    private final class PSetPasswordFragmentSubcomponentBuilder
        extends PSetPasswordFragmentSubcomponent.Builder {
      private PSetPasswordFragment seedInstance;

      @Override
      public PSetPasswordFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PSetPasswordFragment.class.getCanonicalName() + " must be set");
        }
        return new PSetPasswordFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PSetPasswordFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class PSetPasswordFragmentSubcomponentImpl
        implements PSetPasswordFragmentSubcomponent {
      private PSetPasswordFragmentSubcomponentImpl(PSetPasswordFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PSetPasswordFragment fragment) {
        injectPSetPasswordFragment(fragment);
      }

      /**
       * The set-password fragment under login receives only the view-model factory, with no login
       * controller.
       */
      private PSetPasswordFragment injectPSetPasswordFragment(PSetPasswordFragment instance) {
        PSetPasswordFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  private final class AddressActivitySubcomponentBuilder
      extends AddressActivitySubcomponent.Builder {
    private AddressActivity seedInstance;

    @Override
    public AddressActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AddressActivity.class.getCanonicalName() + " must be set");
      }
      return new AddressActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddressActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component with no fragments and no state.
   */
  private final class AddressActivitySubcomponentImpl
      implements AddressActivitySubcomponent {
    private AddressActivitySubcomponentImpl(AddressActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(AddressActivity activity) {
      injectAddressActivity(activity);
    }

    /**
     * The address activity receives the view-model factory. Its view model is the map entry
     * created inline with no dependencies.
     */
    private AddressActivity injectAddressActivity(AddressActivity instance) {
      BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      AddressActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }
  }

  private final class MemoryCameraActivitySubcomponentBuilder
      extends MemoryCameraActivitySubcomponent.Builder {
    private MemoryCameraActivity seedInstance;

    @Override
    public MemoryCameraActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MemoryCameraActivity.class.getCanonicalName() + " must be set");
      }
      return new MemoryCameraActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MemoryCameraActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component with no fragments and no state.
   */
  private final class MemoryCameraActivitySubcomponentImpl
      implements MemoryCameraActivitySubcomponent {
    private MemoryCameraActivitySubcomponentImpl(MemoryCameraActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MemoryCameraActivity activity) {
      injectMemoryCameraActivity(activity);
    }

    /**
     * The memory-camera activity receives only the navigation controller after the fragment
     * injector.
     */
    private MemoryCameraActivity injectMemoryCameraActivity(MemoryCameraActivity instance) {
      BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      MemoryCameraActivity_MembersInjector.injectMNavigationController(instance, navigationControllerProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }
  }

  private final class ChooseBusinessActivitySubcomponentBuilder
      extends ChooseBusinessActivitySubcomponent.Builder {
    private ChooseBusinessActivity seedInstance;

    @Override
    public ChooseBusinessActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChooseBusinessActivity.class.getCanonicalName() + " must be set");
      }
      return new ChooseBusinessActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChooseBusinessActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component with no fragments and no state.
   */
  private final class ChooseBusinessActivitySubcomponentImpl
      implements ChooseBusinessActivitySubcomponent {
    private ChooseBusinessActivitySubcomponentImpl(ChooseBusinessActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ChooseBusinessActivity activity) {
      injectChooseBusinessActivity(activity);
    }

    /**
     * The choose-business activity takes the view-model factory and the navigation controller.
     */
    private ChooseBusinessActivity injectChooseBusinessActivity(ChooseBusinessActivity instance) {
      BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ChooseBusinessActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      ChooseBusinessActivity_MembersInjector.injectMNavigationController(instance, navigationControllerProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }
  }

  private final class ServiceCategoryActivitySubcomponentBuilder
      extends ServiceCategoryActivitySubcomponent.Builder {
    private ServiceCategoryActivity seedInstance;

    @Override
    public ServiceCategoryActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ServiceCategoryActivity.class.getCanonicalName() + " must be set");
      }
      return new ServiceCategoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ServiceCategoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component with no fragments and no state.
   */
  private final class ServiceCategoryActivitySubcomponentImpl
      implements ServiceCategoryActivitySubcomponent {
    private ServiceCategoryActivitySubcomponentImpl(
        ServiceCategoryActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ServiceCategoryActivity activity) {
      injectServiceCategoryActivity(activity);
    }

    private ServiceCategoryActivity injectServiceCategoryActivity(ServiceCategoryActivity instance) {
      BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The view-model factory goes into the field set by injectMFactory. This setter name differs
      // from the other activities, so a rename must follow the activity's injector.
      ServiceCategoryActivity_MembersInjector.injectMFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }
  }

  private final class BusinessCertifyActivitySubcomponentBuilder
      extends BusinessCertifyActivitySubcomponent.Builder {
    private BusinessCertifyActivity seedInstance;

    @Override
    public BusinessCertifyActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BusinessCertifyActivity.class.getCanonicalName() + " must be set");
      }
      return new BusinessCertifyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BusinessCertifyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component with no fragments and no state.
   */
  private final class BusinessCertifyActivitySubcomponentImpl
      implements BusinessCertifyActivitySubcomponent {
    private BusinessCertifyActivitySubcomponentImpl(
        BusinessCertifyActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(BusinessCertifyActivity activity) {
      injectBusinessCertifyActivity(activity);
    }

    /**
     * The business-certify activity receives the fragment injector and the view-model factory.
     */
    private BusinessCertifyActivity injectBusinessCertifyActivity(BusinessCertifyActivity instance) {
      BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BusinessCertifyActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }
  }

  private final class FeedbackActivitySubcomponentBuilder extends FeedbackActivitySubcomponent.Builder {
    private FeedbackActivity seedInstance;

    @Override
    public FeedbackActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FeedbackActivity.class.getCanonicalName() + " must be set");
      }
      return new FeedbackActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeedbackActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Child component with no fragments and no state.
   */
  private final class FeedbackActivitySubcomponentImpl
      implements FeedbackActivitySubcomponent {
    private FeedbackActivitySubcomponentImpl(FeedbackActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(FeedbackActivity activity) {
      injectFeedbackActivity(activity);
    }

    /**
     * The feedback activity receives the fragment injector and the view-model factory.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      BaseDaggerActivity_MembersInjector.injectMFragmentAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FeedbackActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }
  }

  /**
   * Collects inputs for the root component. Only application has a setter shown, and the module
   * falls back to a default.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public AppComponent build() {
      // With no module supplied, a new AppModule is used. initialize can therefore pass
      // builder.appModule to the three AppModule factories without a null check.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // build() refuses to run without an application, throwing IllegalStateException that names
      // the Application class.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // The constructor runs initialize immediately, so the returned component already has every
      // provider assigned.
      return new DaggerAppComponent(this);
    }

    /**
     * Returns this so that calls can chain, as in builder().application(app).build(). A null
     * argument throws NullPointerException here through checkNotNull.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
