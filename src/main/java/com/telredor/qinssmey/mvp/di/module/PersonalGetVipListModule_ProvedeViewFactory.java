/*
 * Supplies the GetVipListView stored in a PersonalGetVipListModule to the Dagger graph; get()
 * reaches the view through the module's provedeView(), so any change to that method's name or
 * signature must be matched here.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalGetVipListModule_ProvedeViewFactory
        implements Factory<PersonalContract.GetVipListView> {
  private final PersonalGetVipListModule module;

  public PersonalGetVipListModule_ProvedeViewFactory(PersonalGetVipListModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalContract.GetVipListView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provedeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.GetVipListView> create(PersonalGetVipListModule module) {
    // Each call wraps the module in a new factory; no instance is shared between calls.
    return new PersonalGetVipListModule_ProvedeViewFactory(module);
  }
}
