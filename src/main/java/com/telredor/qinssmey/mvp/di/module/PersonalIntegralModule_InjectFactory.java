/*
 * Lets the Dagger graph request the IntegralView held by a PersonalIntegralModule; the factory
 * keeps only the module, and get() returns the result of its inject() after a null check,
 * performed again on each call.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalIntegralModule_InjectFactory
        implements Factory<PersonalContract.IntegralView> {
  private final PersonalIntegralModule module;

  public PersonalIntegralModule_InjectFactory(PersonalIntegralModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalContract.IntegralView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.IntegralView> create(PersonalIntegralModule module) {
    // Allocates a fresh factory per call.
    return new PersonalIntegralModule_InjectFactory(module);
  }
}
