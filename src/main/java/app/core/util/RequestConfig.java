/*
 * Holds an SDK's name, version, token, app key, mode and package list in plain fields, next to
 * encoded copies tagged with ProtoField. SdkInfoBuilder collects the values, and build requires a
 * package list. The constructor then copies them and encodes version, token, packages and mode
 * through CodecUtil. The token, version, mode and package getters decode and cache the encoded
 * copies when the plain value is empty. This lets an instance holding only encoded fields recover
 * plain values on demand.
 */
package app.core.util;

import android.text.TextUtils;

import com.loc.j_2;

@ProtocolType(name = "a")
public final class RequestConfig {
    public String sdkName;
    public String sdkVersion;
    public String token;
    public String appKey;
    /**
     * Kept as an int; isEnabled is true only for exactly 1.
     */
    @ProtoField(name = "a6", wireType = 2)
    public int enabled = 1;
    public String mode;
    public String[] packages = null;
    @ProtoField(name = "a2", wireType = 6)
    public String encodedVersion;
    @ProtoField(name = "a1", wireType = 6)
    public String encodedToken;
    @ProtoField(name = "a4", wireType = 6)
    public String encodedPackages;
    @ProtoField(name = "a5", wireType = 6)
    public String encodedMode;

    /**
     * Leaves every field at its default: enabled is 1 and the rest are null.
     */
    public RequestConfig() {

    }

    public RequestConfig(SdkInfoBuilder sdkInfoBuilder) {
        this.sdkName = SdkInfoBuilder.getName(sdkInfoBuilder);
        this.sdkVersion = SdkInfoBuilder.getVersion(sdkInfoBuilder);
        this.token = SdkInfoBuilder.getAppId(sdkInfoBuilder);
        this.appKey = SdkInfoBuilder.getToken(sdkInfoBuilder);
        this.enabled = SdkInfoBuilder.isEnabled(sdkInfoBuilder) ? 1 : 0;
        this.mode = SdkInfoBuilder.getMode(sdkInfoBuilder);
        this.packages = SdkInfoBuilder.getPackages(sdkInfoBuilder);
        this.encodedVersion = CodecUtil.encode(this.sdkVersion);
        this.encodedToken = CodecUtil.encode(this.token);
        CodecUtil.encode(this.appKey);
        // Packages are joined with ";" before encoding, and getPackages splits them again.
        this.encodedPackages = CodecUtil.encode(joinPackages(this.packages));
        this.encodedMode = CodecUtil.encode(this.mode);
    }

    /**
     * String.split drops trailing empty strings, so "a;b;" gives {"a","b"}, matching joinPackages.
     * A null value is caught and yields null.
     */
    public static String[] splitPackages(String value) {
        try {
            return value.split(";");
        } catch (Throwable stpEx) {
            stpEx.printStackTrace();
            return null;
        }
    }

    /**
     * Each item is followed by ";", so {"a","b"} gives "a;b;" and an empty array gives "". A null
     * array returns null.
     */
    public static String joinPackages(String[] arr) {
        if (arr == null)
            return null;
        try {
            StringBuilder builder = new StringBuilder();
            for (String item : arr) {
                builder.append(item).append(";");
            }
            return builder.toString();
        } catch (Throwable stpEx) {
            stpEx.printStackTrace();
            return null;
        }
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled ? 1 : 0;
    }

    public final boolean isEnabled() {
        return this.enabled == 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj == this)
            return true;
        // Requires the exact class. Equality uses only token, sdkName and sdkVersion, and a null
        // field on this object is caught and yields false.
        if (RequestConfig.class != obj.getClass()) {
            return false;
        } else {
            try {
                RequestConfig config = (RequestConfig) obj;
                if (token.equals(config.token) && sdkName.equals(config.sdkName) && sdkVersion.equals(config.sdkVersion))
                    return true;
            } catch (Throwable stpEx) {
            }
            return false;
        }
    }

    public final String getSdkName() {
        return sdkName;
    }

    public final String[] getPackages() {
        // Decoded lazily from encodedPackages only when no usable array is held. The returned
        // value is a clone (or null when none is held), so callers cannot change the stored array.
        if (packages == null || packages.length == 0) {
            if (!TextUtils.isEmpty(this.encodedPackages))
                packages = RequestConfig.splitPackages(CodecUtil.decode(this.encodedPackages));
        }
        return packages == null ? null : packages.clone();
    }

    public final String getToken() {
        // Decodes the encoded copy only when the plain token is empty, then caches the result.
        if (TextUtils.isEmpty(this.token) && !TextUtils.isEmpty(this.encodedToken)) {
            this.token = CodecUtil.decode(this.encodedToken);
        }
        return this.token;
    }


    public final String getSdkVersion() {
        if (TextUtils.isEmpty(this.sdkVersion) && !TextUtils.isEmpty(this.encodedVersion)) {
            this.sdkVersion = CodecUtil.decode(this.encodedVersion);
        }
        return this.sdkVersion;
    }


    public final String getMode() {
        if (TextUtils.isEmpty(this.mode) && !TextUtils.isEmpty(this.encodedMode)) {
            this.mode = CodecUtil.decode(this.encodedMode);
        }

        // Falls back to "standard" when neither the plain nor the encoded mode is set, and caches
        // it.
        if (TextUtils.isEmpty(this.mode)) {
            this.mode = "standard";
        }
        return this.mode;
    }


    /**
     * Collects config values; the static accessors are how the RequestConfig constructor reads
     * them.
     */
    public static final class SdkInfoBuilder {
        public String appId;
        public String name;
        public String token;

        public boolean enabled = true; // 开关
        public String version;
        public String mode = "standard";
        public String[] packages = null;

        public SdkInfoBuilder(String appId, String name, String token) {
            this.name = name;
            this.version = name; // 默认版本和sdk名称相同
            this.token = token;
            this.appId = appId;
        }

        public static boolean isEnabled(SdkInfoBuilder sdkInfoBuilder) {
            return sdkInfoBuilder.enabled;
        }

        public static String[] getPackages(SdkInfoBuilder sdkInfoBuilder) {
            return sdkInfoBuilder.packages;
        }

        public static String getVersion(SdkInfoBuilder sdkInfoBuilder) {
            return sdkInfoBuilder.version;
        }

        public static String getName(SdkInfoBuilder sdkInfoBuilder) {
            return sdkInfoBuilder.name;
        }

        public static String getMode(SdkInfoBuilder sdkInfoBuilder) {
            return sdkInfoBuilder.mode;
        }

        public static String getAppId(SdkInfoBuilder sdkInfoBuilder) {
            return sdkInfoBuilder.appId;
        }

        public static String getToken(SdkInfoBuilder sdkInfoBuilder) {
            return sdkInfoBuilder.token;
        }

        public final SdkInfoBuilder setVersion(String version) {
            this.version = version;
            return this;
        }

        /**
         * A null argument is ignored and keeps any earlier list. The clone keeps later changes to
         * the caller's array out of the builder.
         */
        public final SdkInfoBuilder setPackages(String[] arr) {
            if (arr != null) {
                this.packages = arr.clone();
            }
            return this;
        }

        public final RequestConfig build() throws j_2 {
            // Fails with j_2 whenever setPackages was never given a non-null array, because
            // packages starts as null.
            if (this.packages == null)
                throw new j_2("sdk packages is null");

            return new RequestConfig(this);
        }


    }


}
