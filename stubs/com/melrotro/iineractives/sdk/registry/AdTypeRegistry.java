// Stand-in for the ad SDK, which is not rebuilt here: only what the video kit calls.
package com.melrotro.iineractives.sdk.registry;

import java.util.EnumMap;
import java.util.Map;

import com.melrotro.iineractives.sdk.interfaces.ContentBase;
import com.melrotro.iineractives.sdk.request.AdType;
import com.melrotro.iineractives.sdk.request.RequestBuilder;

/** The factory of each ad type that the SDK can show; a later registration replaces an earlier. */
public class AdTypeRegistry {
    public interface Factory {
        ContentBase createContent();

        RequestBuilder createRequestBuilder();
    }

    public static final class Holder {
        public static final AdTypeRegistry INSTANCE = new AdTypeRegistry();
    }

    private final Map<AdType, Factory> factories = new EnumMap<>(AdType.class);

    public synchronized void register(AdType adType, Factory factory) {
        factories.put(adType, factory);
    }

    /** The factory for an ad type that a response names, or null where none is registered. */
    public synchronized Factory get(AdType adType) {
        return factories.get(adType);
    }
}
