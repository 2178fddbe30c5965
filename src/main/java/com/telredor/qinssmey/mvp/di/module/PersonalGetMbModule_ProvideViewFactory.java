/*
 * Wraps a PersonalGetMbModule as a Dagger Factory for GetMbCountView: the constructor keeps the
 * module, and get() obtains the view from the module's provideView() on each call, so the null
 * check runs per request rather than once.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalGetMbModule_ProvideViewFactory
        implements Factory<PersonalContract.GetMbCountView> {
  private final PersonalGetMbModule module;

  public PersonalGetMbModule_ProvideViewFactory(PersonalGetMbModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalContract.GetMbCountView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.GetMbCountView> create(PersonalGetMbModule module) {
    // One new factory per call.
    return new PersonalGetMbModule_ProvideViewFactory(module);
  }
}
