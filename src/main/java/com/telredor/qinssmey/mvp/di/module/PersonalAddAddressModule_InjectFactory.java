/*
 * Turns a PersonalAddAddressModule into a Dagger Factory for PersonalContract.AddAddressView: the
 * module is captured once, and every get() asks its inject() for the view and checks it is not
 * null before handing it to the caller.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalAddAddressModule_InjectFactory
        implements Factory<PersonalContract.AddAddressView> {
  private final PersonalAddAddressModule module;

  public PersonalAddAddressModule_InjectFactory(PersonalAddAddressModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalContract.AddAddressView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.AddAddressView> create(PersonalAddAddressModule module) {
    // No caching here; each call allocates another factory.
    return new PersonalAddAddressModule_InjectFactory(module);
  }
}
