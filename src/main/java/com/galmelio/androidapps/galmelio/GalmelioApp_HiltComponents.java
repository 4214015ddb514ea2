/*
 * Declares the Dagger component tree for the app: one singleton root component and subcomponents
 * for the activity-retained, activity, fragment, view, view-with-fragment, ViewModel and service
 * scopes. Each nested builder module names one subcomponent and binds its Builder to the matching
 * Hilt builder type, so a parent component can hand out builders for its children. The tree runs
 * from SingletonC to ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and
 * ViewModelC, from ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC.
 * Bindings installed higher up, such as NetworkModule on the root, are visible to every component
 * below it.
 */
package com.galmelio.androidapps.galmelio;

import com.galmelio.androidapps.galmelio.activity.BuyTicketActivity_GeneratedInjector;
import com.galmelio.androidapps.galmelio.checkout.CheckoutActivity_GeneratedInjector;
import com.galmelio.androidapps.galmelio.home.HomeActivity_GeneratedInjector;
import com.galmelio.androidapps.galmelio.home.guestinformationfragment.ui.GuestInformationFragment_GeneratedInjector;
import com.galmelio.androidapps.galmelio.home.helpintercomfragment.IntercomHelpFragment_GeneratedInjector;
import com.galmelio.androidapps.galmelio.home.vieweventsfragment.ViewEventsFragment_GeneratedInjector;
import com.galmelio.androidapps.galmelio.home.viewticcketsfragment.ViewTicketFragment_GeneratedInjector;
import com.galmelio.androidapps.galmelio.payment_flow.view_model.CheckoutViewModel_HiltModules;
import com.galmelio.androidapps.galmelio.refactoring.activities.LoginSignupActivity_GeneratedInjector;
import com.galmelio.androidapps.galmelio.refactoring.activities.NotificationAndLocationPermissionActivity_GeneratedInjector;
import com.galmelio.androidapps.galmelio.refactoring.activities.authentication.AuthenticationActivity_GeneratedInjector;
import com.galmelio.androidapps.galmelio.refactoring.activities.authentication.fragments.AlreadyUsedFragment_GeneratedInjector;
import com.galmelio.androidapps.galmelio.refactoring.activities.authentication.fragments.EmailAccountNotFoundFragment_GeneratedInjector;
import com.galmelio.androidapps.galmelio.refactoring.activities.authentication.fragments.EmailCantAccessEmailFragment_GeneratedInjector;
import com.galmelio.androidapps.galmelio.refactoring.activities.authentication.fragments.EmailFragment_GeneratedInjector;
import com.galmelio.androidapps.galmelio.refactoring.activities.authentication.fragments.EmailHavingIssuesFragment_GeneratedInjector;
import com.galmelio.androidapps.galmelio.refactoring.activities.authentication.fragments.EmailLogInWithPasswordFragment_GeneratedInjector;
import com.galmelio.androidapps.galmelio.refactoring.activities.authentication.fragments.EmailSentFragment_GeneratedInjector;
import com.galmelio.androidapps.galmelio.refactoring.activities.authentication.fragments.EmailUpdateFragment_GeneratedInjector;
import com.galmelio.androidapps.galmelio.refactoring.activities.register.RegisterActivity_GeneratedInjector;
import com.galmelio.androidapps.galmelio.refactoring.activities.splash.SplashActivity_GeneratedInjector;
import com.galmelio.androidapps.galmelio.refactoring.di.NetworkModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class GalmelioApp_HiltComponents {
  /**
   * Only serves as a namespace for the nested component and module types, so it is never
   * instantiated.
   */
  private GalmelioApp_HiltComponents() {}

  /**
   * Listing ViewModelC under subcomponents makes its Builder injectable wherever this module is
   * installed, which is ActivityRetainedC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes the concrete builder as the generic ViewModelComponentBuilder, which is the type the
     * Hilt ViewModel factory asks for.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each activity component is created as a child of the
   * retained component for that activity.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Scoped to the activity-retained lifetime, which survives configuration changes, so ViewModels
   * and retained bindings outlive a single activity instance. The checkout KeyModule registers the
   * checkout ViewModel as a Hilt ViewModel here, and its BindsModule must sit in ViewModelC; a new
   * Hilt ViewModel needs both halves.
   */
  @Subcomponent(
      modules = {
          CheckoutViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extends the Hilt builder interface so the activity-retained component manager can build this
    // subcomponent without knowing its concrete type.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in the root component, which makes the retained component a direct child of
   * SingletonC.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Has no modules and no injector interfaces of its own, so a service component only sees the
   * bindings inherited from the root.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so fragment components hang under the activity that hosts them.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in SingletonC, so service components are children of the application-wide component,
   * not of any activity.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Has no modules of its own, so a view component only sees bindings from ActivityC and its
   * ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * The BindsModule adds the checkout ViewModel to the map that HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint when it creates a ViewModel.
   */
  @Subcomponent(
      modules = {
          CheckoutViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Each _GeneratedInjector interface adds the members-injection method for one fragment, so a
   * fragment missing from this list cannot be injected. The FragmentEntryPoint gives fragments
   * their default ViewModel factory.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements GuestInformationFragment_GeneratedInjector,
      IntercomHelpFragment_GeneratedInjector, ViewEventsFragment_GeneratedInjector,
      ViewTicketFragment_GeneratedInjector, AlreadyUsedFragment_GeneratedInjector,
      EmailAccountNotFoundFragment_GeneratedInjector,
      EmailCantAccessEmailFragment_GeneratedInjector, EmailFragment_GeneratedInjector,
      EmailHavingIssuesFragment_GeneratedInjector,
      EmailLogInWithPasswordFragment_GeneratedInjector, EmailSentFragment_GeneratedInjector,
      EmailUpdateFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Used for views created with a fragment's context, so these views can also reach
   * fragment-scoped bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Implements one injector interface for each injectable activity. Its modules provide
   * activity-level bindings and default ViewModel factories, and they install the fragment and
   * view builder modules.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements BuyTicketActivity_GeneratedInjector,
      CheckoutActivity_GeneratedInjector, HomeActivity_GeneratedInjector,
      LoginSignupActivity_GeneratedInjector,
      NotificationAndLocationPermissionActivity_GeneratedInjector,
      AuthenticationActivity_GeneratedInjector, RegisterActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements GalmelioApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }
}
