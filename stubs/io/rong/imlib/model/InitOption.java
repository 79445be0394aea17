// Stand-in for the RongCloud IM SDK's InitOption, which no registry serves: the settings given to
// RongCoreClient.init (the service area and whether push is on).
package io.rong.imlib.model;

/** Settings for {@code RongCoreClient.init}; made with {@link Builder}. */
public final class InitOption {
    private final AreaCode areaCode;
    private final boolean enablePush;

    private InitOption(Builder builder) {
        this.areaCode = builder.areaCode;
        this.enablePush = builder.enablePush;
    }

    public AreaCode getAreaCode() {
        return areaCode;
    }

    public boolean isEnablePush() {
        return enablePush;
    }

    /** The region of the service the client talks to. */
    public enum AreaCode {
        /** North America. */
        NA
    }

    public static final class Builder {
        private AreaCode areaCode = AreaCode.NA;
        private boolean enablePush = true;

        public Builder() {
        }

        public Builder setAreaCode(AreaCode areaCode) {
            this.areaCode = areaCode;
            return this;
        }

        public Builder enablePush(boolean enablePush) {
            this.enablePush = enablePush;
            return this;
        }

        public InitOption build() {
            return new InitOption(this);
        }
    }
}
