// Stand-in for the ad SDK, which is not rebuilt here: only what the video kit calls.
package com.melrotro.iineractives.sdk.registry;

import java.util.ArrayList;
import java.util.List;

import com.melrotro.iineractives.sdk.external.InneractiveAdSpot;
import com.melrotro.iineractives.sdk.interfaces.AdRenderer;

/** Handlers that make a renderer for a spot, asked in the order they were registered. */
public class RendererRegistry {
    public interface Handler {
        boolean canHandle(InneractiveAdSpot spot);

        AdRenderer createRenderer(InneractiveAdSpot spot);
    }

    public static final class Holder {
        public static final RendererRegistry INSTANCE = new RendererRegistry();
    }

    private final List<Handler> handlers = new ArrayList<>();

    public synchronized void register(Handler handler) {
        handlers.add(handler);
    }

    /** The renderer of the first handler that can handle the spot, or null where none can. */
    public synchronized AdRenderer createRenderer(InneractiveAdSpot spot) {
        for (Handler handler : handlers) {
            if (handler.canHandle(spot)) {
                return handler.createRenderer(spot);
            }
        }
        return null;
    }
}
