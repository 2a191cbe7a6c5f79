/*
 * Subclasses Glide's RequestManager so that the requests it creates are TypedRequest instances and
 * the options it stores are GlideRequestOptions.
 */
package app.di.store;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.RequestManager;

public class TypedRequestManager extends RequestManager {

	public TypedRequestManager(com.bumptech.glide.Glide glide, Lifecycle lifecycle,
			RequestManagerTreeNode treeNode, Context context) {
		super(glide, lifecycle, treeNode, context);
	}

	@Override
	public <ResourceType> TypedRequest<ResourceType> as(
			Class<ResourceType> resourceClass) {
		// This is the only place a TypedRequest is constructed. asBitmap, asDrawable and load
		// reach it through Glide's base code, so their casts succeed.
		return new TypedRequest<ResourceType>(glide, this, resourceClass, context);
	}
	
	@Override
	public TypedRequest<Bitmap> asBitmap() {
		return(TypedRequest<Bitmap>) super.asBitmap();
	}
	
	@Override
	public TypedRequest<Drawable> asDrawable() {
		return(TypedRequest<Drawable>) super.asDrawable();
	}
	
	@Override
	public TypedRequest<Drawable> load(Object model) {
		// Starts a Drawable request, the resource type used when no as call precedes load.
		return(TypedRequest<Drawable>) super.load(model);
	}
	
	@Override
	public TypedRequest<Drawable> load(Integer resourceId) {
		return(TypedRequest<Drawable>) super.load(resourceId);
	}
	
	@Override
	public TypedRequest<Drawable> load(String string) {
		return(TypedRequest<Drawable>) super.load(string);
	}
	
	@Override
	public void setRequestOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
		// Wraps other RequestOptions by applying them to a fresh GlideRequestOptions, so the
		// stored defaults keep the subtype the typed builders expect.
		if (requestOptions instanceof GlideRequestOptions) {
			super.setRequestOptions(requestOptions);
		} else {
			super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
		}
	}
	

	
}
