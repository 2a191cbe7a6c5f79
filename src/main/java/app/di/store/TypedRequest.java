/*
 * Subclasses Glide's RequestBuilder so that load, option and transformation calls return
 * TypedRequest<TranscodeType> and chains keep the typed builder. Each override calls the
 * superclass and casts the result. The cast is valid because Glide's builder methods return this
 * instance or a clone of it. Instances are created by TypedRequestManager.as, which asBitmap,
 * asDrawable and load reach through Glide's own manager code.
 */
package app.di.store;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;

public class TypedRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

	/**
	 * Takes the same arguments as RequestBuilder; TranscodeType fixes the resource class the
	 * request produces, such as Bitmap or Drawable.
	 */
	public TypedRequest(com.bumptech.glide.Glide glide, RequestManager requestManager,
			Class<TranscodeType> transcodeClass, Context context) {
		super(glide, requestManager, transcodeClass, context);
	}
	
	/**
	 * Returns a copy of this request as a TypedRequest.
	 */
	public TypedRequest<TranscodeType> copyAsTyped() {
		// Delegates to clone, so options set on the copy afterwards don't change this request.
		return clone();
	}
	
	@Override
	public TypedRequest<TranscodeType> clone() {
		// Glide's clone keeps the runtime class, so the cast back to TypedRequest succeeds.
		return (TypedRequest<TranscodeType>) super.clone();
	}
	
	@Override
	public TypedRequest<TranscodeType> lock() {
		// Returns this rather than the superclass result so the chain stays typed; once locked,
		// Glide refuses later option calls unless autoClone is on.
		super.lock();
		return this;
	}
	
	@Override
	public TypedRequest<TranscodeType> autoClone() {
		return (TypedRequest<TranscodeType>) super.autoClone();
	}
	
	@Override
	public TypedRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
		return (TypedRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
	}
	
	@Override
	public TypedRequest<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> imageAssetDelegate) {
		// Merges the options from the argument into this request, so a GlideRequestOptions built
		// elsewhere can be passed straight in.
		return (TypedRequest<TranscodeType>) super.apply(imageAssetDelegate);
	}
	
	@Override
	public TypedRequest<TranscodeType> centerCrop() {
		return (TypedRequest<TranscodeType>) super.centerCrop();
	}
	
	@Override
	public TypedRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy animator) {
		return (TypedRequest<TranscodeType>) super.diskCacheStrategy(animator);
	}
	
	@Override
	public TypedRequest<TranscodeType> format(com.bumptech.glide.load.DecodeFormat options) {
		return (TypedRequest<TranscodeType>) super.format(options);
	}
	
	@Override
	public TypedRequest<TranscodeType> placeholder(Drawable drawable) {
		return (TypedRequest<TranscodeType>) super.placeholder(drawable);
	}
	
	@Override
	public TypedRequest<TranscodeType> load(Integer placeholderResId) {
		// Uses the resource ID as the model, so Glide loads that resource as the image.
		return (TypedRequest<TranscodeType>) super.load(placeholderResId);
	}
	
	@Override
	public TypedRequest<TranscodeType> error(Drawable drawable) {
		return (TypedRequest<TranscodeType>) super.error(drawable);
	}
	
	@Override
	public TypedRequest<TranscodeType> error(int id) {
		return (TypedRequest<TranscodeType>) super.error(id);
	}
	
	@Override
	public TypedRequest<TranscodeType> circleCrop() {
		return (TypedRequest<TranscodeType>) super.circleCrop();
	}
	
	@Override
	public TypedRequest<TranscodeType> centerInside() {
		return (TypedRequest<TranscodeType>) super.centerInside();
	}
	
	@Override
	public TypedRequest<TranscodeType> priority(Priority priority) {
		return (TypedRequest<TranscodeType>) super.priority(priority);
	}
	
	@Override
	public TypedRequest<TranscodeType> fitCenter() {
		return (TypedRequest<TranscodeType>) super.fitCenter();
	}
	
	@Override
	public TypedRequest<TranscodeType> placeholder(int timeoutMillis) {
		return (TypedRequest<TranscodeType>) super.placeholder(timeoutMillis);
	}
	
	@Override
	public <Y> TypedRequest<TranscodeType> set(com.bumptech.glide.load.Option<Y> option, Y value) {
		return (TypedRequest<TranscodeType>) super.set(option, value);
	}
	
	@Override
	public TypedRequest<TranscodeType> useAnimationPool(boolean isRequired) {
		return (TypedRequest<TranscodeType>) super.useAnimationPool(isRequired);
	}
	
	@Override
	public TypedRequest<TranscodeType> skipMemoryCache(boolean skip) {
		return (TypedRequest<TranscodeType>) super.skipMemoryCache(skip);
	}
	
	@Override
	public TypedRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
		return (TypedRequest<TranscodeType>) super.downsample(strategy);
	}
	
	@Override
	public TypedRequest<TranscodeType> decode(Class<?> resourceClass) {
		return (TypedRequest<TranscodeType>) super.decode(resourceClass);
	}
	
	@Override
	public TypedRequest<TranscodeType> transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
		return (TypedRequest<TranscodeType>) super.transform(transformation);
	}
	
	@Override
	public TypedRequest<TranscodeType> override(int width, int height) {
		return (TypedRequest<TranscodeType>) super.override(width, height);
	}
	
	
	/**
	 * Applies several bitmap transformations in order; a generic varargs array triggers an
	 * unchecked warning, which the annotation silences.
	 */
	@SuppressWarnings({ "unchecked", "varargs" })
	public TypedRequest<TranscodeType> transform(com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
		return (TypedRequest<TranscodeType>) super.transform(transformations);
	}
	
	@Override
	public TypedRequest<TranscodeType> dontAnimate() {
		return (TypedRequest<TranscodeType>) super.dontAnimate();
	}
	
	@Override
	public TypedRequest<TranscodeType> load(Object model) {
		// Accepts any model type Glide has a loader for, such as a Uri, File or URL string; the
		// cast keeps the result typed.
		return (TypedRequest<TranscodeType>) super.load(model);
	}
	
	@Override
	public TypedRequest<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> target) {
		// The listener is typed by TranscodeType, so it receives the same resource class this
		// request produces.
		return (TypedRequest<TranscodeType>) super.listener(target);
	}
	
	@Override
	public TypedRequest<TranscodeType> load(String string) {
		return (TypedRequest<TranscodeType>) super.load(string);
	}
	
	@Override
	public TypedRequest<TranscodeType> transition(com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> transitionOptions) {
		// The wildcard bound requires transition options that accept TranscodeType or a supertype
		// of it.
		return (TypedRequest<TranscodeType>) super.transition(transitionOptions);
	}
	
	
}
