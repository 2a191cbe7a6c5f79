/*
 * Display settings for a list view: selection, items, title, page size, icon, padding, colors,
 * background, border, text size and shadow, all carried in one Parcelable object. The Context
 * constructor fills in defaults through the setters, and some setters turn their argument into a
 * stored value with helper calls that read this.context. Drawable getters resolve the stored
 * resource ids on each call, also through the context. When rebuilt from a Parcel the fields are
 * assigned directly, skipping those conversions, and the context is left null.
 */
package app.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import app.device.utils.ThemeUtils;
import app.res.ids.ColorIds;
import app.res.ids.DrawableIds;
import app.ui.recycler.util.DimenHelper;
import app.ui.recycler.util.ResourceHelper;
import app.util.crypto2.StringDecoder;

public class ViewConfig implements Parcelable {

    public boolean selectable;
    public String[] items;
    public String title;
    public int pageSize;
    public int iconResId;
    public int padding;
    /**
     * Holds the result of ResourceHelper.getColor2, not the id passed to setTextColor.
     */
    public int textColor;
    /**
     * Stays a resource id; getBackground turns it into a Drawable on each call.
     */
    public int backgroundResId;
    public int borderResId;
    /**
     * Holds the value returned by DimenHelper.getDimenPixelSize for the size given to setTextSize.
     */
    public float textSize;
    public int tintColor;
    public boolean shadowEnabled;
    public Context context;

    public ViewConfig(Context context) {
        // The context must be set first, because setTextColor, setTextSize, setTintColor and the
        // drawable getters all read this.context.
        setContext(context);
        setSelectable(true);
        setItems(null);
        // The default title is decoded at runtime by StringDecoder.decryptString from this byte
        // array and key.
        setTitle(StringDecoder.decryptString(new byte[]{84, 105, 100, 84, 75, 103, 82, 51, 66,
                109, 111, 68, 100, 120, 73, 61, 10}, 45));
        setPageSize(12);
        // The same theme id is used for the icon here and, through getColor2, for the tint color
        // below.
        setIconResId(ThemeUtils.getPrimaryColorResId(context));
        setPadding(18);
        setTextColor(ColorIds.colorCityText);
        setBackgroundResId(DrawableIds.iconCity);
        setBorderResId(DrawableIds.iconArrow);
        // Passes 14 to DimenHelper, so textSize holds the helper's result rather than 14.
        setTextSize(14);
        setTintColor(ThemeUtils.getPrimaryColorResId(context));
        setShadowEnabled(true);
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setTextSize(float textSize) {
        // The conversion uses the context currently set, so this setter depends on setContext
        // having run first.
        this.textSize = DimenHelper.getDimenPixelSize(this.context, textSize);
    }

    public Drawable getBackground() {
        // The drawable is resolved again on every call, so the result depends on the context set
        // at call time.
        return ResourceHelper.getDrawable2(context, backgroundResId);
    }

    public Context getContext() {
        return context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public Drawable getIcon() {
        return ResourceHelper.getDrawable2(context, iconResId);
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        // getTextColor returns this resolved value; writing it to a Parcel and reading it back
        // keeps the resolved value without resolving it a second time.
        this.textColor = ResourceHelper.getColor2(context, textColor);
    }

    public Drawable getBorder() {
        return ResourceHelper.getDrawable2(context, borderResId);
    }

    public String[] getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public void setTintColor(int tintColor) {
        // Like setTextColor, stores the color returned by getColor2 for the given id.
        this.tintColor = ResourceHelper.getColor2(context, tintColor);
    }

    public int getTintColor() {
        return tintColor;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setBorderResId(int borderResId) {
        this.borderResId = borderResId;
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    public boolean isShadowEnabled() {
        return shadowEnabled;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setShadowEnabled(boolean shadowEnabled) {
        this.shadowEnabled = shadowEnabled;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public int getPadding() {
        return padding;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each of the twelve fields is written in an order that the Parcel constructor reads back
        // one for one; adding a field means adding it at the same place in both methods.
        dest.writeByte(this.selectable ? (byte) 1 : (byte) 0);
        // A null items array is written so that createStringArray reads it back as null.
        dest.writeStringArray(this.items);
        dest.writeString(this.title);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.iconResId);
        dest.writeInt(this.padding);
        dest.writeInt(this.textColor);
        dest.writeInt(this.backgroundResId);
        dest.writeInt(this.borderResId);
        // The already converted text size is written, so the restored value is not scaled again.
        dest.writeFloat(this.textSize);
        dest.writeInt(this.tintColor);
        dest.writeByte(this.shadowEnabled ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are assigned directly instead of through the setters, so textSize, textColor and
     * tintColor keep their stored values with no helper call, which matters because no context is
     * available yet.
     */
    public ViewConfig(Parcel in) {
        this.selectable = in.readByte() != 0;
        this.items = in.createStringArray();
        this.title = in.readString();
        this.pageSize = in.readInt();
        this.iconResId = in.readInt();
        this.padding = in.readInt();
        this.textColor = in.readInt();
        this.backgroundResId = in.readInt();
        this.borderResId = in.readInt();
        this.textSize = in.readFloat();
        this.tintColor = in.readInt();
        this.shadowEnabled = in.readByte() != 0;
        // A Context cannot be parcelled, so it is not written; call setContext after recreation.
        this.context = null;
    }

    /**
     * Android requires this static CREATOR to rebuild ViewConfig from a Parcel; instances made
     * this way have a null context until setContext is called.
     */
    public static final Parcelable.Creator<ViewConfig> CREATOR = new Parcelable.Creator<ViewConfig>() {
        @Override
        public ViewConfig createFromParcel(Parcel source) {
            return new ViewConfig(source);
        }

        @Override
        public ViewConfig[] newArray(int size) {
            return new ViewConfig[size];
        }
    };
}
