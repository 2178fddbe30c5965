/*
 * Connects a PersonalFindAllAreaModule to the Dagger graph as a Factory for FindAllAreaView; get()
 * calls the module's providView() on every request, so that method name and the call in get() must
 * stay in step.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalFindAllAreaModule_ProvidViewFactory
        implements Factory<PersonalContract.FindAllAreaView> {
  /**
   * The single piece of state; set in the constructor and read by get().
   */
  private final PersonalFindAllAreaModule module;

  public PersonalFindAllAreaModule_ProvidViewFactory(PersonalFindAllAreaModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalContract.FindAllAreaView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.providView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.FindAllAreaView> create(PersonalFindAllAreaModule module) {
    return new PersonalFindAllAreaModule_ProvidViewFactory(module);
  }
}
