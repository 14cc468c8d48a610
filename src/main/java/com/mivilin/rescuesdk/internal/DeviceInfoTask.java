package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;
import com.google.inject.assistedinject.Assisted;
import com.mivilin.rescuesdk.api.deviceinfo.DeviceInfoRequestedEvent;
import com.mivilin.rescuesdk.api.deviceinfo.DeviceInfoSentEvent;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * DeviceInfoTask is responsible for carrying out the creation of a Device Info using the
 * provider in question, sending a request for the sensitive permissions it uses at the
 * appropriate time and packing it into a Device Info Message which it then sends onwards
 */
public class DeviceInfoTask implements Runnable {
    private final Map<String, DeviceInfoCollector2> providers;
    private final Map<String, DeviceInfoRequestedEvent> requestedEvents;
    private final Map<String, DeviceInfoSentEvent> sentEvents;
    private final DeviceInfoSerializer serializer;
    private final PermissionManager permissionRequester;
    private ExecutorService executor;
    private final DeviceInfoRequest request;
    private final boolean hasData;
    private final MessageSender sink;
    private final EventDispatcher dispatcher;

    public interface DeviceInfoTaskFactory {
        DeviceInfoTask create(@Assisted DeviceInfoRequest request, @Assisted MessageSender sink);
    }

    /**
     * Create a Device Info Task
     *
     * @param providers        list of available providers
     * @param serializer       serializer of created Device Info data
     * @param permissionRequester object to request sensitive permissions from
     * @param executor         in which thread the message is sent
     * @param request          the DeviceInfoRequest which generated this task
     * @param sink             destination to forward the generated messages to
     */
    @Inject
    public DeviceInfoTask(Map<String, DeviceInfoCollector2> providers,
                          Map<String, DeviceInfoRequestedEvent> requestedEvents,
                          Map<String, DeviceInfoSentEvent> sentEvents,
                          DeviceInfoSerializer serializer, PermissionManager permissionRequester, EventDispatcher dispatcher,
                          ExecutorService executor, @Assisted DeviceInfoRequest request, @Assisted MessageSender sink) {
        this.serializer = serializer;
        this.permissionRequester = permissionRequester;
        this.executor = executor;
        this.request = request;
        // Permissions are only collected and requested when the request carries data. An empty
        // data list sends the info without asking for anything.
        hasData = !request.getData().isEmpty();
        this.providers = providers;
        this.requestedEvents = requestedEvents;
        this.sentEvents = sentEvents;
        this.sink = sink;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        String type = request.getType();
        DeviceInfoCollector2 provider = providers.get(type);
        // The requested event is dispatched before collection starts, so listeners see it even if
        // collect() takes a while.
        dispatcher.dispatch(requestedEvents.get(type));
        DeviceInfo deviceInfo = provider.collect();
        // The callback's success flag is not checked. The message is sent whether or not the
        // permissions were granted.
        requestPermissions(deviceInfo, success ->
                executor.execute(() -> {
                    // An ErrorDeviceInfo reports result code 1 here.
                    DeviceInfoMessage deviceInfoMessage = new DeviceInfoMessage(request, deviceInfo.getResultCode(), serializer.serialize(deviceInfo));
                    sink.send(deviceInfoMessage);
                    dispatcher.dispatch(sentEvents.get(type));
                })
        );
    }

    /**
     * Calls the callback exactly once: through the permission manager if any keys were found,
     * otherwise directly with true.
     */
    private void requestPermissions(DeviceInfo deviceInfo, ResultCallback callback) {
        // A set, so a key shared by several fields is requested once. For example, PHONENUMBER and
        // SERIALNUMBER both add READ_PHONE_STATE.
        Set<String> permissionSet = new HashSet<>();
        if (hasData) {
            collectPermissions(deviceInfo, permissionSet);
        }
        if (permissionSet.size() > 0) {
            permissionRequester.request(callback, new ArrayList<>(permissionSet));
        } else {
            // With no keys the callback runs synchronously on the caller's thread.
            callback.onResult(true);
        }
    }

    /**
     * Walks the runtime class and its superclasses, stopping before DeviceInfo itself. It gathers
     * the keys of every ReportKey-annotated KeyedCallable field.
     */
    private void collectPermissions(DeviceInfo deviceInfo, Set<String> permissionSet) {
        Class<?> clazz = deviceInfo.getClass();
        while (clazz != DeviceInfo.class) {
            try {
                Field[] declaredFields = clazz.getDeclaredFields();
                for (Field field : declaredFields) {
                    // Needed because the annotated fields are package-private or private.
                    field.setAccessible(true);
                    if (field.isAnnotationPresent(ReportKey.class) && KeyedCallable.class.isAssignableFrom(field.getType())) {
                        KeyedCallable<?> keyedCallable = (KeyedCallable<?>) field.get(deviceInfo);
                        permissionSet.addAll(Arrays.asList(keyedCallable.getKeys()));
                    } else if (DeviceInfo.class.isAssignableFrom(field.getType()) && field.getType().isAnnotationPresent(ReportKey.class)) {
                        DeviceInfo subInfo = (DeviceInfo) field.get(deviceInfo);
                        collectPermissions(subInfo, permissionSet);
                    }
                }
                clazz = clazz.getSuperclass();
            } catch (IllegalAccessException ex) {
                // Stops the walk. Keys gathered so far are still requested.
                break;
            }
        }
    }
}
