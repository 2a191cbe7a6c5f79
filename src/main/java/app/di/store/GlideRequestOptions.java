package app.di.store;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import oOOo0O0.OO0.oOOooOo.OO0O0.o0OoOOO0_2;
import oOOo0O0.OO0.oOOooOo.OO0O0.oOoOo0OO.oOoOo0OO_2;

/**
 * The overrides narrow the return type so chained option calls keep GlideRequestOptions. Each one
 * casts the parent's result.
 */
public final class GlideRequestOptions extends oOOo0O0.OO0.oOOooOo.oOO0o0Oo.o0ooO_2 implements Cloneable {

	public GlideRequestOptions() {
		super();
	}
	
	@Override
	public GlideRequestOptions clone() {
		return (GlideRequestOptions) super.clone();
	}
	
	@Override
	public GlideRequestOptions o0o0OO0() {
		super.o0o0OO0();
		return this;
	}
	
	@Override
	public GlideRequestOptions ooO0oo0o() {
		return (GlideRequestOptions) super.ooO0oo0o();
	}
	
	@Override
	public GlideRequestOptions o0o00000(float sizeMultiplier) {
		return (GlideRequestOptions) super.o0o00000(sizeMultiplier);
	}
	
	@Override
	public GlideRequestOptions oOOooOo(oOOo0O0.OO0.oOOooOo.oOO0o0Oo.oOOooOo<?> imageAssetDelegate) {
		return (GlideRequestOptions) super.oOOooOo(imageAssetDelegate);
	}
	
	@Override
	public GlideRequestOptions oooOoo0(oOoOo0OO_2 animator) {
		return (GlideRequestOptions) super.oooOoo0(animator);
	}
	
	@Override
	public GlideRequestOptions oOO0O0O() {
		// This cast and the ones below throw ClassCastException if the parent returns an object of
		// another class.
		return (GlideRequestOptions) super.oOO0O0O();
	}
	
	@Override
	public GlideRequestOptions o0O0OOoo(oOOo0O0.OO0.oOOooOo.OO0O0.O0O0O0O options) {
		return (GlideRequestOptions) super.o0O0OOoo(options);
	}
	
	@Override
	public GlideRequestOptions oOoOo0OO(Drawable drawable) {
		return (GlideRequestOptions) super.oOoOo0OO(drawable);
	}
	
	@Override
	public GlideRequestOptions oooOo(Drawable drawable) {
		return (GlideRequestOptions) super.oooOo(drawable);
	}
	
	@Override
	public GlideRequestOptions oO0OOOO0(int id) {
		return (GlideRequestOptions) super.oO0OOOO0(id);
	}
	
	@Override
	public GlideRequestOptions o0oo0Ooo() {
		return (GlideRequestOptions) super.o0oo0Ooo();
	}
	
	@Override
	public GlideRequestOptions o0OO0(Priority priority) {
		return (GlideRequestOptions) super.o0OO0(priority);
	}
	
	@Override
	public GlideRequestOptions oOoOoo0() {
		return (GlideRequestOptions) super.oOoOoo0();
	}
	
	@Override
	public GlideRequestOptions oo000Ooo(int timeoutMillis) {
		return (GlideRequestOptions) super.oo000Ooo(timeoutMillis);
	}
	
	@Override
	public <Y> GlideRequestOptions oOO0Oo0(oOOo0O0.OO0.oOOooOo.OO0O0.o0ooO_2<Y> option, Y value) {
		return (GlideRequestOptions) super.oOO0Oo0(option, value);
	}
	
	@Override
	public GlideRequestOptions oo0oOo0(boolean isRequired) {
		return (GlideRequestOptions) super.oo0oOo0(isRequired);
	}
	
	@Override
	public GlideRequestOptions o0OOoO0O(boolean skip) {
		return (GlideRequestOptions) super.o0OOoO0O(skip);
	}
	
	@Override
	public GlideRequestOptions o0OoOOO0(DownsampleStrategy strategy) {
		return (GlideRequestOptions) super.o0OoOOO0(strategy);
	}
	
	@Override
	public GlideRequestOptions oo0OOoO(Class<?> resourceClass) {
		return (GlideRequestOptions) super.oo0OOoO(resourceClass);
	}
	
	@Override
	public GlideRequestOptions ooOooOo(o0OoOOO0_2<Bitmap> transformation) {
		return (GlideRequestOptions) super.ooOooOo(transformation);
	}
	
	@Override
	public GlideRequestOptions o0o00oo0(int width, int height) {
		return (GlideRequestOptions) super.o0o00oo0(width, height);
	}
	
	
}
