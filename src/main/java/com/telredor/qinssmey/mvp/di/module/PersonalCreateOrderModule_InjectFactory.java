/*
 * Provides the CreateOrderView held in a PersonalCreateOrderModule to the Dagger graph; get()
 * calls the module's inject() each time and returns the view the module was constructed with.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalCreateOrderModule_InjectFactory
        implements Factory<PersonalContract.CreateOrderView> {
  /**
   * The only reference the factory keeps; get() reads the view through it rather than holding a
   * copy of the view.
   */
  private final PersonalCreateOrderModule module;

  public PersonalCreateOrderModule_InjectFactory(PersonalCreateOrderModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalContract.CreateOrderView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.CreateOrderView> create(PersonalCreateOrderModule module) {
    return new PersonalCreateOrderModule_InjectFactory(module);
  }
}
