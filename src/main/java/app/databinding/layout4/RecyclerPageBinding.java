/*
 * Abstract data-binding base for a layout that holds a RecyclerView alongside a frame, two images,
 * an animation view and three text views.
 */
package app.databinding.layout4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class RecyclerPageBinding extends ViewDataBinding {

    /**
     * The first argument is forwarded to ViewDataBinding as the binding component; the nine views
     * are accepted, but none is stored.
     */
    public RecyclerPageBinding(Object inflateWithImageObj, View root, int localFieldCount,
            ConstraintLayout rootLayout,
            FrameLayout contentFrame,
            ImageView imageLeft,
            ImageView imageRight,
            LottieAnimationView animation,
            RecyclerView recyclerView,
            TextView preludeText,
            TextView epiloguetext,
            TextView botanicalText) {
        super(inflateWithImageObj, root, localFieldCount);
    }
}
