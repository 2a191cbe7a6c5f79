package app.di.store;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import oOOo0O0.OO0.oOOooOo.Ooooo.oOO0o0Oo_2;
import oOOo0O0.OO0.oOOooOo.Ooooo.oo000Oo_2;
import oOOo0O0.OO0.oOOooOo.o0OoOOO0_2;

/**
 * Makes this manager create TypedRequest instances so its builders can return that type.
 */
public class TypedRequestManager extends o0OoOOO0_2 {

	public TypedRequestManager(oOOo0O0.OO0.oOOooOo.O0O0O0O glide, oo000Oo_2 lifecycle,
			oOO0o0Oo_2 treeNode, Context context) {
		super(glide, lifecycle, treeNode, context);
	}

	@Override
	public <ResourceType> TypedRequest<ResourceType> oO0OOoo0(
			Class<ResourceType> resourceClass) {
		// The casts in the builders below hold only while the parent builds its requests through
		// this method.
		return new TypedRequest<ResourceType>(oooOoo0, this, resourceClass, OO0);
	}
	
	@Override
	public TypedRequest<Bitmap> oo0OOoO() {
		return(TypedRequest<Bitmap>) super.oo0OOoO();
	}
	
	@Override
	public TypedRequest<Drawable> oO0OOOO0() {
		return(TypedRequest<Drawable>) super.oO0OOOO0();
	}
	
	@Override
	public TypedRequest<Drawable> Ooooo(Object model) {
		return(TypedRequest<Drawable>) super.Ooooo(model);
	}
	
	@Override
	public TypedRequest<Drawable> OO0O0(Integer resourceId) {
		return(TypedRequest<Drawable>) super.OO0O0(resourceId);
	}
	
	@Override
	public TypedRequest<Drawable> o0oooo0O(String string) {
		return(TypedRequest<Drawable>) super.o0oooo0O(string);
	}
	
	@Override
	public void oo0o0oo(oOOo0O0.OO0.oOOooOo.oOO0o0Oo.o0ooO_2 requestOptions) {
		if (requestOptions instanceof GlideRequestOptions) {
			super.oo0o0oo(requestOptions);
		} else {
			super.oo0o0oo(new GlideRequestOptions().oOOooOo(requestOptions));
		}
	}
	

	
}
