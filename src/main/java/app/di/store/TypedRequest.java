package app.di.store;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import oOOo0O0.OO0.oOOooOo.OO0O0.oOoOo0OO.oOoOo0OO_2;
import oOOo0O0.OO0.oOOooOo.o0OoOOO0_2;
import oOOo0O0.OO0.oOOooOo.oOOo0O0_2;

/**
 * The overrides only narrow the return type so chained calls keep TypedRequest. Each one delegates
 * to super and casts the result.
 */
public class TypedRequest<TranscodeType> extends oOOo0O0_2<TranscodeType> implements Cloneable {

	public TypedRequest(oOOo0O0.OO0.oOOooOo.O0O0O0O glide, o0OoOOO0_2 requestManager,
			Class<TranscodeType> transcodeClass, Context context) {
		super(glide, requestManager, transcodeClass, context);
	}
	
	/**
	 * Throws ClassCastException if super.O0O0O0O() returns anything other than a TypedRequest.
	 */
	public TypedRequest<TranscodeType> copyAsTyped() {
		return (TypedRequest<TranscodeType>) super.O0O0O0O();
	}
	
	@Override
	public TypedRequest<TranscodeType> clone() {
		return (TypedRequest<TranscodeType>) super.clone();
	}
	
	@Override
	public TypedRequest<TranscodeType> o0o0OO0() {
		super.o0o0OO0();
		return this;
	}
	
	@Override
	public TypedRequest<TranscodeType> ooO0oo0o() {
		return (TypedRequest<TranscodeType>) super.ooO0oo0o();
	}
	
	@Override
	public TypedRequest<TranscodeType> o0o00000(float sizeMultiplier) {
		return (TypedRequest<TranscodeType>) super.o0o00000(sizeMultiplier);
	}
	
	@Override
	public TypedRequest<TranscodeType> oOOooOo(oOOo0O0.OO0.oOOooOo.oOO0o0Oo.oOOooOo<?> imageAssetDelegate) {
		return (TypedRequest<TranscodeType>) super.oOOooOo(imageAssetDelegate);
	}
	
	@Override
	public TypedRequest<TranscodeType> o000Ooo0() {
		return (TypedRequest<TranscodeType>) super.o000Ooo0();
	}
	
	@Override
	public TypedRequest<TranscodeType> oooOoo0(oOoOo0OO_2 animator) {
		return (TypedRequest<TranscodeType>) super.oooOoo0(animator);
	}
	
	@Override
	public TypedRequest<TranscodeType> o0O0OOoo(oOOo0O0.OO0.oOOooOo.OO0O0.O0O0O0O options) {
		return (TypedRequest<TranscodeType>) super.o0O0OOoo(options);
	}
	
	@Override
	public TypedRequest<TranscodeType> oOoOo0OO(Drawable drawable) {
		return (TypedRequest<TranscodeType>) super.oOoOo0OO(drawable);
	}
	
	@Override
	public TypedRequest<TranscodeType> o00O00Oo(Integer placeholderResId) {
		return (TypedRequest<TranscodeType>) super.o00O00Oo(placeholderResId);
	}
	
	@Override
	public TypedRequest<TranscodeType> oooOo(Drawable drawable) {
		return (TypedRequest<TranscodeType>) super.oooOo(drawable);
	}
	
	@Override
	public TypedRequest<TranscodeType> oO0OOOO0(int id) {
		return (TypedRequest<TranscodeType>) super.oO0OOOO0(id);
	}
	
	@Override
	public TypedRequest<TranscodeType> oOO0O0O() {
		return (TypedRequest<TranscodeType>) super.oOO0O0O();
	}
	
	@Override
	public TypedRequest<TranscodeType> o0oo0Ooo() {
		return (TypedRequest<TranscodeType>) super.o0oo0Ooo();
	}
	
	@Override
	public TypedRequest<TranscodeType> o0OO0(Priority priority) {
		return (TypedRequest<TranscodeType>) super.o0OO0(priority);
	}
	
	@Override
	public TypedRequest<TranscodeType> oO0OOoo0() {
		return (TypedRequest<TranscodeType>) super.oO0OOoo0();
	}
	
	@Override
	public TypedRequest<TranscodeType> oo000Ooo(int timeoutMillis) {
		return (TypedRequest<TranscodeType>) super.oo000Ooo(timeoutMillis);
	}
	
	@Override
	public <Y> TypedRequest<TranscodeType> oOO0Oo0(oOOo0O0.OO0.oOOooOo.OO0O0.o0ooO_2<Y> option, Y value) {
		return (TypedRequest<TranscodeType>) super.oOO0Oo0(option, value);
	}
	
	@Override
	public TypedRequest<TranscodeType> oo0oOo0(boolean isRequired) {
		return (TypedRequest<TranscodeType>) super.oo0oOo0(isRequired);
	}
	
	@Override
	public TypedRequest<TranscodeType> o0OOoO0O(boolean skip) {
		return (TypedRequest<TranscodeType>) super.o0OOoO0O(skip);
	}
	
	@Override
	public TypedRequest<TranscodeType> o0OoOOO0(DownsampleStrategy strategy) {
		return (TypedRequest<TranscodeType>) super.o0OoOOO0(strategy);
	}
	
	@Override
	public TypedRequest<TranscodeType> oo0OOoO(Class<?> resourceClass) {
		return (TypedRequest<TranscodeType>) super.oo0OOoO(resourceClass);
	}
	
	@Override
	public TypedRequest<TranscodeType> ooOooOo(oOOo0O0.OO0.oOOooOo.OO0O0.o0OoOOO0_2<Bitmap> transformation) {
		return (TypedRequest<TranscodeType>) super.ooOooOo(transformation);
	}
	
	@Override
	public TypedRequest<TranscodeType> o0o00oo0(int width, int height) {
		return (TypedRequest<TranscodeType>) super.o0o00oo0(width, height);
	}
	
	
	/**
	 * Generic varargs create unchecked warnings, which are suppressed here. Passing no
	 * transformations sends an empty array.
	 */
	@SuppressWarnings({ "unchecked", "varargs" })
	public TypedRequest<TranscodeType> transform(oOOo0O0.OO0.oOOooOo.OO0O0.o0OoOOO0_2<Bitmap>... transformations) {
		return (TypedRequest<TranscodeType>) super.ooO0OO0O(transformations);
	}
	
	@Override
	public TypedRequest<TranscodeType> OO0() {
		return (TypedRequest<TranscodeType>) super.OO0();
	}
	
	@Override
	public TypedRequest<TranscodeType> o0OOO000(Object model) {
		return (TypedRequest<TranscodeType>) super.o0OOO000(model);
	}
	
	@Override
	public TypedRequest<TranscodeType> O000O(oOOo0O0.OO0.oOOooOo.oOO0o0Oo.oO0OOoo0<TranscodeType> target) {
		return (TypedRequest<TranscodeType>) super.O000O(target);
	}
	
	@Override
	public TypedRequest<TranscodeType> o0OO0O0(String string) {
		return (TypedRequest<TranscodeType>) super.o0OO0O0(string);
	}
	
	@Override
	public TypedRequest<TranscodeType> oOO00O00(oOOo0O0.OO0.oOOooOo.oOoOo0OO_2<?, ? super TranscodeType> transitionOptions) {
		return (TypedRequest<TranscodeType>) super.oOO00O00(transitionOptions);
	}
	
	
}
