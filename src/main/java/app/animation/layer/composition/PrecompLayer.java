/*
 * Renders a layer by handing drawing, key-path resolution and part of the bounds work to an inner
 * LayerContainer built in the constructor. Content model and matte lookups first try the inherited
 * values, then ask the ParentLayer passed in as binding. Drawing goes wholly through the
 * container, which starts with empty content lists.
 */
package app.animation.layer.composition;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.model.layer.Layer;

import java.util.Collections;
import java.util.List;

import app.animation.core.CompositionHost;
import app.animation.core.effect.ContentTarget;
import app.animation.core.model.KeyPathNode;
import app.animation.core.model.content.ContentModel;
import app.animation.core.model.content.LayerData;
import app.animation.core.render.content.LayerContainer;

public class PrecompLayer extends BaseLayer {

    public final ParentLayer binding;
    public final LayerContainer compositionLayer;

    public PrecompLayer(CompositionHost lottieDrawable, Layer layerModel, ParentLayer binding) {
        super(lottieDrawable, layerModel);
        this.binding = binding;
        // The container gets this layer as its owner and a LayerData named "__container" built
        // from layerModel.oo000Oo(). The next call seeds it with two empty lists before any draw
        // or bounds call.
        compositionLayer = new LayerContainer(lottieDrawable, this, new LayerData("__container", layerModel.oo000Oo(), false));
        compositionLayer.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public void resolveChildKeyPath(KeyPathNode keyPath, int depth, List<KeyPathNode> accumulator,
                                    KeyPathNode currentPartialKeyPath) {
        compositionLayer.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParentTransformation) {
        super.getBounds(outBounds, parentMatrix, applyParentTransformation);
        // super runs first. The container then gets the inherited boundsMatrix rather than
        // parentMatrix, and writes into the same outBounds.
        compositionLayer.getBounds(outBounds, boundsMatrix, applyParentTransformation);
    }

    // Falls back to the parent layer's value when this layer has none.
    @Override
    public ContentModel getContentModel() {
        ContentModel mm = super.getContentModel();
        if (mm != null) {
            return mm;
        }
        // If binding has no value either, null comes back. binding must be non-null whenever this
        // layer has no value of its own.
        return binding.getContentModel();
    }

    // Falls back to the parent layer's value when this layer has none.
    @Override
    public ContentTarget getMatteLayer() {
        ContentTarget matteLayer = super.getMatteLayer();
        if (matteLayer != null) {
            return matteLayer;
        }
        return binding.getMatteLayer();
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Only the container draws here; the inherited draw path is not called.
        compositionLayer.draw(canvas, parentMatrix, parentAlpha);
    }
}
