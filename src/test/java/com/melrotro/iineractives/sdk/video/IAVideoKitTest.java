/*
 * Checks that a broadcast with the REGISTER action, sent to the app's own package, makes the video
 * kit fill the SDK's process-wide registries. It registers a VAST factory and renderer handlers.
 * Spots are then built with different contents and allowFullscreen flags to show which renderer
 * each registry picks, and which spots get none. The registries are static singletons, so whatever
 * the broadcast registers persists for the rest of the process.
 */
package com.melrotro.iineractives.sdk.video;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.melrotro.iineractives.sdk.content.InterstitialContent;
import com.melrotro.iineractives.sdk.content.VastAdContent;
import com.melrotro.iineractives.sdk.external.InneractiveAdRequest;
import com.melrotro.iineractives.sdk.external.InneractiveAdSpot;
import com.melrotro.iineractives.sdk.interfaces.ContentBase;
import com.melrotro.iineractives.sdk.registry.AdTypeRegistry;
import com.melrotro.iineractives.sdk.registry.BaseRendererRegistry;
import com.melrotro.iineractives.sdk.registry.RendererRegistry;
import com.melrotro.iineractives.sdk.renderer.DefaultRenderer;
import com.melrotro.iineractives.sdk.renderer.FullscreenRenderer;
import com.melrotro.iineractives.sdk.renderer.VideoRenderer;
import com.melrotro.iineractives.sdk.request.AdType;
import com.melrotro.iineractives.sdk.request.VideoRequestBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IAVideoKitTest {
    /**
     * A spot becomes ready as soon as content is set on it.
     */
    private static InneractiveAdSpot spot(ContentBase content) {
        InneractiveAdSpot spot = new InneractiveAdSpot();
        spot.setAdContent(content);
        return spot;
    }

    /**
     * Gives the content its request, as the SDK does when the ad loads; the flag decides whether
     * fullscreen rendering is allowed.
     */
    private static VastAdContent loaded(VastAdContent content, boolean allowFullscreen) {
        content.setAdRequest(new InneractiveAdRequest(allowFullscreen));
        return content;
    }

    @Test
    public void broadcastRegistersVastVideo() {
        // Read before the broadcast but asserted null afterwards; this holds only if nothing in
        // this process registered VAST earlier.
        AdTypeRegistry.Factory before = AdTypeRegistry.Holder.INSTANCE.get(AdType.RETURNED_ADTYPE_VAST);
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits delivery to the app's own receivers.
        context.sendBroadcast(new Intent("com.melrotro.iineractives.sdk.video.REGISTER")
                .setPackage(context.getPackageName()));
        // The broadcast is delivered on the main looper, so it must be idled before the registry
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(before);
        AdTypeRegistry.Factory vast = AdTypeRegistry.Holder.INSTANCE.get(AdType.RETURNED_ADTYPE_VAST);
        assertEquals("Interstitial", ((InterstitialContent) vast.createContent()).getLabel());
        assertTrue(vast.createRequestBuilder() instanceof VideoRequestBuilder);
        // Each call builds a new builder rather than returning a shared one.
        assertNotSame(vast.createRequestBuilder(), vast.createRequestBuilder());

        RendererRegistry renderers = RendererRegistry.Holder.INSTANCE;
        BaseRendererRegistry baseRenderers = BaseRendererRegistry.Holder.INSTANCE;
        // Factory content reports fullscreen and its request allows it, giving FullscreenRenderer
        // here and VideoRenderer from the base registry.
        InneractiveAdSpot fullscreen = spot(loaded((VastAdContent) vast.createContent(), true));
        assertTrue(renderers.createRenderer(fullscreen) instanceof FullscreenRenderer);
        assertTrue(baseRenderers.createRenderer(fullscreen) instanceof VideoRenderer);
        // Same fullscreen content, but the request forbids fullscreen, so the default renderer is
        // used.
        InneractiveAdSpot notAllowed = spot(loaded((VastAdContent) vast.createContent(), false));
        assertTrue(renderers.createRenderer(notAllowed) instanceof DefaultRenderer);
        // Plain VAST content is not fullscreen, so the allowed flag alone does not make it
        // fullscreen.
        InneractiveAdSpot inline = spot(loaded(new VastAdContent(), true));
        assertTrue(renderers.createRenderer(inline) instanceof DefaultRenderer);

        // Fullscreen and allowed, yet not VAST content.
        ContentBase other = new ContentBase() {
            public boolean isFullscreenAd() { return true; }
            public InneractiveAdRequest getAdRequest() { return new InneractiveAdRequest(true); }
        };
        // A spot with no content and a spot with non-VAST content get null from both registries,
        // since no registered handler claims them.
        for (InneractiveAdSpot refused : new InneractiveAdSpot[] { new InneractiveAdSpot(), spot(other) }) {
            assertNull(renderers.createRenderer(refused));
            assertNull(baseRenderers.createRenderer(refused));
        }
    }
}
