/*
 * Wraps PersonalMallDetailModule as a Dagger Factory for GetProDetailView. Each get() asks the
 * stored module again, so it returns the view the module was built with.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalMallDetailModule_ProvideViewFactory
        implements Factory<PersonalContract.GetProDetailView> {
  private final PersonalMallDetailModule module;

  /**
   * With assertions off, a null module is kept here, and get() then throws NullPointerException at
   * the provideView() call before checkNotNull runs.
   */
  public PersonalMallDetailModule_ProvideViewFactory(PersonalMallDetailModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalContract.GetProDetailView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.GetProDetailView> create(PersonalMallDetailModule module) {
    return new PersonalMallDetailModule_ProvideViewFactory(module);
  }
}
