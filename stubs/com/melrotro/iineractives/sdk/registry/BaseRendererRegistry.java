// Stand-in for the ad SDK, which is not rebuilt here: only what the video kit calls.
package com.melrotro.iineractives.sdk.registry;

import java.util.ArrayList;
import java.util.List;

import com.melrotro.iineractives.sdk.external.InneractiveAdSpot;
import com.melrotro.iineractives.sdk.interfaces.AdBaseRenderer;

/** Handlers that make a base renderer for a spot, asked in the order they were registered. */
public class BaseRendererRegistry {
    public interface Handler {
        boolean canHandle(InneractiveAdSpot spot);

        AdBaseRenderer createRenderer();
    }

    public static final class Holder {
        public static final BaseRendererRegistry INSTANCE = new BaseRendererRegistry();
    }

    private final List<Handler> handlers = new ArrayList<>();

    public synchronized void register(Handler handler) {
        handlers.add(handler);
    }

    /** The base renderer of the first handler that can handle the spot, or null where none can. */
    public synchronized AdBaseRenderer createRenderer(InneractiveAdSpot spot) {
        for (Handler handler : handlers) {
            if (handler.canHandle(spot)) {
                return handler.createRenderer();
            }
        }
        return null;
    }
}
