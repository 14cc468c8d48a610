/*
 * Registers ContactUsLocationsFragment with dagger.android. The @Binds @IntoMap method puts the
 * subcomponent's Factory into the map of AndroidInjector factories, keyed by the fragment's class.
 * The nested subcomponent then builds an injector for a single fragment instance. The subcomponent
 * carries @LocationScope and installs the contact-us repository module plus the location API,
 * storage and interactor modules, so scoped bindings from them are shared within one subcomponent
 * instance. The private constructor keeps this abstract module from being instantiated.
 */
package com.branetor.mobile.commoncomponents.contactus.di;

import com.branetor.mobile.commoncomponents.contactus.ContactUsLocationsFragment;
import com.branetor.mobile.commoncomponents.di.locations.LocationApiRepositoryModule;
import com.branetor.mobile.commoncomponents.di.locations.LocationInteractorsModule;
import com.branetor.mobile.commoncomponents.di.locations.LocationScope;
import com.branetor.mobile.commoncomponents.di.locations.LocationStorageRepositoryModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ContactUsLocationModule_ContributeContactUseLocationFragment$commoncomponents_release.ContactUsLocationsFragmentSubcomponent.class
)
public abstract class ContactUsLocationModule_ContributeContactUseLocationFragment$commoncomponents_release {
  private ContactUsLocationModule_ContributeContactUseLocationFragment$commoncomponents_release() {}

  @Binds
  @IntoMap
  @ClassKey(ContactUsLocationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactUsLocationsFragmentSubcomponent.Factory builder);

  @LocationScope
  @Subcomponent(
      modules = {
        ContactUsLocationRepoModule.class,
        LocationApiRepositoryModule.class,
        LocationStorageRepositoryModule.class,
        LocationInteractorsModule.class
      }
  )
  public interface ContactUsLocationsFragmentSubcomponent extends AndroidInjector<ContactUsLocationsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ContactUsLocationsFragment> {
      @Override
      AndroidInjector<ContactUsLocationsFragment> create(@BindsInstance ContactUsLocationsFragment instance);
    }
  }
}
