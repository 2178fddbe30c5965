/*
 * Adapts PersonalDeleteAddressModule to Dagger's Factory so the graph can request a
 * DeleteAddressView; the factory stores only the module and, on each get(), returns the view from
 * the module's inject() after a null check.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalDeleteAddressModule_InjectFactory
        implements Factory<PersonalContract.DeleteAddressView> {
  private final PersonalDeleteAddressModule module;

  public PersonalDeleteAddressModule_InjectFactory(PersonalDeleteAddressModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalContract.DeleteAddressView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.DeleteAddressView> create(
      PersonalDeleteAddressModule module) {
    // A new factory is made on every call, so keep the returned object to reuse it.
    return new PersonalDeleteAddressModule_InjectFactory(module);
  }
}
