/*
 * Sets the injected fields of a SuggestedEditsFragment from eight providers, one per field. The
 * constructor or create stores the providers; injectMembers then asks each one for a value and
 * passes it to a static setter that writes the field directly. The fields have no access modifier,
 * so these direct writes only work because this class sits in the same package as the fragment.
 * Each static setter can also be called on its own to fill a single field.
 */
package com.branetor.eldmain.ui.sugested_edits;

import com.branetor.eldmain.core.dutystatus.user.UserController;
import com.branetor.eldmain.core.dutystatus.validation.CommonValidationPresenter;
import com.branetor.eldmain.core.events.DatabaseController;
import com.branetor.eldmain.core.hoursofservice.ZoneCycleController;
import com.branetor.eldmain.core.hoursofservice.selectDay.SelectedDayController;
import com.branetor.eldmain.core.sync.SyncImpl;
import com.branetor.eldmain.ui.utils.PdfBuilder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestedEditsFragment_MembersInjector implements MembersInjector<SuggestedEditsFragment> {
  // The original and edited builders have the same type but separate providers, so the fragment's
  // two builder fields come from two separate get calls.
  private final Provider<PdfBuilder> originalPdfBuilderProvider;

  private final Provider<PdfBuilder> editedPdfBuilderProvider;

  private final Provider<DatabaseController> databaseControllerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<SelectedDayController> selectedDayControllerProvider;

  private final Provider<ZoneCycleController> zoneCycleControllerProvider;

  private final Provider<CommonValidationPresenter> commonValidationPresenterProvider;

  private final Provider<SyncImpl> syncPresenterProvider;

  // The parameter order must match create and the order in which the injector is built, since two
  // parameters share the PdfBuilder type and a swap would not be caught by the compiler.
  public SuggestedEditsFragment_MembersInjector(
      Provider<PdfBuilder> originalPdfBuilderProvider,
      Provider<PdfBuilder> editedPdfBuilderProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<CommonValidationPresenter> commonValidationPresenterProvider,
      Provider<SyncImpl> syncPresenterProvider) {
    this.originalPdfBuilderProvider = originalPdfBuilderProvider;
    this.editedPdfBuilderProvider = editedPdfBuilderProvider;
    this.databaseControllerProvider = databaseControllerProvider;
    this.userControllerProvider = userControllerProvider;
    this.selectedDayControllerProvider = selectedDayControllerProvider;
    this.zoneCycleControllerProvider = zoneCycleControllerProvider;
    this.commonValidationPresenterProvider = commonValidationPresenterProvider;
    this.syncPresenterProvider = syncPresenterProvider;
  }

  // Only forwards to the constructor with the arguments in the same order.
  public static MembersInjector<SuggestedEditsFragment> create(
      Provider<PdfBuilder> originalPdfBuilderProvider,
      Provider<PdfBuilder> editedPdfBuilderProvider,
      Provider<DatabaseController> databaseControllerProvider,
      Provider<UserController> userControllerProvider,
      Provider<SelectedDayController> selectedDayControllerProvider,
      Provider<ZoneCycleController> zoneCycleControllerProvider,
      Provider<CommonValidationPresenter> commonValidationPresenterProvider,
      Provider<SyncImpl> syncPresenterProvider) {
    return new SuggestedEditsFragment_MembersInjector(originalPdfBuilderProvider, editedPdfBuilderProvider, databaseControllerProvider, userControllerProvider, selectedDayControllerProvider, zoneCycleControllerProvider, commonValidationPresenterProvider, syncPresenterProvider);
  }

  // Each provider's get is called once per injection, in the order the fields are declared. If a
  // provider hands out a new object on each call, every injected fragment gets its own instances.
  // The fragment calls inject in onCreateView, so a recreated view leads to this method running
  // again and replacing the earlier values.
  @Override
  public void injectMembers(SuggestedEditsFragment instance) {
    injectOriginalPdfBuilder(instance, originalPdfBuilderProvider.get());
    injectEditedPdfBuilder(instance, editedPdfBuilderProvider.get());
    injectDatabaseController(instance, databaseControllerProvider.get());
    injectUserController(instance, userControllerProvider.get());
    injectSelectedDayController(instance, selectedDayControllerProvider.get());
    injectZoneCycleController(instance, zoneCycleControllerProvider.get());
    injectCommonValidationPresenter(instance, commonValidationPresenterProvider.get());
    injectSyncPresenter(instance, syncPresenterProvider.get());
  }

  // The annotation records the fully qualified target field. The value is assigned without any
  // check, so a null from a provider would be stored unchanged.
  @InjectedFieldSignature("com.branetor.eldmain.ui.sugested_edits.SuggestedEditsFragment.originalPdfBuilder")
  public static void injectOriginalPdfBuilder(SuggestedEditsFragment instance,
      PdfBuilder originalPdfBuilder) {
    instance.originalPdfBuilder = originalPdfBuilder;
  }

  // Fills the builder that the fragment passes to SuggestedLogsView as the edited one, after the
  // original builder.
  @InjectedFieldSignature("com.branetor.eldmain.ui.sugested_edits.SuggestedEditsFragment.editedPdfBuilder")
  public static void injectEditedPdfBuilder(SuggestedEditsFragment instance,
      PdfBuilder editedPdfBuilder) {
    instance.editedPdfBuilder = editedPdfBuilder;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.sugested_edits.SuggestedEditsFragment.databaseController")
  public static void injectDatabaseController(SuggestedEditsFragment instance,
      DatabaseController databaseController) {
    instance.databaseController = databaseController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.sugested_edits.SuggestedEditsFragment.userController")
  public static void injectUserController(SuggestedEditsFragment instance,
      UserController userController) {
    instance.userController = userController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.sugested_edits.SuggestedEditsFragment.selectedDayController")
  public static void injectSelectedDayController(SuggestedEditsFragment instance,
      SelectedDayController selectedDayController) {
    instance.selectedDayController = selectedDayController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.sugested_edits.SuggestedEditsFragment.zoneCycleController")
  public static void injectZoneCycleController(SuggestedEditsFragment instance,
      ZoneCycleController zoneCycleController) {
    instance.zoneCycleController = zoneCycleController;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.sugested_edits.SuggestedEditsFragment.commonValidationPresenter")
  public static void injectCommonValidationPresenter(SuggestedEditsFragment instance,
      CommonValidationPresenter commonValidationPresenter) {
    instance.commonValidationPresenter = commonValidationPresenter;
  }

  // The field is typed as the concrete SyncImpl, so the binding must provide that class and not a
  // wider type.
  @InjectedFieldSignature("com.branetor.eldmain.ui.sugested_edits.SuggestedEditsFragment.syncPresenter")
  public static void injectSyncPresenter(SuggestedEditsFragment instance, SyncImpl syncPresenter) {
    instance.syncPresenter = syncPresenter;
  }
}
