/*
 * Dagger Factory that hands out the ShowAddressView held by a PersonalShowAddressModule. The
 * constructor and create only store the module. The view is read and null-checked at each get(),
 * so repeated injections all receive the same object.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalShowAddressModule_ProvideShowAddressViewFactory
        implements Factory<PersonalContract.ShowAddressView> {
  private final PersonalShowAddressModule module;

  public PersonalShowAddressModule_ProvideShowAddressViewFactory(PersonalShowAddressModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalContract.ShowAddressView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideShowAddressView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that returns a new factory each time.
   */
  public static Factory<PersonalContract.ShowAddressView> create(PersonalShowAddressModule module) {
    return new PersonalShowAddressModule_ProvideShowAddressViewFactory(module);
  }
}
