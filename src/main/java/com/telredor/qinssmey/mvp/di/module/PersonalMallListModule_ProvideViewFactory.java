/*
 * Dagger Factory for GetProListView backed by one PersonalMallListModule. Each get() reads the
 * module's view again and does no caching of its own.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalMallListModule_ProvideViewFactory
        implements Factory<PersonalContract.GetProListView> {
  private final PersonalMallListModule module;

  public PersonalMallListModule_ProvideViewFactory(PersonalMallListModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalContract.GetProListView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call. A null module passes here and only surfaces at get().
   */
  public static Factory<PersonalContract.GetProListView> create(PersonalMallListModule module) {
    return new PersonalMallListModule_ProvideViewFactory(module);
  }
}
