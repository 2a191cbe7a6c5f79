/*
 * Seven text and flag fields with public access, getters and setters, and Parcelable support so an
 * instance can be passed through an Android Parcel. writeToParcel and the Parcel constructor form
 * a pair: each field is written and then read back in the same fixed order, and CREATOR is the
 * entry point Android uses to rebuild instances from a Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TextData implements Parcelable {

    public String name;
    public String description;
    public String url;
    public String author;
    public String date;
    public String version;
    public boolean enabled;

    public String getVersion() {
        return version;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSummary(String summary) {
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDate() {
        return date;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly, or
        // fields come back shifted into the wrong slots.
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.url);
        dest.writeString(this.author);
        dest.writeString(this.date);
        dest.writeString(this.version);
        // A Parcel write here has no boolean form, so the flag is stored as a byte: 1 for true, 0
        // for false.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves every String null and enabled false until the setters are called.
     */
    public TextData() {
    }

    public TextData(Parcel in) {
        this.name = in.readString();
        this.description = in.readString();
        this.url = in.readString();
        this.author = in.readString();
        this.date = in.readString();
        this.version = in.readString();
        // Any nonzero byte reads back as true, so a written 1 restores enabled as true.
        this.enabled = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to unparcel the class; newArray returns an array
     * of nulls of the requested size.
     */
    public static final Parcelable.Creator<TextData> CREATOR = new Parcelable.Creator<TextData>() {
        @Override
        public TextData createFromParcel(Parcel source) {
            return new TextData(source);
        }

        @Override
        public TextData[] newArray(int size) {
            return new TextData[size];
        }
    };
}
