/*
 * Exposes the EditAddressView stored by a PersonalEditAddressModule to the Dagger graph: get()
 * defers to the module's inject() on every request, so the factory yields whichever view the
 * module was given at construction.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalEditAddressModule_InjectFactory
        implements Factory<PersonalContract.EditAddressView> {
  /**
   * Fixed at construction; the factory holds no other state.
   */
  private final PersonalEditAddressModule module;

  public PersonalEditAddressModule_InjectFactory(PersonalEditAddressModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalContract.EditAddressView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.EditAddressView> create(PersonalEditAddressModule module) {
    return new PersonalEditAddressModule_InjectFactory(module);
  }
}
