/*
 * Serves the EditDefaultAddressView kept by a PersonalEditDefaultAddressModule to the Dagger
 * graph; unlike the factories built on inject(), this one calls the module's provideView(), so
 * renaming that @Provides method means changing get() here too.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalEditDefaultAddressModule_ProvideViewFactory
        implements Factory<PersonalContract.EditDefaultAddressView> {
  private final PersonalEditDefaultAddressModule module;

  public PersonalEditDefaultAddressModule_ProvideViewFactory(
      PersonalEditDefaultAddressModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalContract.EditDefaultAddressView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.EditDefaultAddressView> create(
      PersonalEditDefaultAddressModule module) {
    // A fresh factory per call; the view is looked up only when get() runs.
    return new PersonalEditDefaultAddressModule_ProvideViewFactory(module);
  }
}
