/*
 * Makes the GetBalanceView held by a PersonalGetBalanceModule available through Dagger's Factory
 * interface; each get() goes through the module's provideView() and passes on the view the module
 * was constructed with, checked for null at that moment.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalGetBalanceModule_ProvideViewFactory
        implements Factory<PersonalContract.GetBalanceView> {
  private final PersonalGetBalanceModule module;

  public PersonalGetBalanceModule_ProvideViewFactory(PersonalGetBalanceModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalContract.GetBalanceView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.GetBalanceView> create(PersonalGetBalanceModule module) {
    // Returns a new factory every time it is called.
    return new PersonalGetBalanceModule_ProvideViewFactory(module);
  }
}
