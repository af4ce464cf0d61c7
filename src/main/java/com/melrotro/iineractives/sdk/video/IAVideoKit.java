/*
 * A broadcast receiver that, whenever onReceive runs, registers video support with three shared
 * registries. An ad type factory ties RETURNED_ADTYPE_VAST to interstitial content and a video
 * request builder. A renderer handler and a base renderer handler each claim an ad spot only when
 * the spot is ready and its content is VastAdContent. The renderer handler then picks a fullscreen
 * or a default renderer, while the base handler always gives a VideoRenderer.
 */
package com.melrotro.iineractives.sdk.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melrotro.iineractives.sdk.content.InterstitialContent;
import com.melrotro.iineractives.sdk.content.VastAdContent;
import com.melrotro.iineractives.sdk.external.InneractiveAdSpot;
import com.melrotro.iineractives.sdk.interfaces.AdBaseRenderer;
import com.melrotro.iineractives.sdk.interfaces.AdRenderer;
import com.melrotro.iineractives.sdk.interfaces.ContentBase;
import com.melrotro.iineractives.sdk.registry.AdTypeRegistry;
import com.melrotro.iineractives.sdk.registry.BaseRendererRegistry;
import com.melrotro.iineractives.sdk.registry.RendererRegistry;
import com.melrotro.iineractives.sdk.renderer.DefaultRenderer;
import com.melrotro.iineractives.sdk.renderer.FullscreenRenderer;
import com.melrotro.iineractives.sdk.renderer.VideoRenderer;
import com.melrotro.iineractives.sdk.request.AdType;
import com.melrotro.iineractives.sdk.request.RequestBuilder;
import com.melrotro.iineractives.sdk.request.VideoRequestBuilder;
import com.melrotro.iineractives.sdk.util.ContextUtils;
import com.melrotro.iineractives.sdk.util.IAlog;

/**
 * IAVideoKit class is a Wrapper for all Functionality done by this kit
 *
 */
public class IAVideoKit extends BroadcastReceiver {

    /**
     * A public no-argument constructor, which the platform needs in order to create a receiver
     * declared in the manifest.
     */
    public IAVideoKit() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Logs the package name reported by ContextUtils.
        IAlog.log("IAVideoKit: onReceive in package: " + ContextUtils.getPackageName());
        
        //Register and expose Vast as Video Ad Type:
        AdTypeRegistry.Holder.INSTANCE.register(AdType.RETURNED_ADTYPE_VAST, new AdTypeRegistry.Factory() {
            @Override
            public final ContentBase createContent() {
                return new InterstitialContent("Interstitial");
            }

            @Override
            public final RequestBuilder createRequestBuilder() {
                return new VideoRequestBuilder();
            }
        });

        //Register an Handler for a Vast Renderer:
        RendererRegistry.Holder.INSTANCE.register(new RendererRegistry.Handler() {
            @Override
            public final boolean canHandle(InneractiveAdSpot inneractiveAdSpot) {
                // Both checks must hold, so a spot that is not ready, or that holds another
                // content type, gets false here.
                return inneractiveAdSpot.isReady() && inneractiveAdSpot.getAdContent() instanceof VastAdContent;
            }

            @Override
            public final AdRenderer createRenderer(InneractiveAdSpot inneractiveAdSpot) {
                // Fullscreen is used only when the content says it is a fullscreen ad and its
                // request allows fullscreen; for example, a fullscreen ad whose request disallows
                // it gets DefaultRenderer.
                return (inneractiveAdSpot.getAdContent().isFullscreenAd() &&
                        inneractiveAdSpot.getAdContent().getAdRequest().getAllowFullscreen()) ?
                        new FullscreenRenderer() :
                        new DefaultRenderer();
            }
        });

        //Register an Handler for a Vast Base Renderer:
        BaseRendererRegistry.Holder.INSTANCE.register(new BaseRendererRegistry.Handler() {
            @Override
            public final boolean canHandle(InneractiveAdSpot inneractiveAdSpot) {
                return inneractiveAdSpot.isReady() && inneractiveAdSpot.getAdContent() instanceof VastAdContent;
            }

            @Override
            public final AdBaseRenderer createRenderer() {
                // Returns a new VideoRenderer on each call. Unlike the handler above, it takes no
                // spot and does not choose by fullscreen.
                return new VideoRenderer();
            }
        });
    }
}
