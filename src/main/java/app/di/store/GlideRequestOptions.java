/*
 * Subclasses Glide's RequestOptions so that each option setter returns GlideRequestOptions and
 * chained calls keep the subtype. Each override delegates to the superclass and casts its result.
 * The casts hold because Glide returns either this instance or a clone of it, and cloning keeps
 * the runtime class. TypedRequestManager wraps any other options into this type before storing
 * them.
 */
package app.di.store;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class GlideRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {

	public GlideRequestOptions() {
		super();
	}
	
	@Override
	public GlideRequestOptions clone() {
		// Cloning keeps the runtime class, so the cast back to GlideRequestOptions succeeds; use a
		// copy to change options after lock.
		return (GlideRequestOptions) super.clone();
	}
	
	@Override
	public GlideRequestOptions lock() {
		// The superclass result is dropped and this is returned directly, so the caller keeps the
		// subtype; once locked, Glide refuses further changes to this instance unless autoClone is
		// in effect.
		super.lock();
		return this;
	}
	
	@Override
	public GlideRequestOptions autoClone() {
		// Locks the options and makes later setters work on a clone instead of failing, so the
		// returned instance can be shared.
		return (GlideRequestOptions) super.autoClone();
	}
	
	@Override
	public GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
		return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
	}
	
	@Override
	public GlideRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> imageAssetDelegate) {
		// Copies the options set on the argument onto this instance, so options built as plain
		// RequestOptions can be merged into the subtype.
		return (GlideRequestOptions) super.apply(imageAssetDelegate);
	}
	
	@Override
	public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy animator) {
		return (GlideRequestOptions) super.diskCacheStrategy(animator);
	}
	
	@Override
	public GlideRequestOptions circleCrop() {
		return (GlideRequestOptions) super.circleCrop();
	}
	
	@Override
	public GlideRequestOptions format(com.bumptech.glide.load.DecodeFormat options) {
		return (GlideRequestOptions) super.format(options);
	}
	
	@Override
	public GlideRequestOptions placeholder(Drawable drawable) {
		return (GlideRequestOptions) super.placeholder(drawable);
	}
	
	@Override
	public GlideRequestOptions error(Drawable drawable) {
		return (GlideRequestOptions) super.error(drawable);
	}
	
	@Override
	public GlideRequestOptions error(int id) {
		return (GlideRequestOptions) super.error(id);
	}
	
	@Override
	public GlideRequestOptions centerInside() {
		return (GlideRequestOptions) super.centerInside();
	}
	
	@Override
	public GlideRequestOptions priority(Priority priority) {
		return (GlideRequestOptions) super.priority(priority);
	}
	
	@Override
	public GlideRequestOptions dontTransform() {
		return (GlideRequestOptions) super.dontTransform();
	}
	
	@Override
	public GlideRequestOptions placeholder(int timeoutMillis) {
		return (GlideRequestOptions) super.placeholder(timeoutMillis);
	}
	
	@Override
	public <Y> GlideRequestOptions set(com.bumptech.glide.load.Option<Y> option, Y value) {
		return (GlideRequestOptions) super.set(option, value);
	}
	
	@Override
	public GlideRequestOptions useAnimationPool(boolean isRequired) {
		return (GlideRequestOptions) super.useAnimationPool(isRequired);
	}
	
	@Override
	public GlideRequestOptions skipMemoryCache(boolean skip) {
		return (GlideRequestOptions) super.skipMemoryCache(skip);
	}
	
	@Override
	public GlideRequestOptions downsample(DownsampleStrategy strategy) {
		return (GlideRequestOptions) super.downsample(strategy);
	}
	
	@Override
	public GlideRequestOptions decode(Class<?> resourceClass) {
		return (GlideRequestOptions) super.decode(resourceClass);
	}
	
	@Override
	public GlideRequestOptions transform(Transformation<Bitmap> transformation) {
		return (GlideRequestOptions) super.transform(transformation);
	}
	
	@Override
	public GlideRequestOptions override(int width, int height) {
		return (GlideRequestOptions) super.override(width, height);
	}
	
	
}
