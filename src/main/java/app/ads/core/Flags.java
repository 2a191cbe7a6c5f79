/*
 * Holds an immutable set of feature flags, built from a mutable Builder through build(). The
 * constructor copies verbose, track and splash from the builder's static accessors, and reads the
 * cache, retry and secure values without storing them. isLogEnabled returns the same value as
 * isVerbose.
 */
package app.ads.core;

public final class Flags {
    public final boolean splashEnabled;
    public final boolean verbose;
    public final boolean trackEnabled;

    public Flags(Builder builder) {
        this.verbose = Builder.isVerbose(builder);
        Builder.isCacheEnabled(builder);
        Builder.isRetryEnabled(builder);
        Builder.isSecureEnabled(builder);
        // isReportEnabled reads the retryEnabled field, which disableReport clears. So
        // disableReport makes isTrackEnabled false, while disableRetry changes no exposed flag.
        this.trackEnabled = Builder.isReportEnabled(builder);
        this.splashEnabled = Builder.isSplashEnabled(builder);
    }

    public boolean isSplashEnabled() {
        return this.splashEnabled;
    }

    public boolean isVerbose() {
        return this.verbose;
    }

    public boolean isLogEnabled() {
        return this.verbose;
    }

    public boolean isTrackEnabled() {
        return this.trackEnabled;
    }

    public static final class Builder {
        public boolean cacheEnabled = true;
        public boolean reportEnabled;
        public boolean retryEnabled;
        public boolean secureEnabled;
        public boolean splashEnabled;
        public boolean verbose;

        public static boolean isCacheEnabled(Builder builder) {
            return builder.cacheEnabled;
        }

        public static boolean isReportEnabled(Builder builder) {
            return builder.retryEnabled;
        }

        public static boolean isRetryEnabled(Builder builder) {
            return builder.reportEnabled;
        }

        public static boolean isSecureEnabled(Builder builder) {
            return builder.secureEnabled;
        }

        public static boolean isSplashEnabled(Builder builder) {
            return builder.splashEnabled;
        }

        public static boolean isVerbose(Builder builder) {
            return builder.verbose;
        }

        /**
         * Every flag starts true except verbose, so build() with no setters gives splash and track
         * on and verbose off.
         */
        public Builder() {
            this.retryEnabled = true;
            this.reportEnabled = true;
            this.secureEnabled = true;
            this.splashEnabled = true;
        }

        public Builder setVerbose(boolean verbose) {
            this.verbose = verbose;
            return this;
        }

        public Builder disableCache() {
            this.cacheEnabled = false;
            return this;
        }

        public Builder disableReport() {
            this.retryEnabled = false;
            return this;
        }

        public Builder disableRetry() {
            this.reportEnabled = false;
            return this;
        }

        public Flags build() {
            return new Flags(this);
        }
    }
}
