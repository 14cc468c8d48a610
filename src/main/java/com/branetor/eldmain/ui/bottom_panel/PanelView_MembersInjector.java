/*
 * Fills the four injectable fields of a PanelView from providers supplied when the injector is
 * built. The constructor and create only store the providers, and nothing is fetched until
 * injectMembers runs. injectMembers then calls get() on each provider in a fixed order: status
 * presenter, daily log presenter, system data repository, toast displayer. It passes each result
 * to the matching static setter. The setters assign PanelView's fields directly from this class,
 * so those fields cannot be private, and any setter can be called alone to set a single field.
 */
package com.branetor.eldmain.ui.bottom_panel;

import com.branetor.eldmain.data.SystemDataRepository;
import com.branetor.eldmain.ui.ToastDisplayer;
import com.branetor.eldmain.ui.hoursofservice.bottom_panel.DailyLogPanelPresenter;
import com.branetor.eldmain.ui.hoursofservice.bottom_panel.StatusPanelPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PanelView_MembersInjector implements MembersInjector<PanelView> {
  private final Provider<StatusPanelPresenter> statusPresenterProvider;

  private final Provider<DailyLogPanelPresenter> dailyLogPresenterProvider;

  private final Provider<SystemDataRepository> systemDataRepositoryProvider;

  private final Provider<ToastDisplayer> toastDisplayerProvider;

  public PanelView_MembersInjector(Provider<StatusPanelPresenter> statusPresenterProvider,
      Provider<DailyLogPanelPresenter> dailyLogPresenterProvider,
      Provider<SystemDataRepository> systemDataRepositoryProvider,
      Provider<ToastDisplayer> toastDisplayerProvider) {
    this.statusPresenterProvider = statusPresenterProvider;
    this.dailyLogPresenterProvider = dailyLogPresenterProvider;
    this.systemDataRepositoryProvider = systemDataRepositoryProvider;
    this.toastDisplayerProvider = toastDisplayerProvider;
  }

  /**
   * Same as calling the constructor, but the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<PanelView> create(
      Provider<StatusPanelPresenter> statusPresenterProvider,
      Provider<DailyLogPanelPresenter> dailyLogPresenterProvider,
      Provider<SystemDataRepository> systemDataRepositoryProvider,
      Provider<ToastDisplayer> toastDisplayerProvider) {
    return new PanelView_MembersInjector(statusPresenterProvider, dailyLogPresenterProvider, systemDataRepositoryProvider, toastDisplayerProvider);
  }

  /**
   * Each call asks every provider for a value again, so whether two views share an instance
   * depends on the providers, not on this class.
   */
  @Override
  public void injectMembers(PanelView instance) {
    // If a provider's get() throws here, the later lines never run and the remaining fields keep
    // whatever the view already held.
    injectStatusPresenter(instance, statusPresenterProvider.get());
    injectDailyLogPresenter(instance, dailyLogPresenterProvider.get());
    injectSystemDataRepository(instance, systemDataRepositoryProvider.get());
    injectToastDisplayer(instance, toastDisplayerProvider.get());
  }

  /**
   * The annotation names the field this setter writes; the assignment itself performs no null or
   * type checks beyond the parameter type.
   */
  @InjectedFieldSignature("com.branetor.eldmain.ui.bottom_panel.PanelView.statusPresenter")
  public static void injectStatusPresenter(PanelView instance,
      StatusPanelPresenter statusPresenter) {
    instance.statusPresenter = statusPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.bottom_panel.PanelView.dailyLogPresenter")
  public static void injectDailyLogPresenter(PanelView instance,
      DailyLogPanelPresenter dailyLogPresenter) {
    instance.dailyLogPresenter = dailyLogPresenter;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.bottom_panel.PanelView.systemDataRepository")
  public static void injectSystemDataRepository(PanelView instance,
      SystemDataRepository systemDataRepository) {
    instance.systemDataRepository = systemDataRepository;
  }

  @InjectedFieldSignature("com.branetor.eldmain.ui.bottom_panel.PanelView.toastDisplayer")
  public static void injectToastDisplayer(PanelView instance, ToastDisplayer toastDisplayer) {
    instance.toastDisplayer = toastDisplayer;
  }
}
