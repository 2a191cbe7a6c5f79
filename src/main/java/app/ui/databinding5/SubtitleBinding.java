/*
 * Concrete binding that shows a MessageItem as an avatar, a name, a title and a detail line.
 * setModel and changes to the item's two observable string fields set bits in dirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits, reads only the model
 * values they cover, re-registers listeners on the current observable fields and pushes the values
 * into the views.
 */
package app.ui.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.imageloader.ImageViewKt;
import app.home.state.BindingVariableIds;
import app.home.state.ViewIds;
import app.chat.message.MessageItem;
import androidx.databinding.DataBindingComponent;
import app.ui.binding7.BindingAdapters;

public class SubtitleBinding extends BaseDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.subtitle_image_view, 5);
    }

    // views
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView titleView;

    /**
     * Bit 0x1 marks the label field, 0x2 the subtitle field, 0x4 a new model and 0x8 a full
     * invalidation. The -1 start value is replaced by 8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public SubtitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: slot 0 holds the model's label and slot 1 its
        // subtitle, matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0], (ImageView) bindings[5]
                , (ImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.detailView = (TextView) bindings[4];
        this.detailView.setTag(null);
        this.nameView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 sets only the full-invalidation bit, which falls inside each of the masks 0xd, 0xc
            // and 0xe. The next pass therefore re-reads and rebinds every view.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    public final boolean onChangePrimaryField(ObservableField<String> PrimaryField, int fieldId) {
        // Only a whole-field notification (fieldId equal to _all) marks the label dirty, and
        // returning true asks the binding to rebind. Any other id returns false and leaves the
        // flags untouched.
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSecondaryField(ObservableField<String> SecondaryField, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePrimaryField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSecondaryField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setModel(@Nullable MessageItem Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 0x4 is part of every mask, so a new model rebinds all views;
            // notifyPropertyChanged then tells observers of this binding that model changed.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        int ModelPaddingPx = 0;
        String textIfChangeLabelGetDF = null;
        String ModelMessageId = null;
        String textIfChangeSubtitleGetDF = null;
        int ModelStatus = 0;
        String ModelTitle = null;
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes that arrive during this pass
        // set new bits and get a later pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageItem Model = this.model;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers the label, model and full bits. For example, if only the subtitle field
            // fires (flags 0x2), then 0x2 & 0xd is 0, so the label is neither re-read nor
            // re-registered and detailView keeps its text.
            if ((dirtyFlags & 0xdL) != 0) {


                    // read Model.label
                    ObservableField<String> LabelGetDF = null;
                    if (Model != null) {
                        LabelGetDF = Model.getLabel();
                    }

                    // This registers the listener on the current label field and replaces any
                    // earlier one. A null field, from a null model or label, leaves slot 0 without
                    // a listener.
                    updateRegistration(0, LabelGetDF);


                    if (LabelGetDF != null) {
                        // read Model.label.get()
                        textIfChangeLabelGetDF = LabelGetDF.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // read Model.paddingPx
                    if (Model != null) {
                        // With a null model, the padding, status, id and title keep their defaults
                        // of 0, 0, null and null, and these defaults are still passed to the
                        // avatar and name views below.
                        ModelPaddingPx = Model.getPaddingPx(this.getRoot().getContext());
                    }


                    // read Model.messageId
                    if (Model != null) {
                        ModelMessageId = Model.getMessageId();
                    }


                    // read Model.status
                    if (Model != null) {
                        ModelStatus = Model.getStatus();
                    }


                    // read Model.title
                    if (Model != null) {
                        ModelTitle = Model.getTitle();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    // read Model.subtitle
                    ObservableField<String> SubtitleGetDF = null;
                    if (Model != null) {
                        SubtitleGetDF = Model.getSubtitle();
                    }

                    updateRegistration(1, SubtitleGetDF);


                    if (SubtitleGetDF != null) {
                        // read Model.subtitle.get()
                        textIfChangeSubtitleGetDF = SubtitleGetDF.get();
                    }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            ImageViewKt.loadImage(this.avatarView, ModelMessageId, false, ModelPaddingPx, 0, 0, 0, 0, ModelStatus, 0, 0.0F);
            BindingAdapters.setTextIfChanged(this.nameView, ModelTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapters.setTextIfChanged(this.titleView, textIfChangeSubtitleGetDF);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setTextIfChanged(this.detailView, textIfChangeLabelGetDF);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
