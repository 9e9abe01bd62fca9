package com.evsanor.tabletapp.di.module;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type that GlideRequests stores.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
