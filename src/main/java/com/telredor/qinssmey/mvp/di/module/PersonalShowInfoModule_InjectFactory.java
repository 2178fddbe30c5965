/*
 * Dagger Factory for ShowPersonalInfoView that reads the view through
 * PersonalShowInfoModule.inject() on every get(). It stores nothing but the module.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalShowInfoModule_InjectFactory
        implements Factory<PersonalContract.ShowPersonalInfoView> {
  private final PersonalShowInfoModule module;

  /**
   * When assertions are off, a null module is kept, and get() then throws NullPointerException at
   * module.inject() before any check runs.
   */
  public PersonalShowInfoModule_InjectFactory(PersonalShowInfoModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalContract.ShowPersonalInfoView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.ShowPersonalInfoView> create(
      PersonalShowInfoModule module) {
    return new PersonalShowInfoModule_InjectFactory(module);
  }
}
