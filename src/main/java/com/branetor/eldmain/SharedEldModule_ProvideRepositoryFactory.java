/*
 * Assembles the RepositoryInterface from fifteen dependencies: fourteen repositories from the
 * sqlLiteRepository package plus the EldDbHelper. The constructor only stores providers, and
 * nothing is resolved until get(). get() asks every provider for its instance in parameter order
 * and passes the results positionally to SharedEldModule.provideRepository through the static
 * provideRepository. create() and the constructor take the same arguments in the same order. The
 * static method can also be called directly by code that already holds the instances. The scope is
 * tagged singleton, but this class keeps no cached result, so each get() builds through the module
 * again.
 */
package com.branetor.eldmain;

import com.branetor.eldmain.core.events.RepositoryInterface;
import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.eldmain.data.sqlLiteRepository.CertifyRecordEventRepository;
import com.branetor.eldmain.data.sqlLiteRepository.DayEventRepository;
import com.branetor.eldmain.data.sqlLiteRepository.DutyStatusEventRepository;
import com.branetor.eldmain.data.sqlLiteRepository.EngineSyncComplianceTrackerRepository;
import com.branetor.eldmain.data.sqlLiteRepository.GpsLostEventRepository;
import com.branetor.eldmain.data.sqlLiteRepository.MalfunctionEventRepository;
import com.branetor.eldmain.data.sqlLiteRepository.OtherEventRepository;
import com.branetor.eldmain.data.sqlLiteRepository.PowerEventRepository;
import com.branetor.eldmain.data.sqlLiteRepository.RejectedUnidentifiedEventRepository;
import com.branetor.eldmain.data.sqlLiteRepository.RuleSetRepository;
import com.branetor.eldmain.data.sqlLiteRepository.TimeSyncRepository;
import com.branetor.eldmain.data.sqlLiteRepository.UserAccessRepository;
import com.branetor.eldmain.data.sqlLiteRepository.UserRepository;
import com.branetor.eldmain.data.sqlLiteRepository.VehicleInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({})
@DaggerGenerated
public final class SharedEldModule_ProvideRepositoryFactory implements Factory<RepositoryInterface> {
  // The module whose provideRepository method does the actual construction; it is kept for the
  // factory's whole lifetime and used on every get().
  private final SharedEldModule module;

  // Providers are held instead of instances so each dependency is resolved lazily inside get(),
  // and the component behind each provider decides whether the object is shared or new.
  private final Provider<DutyStatusEventRepository> dutyStatusRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<UserAccessRepository> userAccessRepoProvider;

  private final Provider<VehicleInfoRepository> vehicleInfoRepoProvider;

  private final Provider<PowerEventRepository> powerEventRepoProvider;

  private final Provider<CertifyRecordEventRepository> certifyRepoProvider;

  private final Provider<MalfunctionEventRepository> malfunctionEventRepositoryProvider;

  private final Provider<EngineSyncComplianceTrackerRepository> engineSyncComplianceTrackerRepositoryProvider;

  private final Provider<TimeSyncRepository> timeSyncRepositoryProvider;

  private final Provider<GpsLostEventRepository> gpsLostEventRepositoryProvider;

  // The database helper is passed through alongside the repositories; sibling factories, such as
  // the power and rule-set ones, build their repositories from an EldDbHelper too.
  private final Provider<EldDbHelper> eldDbHelperProvider;

  private final Provider<DayEventRepository> dayEventRepositoryProvider;

  private final Provider<RuleSetRepository> ruleSetRepositoryProvider;

  private final Provider<OtherEventRepository> otherEventRepositoryProvider;

  private final Provider<RejectedUnidentifiedEventRepository> rejectedUnidentifiedEventRepositoryProvider;

  // Each argument is stored unchanged and no provider is invoked here, so the dependency graph is
  // not touched until get() is first called.
  public SharedEldModule_ProvideRepositoryFactory(SharedEldModule module,
      Provider<DutyStatusEventRepository> dutyStatusRepoProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<UserAccessRepository> userAccessRepoProvider,
      Provider<VehicleInfoRepository> vehicleInfoRepoProvider,
      Provider<PowerEventRepository> powerEventRepoProvider,
      Provider<CertifyRecordEventRepository> certifyRepoProvider,
      Provider<MalfunctionEventRepository> malfunctionEventRepositoryProvider,
      Provider<EngineSyncComplianceTrackerRepository> engineSyncComplianceTrackerRepositoryProvider,
      Provider<TimeSyncRepository> timeSyncRepositoryProvider,
      Provider<GpsLostEventRepository> gpsLostEventRepositoryProvider,
      Provider<EldDbHelper> eldDbHelperProvider,
      Provider<DayEventRepository> dayEventRepositoryProvider,
      Provider<RuleSetRepository> ruleSetRepositoryProvider,
      Provider<OtherEventRepository> otherEventRepositoryProvider,
      Provider<RejectedUnidentifiedEventRepository> rejectedUnidentifiedEventRepositoryProvider) {
    this.module = module;
    this.dutyStatusRepoProvider = dutyStatusRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.userAccessRepoProvider = userAccessRepoProvider;
    this.vehicleInfoRepoProvider = vehicleInfoRepoProvider;
    this.powerEventRepoProvider = powerEventRepoProvider;
    this.certifyRepoProvider = certifyRepoProvider;
    this.malfunctionEventRepositoryProvider = malfunctionEventRepositoryProvider;
    this.engineSyncComplianceTrackerRepositoryProvider = engineSyncComplianceTrackerRepositoryProvider;
    this.timeSyncRepositoryProvider = timeSyncRepositoryProvider;
    this.gpsLostEventRepositoryProvider = gpsLostEventRepositoryProvider;
    this.eldDbHelperProvider = eldDbHelperProvider;
    this.dayEventRepositoryProvider = dayEventRepositoryProvider;
    this.ruleSetRepositoryProvider = ruleSetRepositoryProvider;
    this.otherEventRepositoryProvider = otherEventRepositoryProvider;
    this.rejectedUnidentifiedEventRepositoryProvider = rejectedUnidentifiedEventRepositoryProvider;
  }

  @Override
  public RepositoryInterface get() {
    // Java evaluates these arguments left to right, so the providers run in the order written, and
    // if one throws, the later providers and the module method are never reached. For example, a
    // failure in timeSyncRepositoryProvider stops resolution after the eight providers before it
    // have already run.
    return provideRepository(module, dutyStatusRepoProvider.get(), userRepoProvider.get(), userAccessRepoProvider.get(), vehicleInfoRepoProvider.get(), powerEventRepoProvider.get(), certifyRepoProvider.get(), malfunctionEventRepositoryProvider.get(), engineSyncComplianceTrackerRepositoryProvider.get(), timeSyncRepositoryProvider.get(), gpsLostEventRepositoryProvider.get(), eldDbHelperProvider.get(), dayEventRepositoryProvider.get(), ruleSetRepositoryProvider.get(), otherEventRepositoryProvider.get(), rejectedUnidentifiedEventRepositoryProvider.get());
  }

  // Static entry point mirroring the constructor; arguments are forwarded positionally, and
  // because every provider has a distinct type, a reordering mistake shows up as a type error
  // rather than a silent swap.
  public static SharedEldModule_ProvideRepositoryFactory create(SharedEldModule module,
      Provider<DutyStatusEventRepository> dutyStatusRepoProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<UserAccessRepository> userAccessRepoProvider,
      Provider<VehicleInfoRepository> vehicleInfoRepoProvider,
      Provider<PowerEventRepository> powerEventRepoProvider,
      Provider<CertifyRecordEventRepository> certifyRepoProvider,
      Provider<MalfunctionEventRepository> malfunctionEventRepositoryProvider,
      Provider<EngineSyncComplianceTrackerRepository> engineSyncComplianceTrackerRepositoryProvider,
      Provider<TimeSyncRepository> timeSyncRepositoryProvider,
      Provider<GpsLostEventRepository> gpsLostEventRepositoryProvider,
      Provider<EldDbHelper> eldDbHelperProvider,
      Provider<DayEventRepository> dayEventRepositoryProvider,
      Provider<RuleSetRepository> ruleSetRepositoryProvider,
      Provider<OtherEventRepository> otherEventRepositoryProvider,
      Provider<RejectedUnidentifiedEventRepository> rejectedUnidentifiedEventRepositoryProvider) {
    return new SharedEldModule_ProvideRepositoryFactory(module, dutyStatusRepoProvider, userRepoProvider, userAccessRepoProvider, vehicleInfoRepoProvider, powerEventRepoProvider, certifyRepoProvider, malfunctionEventRepositoryProvider, engineSyncComplianceTrackerRepositoryProvider, timeSyncRepositoryProvider, gpsLostEventRepositoryProvider, eldDbHelperProvider, dayEventRepositoryProvider, ruleSetRepositoryProvider, otherEventRepositoryProvider, rejectedUnidentifiedEventRepositoryProvider);
  }

  // Usable without a factory instance when all fifteen objects are already at hand; it forwards
  // them unchanged, in the same order, to the module method.
  public static RepositoryInterface provideRepository(SharedEldModule module,
      DutyStatusEventRepository dutyStatusRepo, UserRepository userRepo,
      UserAccessRepository userAccessRepo, VehicleInfoRepository vehicleInfoRepo,
      PowerEventRepository powerEventRepo, CertifyRecordEventRepository certifyRepo,
      MalfunctionEventRepository malfunctionEventRepository,
      EngineSyncComplianceTrackerRepository engineSyncComplianceTrackerRepository,
      TimeSyncRepository timeSyncRepository, GpsLostEventRepository gpsLostEventRepository,
      EldDbHelper eldDbHelper, DayEventRepository dayEventRepository,
      RuleSetRepository ruleSetRepository, OtherEventRepository otherEventRepository,
      RejectedUnidentifiedEventRepository rejectedUnidentifiedEventRepository) {
    // A null return from the module's provideRepository is turned into a NullPointerException
    // here, instead of being handed to whatever depends on RepositoryInterface.
    return Preconditions.checkNotNullFromProvides(module.provideRepository(dutyStatusRepo, userRepo, userAccessRepo, vehicleInfoRepo, powerEventRepo, certifyRepo, malfunctionEventRepository, engineSyncComplianceTrackerRepository, timeSyncRepository, gpsLostEventRepository, eldDbHelper, dayEventRepository, ruleSetRepository, otherEventRepository, rejectedUnidentifiedEventRepository));
  }
}
