/*
 * Builds a PdfBuilder through EldModule.providePdfBuilder from a USA page builder, a Canada page
 * builder and the user controller. get() resolves all three providers on every call before the
 * module runs, so both page builders are obtained each time. The scope annotation is empty, so the
 * binding is unscoped and each get() returns whatever the module produces on that call.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.ui.utils.CanadaPdfPageBuilder;
import com.branetor.eldmain.ui.utils.PdfBuilder;
import com.branetor.eldmain.ui.utils.UsaPdfPageBuilder;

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
    "KotlinInternalInJava",
    "cast"
})
public final class EldModule_ProvidePdfBuilderFactory implements Factory<PdfBuilder> {
  private final EldModule module;

  private final Provider<UsaPdfPageBuilder> usaPdfPageBuilderProvider;

  private final Provider<CanadaPdfPageBuilder> canadaPdfPageBuilderProvider;

  private final Provider<UserController> userControllerProvider;

  public EldModule_ProvidePdfBuilderFactory(EldModule module,
      Provider<UsaPdfPageBuilder> usaPdfPageBuilderProvider,
      Provider<CanadaPdfPageBuilder> canadaPdfPageBuilderProvider,
      Provider<UserController> userControllerProvider) {
    this.module = module;
    this.usaPdfPageBuilderProvider = usaPdfPageBuilderProvider;
    this.canadaPdfPageBuilderProvider = canadaPdfPageBuilderProvider;
    this.userControllerProvider = userControllerProvider;
  }

  @Override
  public PdfBuilder get() {
    // Resolution order is the USA builder, then the Canada builder, then the user controller. An
    // exception from an earlier provider means the later ones are not asked.
    return providePdfBuilder(module, usaPdfPageBuilderProvider.get(), canadaPdfPageBuilderProvider.get(), userControllerProvider.get());
  }

  public static EldModule_ProvidePdfBuilderFactory create(EldModule module,
      Provider<UsaPdfPageBuilder> usaPdfPageBuilderProvider,
      Provider<CanadaPdfPageBuilder> canadaPdfPageBuilderProvider,
      Provider<UserController> userControllerProvider) {
    return new EldModule_ProvidePdfBuilderFactory(module, usaPdfPageBuilderProvider, canadaPdfPageBuilderProvider, userControllerProvider);
  }

  public static PdfBuilder providePdfBuilder(EldModule instance,
      UsaPdfPageBuilder usaPdfPageBuilder, CanadaPdfPageBuilder canadaPdfPageBuilder,
      UserController userController) {
    // This method takes concrete instances rather than providers, so a caller already holding the
    // three objects can build a PdfBuilder without a factory. A null result from the module is
    // still turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePdfBuilder(usaPdfPageBuilder, canadaPdfPageBuilder, userController));
  }
}
