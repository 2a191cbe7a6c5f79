/*
 * Carries display settings for a web page screen and moves them between components as a
 * Parcelable: status, level, int switches, texts, URL, title, an optional icon and extra data.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order and
 * types, because a Parcel stores no field names. CREATOR rebuilds instances by calling that
 * constructor.
 */
package app.ui.dialog;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class WebInfo implements Parcelable {

    public String status = "0"; // 状态代码
    public int level = 0;       // 级别
    public int closable = 1;  // 是否可关闭
    public int fullscreen = 0;  // 是否全屏
    public int showButton = 1;  // 是否显示底部操作栏
    public int showProgress = 1; // 是否显示加载进度条
    public String message = "\u60a8\u6765\u65b0\u6d88\u606f\u4e86"; //内容
    public String subtitle = "";    //副标题
    public String description = ""; //描述
    public String url = null;       //链接
    public String title;
    public Bitmap icon = null;
    public String extra = null;     // 附加字段，补充

    /**
     * Written last and read last; unrelated to the flags argument of writeToParcel, which is
     * ignored.
     */
    public int flags = 1;

    public WebInfo() {
    }

    /**
     * Reads fields in write order, so showProgress comes before showButton here, matching
     * writeToParcel rather than the order the fields are declared in.
     */
    public WebInfo(Parcel in) {
        this.status = in.readString();
        this.message = in.readString();
        this.level = in.readInt();
        this.closable = in.readInt();
        this.fullscreen = in.readInt();
        this.showProgress = in.readInt();
        this.showButton = in.readInt();

        this.subtitle = in.readString();
        this.description = in.readString();
        this.url = in.readString();
        this.title = in.readString();
        this.extra = in.readString();
        // The icon may be null; writeParcelable and readParcelable carry that null through.
        this.icon = in.readParcelable(Bitmap.class.getClassLoader());
        this.flags = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(message);
        dest.writeInt(level);
        dest.writeInt(closable);
        dest.writeInt(fullscreen);
        dest.writeInt(showProgress);
        dest.writeInt(showButton);

        dest.writeString(subtitle);
        dest.writeString(description);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(extra);
        dest.writeParcelable(icon, 0);
        // this.flags is needed because the parameter named flags shadows the field.
        dest.writeInt(this.flags);
    }

    public static final Parcelable.Creator<WebInfo> CREATOR = new Parcelable.Creator<WebInfo>() {
        @Override
        public WebInfo createFromParcel(Parcel source) {
            return new WebInfo(source);
        }

        @Override
        public WebInfo[] newArray(int size) {
            return new WebInfo[size];
        }
    };
}
