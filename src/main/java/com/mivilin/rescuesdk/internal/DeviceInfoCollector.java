/*
 * Decodes incoming bytes as UTF-8, splits them into lines and parses each line as a device
 * information request. Each valid request becomes one task on the executor, with a sender bound to
 * this handler for its reply.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

/**
 * The device information channel: each request line runs a device information task, whose answer
 * goes back on this channel.
 */
public class DeviceInfoCollector extends AbstractPacketHandler {

    public static final int CHANNEL_ID = 7;
    private final DeviceInfoTask.DeviceInfoTaskFactory taskFactory;
    private final Executor executor;

    @Inject
    public DeviceInfoCollector(DeviceInfoTask.DeviceInfoTaskFactory taskFactory, Executor executor) {
        super(true, CHANNEL_ID);
        this.taskFactory = taskFactory;
        this.executor = executor;
    }

    @Override
    public void send(byte[] bytes) {
        for (String line : new String(bytes, StandardCharsets.UTF_8).split("\n")) {
            DeviceInfoRequest request = DeviceInfoRequest.parse(line);
            // Lines that fail to parse, such as a blank line or one with no colon, are skipped
            // silently.
            if (request != null) {
                executor.execute(taskFactory.create(request, new MessageSender(this)));
            }
        }
    }
}
