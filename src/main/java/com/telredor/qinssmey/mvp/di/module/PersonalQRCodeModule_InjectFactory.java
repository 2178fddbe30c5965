package com.telredor.qinssmey.mvp.di.module;

import com.telredor.qinssmey.mvp.contract.PersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalQRCodeModule_InjectFactory
        implements Factory<PersonalContract.QRCodeView> {
  private final PersonalQRCodeModule module;

  public PersonalQRCodeModule_InjectFactory(PersonalQRCodeModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalContract.QRCodeView get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.inject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonalContract.QRCodeView> create(PersonalQRCodeModule module) {
    return new PersonalQRCodeModule_InjectFactory(module);
  }
}
