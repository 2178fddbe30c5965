/*
 * Serves the HomePageContract.EquipmentView stored in a HomePageEquipmentModule to Dagger's graph:
 * each get() calls the module's inject() and passes the result on, so every call yields the view
 * given to the module's constructor, unchecked until it is first requested.
 */
package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.HomePageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageEquipmentModule_InjectFactory
        implements Factory<HomePageContract.EquipmentView> {
  private final HomePageEquipmentModule module;

  public HomePageEquipmentModule_InjectFactory(HomePageEquipmentModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public HomePageContract.EquipmentView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePageContract.EquipmentView> create(HomePageEquipmentModule module) {
    // A new factory is built on every call; nothing is cached.
    return new HomePageEquipmentModule_InjectFactory(module);
  }
}
