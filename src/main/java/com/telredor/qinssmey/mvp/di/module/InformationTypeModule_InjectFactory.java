/*
 * Hands the InformationTypeView kept by an InformationTypeModule to the Dagger graph; get() calls
 * the module's inject() on each request and forwards whatever view the module was constructed
 * with, so a null view surfaces only when something first asks for it.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.HomePageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InformationTypeModule_InjectFactory
        implements Factory<HomePageContract.InformationTypeView> {
  private final InformationTypeModule module;

  public InformationTypeModule_InjectFactory(InformationTypeModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public HomePageContract.InformationTypeView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePageContract.InformationTypeView> create(InformationTypeModule module) {
    // Each call yields a separate factory wrapping the same module.
    return new InformationTypeModule_InjectFactory(module);
  }
}
