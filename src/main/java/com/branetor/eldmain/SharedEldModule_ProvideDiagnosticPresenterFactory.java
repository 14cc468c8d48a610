/*
 * Supplies a DiagnosticPresenter by passing SharedEldModule.provideDiagnosticPresenter the
 * DiagnosticInteractor from its provider. get() resolves the interactor, and the static helper
 * then calls the module and rejects null.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.settings.DiagnosticInteractor;
import com.branetor.eldmain.core.settings.DiagnosticPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedEldModule_ProvideDiagnosticPresenterFactory implements Factory<DiagnosticPresenter> {
  private final SharedEldModule module;

  private final Provider<DiagnosticInteractor> interactorProvider;

  public SharedEldModule_ProvideDiagnosticPresenterFactory(SharedEldModule module,
      Provider<DiagnosticInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DiagnosticPresenter get() {
    // This factory names no scope and keeps nothing between calls, so each get() asks the
    // interactor provider again and calls the module again.
    return provideDiagnosticPresenter(module, interactorProvider.get());
  }

  public static SharedEldModule_ProvideDiagnosticPresenterFactory create(SharedEldModule module,
      Provider<DiagnosticInteractor> interactorProvider) {
    return new SharedEldModule_ProvideDiagnosticPresenterFactory(module, interactorProvider);
  }

  public static DiagnosticPresenter provideDiagnosticPresenter(SharedEldModule instance,
      DiagnosticInteractor interactor) {
    // A null presenter from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDiagnosticPresenter(interactor));
  }
}
