/*
 * Builds the object graph by hand in three nested scopes: AppComponent holds application-wide
 * providers, ContextComponent builds per-context providers from a ModuleOptions and reads four of
 * the app fields, and SubComponent builds per-view providers from a parent ContextComponent and
 * one BindingData. Most dependencies are ValueProvider objects wrapped with CachedProvider.of, and
 * each provider is constructed from ones made earlier, so constructor order follows dependency
 * order. Two DelegateHolder objects are handed out empty and wired at the end of the
 * ContextComponent constructor, which lets earlier providers depend on providers built after them.
 */
package app.inject;

import actions.ActionHandler;
import actions.ActionHandlerFactory;
import actions.ActionLogger;
import actions.ContainerBinder;
import actions.CreateCardsSaveClickListener;
import actions.CustomBinder;
import actions.GalleryBinder;
import actions.GalleryBinderFactory;
import actions.GridBinder;
import actions.ImageBinder;
import actions.IndicatorBinder;
import actions.InputBinder;
import actions.InputBinderFactory;
import actions.PagerBinder;
import actions.PagerBinderFactory;
import actions.Preferences;
import actions.SelectBinder;
import actions.SliderBinder;
import actions.StateBinder;
import actions.StateBinderFactory;
import actions.TextBinder;
import actions.VideoBinder;
import actions.ViewBinder;
import actions.ViewBinderFactory;
import actions.VisibilityBinder;
import actions.VisibilityFactory;

import android.content.Context;
import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;

import assets.AssetFactory;

import bindings.Binder;
import bindings.BinderFactory;
import bindings.Bindings;
import bindings.SessionStoreFactory;

import caching.CachedProvider;
import caching.InstanceProvider;

import com.google.android.gms.internal.ads.CI;
import com.google.android.gms.internal.ads.Cy;
import com.google.android.gms.internal.ads.Er;
import com.google.android.gms.internal.ads.Jf;
import com.google.android.gms.internal.ads.SA;
import com.google.android.gms.internal.ads.Sn;
import com.google.android.gms.internal.ads.Ym;
import com.google.android.gms.internal.ads.y3_2;

import configuration.Configuration;

import containers.TabsBinder;

import extensions.ExtensionBinder;

import factories.IndexedFactory;

import fields.FieldFactory;

import filters.FilterChain;
import filters.FilterFactory;

import formats.FormatFactory;

import handlers.Dispatcher;
import handlers.Handler;
import handlers.HandlerFactory;
import handlers.HandlerProviderFactory;
import handlers.Scheduler;
import handlers.WorkerFactory;

import holders.DelegateHolder;

import json.JsonFactory;

import keys.TabsFactory;

import layouts.LayoutFactory;

import lifecycle.LifecycleFactory;

import listeners.AlignmentListener;
import listeners.BinderRegistryFactory;
import listeners.BindingData;
import listeners.Clock;
import listeners.ClockFactory;
import listeners.Controller;
import listeners.GradientItemClickListener;
import listeners.OpenTextListener;
import listeners.Session;
import listeners.Store;
import listeners.Tracker;
import listeners.TrackerFactory;
import listeners.ViewSession;
import listeners.Visibility;
import listeners.VisibilityStateFactory;

import loading.DataLoader;

import logging.Logger;
import logging.LoggerFactory;

import media.MediaFactory;

import metrics.Metrics;

import modules.DependencyFactory;
import modules.ModuleFactory;

import nodes.NodeConfig;
import nodes.NodeRegistry;
import nodes.NodeRegistryFactory;

import notifications.NotificationFactory;
import notifications.NotificationList;
import notifications.Notifier;
import notifications.NotifierFactory;

import observers.Observer;

import options.ConfigOptions;
import options.HolderFactory;
import options.ModuleOptions;
import options.OptionsFactory;
import options.StorageFactory;
import options.ThemeFactory;
import options.ViewOptions;

import overlays.OverlayManager;

import panels.CreateCardsPanelClickListener;
import panels.PanelStoreFactory;

import patches.PatchManager;

import previews.CardPreviewBinding2;
import previews.ContextFactory;
import previews.ControllerFactory;
import previews.DispatcherFactory;
import previews.ExecutorFactory;
import previews.ExtensionFactory;
import previews.PreviewFactory;
import previews.SessionFactory;
import previews.SettingsFactory;
import previews.SliderFactory;
import previews.WallpaperPreviewBinding;

import provision.ValueProvider;

import resources.EventHub;
import resources.ResourceSource;

import sharing.CreateCardsShareClickListener;

import states.StateFactory;
import states.StateManager;
import states.StateSaver;
import states.StateStore;

import storage.ClientFactory;
import storage.EventSourceFactory;
import storage.StoreModuleFactory;

import timing.TimerFactory;

import variables.VariableFactory;

import views.ViewState;

import widgets.WidgetFactory;

import windows.IndicatorFactory;

/**
 * Application scope built from a Configuration and a Context; every ContextComponent constructor
 * reads dataProvider, eventSource, timer and sessionStore from it, and all four are assigned
 * before the instance can be passed anywhere.
 */
public final class AppComponent {
  public final AppComponent self;
  /**
   * Application-level loader provider; each ContextComponent combines it with its own
   * ModuleFactory and VariableFactory to build prefsModule.
   */
  public final ValueProvider<DataLoader> dataProvider;
  /**
   * Built from the Configuration with argument 2 and passed into sessionStore; separate from the
   * ClientFactory(module, 1) that each ContextComponent makes for itself.
   */
  public final ClientFactory networkClient;
  /**
   * Read by ContextComponent only to build overlayProvider through
   * WidgetFactory(sessionStoreFactory, 2).
   */
  public final SessionStoreFactory sessionStore;
  public final ValueProvider<CreateCardsPanelClickListener> settingsProvider;
  /**
   * Shared with every ContextComponent, where it becomes the third input of dataSourceProvider.
   */
  public final ValueProvider<EventHub> eventSource;
  public final Configuration app;
  /**
   * App-wide TimerFactory(application, 4); in ContextComponent it feeds only alignmentProvider,
   * while every other timer consumer there takes the context's own TimerFactory(module, 3).
   */
  public final TimerFactory timer;

  public AppComponent(Configuration application, Context context) {
    app = application;
    self = this;
    // Wraps the raw Context as a provider so it can be passed where a ValueProvider is expected;
    // only the loader behind dataProvider receives it.
    InstanceProvider contextRef = InstanceProvider.of(context);
    dataProvider =
        CachedProvider.of(
            new Sn(
                contextRef,
                3,
                new IndexedFactory(application, 5)
            ));

    // Must come before sessionStore, which takes settingsProvider as its second input.
    settingsProvider = CachedProvider.of(new SettingsFactory(application, 4));

    networkClient = new ClientFactory(application, 2);

    // PanelStoreFactory.InstanceHolder.INSTANCE is a static field, so every AppComponent wraps the
    // same factory object; only the CachedProvider wrapper is new per component.
    ValueProvider storeRef = CachedProvider.of(PanelStoreFactory.InstanceHolder.INSTANCE);

    // networkClient, settingsProvider and storeRef must all exist at this point, which fixes the
    // order of the statements above.
    sessionStore = new SessionStoreFactory(networkClient, settingsProvider, storeRef, 1);

    timer = new TimerFactory(application, 4);

    CachedProvider.of(new StartupFactory(networkClient, sessionStore, timer));

    // contextRef2 wraps a StoreModuleFactory over the Configuration with argument 3 and is the
    // sole input of eventSource.
    ValueProvider contextRef2 = CachedProvider.of(new StoreModuleFactory(application, 3));

    eventSource = CachedProvider.of(new EventSourceFactory(contextRef2, 3));
  }

    /**
     * Each instance is built from one AppComponent plus a ModuleOptions, a ContextThemeWrapper, a
     * theme id, a ConfigOptions and a StateStore, and answers the ContextScope getters from its
     * own providers.
     */
    public static final class ContextComponent implements ContextScope {
        public final ContextComponent self = this;
        public final ModuleOptions module;
        public final ConfigOptions config;
        /**
         * The theme wrapper as a provider; renderScriptProvider uses it as the Context for
         * RenderScript, and SubComponent reuses it for its controllerProvider.
         */
        public final InstanceProvider themedContext;
        public final ValueProvider<Context> contextProvider;
        public final LifecycleFactory lifecycleHelper;
        public final ValueProvider<ResourceSource> dataSourceProvider;
        public final ValueProvider<Clock> clockProvider;
        public final ValueProvider<Session> sessionProvider;
        public final ExecutorFactory executorModule;
        public final ValueProvider<CreateCardsSaveClickListener> workerProvider;
        /**
         * Given empty to patchProvider and listBuilder; its delegate is set to dispatchRef only at
         * the end of the constructor.
         */
        public final DelegateHolder holder;
        public final HolderFactory lazyHolder;
        public final TimerFactory timer;
        public final StorageFactory storage;
        public final AssetFactory assets;
        public final ValueProvider<Preferences> prefsModule;
        public final ValueProvider<Store> storeProvider;
        public final ValueProvider<OpenTextListener> openTextProvider;
        public final ClientFactory clientFactory;
        public final ValueProvider<Metrics> metricsProvider;
        public final ValueProvider<ViewOptions> viewOptionsProvider;
        public final ValueProvider<PatchManager> patchProvider;
        public final FormatFactory formatFactory;
        public final ValueProvider<ActionHandler> actionHandlerProvider;
        public final ValueProvider<ActionLogger> actionLoggerProvider;
        public final ValueProvider<ViewBinder> viewBinderProvider;
        public final PreviewFactory previewFactory;
        public final ValueProvider<GradientItemClickListener> gradientProvider;
        public final LayoutFactory layoutFactory;
        public final ValueProvider<TextBinder> textBinderProvider;
        public final ValueProvider<Notifier> notifierProvider;
        public final ValueProvider<NotificationList> listBuilder;
        /**
         * Given empty to the container, pager, extension, state and input binder providers and to
         * dispatchRef, then pointed at registryRef, which itself needs those binders, so the
         * holder breaks that cycle; getSession and SubComponent read it as well.
         */
        public final DelegateHolder sessionHolder;
        public final ValueProvider<Binder> binderProvider;
        public final ValueProvider<ContainerBinder> containerBinderProvider;
        public final ValueProvider<ImageBinder> imageBinderProvider;
        public final StoreModuleFactory storeModuleFactory;
        public final ValueProvider<AlignmentListener> alignmentProvider;
        public final ValueProvider<GridBinder> gridBinderProvider;
        public final ValueProvider<GalleryBinder> galleryBinderProvider;
        public final ValueProvider<PagerBinder> pagerBinderProvider;
        public final ValueProvider<ExtensionBinder> extensionBinderProvider;
        public final ValueProvider<VisibilityBinder> visibilityProvider;
        public final ValueProvider<StateBinder> stateBinderProvider;
        public final ValueProvider<CreateCardsShareClickListener> shareProvider;
        public final ValueProvider<TabsBinder> tabsBinderProvider;
        public final IndexedFactory indexedFactory;
        public final ValueProvider<NodeRegistry> nodeRegistryProvider;
        public final ValueProvider<InputBinder> inputBinderProvider;
        public final SettingsFactory settingsFactory;
        public final CustomBinder customBinder;
        public final HandlerFactory handlerFactory;
        public final ValueProvider<FilterChain> filterProvider;
        public final ValueProvider<StateManager> stateManagerProvider;
        public final SA adsHelper;
        public final SelectBinder selectBinder;
        public final ValueProvider<StateSaver> stateSaverProvider;
        public final ValueProvider<SliderBinder> sliderBinderProvider;
        public final ValueProvider<IndicatorBinder> indicatorBinderProvider;
        public final ValueProvider<VideoBinder> videoBinderProvider;
        public final ValueProvider<Observer> observerProvider;
        public final ValueProvider<Logger> loggerProvider;
        public final ValueProvider<NodeConfig> configRef;
        public final ValueProvider<OverlayManager> overlayProvider;
        public final ValueProvider<RenderScript> renderScriptProvider;
        /**
         * Reused by SubComponent as the first input of its dispatcherProvider.
         */
        public final WidgetFactory widgetFactory;

        /**
         * Each provider is created only after every provider it receives, and the two
         * DelegateHolder fields are wired last, after all their consumers have captured them;
         * reordering statements would pass a not-yet-assigned value.
         */
        public ContextComponent(AppComponent component, ModuleOptions module, ContextThemeWrapper wrapper,
                Integer themeId, ConfigOptions config, StateStore stateStore) {
            this.module = module;
            this.config = config;
            themedContext = InstanceProvider.of(wrapper);
            // The theme id is wrapped like the wrapper so ContextFactory receives both as
            // providers.
            InstanceProvider themeIdRef = InstanceProvider.of(themeId);
            OptionsFactory optionsFactory = new OptionsFactory(module);
            // Resolves the Context that sessionProvider and tabsBinderProvider take.
            contextProvider = CachedProvider.of(new ContextFactory(themedContext, themeIdRef, optionsFactory, 1));
            lifecycleHelper = new LifecycleFactory(module, 2);
            // A second EventSourceFactory, built from the module with argument 2, unlike the
            // app-level one built from StoreModuleFactory with argument 3; only sourceRef uses it.
            EventSourceFactory eventSourceFactory = new EventSourceFactory(module, 2);
            ThemeFactory themeFactory = new ThemeFactory(module);
            ValueProvider sourceRef = CachedProvider.of(new SourceFactory(eventSourceFactory, themeFactory));
            ValueProvider<EventHub> eventHub = component.eventSource;
            // CompositeFactory with argument 0 combines the module lifecycle helper, the module
            // event source and theme, and the app-wide eventSource.
            dataSourceProvider = CachedProvider.of(new CompositeFactory(lifecycleHelper, sourceRef, eventHub, 0));
            // ClockFactory's static instance, wrapped anew in each context.
            clockProvider = CachedProvider.of(ClockFactory.InstanceHolder.INSTANCE);
            // Combines context, data source and clock; the container, extension, state, tabs and
            // input binder providers and dispatchRef all take sessionProvider.
            sessionProvider = CachedProvider.of(new SessionFactory(contextProvider, dataSourceProvider, clockProvider));
            executorModule = new ExecutorFactory(module, 2);
            // workerProvider becomes the first input of viewBinderProvider.
            workerProvider = CachedProvider.of(new WorkerFactory(executorModule, 1));
            holder = new DelegateHolder(2);
            lazyHolder = new HolderFactory(module);
            timer = new TimerFactory(module, 3);
            storage = new StorageFactory(module, 0);
            assets = new AssetFactory(module, 2);
            ModuleFactory moduleFactory = new ModuleFactory(module, 4);
            VariableFactory variableFactory = new VariableFactory(module, 2);
            ValueProvider<DataLoader> loaderProvider = component.dataProvider;
            // CompositeFactory with argument 1 combines the app-level dataProvider with this
            // module's ModuleFactory and VariableFactory; adsRef and actionHandlerProvider both
            // take prefsModule.
            prefsModule = CachedProvider.of(new CompositeFactory(loaderProvider, moduleFactory, variableFactory, 1));
            ValueProvider adsRef = CachedProvider.of(new y3_2(timer, storage, assets, prefsModule));
            // storeProvider, returned by getStore, is built from adsRef through FieldFactory;
            // patchProvider and the tabs and input binder providers also take it.
            storeProvider = CachedProvider.of(new FieldFactory(adsRef));
            // RenderScriptFactory with kind 1 takes the default branch of its get(), so
            // executorModule must supply a ListenerHost and this provider yields an
            // OpenTextListener.
            openTextProvider = CachedProvider.of(new RenderScriptFactory(executorModule, 1));
            clientFactory = new ClientFactory(module, 1);
            MediaFactory mediaFactory = new MediaFactory(module);
            // metricsProvider feeds viewOptionsProvider, viewBinderProvider, customBinder and the
            // registry, and SubComponent reuses it for viewStateProvider.
            metricsProvider = CachedProvider.of(new IndexedFactory(mediaFactory, 9));
            viewOptionsProvider = CachedProvider.of(new Jf(openTextProvider, clientFactory, metricsProvider));
            patchProvider = CachedProvider.of(new CardPreviewBinding2(holder, lazyHolder, storeProvider, viewOptionsProvider));
            DependencyFactory dependencyFactory = new DependencyFactory(module);
            DelegateHolder configHolder = new DelegateHolder(module, 3);
            formatFactory = new FormatFactory(module, 4);
            // Needs assets, the context timer, prefsModule, dependencyFactory, configHolder and
            // formatFactory, so it follows all of them; actionLoggerProvider and the state, tabs
            // and input binder providers then take it.
            actionHandlerProvider = CachedProvider.of(
                    new ActionHandlerFactory(assets, timer, prefsModule, dependencyFactory, configHolder, formatFactory));
            actionLoggerProvider = CachedProvider.of(new StoreModuleFactory(actionHandlerProvider, 11));
            ValueProvider formatRef = CachedProvider.of(new StorageFactory(formatFactory, 2));
            // The text, container, image, grid, gallery, pager, extension, state, tabs, input,
            // custom, handler, select, slider, indicator and video binders all take
            // viewBinderProvider as their first input, so it must be built before any of them.
            viewBinderProvider = CachedProvider.of(
                    new ViewBinderFactory(workerProvider, patchProvider, metricsProvider, actionLoggerProvider, formatRef));
            previewFactory = new PreviewFactory(module);
            JsonFactory jsonFactory = new JsonFactory(module);
            // Shared by textBinderProvider and by the slider and indicator binder providers.
            gradientProvider = CachedProvider.of(new StateFactory(previewFactory, jsonFactory, 1));
            layoutFactory = new LayoutFactory(module, 1);
            textBinderProvider = CachedProvider.of(
                    new FilterFactory(viewBinderProvider, gradientProvider, executorModule, layoutFactory, 1));
            notifierProvider = CachedProvider.of(NotifierFactory.InstanceHolder.INSTANCE);
            // Captures holder before holder is wired; the container, pager and input binder
            // providers then take listBuilder.
            listBuilder = CachedProvider.of(new NotificationFactory(notifierProvider, holder, 0));
            sessionHolder = new DelegateHolder(2);
            // BinderFactory's static instance; SubComponent reuses this wrapper for its
            // bindingsProvider.
            binderProvider = CachedProvider.of(BinderFactory.InstanceHolder.INSTANCE);
            containerBinderProvider = CachedProvider.of(
                    new Cy(viewBinderProvider, sessionProvider, listBuilder, notifierProvider, sessionHolder, binderProvider));
            imageBinderProvider = CachedProvider.of(new VariableFactory(viewBinderProvider, 6));
            storeModuleFactory = new StoreModuleFactory(module, 2);
            TimerFactory timerFactory = component.timer;
            // The only consumer of the app-wide component.timer in this scope; the grid and
            // gallery binder providers share it.
            alignmentProvider = CachedProvider.of(new FieldFactory(storeModuleFactory, timerFactory, 1));
            gridBinderProvider = CachedProvider.of(
                    new WallpaperPreviewBinding(viewBinderProvider, executorModule, alignmentProvider, binderProvider));
            galleryBinderProvider = CachedProvider.of(
                    new GalleryBinderFactory(viewBinderProvider, executorModule, alignmentProvider, binderProvider));
            pagerBinderProvider = CachedProvider.of(
                    new PagerBinderFactory(viewBinderProvider, listBuilder, notifierProvider, sessionHolder));
            extensionBinderProvider = CachedProvider.of(
                    new ExtensionFactory(viewBinderProvider, sessionProvider, sessionHolder, notifierProvider));
            visibilityProvider = CachedProvider.of(VisibilityFactory.InstanceHolder.INSTANCE);
            stateBinderProvider = CachedProvider.of(new StateBinderFactory(viewBinderProvider, sessionProvider,
                    sessionHolder, notifierProvider, actionHandlerProvider, visibilityProvider));
            // Used only by tabsBinderProvider.
            shareProvider = CachedProvider.of(new FormatFactory(previewFactory, 5));
            tabsBinderProvider = CachedProvider.of(new TabsFactory(viewBinderProvider, sessionProvider,
                    dataSourceProvider, shareProvider, actionHandlerProvider, timer, storeProvider, notifierProvider,
                    contextProvider));
            // Shared by inputBinderProvider and configRef.
            indexedFactory = new IndexedFactory(module, 4);
            nodeRegistryProvider = CachedProvider.of(NodeRegistryFactory.InstanceHolder.INSTANCE);
            inputBinderProvider = CachedProvider.of(new InputBinderFactory(viewBinderProvider, sessionProvider,
                    sessionHolder, indexedFactory, nodeRegistryProvider, actionHandlerProvider, listBuilder,
                    notifierProvider, timer, storeProvider, binderProvider));
            settingsFactory = new SettingsFactory(module, 3);
            // customBinder, handlerFactory and selectBinder are passed to BinderRegistryFactory as
            // they are, without a CachedProvider.of wrapper, unlike the other binders there.
            customBinder = new CustomBinder(viewBinderProvider, settingsFactory, clientFactory, metricsProvider);
            handlerFactory = new HandlerFactory(viewBinderProvider, visibilityProvider, 2);
            // The StateStore argument reaches only filterProvider, which stateManagerProvider and
            // stateSaverProvider both take.
            InstanceProvider stateStoreRef = InstanceProvider.of(stateStore);
            filterProvider = CachedProvider.of(new FilterFactory(stateStoreRef, assets, binderProvider, timer, 0));
            stateManagerProvider = CachedProvider.of(new StateFactory(binderProvider, filterProvider, 0));
            // adsHelper is shared by selectBinder and by SubComponent's bindingsProvider.
            adsHelper = new SA(module);
            selectBinder = new SelectBinder(viewBinderProvider, timer, previewFactory, stateManagerProvider,
                    binderProvider, adsHelper);
            stateSaverProvider = CachedProvider.of(new NotificationFactory(binderProvider, filterProvider, 1));
            sliderBinderProvider = CachedProvider.of(
                    new SliderFactory(viewBinderProvider, gradientProvider, stateSaverProvider, binderProvider));
            indicatorBinderProvider = CachedProvider.of(
                    new IndicatorFactory(viewBinderProvider, gradientProvider, stateSaverProvider, binderProvider));
            videoBinderProvider = CachedProvider.of(new CI(viewBinderProvider, stateManagerProvider, assets));
            // Gathers the clock, every binder built above, metricsProvider and visibilityProvider,
            // so it is built after all of them; it becomes sessionHolder's target.
            ValueProvider registryRef = CachedProvider.of(new BinderRegistryFactory(clockProvider, textBinderProvider,
                    containerBinderProvider, imageBinderProvider, gridBinderProvider, galleryBinderProvider,
                    pagerBinderProvider, extensionBinderProvider, stateBinderProvider, tabsBinderProvider,
                    inputBinderProvider, customBinder, handlerFactory, selectBinder, sliderBinderProvider,
                    indicatorBinderProvider, videoBinderProvider, metricsProvider, visibilityProvider));
            // Each delegate holder may be wired only once.
            DelegateHolder sessionDelegate = sessionHolder;
            // The check runs before the assignment, so a second wiring fails with
            // IllegalStateException and the first target stays in place.
            if ((ValueProvider) sessionDelegate.delegate != null) {
                throw new IllegalStateException();
            }
            // From here sessionHolder.delegate refers to registryRef; getSession and SubComponent
            // read the holder only after this point.
            sessionDelegate.delegate = registryRef;
            DelegateHolder listDelegate = holder;
            // dispatchRef receives sessionHolder itself rather than a value from it.
            ValueProvider dispatchRef = CachedProvider.of(new Er(sessionProvider, sessionHolder));
            if ((ValueProvider) listDelegate.delegate != null) {
                throw new IllegalStateException();
            }
            // Completes the second cycle: patchProvider and listBuilder captured holder before
            // dispatchRef existed.
            listDelegate.delegate = dispatchRef;
            // Same HandlerFactory class as handlerFactory, but built from assets and
            // binderProvider with argument 1 instead of 2.
            observerProvider = CachedProvider.of(new HandlerFactory(assets, binderProvider, 1));
            loggerProvider = CachedProvider.of(LoggerFactory.InstanceHolder.INSTANCE);
            // NotificationFactory with argument 2 combines indexedFactory and the node registry
            // for getConfig; the same class builds listBuilder with argument 0 and
            // stateSaverProvider with argument 1.
            configRef = CachedProvider.of(new NotificationFactory(indexedFactory, nodeRegistryProvider, 2));
            SessionStoreFactory sessionStoreFactory = component.sessionStore;
            // Takes the app-level sessionStore, one of the four fields read from AppComponent.
            overlayProvider = CachedProvider.of(new WidgetFactory(sessionStoreFactory, 2));
            // RenderScriptFactory with kind 0 reads a Context from themedContext and creates a
            // RenderScript for it.
            renderScriptProvider = CachedProvider.of(new RenderScriptFactory(themedContext, 0));
            widgetFactory = new WidgetFactory(module, 1);
        }

        /**
         * Reads sessionHolder, wired to registryRef in the constructor, and casts the result to
         * ViewSession; any other value makes the cast throw ClassCastException.
         */
        @Override
        public final ViewSession getSession() {
            return (ViewSession) this.sessionHolder.get();
        }

        @Override
        public final NodeConfig getConfig() {
            return this.configRef.get();
        }

        @Override
        public final Store getStore() {
            return this.storeProvider.get();
        }
    }

    /**
     * Per-view scope built from a finished ContextComponent and one BindingData; it reuses the
     * parent's themedContext, clientFactory, metricsProvider, sessionHolder, widgetFactory,
     * binderProvider and adsHelper instead of creating its own.
     */
    public static final class SubComponent implements ViewScope {
        public final ContextComponent parent;
        public final ValueProvider<Tracker> trackerProvider;
        public final ValueProvider<Controller> controllerProvider;
        public final InstanceProvider bindingData;
        public final ValueProvider<ViewState> viewStateProvider;
        public final ValueProvider<Handler> handlerProvider;
        public final ValueProvider<Dispatcher> dispatcherProvider;
        public final ValueProvider<Scheduler> schedulerProvider;
        public final ValueProvider<Visibility> visibilityProvider;
        public final ValueProvider<Bindings> bindingsProvider;

        public SubComponent(ContextComponent contextComponent, BindingData data) {
            parent = contextComponent;
            // TrackerFactory's static instance, needed by controllerProvider.
            trackerProvider = CachedProvider.of(TrackerFactory.InstanceHolder.INSTANCE);
            InstanceProvider themedContext = contextComponent.themedContext;
            controllerProvider = CachedProvider.of(new ControllerFactory(themedContext, trackerProvider));
            // The only per-view input; the view state, handler, handlerRef and scheduler providers
            // all take it.
            bindingData = InstanceProvider.of(data);
            ClientFactory clientFactory = contextComponent.clientFactory;
            ValueProvider<Metrics> metricsProvider = contextComponent.metricsProvider;
            viewStateProvider = CachedProvider.of(new Ym(bindingData, clientFactory, metricsProvider));
            DelegateHolder sessionHolder = contextComponent.sessionHolder;
            handlerProvider = CachedProvider.of(new HandlerProviderFactory(bindingData, 0, sessionHolder));
            // sessionHolder2 is the same object as sessionHolder, already wired to registryRef
            // because the parent constructor has finished.
            DelegateHolder sessionHolder2 = contextComponent.sessionHolder;
            ValueProvider handlerRef = CachedProvider.of(new HandlerFactory(bindingData, sessionHolder2, 0));
            WidgetFactory widgetFactory = contextComponent.widgetFactory;
            // Combines the parent's widgetFactory with the two handler providers built just above.
            dispatcherProvider = CachedProvider.of(new DispatcherFactory(widgetFactory, handlerProvider, handlerRef));
            schedulerProvider = CachedProvider.of(new WorkerFactory(bindingData, 0));
            // Built from VisibilityStateFactory, not the VisibilityFactory behind the parent's
            // field of the same name.
            visibilityProvider = CachedProvider.of(VisibilityStateFactory.InstanceHolder.INSTANCE);
            ValueProvider<Binder> binderProvider = contextComponent.binderProvider;
            SA adsHelper = contextComponent.adsHelper;
            // SessionStoreFactory with argument 0 here, unlike the app-level one built from
            // networkClient with argument 1.
            bindingsProvider = CachedProvider.of(
                    new SessionStoreFactory(binderProvider, adsHelper, visibilityProvider, 0));
        }
    }
}
