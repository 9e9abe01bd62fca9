/*
 * Glide request builder type for this app; the constructor passes Glide, the request manager, the
 * result class and the context straight to RequestBuilder.
 */
package com.evsanor.tabletapp.di.module;

import android.content.Context;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * A RequestBuilder that keeps its own type through the option methods the app calls.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

  /**
   * Package-private, so only code in this package can create instances.
   */
  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    // Wraps the strategy in a RequestOptions and applies it; apply returns this builder typed as
    // RequestBuilder, so the cast restores GlideRequest for further chaining.
    return (GlideRequest<TranscodeType>) apply(RequestOptions.diskCacheStrategyOf(strategy));
  }
}
