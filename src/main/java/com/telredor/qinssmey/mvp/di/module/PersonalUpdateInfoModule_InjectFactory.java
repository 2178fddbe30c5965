/*
 * Dagger Factory for UpdatePersonalInfoView. get() calls the module's capitalised Inject() method,
 * so renaming that @Provides method in PersonalUpdateInfoModule means changing the call here too.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalUpdateInfoModule_InjectFactory
        implements Factory<PersonalContract.UpdatePersonalInfoView> {
  private final PersonalUpdateInfoModule module;

  public PersonalUpdateInfoModule_InjectFactory(PersonalUpdateInfoModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the same instance on every call, since the module only returns its field.
   */
  @Override
  public PersonalContract.UpdatePersonalInfoView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.Inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.UpdatePersonalInfoView> create(
      PersonalUpdateInfoModule module) {
    return new PersonalUpdateInfoModule_InjectFactory(module);
  }
}
