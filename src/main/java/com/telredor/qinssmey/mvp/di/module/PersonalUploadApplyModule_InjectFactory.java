/*
 * Dagger factory that supplies the upload-apply view by calling the wrapped module's provider
 * method on every get() call. If that method returns null, get() throws a NullPointerException
 * with the quoted message.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalUploadApplyModule_InjectFactory
        implements Factory<PersonalContract.UploadApplyView> {
  private final PersonalUploadApplyModule module;

  public PersonalUploadApplyModule_InjectFactory(PersonalUploadApplyModule module) {
    // This check runs only when Java assertions are enabled, so a null module can still be stored
    // and then fail inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalContract.UploadApplyView get() {
    return Preconditions.checkNotNull(
        module.Inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.UploadApplyView> create(PersonalUploadApplyModule module) {
    return new PersonalUploadApplyModule_InjectFactory(module);
  }
}
