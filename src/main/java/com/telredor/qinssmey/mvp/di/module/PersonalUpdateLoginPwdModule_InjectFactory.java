/*
 * Dagger factory that supplies the update-login-password view by asking the wrapped module again
 * on every get() call. A null from the module is never handed on: it becomes a
 * NullPointerException carrying the quoted message.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalUpdateLoginPwdModule_InjectFactory
        implements Factory<PersonalContract.UpdateUserLoginPwdView> {
  private final PersonalUpdateLoginPwdModule module;

  public PersonalUpdateLoginPwdModule_InjectFactory(PersonalUpdateLoginPwdModule module) {
    // This check runs only when Java assertions are enabled, so a null module can still be stored
    // and then fail inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalContract.UpdateUserLoginPwdView get() {
    return Preconditions.checkNotNull(
        module.Inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.UpdateUserLoginPwdView> create(
      PersonalUpdateLoginPwdModule module) {
    return new PersonalUpdateLoginPwdModule_InjectFactory(module);
  }
}
