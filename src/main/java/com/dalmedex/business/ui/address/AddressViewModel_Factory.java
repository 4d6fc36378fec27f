/*
 * Supplies AddressViewModel for injection. create always returns the one shared factory, while get
 * and newAddressViewModel each build a new view model, which at once starts its own city load.
 */
package com.dalmedex.business.ui.address;

import dagger.internal.Factory;

public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
    @Override
    public AddressViewModel get() {
        return new AddressViewModel();
    }

    private final static AddressViewModel_Factory INSTANCE = new AddressViewModel_Factory();

    public static AddressViewModel_Factory create() {
        return INSTANCE;
    }

    public static AddressViewModel newAddressViewModel() {
        return new AddressViewModel();
    }
}
