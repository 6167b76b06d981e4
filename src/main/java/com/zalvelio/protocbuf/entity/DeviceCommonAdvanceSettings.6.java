package com.zalvelio.protocbuf.entity;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import shared.proto.merge.helper.ProtoMergeHelper;

/**
 * Holds the descriptor and reflection accessor table for CommonDeviceDefaultSetPush, shared by the
 * message and its builder.
 */
public final class DeviceCommonAdvanceSettings {
    public static final Descriptors.Descriptor internal_static_EP_CommonDeviceDefaultSetPush_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_EP_CommonDeviceDefaultSetPush_fieldAccessorTable;

    /**
     * Settings message with a date show type, a public-system flag and four nested messages: time
     * info, device system set, user info and sport info set.
     */
    public static final class CommonDeviceDefaultSetPush
            extends GeneratedMessageV3 implements CommonDeviceDefaultSetPushOrBuilder {
        /**
         * Decodes through the stream constructor; as a partial parse, it does not check that the
         * result is initialized.
         */
        public static final Parser<CommonDeviceDefaultSetPush> PARSER = new AbstractParser<CommonDeviceDefaultSetPush>() {
            @Override
            public CommonDeviceDefaultSetPush parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CommonDeviceDefaultSetPush(input, extensionRegistry);
            }
        };
        public int dateShowType_;
        public boolean isPublicSystem_;
        public CommonSportInfoSet sportInfoSet_;
        public DeviceCommon.CommonSettingsPush userInfo_;
        public CommonDeviceSystemSet deviceSysSet_;
        public DeviceCommon.CommonSettingsPush timeInfo_;

        /**
         * Mutable builder. Each message field is held either as a plain message or through a
         * SingleFieldBuilderV3, and every getter and build step prefers the field builder whenever
         * it is set.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CommonDeviceDefaultSetPushOrBuilder {
            public DeviceCommon.CommonSettingsPush timeInfo_ = null;
            public SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> timeInfoBuilder_;
            public int dateShowType_ = 0;
            public CommonDeviceSystemSet deviceSysSet_ = null;
            public SingleFieldBuilderV3<CommonDeviceSystemSet, CommonDeviceSystemSet.Builder, CommonDeviceSystemSetOrBuilder> deviceSysSetBuilder_;
            public DeviceCommon.CommonSettingsPush userInfo_ = null;
            public SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> userInfoBuilder_;
            public boolean isPublicSystem_;
            public CommonSportInfoSet sportInfoSet_ = null;
            public SingleFieldBuilderV3<CommonSportInfoSet, CommonSportInfoSet.Builder, CommonSportInfoSetOrBuilder> sportInfoSetBuilder_;

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DeviceCommonAdvanceSettings.internal_static_EP_CommonDeviceDefaultSetPush_fieldAccessorTable.ensureFieldAccessorsInitialized(CommonDeviceDefaultSetPush.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (CommonDeviceDefaultSetPush.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                // When a field builder exists, both it and the cached message are dropped rather
                // than cleared. A builder handed out earlier by getTimeInfoBuilder is then
                // detached, and later edits to it no longer reach this object. The other message
                // fields below follow the same rule.
                if (timeInfoBuilder_ == null) {
                    timeInfo_ = null;
                } else {
                    timeInfo_ = null;
                    timeInfoBuilder_ = null;
                }
                dateShowType_ = 0;

                if (deviceSysSetBuilder_ == null) {
                    deviceSysSet_ = null;
                } else {
                    deviceSysSet_ = null;
                    deviceSysSetBuilder_ = null;
                }
                if (userInfoBuilder_ == null) {
                    userInfo_ = null;
                } else {
                    userInfo_ = null;
                    userInfoBuilder_ = null;
                }
                isPublicSystem_ = false;

                if (sportInfoSetBuilder_ == null) {
                    sportInfoSet_ = null;
                } else {
                    sportInfoSet_ = null;
                    sportInfoSetBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return DeviceCommonAdvanceSettings.internal_static_EP_CommonDeviceDefaultSetPush_descriptor;
            }

            @Override
            public CommonDeviceDefaultSetPush getDefaultInstanceForType() {
                return CommonDeviceDefaultSetPush.getDefaultInstance();
            }

            @Override
            public CommonDeviceDefaultSetPush build() {
                // Throws when the built message reports itself uninitialized; buildPartial returns
                // the same kind of object without this check.
                CommonDeviceDefaultSetPush result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public CommonDeviceDefaultSetPush buildPartial() {
                CommonDeviceDefaultSetPush result = new CommonDeviceDefaultSetPush(this);
                // A field builder, when present, wins over the plain field and its current
                // contents are built into the result; the other message fields follow the same
                // rule.
                if (timeInfoBuilder_ == null) {
                    result.timeInfo_ = timeInfo_;
                } else {
                    result.timeInfo_ = timeInfoBuilder_.build();
                }
                result.dateShowType_ = dateShowType_;
                if (deviceSysSetBuilder_ == null) {
                    result.deviceSysSet_ = deviceSysSet_;
                } else {
                    result.deviceSysSet_ = deviceSysSetBuilder_.build();
                }
                if (userInfoBuilder_ == null) {
                    result.userInfo_ = userInfo_;
                } else {
                    result.userInfo_ = userInfoBuilder_.build();
                }
                result.isPublicSystem_ = isPublicSystem_;
                if (sportInfoSetBuilder_ == null) {
                    result.sportInfoSet_ = sportInfoSet_;
                } else {
                    result.sportInfoSet_ = sportInfoSetBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CommonDeviceDefaultSetPush) {
                    return mergeFrom((CommonDeviceDefaultSetPush) other);
                } else {
                    // Messages of any other type go through the superclass's generic,
                    // descriptor-driven merge.
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(CommonDeviceDefaultSetPush other) {
                // Merging the shared default instance changes nothing, so it returns early without
                // calling onChanged.
                if (other == CommonDeviceDefaultSetPush.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasTimeInfo()) {
                        mergeTimeInfo(other.getTimeInfo());
                    }
                    // Zero is the proto3 default and counts as unset, so a source whose date show
                    // type is 0 never overwrites a non-zero value here.
                    if (other.dateShowType_ != 0) {
                        setDateShowTypeValue(other.getDateShowTypeValue());
                    }
                    if (other.hasDeviceSysSet()) {
                        mergeDeviceSysSet(other.getDeviceSysSet());
                    }
                    if (other.hasUserInfo()) {
                        mergeUserInfo(other.getUserInfo());
                    }
                    // Only a true value is copied, so a merge can switch the flag on but never
                    // back to false; a source holding false leaves this builder's value unchanged.
                    if (other.getIsPublicSystem()) {
                        setIsPublicSystem(other.getIsPublicSystem());
                    }
                    if (other.hasSportInfoSet()) {
                        mergeSportInfoSet(other.getSportInfoSet());
                    }
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                CommonDeviceDefaultSetPush parsedMessage = null;
                try {
                    parsedMessage = (CommonDeviceDefaultSetPush) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The part decoded before the failure is kept so the finally block can merge
                    // it into this builder. The exception is still rethrown, unwrapped to its
                    // IOException cause where there is one.
                    parsedMessage = (CommonDeviceDefaultSetPush) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Null only when nothing was decoded, for example when the exception carried
                    // no unfinished message; nothing is merged then.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasTimeInfo() {
                // Reports the field as present as soon as a field builder exists, even if nothing
                // has been set on it yet.
                return timeInfoBuilder_ != null || timeInfo_ != null;
            }

            @Override
            public DeviceCommon.CommonSettingsPush getTimeInfo() {
                if (timeInfoBuilder_ == null) {
                    // Never returns null: an unset field reads as the default instance.
                    return timeInfo_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : timeInfo_;
                } else {
                    return timeInfoBuilder_.getMessage();
                }
            }

            public Builder mergeTimeInfo(DeviceCommon.CommonSettingsPush value) {
                // Without a field builder, the first merge stores value as it is and later merges
                // combine it with the held message through ProtoMergeHelper. With a field builder,
                // the merge goes into that builder instead.
                if (timeInfoBuilder_ == null) {
                    if (timeInfo_ != null) {
                        timeInfo_ = ProtoMergeHelper.mergeSettingsPush(timeInfo_, value);
                    } else {
                        timeInfo_ = value;
                    }
                    onChanged();
                } else {
                    timeInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearTimeInfo() {
                if (timeInfoBuilder_ == null) {
                    timeInfo_ = null;
                    onChanged();
                } else {
                    timeInfo_ = null;
                    timeInfoBuilder_ = null;
                }

                return this;
            }

            /**
             * Marks this builder as changed and returns the nested builder, so edits made through
             * it show up in later getTimeInfo and build calls.
             */
            public DeviceCommon.CommonSettingsPush.Builder getTimeInfoBuilder() {

                onChanged();
                return getTimeInfoFieldBuilder().getBuilder();
            }

            @Override
            public DeviceCommon.CommonSettingsPushOrBuilder getTimeInfoOrBuilder() {
                if (timeInfoBuilder_ != null) {
                    return timeInfoBuilder_.getMessageOrBuilder();
                } else {
                    return timeInfo_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : timeInfo_;
                }
            }

            @Override
            public int getDateShowTypeValue() {
                return dateShowType_;
            }

            @Override
            public AdvanceSettings.DTST getDateShowType() {
                // A number with no matching constant reads as UNRECOGNIZED, while
                // getDateShowTypeValue still returns the raw number.
                AdvanceSettings.DTST result = AdvanceSettings.DTST.valueOf(dateShowType_);
                return result == null ? AdvanceSettings.DTST.UNRECOGNIZED : result;
            }

            /**
             * Resets the field to 0, the value that reads as unset and that merges skip.
             */
            public Builder clearDateShowType() {

                dateShowType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean hasDeviceSysSet() {
                return deviceSysSetBuilder_ != null || deviceSysSet_ != null;
            }

            @Override
            public CommonDeviceSystemSet getDeviceSysSet() {
                if (deviceSysSetBuilder_ == null) {
                    return deviceSysSet_ == null ? CommonDeviceSystemSet.getDefaultInstance() : deviceSysSet_;
                } else {
                    return deviceSysSetBuilder_.getMessage();
                }
            }

            /**
             * Follows the same scheme as mergeTimeInfo, but an existing message is combined with a
             * plain protobuf field-by-field merge.
             */
            public Builder mergeDeviceSysSet(CommonDeviceSystemSet value) {
                if (deviceSysSetBuilder_ == null) {
                    if (deviceSysSet_ != null) {
                        // Merges field by field into a new message. buildPartial skips the
                        // initialization check, so a partly filled result is still kept.
                        deviceSysSet_ =
                                CommonDeviceSystemSet.newBuilder(deviceSysSet_).mergeFrom(value).buildPartial();
                    } else {
                        deviceSysSet_ = value;
                    }
                    onChanged();
                } else {
                    deviceSysSetBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearDeviceSysSet() {
                if (deviceSysSetBuilder_ == null) {
                    deviceSysSet_ = null;
                    onChanged();
                } else {
                    deviceSysSet_ = null;
                    deviceSysSetBuilder_ = null;
                }

                return this;
            }

            public CommonDeviceSystemSet.Builder getDeviceSysSetBuilder() {

                onChanged();
                return getDeviceSysSetFieldBuilder().getBuilder();
            }

            @Override
            public CommonDeviceSystemSetOrBuilder getDeviceSysSetOrBuilder() {
                if (deviceSysSetBuilder_ != null) {
                    return deviceSysSetBuilder_.getMessageOrBuilder();
                } else {
                    return deviceSysSet_ == null ? CommonDeviceSystemSet.getDefaultInstance() : deviceSysSet_;
                }
            }

            @Override
            public boolean hasUserInfo() {
                return userInfoBuilder_ != null || userInfo_ != null;
            }

            @Override
            public DeviceCommon.CommonSettingsPush getUserInfo() {
                if (userInfoBuilder_ == null) {
                    return userInfo_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : userInfo_;
                } else {
                    return userInfoBuilder_.getMessage();
                }
            }

            public Builder clearUserInfo() {
                if (userInfoBuilder_ == null) {
                    userInfo_ = null;
                    onChanged();
                } else {
                    userInfo_ = null;
                    userInfoBuilder_ = null;
                }

                return this;
            }

            public DeviceCommon.CommonSettingsPush.Builder getUserInfoBuilder() {

                onChanged();
                return getUserInfoFieldBuilder().getBuilder();
            }

            @Override
            public DeviceCommon.CommonSettingsPushOrBuilder getUserInfoOrBuilder() {
                if (userInfoBuilder_ != null) {
                    return userInfoBuilder_.getMessageOrBuilder();
                } else {
                    return userInfo_ == null ?
                            DeviceCommon.CommonSettingsPush.getDefaultInstance() : userInfo_;
                }
            }

            @Override
            public boolean getIsPublicSystem() {
                return isPublicSystem_;
            }

            public Builder clearIsPublicSystem() {
                isPublicSystem_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasSportInfoSet() {
                return sportInfoSetBuilder_ != null || sportInfoSet_ != null;
            }

            @Override
            public CommonSportInfoSet getSportInfoSet() {
                if (sportInfoSetBuilder_ == null) {
                    return sportInfoSet_ == null ? CommonSportInfoSet.getDefaultInstance() : sportInfoSet_;
                } else {
                    return sportInfoSetBuilder_.getMessage();
                }
            }

            public Builder mergeSportInfoSet(CommonSportInfoSet value) {
                if (sportInfoSetBuilder_ == null) {
                    if (sportInfoSet_ != null) {
                        sportInfoSet_ =
                                CommonSportInfoSet.newBuilder(sportInfoSet_).mergeFrom(value).buildPartial();
                    } else {
                        sportInfoSet_ = value;
                    }
                    onChanged();
                } else {
                    sportInfoSetBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearSportInfoSet() {
                if (sportInfoSetBuilder_ == null) {
                    sportInfoSet_ = null;
                    onChanged();
                } else {
                    sportInfoSet_ = null;
                    sportInfoSetBuilder_ = null;
                }

                return this;
            }

            public CommonSportInfoSet.Builder getSportInfoSetBuilder() {

                onChanged();
                return getSportInfoSetFieldBuilder().getBuilder();
            }

            @Override
            public CommonSportInfoSetOrBuilder getSportInfoSetOrBuilder() {
                if (sportInfoSetBuilder_ != null) {
                    return sportInfoSetBuilder_.getMessageOrBuilder();
                } else {
                    return sportInfoSet_ == null ? CommonSportInfoSet.getDefaultInstance() : sportInfoSet_;
                }
            }

            @Override
            public final Builder mergeUnknownFields(
                    UnknownFieldSet unknownFields) {
                return this;
            }

        }
    }
}
