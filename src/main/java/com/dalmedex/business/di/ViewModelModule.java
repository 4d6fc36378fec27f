/*
 * Collects ViewModel bindings into a single map keyed by ViewModel class and binds
 * ViewModelFactory as the ViewModelProvider.Factory implementation. Each @Binds @IntoMap
 * @ViewModelKey method adds one entry whose value is the concrete ViewModel. Anything that injects
 * that map sees all fourteen entries, and a class not listed here is absent from it.
 */
package com.dalmedex.business.di;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.dalmedex.business.ui.account.AccountViewModel;
import com.dalmedex.business.ui.addCustomer.AddCustomerViewModel;
import com.dalmedex.business.ui.address.AddressViewModel;
import com.dalmedex.business.ui.businessCertify.BusinessCertifyViewModel;
import com.dalmedex.business.ui.chooseBusiness.ChooseBusinessViewModel;
import com.dalmedex.business.ui.contactsAdd.ContactsAddViewModel;
import com.dalmedex.business.ui.customerManagement.CustomerManagementViewModel;
import com.dalmedex.business.ui.feedback.FeedbackViewModel;
import com.dalmedex.business.ui.home.HomeViewModel;
import com.dalmedex.business.ui.login.LoginViewModel;
import com.dalmedex.business.ui.main.MainViewModel;
import com.dalmedex.business.ui.serviceCategory.ServiceCategoryViewModel;
import com.dalmedex.business.ui.setting.SettingViewModel;
import com.dalmedex.business.ui.settlement.SettlementViewModel;
import com.dalmedex.business.viewModel.ViewModelFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ViewModelModule {

    /**
     * Wherever a ViewModelProvider.Factory is injected, a ViewModelFactory is supplied, so
     * ViewModelFactory itself needs a binding Dagger can construct.
     */
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel.class)
    abstract ViewModel bindMainViewModel(MainViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel.class)
    abstract ViewModel bindLoginViewModel(LoginViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel.class)
    abstract ViewModel bindHomeViewModel(HomeViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SettlementViewModel.class)
    abstract ViewModel bindSettlementViewModel(SettlementViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SettingViewModel.class)
    abstract ViewModel bindSettingViewModel(SettingViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AddCustomerViewModel.class)
    abstract ViewModel bindAddCustomerViewModel(AddCustomerViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(BusinessCertifyViewModel.class)
    abstract ViewModel bindBusinessCertifyViewModel(BusinessCertifyViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AddressViewModel.class)
    abstract ViewModel bindAddressViewModel(AddressViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ChooseBusinessViewModel.class)
    abstract ViewModel bindChooseBusinessViewModel(ChooseBusinessViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FeedbackViewModel.class)
    abstract ViewModel bindFeedbackViewModel(FeedbackViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CustomerManagementViewModel.class)
    abstract ViewModel bindCustomerManagementViewModel(CustomerManagementViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ContactsAddViewModel.class)
    abstract ViewModel bindContactsAddViewModel(ContactsAddViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ServiceCategoryViewModel.class)
    abstract ViewModel bindServiceCategoryViewModel(ServiceCategoryViewModel viewModel);

    /**
     * Two methods with the same ViewModelKey would produce a duplicate map key, which Dagger
     * rejects, so each new ViewModel needs its own key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AccountViewModel.class)
    abstract ViewModel bindAccountViewModel(AccountViewModel viewModel);


}
