/*
 * Declares a feature-scoped Dagger subcomponent that injects RentalAgreementPdfActivity, and
 * registers its factory in the dagger.android injector map under the activity class. The
 * subcomponent installs the fragment, repository and interactor modules, so their bindings are
 * visible only inside it and FeatureScope bindings live as long as that subcomponent.
 */
package com.branetor.mobile.commoncomponents.unit;

import com.branetor.mobile.commoncomponents.di.FeatureScope;
import com.branetor.mobile.commoncomponents.unit.rental.ui.RentalAgreementPdfActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RentalAgreementModule_BindRentalAgreementPdfActivity.RentalAgreementPdfActivitySubcomponent.class)
public abstract class RentalAgreementModule_BindRentalAgreementPdfActivity
{

    private RentalAgreementModule_BindRentalAgreementPdfActivity()
    {
    }

    /**
     * FeatureScope bindings from these three modules get one instance per subcomponent, and
     * dagger.android builds a new subcomponent for each activity it injects.
     */
    @Subcomponent(
            modules = {
                    RentalAgreementFragmentModule.class,
                    RentalAgreementRepositoryModule.class,
                    RentalAgreementInteractorModule.class
            }
    )
    @FeatureScope
    public interface RentalAgreementPdfActivitySubcomponent
            extends AndroidInjector<RentalAgreementPdfActivity>
    {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RentalAgreementPdfActivity>
        {
        }

    }

    /**
     * Maps the activity class to the subcomponent factory; without this entry the activity's
     * injection lookup finds no factory for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(RentalAgreementPdfActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            RentalAgreementPdfActivitySubcomponent.Factory builder);

}
