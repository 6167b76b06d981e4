/*
 * Defines three protobuf message types: a top-level default-settings push, a sport settings set,
 * and a device system settings set. Each has a message class, a Builder and a parser for the
 * binary wire format. Parsing runs from PARSER into a private stream constructor, which fills the
 * public fields tag by tag. Building runs from Builder setters and merges through buildPartial
 * into a new message. In a Builder, each nested message field is held either in a plain reference
 * or, after its get...Builder is first called, in a SingleFieldBuilderV3. Several merges of
 * CommonSettingsPush values go through TextHelper.mergeSettingsPush. The static block near the end
 * builds the file descriptor and three field accessor tables; every descriptor lookup and
 * reflective accessor here reads them, so that block must run first.
 */
package com.zalvelio.protocbuf.entity;

import app.text.util.TextHelper;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public final class DeviceCommonAdvanceSettings {

  /**
   * The ExtensionRegistry overload casts to the Lite type and forwards, so both registry kinds
   * take one path. The Lite overload has an empty body, so neither overload adds anything to the
   * registry passed in.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * Empty body: the registry comes back exactly as it was passed, and a null registry is never
   * dereferenced.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

	/**
	 * Read-only view shared by CommonDeviceDefaultSetPush and its Builder, so a caller can read
	 * either one through a single type. Each nested message field has a has, get and getOrBuilder
	 * triple. In both implementations here, get returns the type's default instance when has is
	 * false, never null.
	 */
	public interface CommonDeviceDefaultSetPushOrBuilder extends
			MessageOrBuilder {

		boolean hasTimeInfo();

		DeviceCommon.CommonSettingsPush getTimeInfo();

		DeviceCommon.CommonSettingsPushOrBuilder getTimeInfoOrBuilder();

		boolean hasUserInfo();

		DeviceCommon.CommonSettingsPush getUserInfo();

		DeviceCommon.CommonSettingsPushOrBuilder getUserInfoOrBuilder();

		/**
		 * The raw wire number can be any int, including one with no DTST constant. getDateShowType
		 * maps such a number to UNRECOGNIZED, while this method still returns it unchanged.
		 */
		int getDateShowTypeValue();

		AdvanceSettings.DTST getDateShowType();

		boolean hasDeviceSysSet();

		CommonDeviceSystemSet getDeviceSysSet();

		CommonDeviceSystemSetOrBuilder getDeviceSysSetOrBuilder();

		boolean hasSportInfoSet();

		CommonSportInfoSet getSportInfoSet();

		CommonSportInfoSetOrBuilder getSportInfoSetOrBuilder();

		boolean getIsPublicSystem();

		/**
		 * From here on, the interface redeclares members that MessageOrBuilder already declares;
		 * they add no new contract for implementers.
		 */
		List<String> findInitializationErrors();

		@Override
		Map<Descriptors.FieldDescriptor, Object> getAllFields();

		@Override
		Message getDefaultInstanceForType();


		@Override
		Descriptors.Descriptor getDescriptorForType();

		@Override
		Object getField(Descriptors.FieldDescriptor field);

		String getInitializationErrorString();

		Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

		Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

		int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

		@Override
		UnknownFieldSet getUnknownFields();

		@Override
		boolean hasField(Descriptors.FieldDescriptor field);

		boolean hasOneof(Descriptors.OneofDescriptor oneof);

		@Override
		boolean isInitialized();
	}

    /**
     * Top-level message with six fields numbered 1 to 6. Four are nested messages: time info,
     * device system set, user info and sport info set. The other two are scalars: the date show
     * type, held as a raw enum int, and a bool. A nested field counts as present when its
     * reference is non-null. A scalar has no presence and is written only when it differs from its
     * default.
     */
    public static final class CommonDeviceDefaultSetPush
            extends GeneratedMessageV3 implements CommonDeviceDefaultSetPushOrBuilder {
        /**
         * Every parse entry point of this class ends here. Each call builds a new message through
         * the private stream constructor; on a parse failure, that constructor attaches the partly
         * read message to the exception it throws.
         */
        public static final Parser<CommonDeviceDefaultSetPush> PARSER = new AbstractParser<CommonDeviceDefaultSetPush>() {
            @Override
            public CommonDeviceDefaultSetPush parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CommonDeviceDefaultSetPush(input, extensionRegistry);
            }
        };
        /**
         * Holds the enum as an int so that a number outside DTST survives a parse and a later
         * writeTo. For example, 99 is read as 99, kept, and written back as 99.
         */
        public int dateShowType_;
        public boolean isPublicSystem_;
        /**
         * Nested message fields use null for unset. The get methods substitute the type's default
         * instance, and has reports only whether the reference is non-null.
         */
        public CommonSportInfoSet sportInfoSet_;
        public DeviceCommon.CommonSettingsPush userInfo_;
        public CommonDeviceSystemSet deviceSysSet_;
        public DeviceCommon.CommonSettingsPush timeInfo_;

    public static final long serialVersionUID = 0L;
    /**
     * Only Builder.buildPartial calls this. It then assigns each field of the new object itself,
     * so the superclass constructor receives nothing but the builder.
     */
    private CommonDeviceDefaultSetPush(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets the scalar defaults and leaves the nested references null. The stream constructor calls
     * this first, so any field absent from the input keeps these values. DEFAULT_INSTANCE is also
     * built through it.
     */
    public CommonDeviceDefaultSetPush() {
      dateShowType_ = 0;
      isPublicSystem_ = false;
    }

    /**
     * Returns the shared empty set whatever was parsed. The stream constructor skips unknown tags
     * instead of storing them, so there is nothing to report here.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tags until tag 0 (end of input) or an end-group tag. Each tag packs a field number and
     * a wire type as number*8+type. Tag 10 is field 1 with type 2 (length-delimited), 16 is field
     * 2 as a varint, 26, 34 and 50 are fields 3, 4 and 6 as messages, and 40 is field 5 as a
     * varint.
     */
    private CommonDeviceDefaultSetPush(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        // done is the only exit from the loop, set either by tag 0 or by skipField returning
        // false.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tags not matched below are skipped, so their data is lost. skipField returns false
            // for an end-group tag, which also ends this message.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // If field 1 occurs more than once, the earlier value becomes a builder and the new
            // one is merged into it, so occurrences combine instead of replacing each other. The
            // first occurrence is stored as read, because subBuilder stays null.
            case 10: {
              DeviceCommon.CommonSettingsPush.Builder subBuilder = null;
              if (timeInfo_ != null) {
                subBuilder = timeInfo_.toBuilder();
              }
              timeInfo_ = input.readMessage(DeviceCommon.CommonSettingsPush.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(timeInfo_);
                timeInfo_ = subBuilder.buildPartial();
              }

              break;
            }
            // The enum number is stored unchecked. An unknown value such as 99 stays 99, and only
            // getDateShowType reports it as UNRECOGNIZED.
            case 16: {
              int rawValue = input.readEnum();
                  dateShowType_ = rawValue;
              break;
            }
            // Field 3 follows the same combine-on-repeat rule as field 1, using
            // CommonDeviceSystemSet's own builder merge.
            case 26: {
              CommonDeviceSystemSet.Builder subBuilder = null;
              if (deviceSysSet_ != null) {
                subBuilder = deviceSysSet_.toBuilder();
              }
              deviceSysSet_ = input.readMessage(CommonDeviceSystemSet.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(deviceSysSet_);
                deviceSysSet_ = subBuilder.buildPartial();
              }

              break;
            }
            // Field 4 has the same type as field 1 and the same combine-on-repeat rule.
            case 34: {
              DeviceCommon.CommonSettingsPush.Builder subBuilder = null;
              if (userInfo_ != null) {
                subBuilder = userInfo_.toBuilder();
              }
              userInfo_ = input.readMessage(DeviceCommon.CommonSettingsPush.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(userInfo_);
                userInfo_ = subBuilder.buildPartial();
              }

              break;
            }
            // For bool field 5, a later occurrence overwrites an earlier one; no merging applies
            // to scalars.
            case 40: {
              isPublicSystem_ = input.readBool();
              break;
            }
            // Field 6 follows the combine-on-repeat rule, using CommonSportInfoSet's builder merge
            // for the two values.
            case 50: {
              CommonSportInfoSet.Builder subBuilder = null;
              if (sportInfoSet_ != null) {
                subBuilder = sportInfoSet_.toBuilder();
              }
              sportInfoSet_ = input.readMessage(CommonSportInfoSet.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(sportInfoSet_);
                sportInfoSet_ = subBuilder.buildPartial();
              }

              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception, so Builder.mergeFrom can still
        // merge the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Wraps a plain stream failure in the protobuf exception type, so the parser reports one
        // checked exception kind. The partial message is attached here too.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // In a finally block, so it runs after a clean end and after any failure alike.
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor assigned in the outer class's static block. The first call triggers
     * that block if it has not yet run.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DeviceCommonAdvanceSettings.internal_static_EP_CommonDeviceDefaultSetPush_descriptor;
    }

    /**
     * Binds the table's reflective accessors to this class and its Builder on first use, then
     * returns the same table on every call. Reflective get, set and has calls on this type depend
     * on it.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DeviceCommonAdvanceSettings.internal_static_EP_CommonDeviceDefaultSetPush_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CommonDeviceDefaultSetPush.class, Builder.class);
    }

    public static final int TIME_INFO_FIELD_NUMBER = 1;
    /**
     * Presence is only a non-null check. A field explicitly set to the default instance still
     * counts as present and is still written by writeTo.
     */
    @Override
    public boolean hasTimeInfo() {
      return timeInfo_ != null;
    }
    /**
     * Never returns null. An unset field reads as the default instance, so callers must use
     * hasTimeInfo to tell unset from empty.
     */
    @Override
    public DeviceCommon.CommonSettingsPush getTimeInfo() {
      return timeInfo_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : timeInfo_;
    }
    /**
     * The message is its own OrBuilder view, so this returns the same object as getTimeInfo.
     */
    @Override
    public DeviceCommon.CommonSettingsPushOrBuilder getTimeInfoOrBuilder() {
      return getTimeInfo();
    }

    public static final int DATE_SHOW_TYPE_FIELD_NUMBER = 2;
    @Override public int getDateShowTypeValue() {
      return dateShowType_;
    }
    /**
     * DTST.valueOf returns null for a number with no constant, and that null is replaced by
     * UNRECOGNIZED. For example, a stored 99 reads as UNRECOGNIZED here, while
     * getDateShowTypeValue returns 99.
     */
    @Override public AdvanceSettings.DTST getDateShowType() {
      AdvanceSettings.DTST result = AdvanceSettings.DTST.valueOf(dateShowType_);
      return result == null ? AdvanceSettings.DTST.UNRECOGNIZED : result;
    }

    public static final int DEVICE_SYS_SET_FIELD_NUMBER = 3;
    @Override
    public boolean hasDeviceSysSet() {
      return deviceSysSet_ != null;
    }
    @Override
    public CommonDeviceSystemSet getDeviceSysSet() {
      return deviceSysSet_ == null ? CommonDeviceSystemSet.getDefaultInstance() : deviceSysSet_;
    }
    @Override
    public CommonDeviceSystemSetOrBuilder getDeviceSysSetOrBuilder() {
      return getDeviceSysSet();
    }

    public static final int USER_INFO_FIELD_NUMBER = 4;
    @Override
    public boolean hasUserInfo() {
      return userInfo_ != null;
    }
    @Override
    public DeviceCommon.CommonSettingsPush getUserInfo() {
      return userInfo_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : userInfo_;
    }
    @Override
    public DeviceCommon.CommonSettingsPushOrBuilder getUserInfoOrBuilder() {
      return getUserInfo();
    }

    public static final int IS_PUBLIC_SYSTEM_FIELD_NUMBER = 5;
    /**
     * Returns false both when field 5 was never set and when it was set to false; the wire format
     * cannot tell these apart for this field.
     */
    @Override
    public boolean getIsPublicSystem() {
      return isPublicSystem_;
    }

    /**
     * The same null-check presence and default-instance fallback apply as for time info, here for
     * field 6.
     */
    public static final int SPORT_INFO_SET_FIELD_NUMBER = 6;
    @Override
    public boolean hasSportInfoSet() {
      return sportInfoSet_ != null;
    }
    @Override
    public CommonSportInfoSet getSportInfoSet() {
      return sportInfoSet_ == null ? CommonSportInfoSet.getDefaultInstance() : sportInfoSet_;
    }
    @Override
    public CommonSportInfoSetOrBuilder getSportInfoSetOrBuilder() {
      return getSportInfoSet();
    }

    /**
     * Cache states: -1 means not yet checked, 1 means checked true, 0 means checked false.
     * isInitialized stores only 1, so every call after the first returns true at once.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * No field is inspected. The first call stores 1 and returns true, and later calls read the
     * cache.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in number order, each only when set. Nested messages are written when
     * non-null, the enum when it differs from DTST_Default's number, and the bool when true.
     * getSerializedSize uses the same conditions. When this message is nested, its length prefix
     * comes from getSerializedSize, so the two methods must change together.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (timeInfo_ != null) {
        output.writeMessage(1, getTimeInfo());
      }
      // Writes the raw int, so a number that maps to UNRECOGNIZED is still written unchanged.
      if (dateShowType_ != AdvanceSettings.DTST.DTST_Default.getNumber()) {
        output.writeEnum(2, dateShowType_);
      }
      if (deviceSysSet_ != null) {
        output.writeMessage(3, getDeviceSysSet());
      }
      if (userInfo_ != null) {
        output.writeMessage(4, getUserInfo());
      }
      if (isPublicSystem_ != false) {
        output.writeBool(5, isPublicSystem_);
      }
      if (sportInfoSet_ != null) {
        output.writeMessage(6, getSportInfoSet());
      }
    }

    /**
     * Computes the size once and caches it in memoizedSize, where -1 means not yet computed. Later
     * calls return the cached value without reading the fields again. For example, with only
     * isPublicSystem_ true, the size is a one-byte tag (40) plus a one-byte value, giving 2. With
     * only an empty timeInfo_, it is tag, zero length and no body, also 2.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (timeInfo_ != null) {
        size += CodedOutputStream
          .computeMessageSize(1, getTimeInfo());
      }
      if (dateShowType_ != AdvanceSettings.DTST.DTST_Default.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(2, dateShowType_);
      }
      if (deviceSysSet_ != null) {
        size += CodedOutputStream
          .computeMessageSize(3, getDeviceSysSet());
      }
      if (userInfo_ != null) {
        size += CodedOutputStream
          .computeMessageSize(4, getUserInfo());
      }
      if (isPublicSystem_ != false) {
        size += CodedOutputStream
          .computeBoolSize(5, isPublicSystem_);
      }
      if (sportInfoSet_ != null) {
        size += CodedOutputStream
          .computeMessageSize(6, getSportInfoSet());
      }
      memoizedSize = size;
      return size;
    }

    /**
     * For each nested field, compares presence first and value second, so an unset field and one
     * set to the default instance are unequal. Scalars are compared directly, the enum by its raw
     * int. Unknown fields are not compared. An argument of another type is handed to the
     * superclass's equals.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Any argument that is not this type goes to the superclass's descriptor-based comparison
      // instead of returning false here.
      if (!(obj instanceof CommonDeviceDefaultSetPush)) {
        return super.equals(obj);
      }
      CommonDeviceDefaultSetPush other = (CommonDeviceDefaultSetPush) obj;

      // Both sides must agree on presence before values are compared. Without this check, an unset
      // field (read as the default instance) would equal one set to the default instance.
      if (hasTimeInfo() != other.hasTimeInfo()) return false;
      if (hasTimeInfo()) {
        if (!getTimeInfo()
            .equals(other.getTimeInfo())) return false;
      }
      if (dateShowType_ != other.dateShowType_) return false;
      if (hasDeviceSysSet() != other.hasDeviceSysSet()) return false;
      if (hasDeviceSysSet()) {
        if (!getDeviceSysSet()
            .equals(other.getDeviceSysSet())) return false;
      }
      if (hasUserInfo() != other.hasUserInfo()) return false;
      if (hasUserInfo()) {
        if (!getUserInfo()
            .equals(other.getUserInfo())) return false;
      }
      if (getIsPublicSystem()
          != other.getIsPublicSystem()) return false;
      if (hasSportInfoSet() != other.hasSportInfoSet()) return false;
      if (hasSportInfoSet()) {
        if (!getSportInfoSet()
            .equals(other.getSportInfoSet())) return false;
      }
      return true;
    }

    /**
     * Starts from 41, mixes in the descriptor hash as 19*hash, then for each field adds its number
     * times 37 and its value times 53. Nested fields count only when present; scalars always
     * count. The result is cached in memoizedHashCode, where 0 means not computed, so a hash that
     * comes out as exactly 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasTimeInfo()) {
        hash = (37 * hash) + TIME_INFO_FIELD_NUMBER;
        hash = (53 * hash) + getTimeInfo().hashCode();
      }
      hash = (37 * hash) + DATE_SHOW_TYPE_FIELD_NUMBER;
      hash = (53 * hash) + dateShowType_;
      if (hasDeviceSysSet()) {
        hash = (37 * hash) + DEVICE_SYS_SET_FIELD_NUMBER;
        hash = (53 * hash) + getDeviceSysSet().hashCode();
      }
      if (hasUserInfo()) {
        hash = (37 * hash) + USER_INFO_FIELD_NUMBER;
        hash = (53 * hash) + getUserInfo().hashCode();
      }
      hash = (37 * hash) + IS_PUBLIC_SYSTEM_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getIsPublicSystem());
      if (hasSportInfoSet()) {
        hash = (37 * hash) + SPORT_INFO_SET_FIELD_NUMBER;
        hash = (53 * hash) + getSportInfoSet().hashCode();
      }
      // The unknown-field set returned here is always the empty default, so this term adds the
      // same amount for every instance.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The ByteString and byte[] overloads go straight to PARSER and report bad input as
     * InvalidProtocolBufferException.
     */
    public static CommonDeviceDefaultSetPush parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommonDeviceDefaultSetPush parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    /**
     * Reads the whole stream as one message. parseWithIOException reports stream failures to the
     * caller as IOException.
     */
    public static CommonDeviceDefaultSetPush parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder() takes the first branch of toBuilder, so the result is an empty
     * Builder with nothing merged in.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from an empty Builder and merges prototype in. Default-valued scalars in prototype
     * leave the fresh Builder's defaults alone, so the result matches prototype.
     */
    public static Builder newBuilder(CommonDeviceDefaultSetPush prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The shared default instance gets an empty Builder without a merge. Any other message is
     * merged into a new Builder, which stores references to its nested messages instead of copying
     * them.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builds a Builder tied to a parent builder, so onChanged calls reach the parent. This is how
     * a builder nested inside another builder reports its changes.
     */
    @Override
    public Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Shared all-default message. newBuilder, toBuilder and the typed mergeFrom compare against it
     * by identity. It is assigned in the static block below, after PARSER.
     */
    public static final CommonDeviceDefaultSetPush DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CommonDeviceDefaultSetPush();
    }

    /**
     * Returns the same shared object on every call, never a new one.
     */
    public static CommonDeviceDefaultSetPush getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The static and instance parser accessors both return the single PARSER field.
     */
    public static Parser<CommonDeviceDefaultSetPush> parser() {
      return PARSER;
    }

    @Override
    public Parser<CommonDeviceDefaultSetPush> getParserForType() {
      return PARSER;
    }

    @Override
    public CommonDeviceDefaultSetPush getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
        /**
         * Collects values until buildPartial copies them into a new message. Scalars are plain
         * fields. Each of the four nested fields stays in its plain reference until its
         * get...Builder is first called; from then on its SingleFieldBuilderV3 holds the value and
         * the plain reference stays null.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CommonDeviceDefaultSetPushOrBuilder {
            /**
             * Plain holder for field 1, used while timeInfoBuilder_ is null; null here means the
             * field is unset.
             */
            public DeviceCommon.CommonSettingsPush timeInfo_ = null;
            /**
             * Once non-null, this holder owns field 1. clear and clearTimeInfo are the only places
             * that drop it again.
             */
            public SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> timeInfoBuilder_;
            /**
             * Starts at 0. The typed mergeFrom also treats 0 as not set and does not copy it from
             * another message.
             */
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

            /**
             * The branch body is empty, so no field builder is created here even when
             * alwaysUseFieldBuilders is set; they appear only through the get...Builder methods.
             */
            private void maybeForceBuilderInitialization() {
                if (CommonDeviceDefaultSetPush.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets each scalar to its default and each nested field to null, and drops any field
             * builder. Later accessors therefore fall back to the plain references, which read as
             * unset.
             */
            @Override
            public Builder clear() {
                super.clear();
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

            /**
             * Calls buildPartial, then checks isInitialized. Because isInitialized caches 1 and
             * never 0, the exception branch is not reached and the same object is returned.
             */
            @Override
            public CommonDeviceDefaultSetPush build() {
                CommonDeviceDefaultSetPush result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Creates the message through the builder-taking constructor and copies each field
             * into it. A nested field comes from its holder's build() when a holder exists,
             * otherwise from the plain reference, which may be null and so leaves the field unset.
             * onBuilt informs the base builder that a message was produced.
             */
            @Override
            public CommonDeviceDefaultSetPush buildPartial() {
                CommonDeviceDefaultSetPush result = new CommonDeviceDefaultSetPush(this);
                // The holder wins whenever it exists, because creating it nulled timeInfo_;
                // reading timeInfo_ at that point would drop the value.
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
                // Called after every field has been copied, so the base builder is notified only
                // once the result is complete.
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

            /**
             * A message of this type goes to the typed merge below. Any other message uses the
             * superclass's descriptor-driven merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CommonDeviceDefaultSetPush) {
                    return mergeFrom((CommonDeviceDefaultSetPush) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges only what other carries. Nested fields merge when present, the enum copies
             * when non-zero, and the bool copies only when true. For example, if this Builder has
             * isPublicSystem_ true and other has false, it stays true; if other has dateShowType_
             * 2, this Builder takes 2.
             */
            public Builder mergeFrom(CommonDeviceDefaultSetPush other) {
                // Merging the shared default instance changes nothing, so it returns early and
                // skips onChanged.
                if (other == CommonDeviceDefaultSetPush.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasTimeInfo()) {
                        mergeTimeInfo(other.getTimeInfo());
                    }
                    // The raw number is copied, so an unrecognized value such as 99 carries over
                    // unchanged.
                    if (other.dateShowType_ != 0) {
                        setDateShowTypeValue(other.getDateShowTypeValue());
                    }
                    if (other.hasDeviceSysSet()) {
                        mergeDeviceSysSet(other.getDeviceSysSet());
                    }
                    if (other.hasUserInfo()) {
                        mergeUserInfo(other.getUserInfo());
                    }
                    // A false in other cannot overwrite a true here, since false is
                    // indistinguishable from unset.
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

            /**
             * Returns true without looking at any field, so a Builder's content never blocks
             * build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one message from the stream and merges it into this Builder. The finally
             * block merges whatever was parsed; after a parse error, that is the partial message
             * taken from the exception. So fields read before the error land in this Builder even
             * though the call throws.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                CommonDeviceDefaultSetPush parsedMessage = null;
                try {
                    // PARSER builds a separate message, and only the merge in finally touches this
                    // Builder's fields.
                    parsedMessage = (CommonDeviceDefaultSetPush) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The unfinished message carries the fields read before the failure.
                    // unwrapIOException rethrows the underlying IOException when the error came
                    // from the stream itself.
                    parsedMessage = (CommonDeviceDefaultSetPush) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // parsedMessage stays null when the parser threw something other than
                    // InvalidProtocolBufferException, so nothing is merged in that case.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * A holder counts as present even while it holds the default message. Calling
             * getTimeInfoBuilder therefore marks the field as set.
             */
            @Override
            public boolean hasTimeInfo() {
                return timeInfoBuilder_ != null || timeInfo_ != null;
            }

            /**
             * With a holder, returns its current message, built from the nested builder if that
             * builder was handed out and changed. Without a holder, it reads the plain reference.
             */
            @Override
            public DeviceCommon.CommonSettingsPush getTimeInfo() {
                if (timeInfoBuilder_ == null) {
                    return timeInfo_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : timeInfo_;
                } else {
                    return timeInfoBuilder_.getMessage();
                }
            }

            public Builder mergeTimeInfo(DeviceCommon.CommonSettingsPush value) {
                // Without a field builder, the first merge stores value as it is and later merges
                // combine it with the held message through TextHelper. With a field builder,
                // the merge goes into that builder instead.
                if (timeInfoBuilder_ == null) {
                    if (timeInfo_ != null) {
                        timeInfo_ = TextHelper.mergeSettingsPush(timeInfo_, value);
                    } else {
                        timeInfo_ = value;
                    }
                    onChanged();
                } else {
                    timeInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * Nulls the plain reference and drops any holder, so a later getTimeInfoBuilder starts
             * again from the default instance. onChanged is called only on the plain path.
             */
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
             * onChanged runs before the holder is created. The returned nested builder stays live:
             * edits to it show up in later getTimeInfo and buildPartial calls.
             */
            public DeviceCommon.CommonSettingsPush.Builder getTimeInfoBuilder() {

                onChanged();
                return getTimeInfoFieldBuilder().getBuilder();
            }

            /**
             * Returns a read-only view without building. This is the holder's builder or message
             * when a holder exists, otherwise the stored message or the default instance.
             */
            @Override
            public DeviceCommon.CommonSettingsPushOrBuilder getTimeInfoOrBuilder() {
                if (timeInfoBuilder_ != null) {
                    return timeInfoBuilder_.getMessageOrBuilder();
                } else {
                    return timeInfo_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : timeInfo_;
                }
            }

            /**
             * Returns the stored int as given, with no check against DTST.
             */
            @Override
            public int getDateShowTypeValue() {
                return dateShowType_;
            }

            /**
             * Maps the raw number as the message class does: a number with no constant reads as
             * UNRECOGNIZED.
             */
            @Override
            public AdvanceSettings.DTST getDateShowType() {
                AdvanceSettings.DTST result = AdvanceSettings.DTST.valueOf(dateShowType_);
                return result == null ? AdvanceSettings.DTST.UNRECOGNIZED : result;
            }

            /**
             * Resets to 0, the value the Builder starts with and clear also sets.
             */
            public Builder clearDateShowType() {

                dateShowType_ = 0;
                onChanged();
                return this;
            }

            /**
             * True when either a holder exists or the plain reference is non-null; at most one of
             * the two is in use at a time.
             */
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
             * Without a holder, the first merge stores value as it is. A later merge combines the
             * two through CommonDeviceSystemSet's own builder, where false or zero scalars in
             * value leave existing ones alone. For example, existing openBt true plus value openBt
             * false stays true, while value langType 3 replaces an existing 1.
             */
            public Builder mergeDeviceSysSet(CommonDeviceSystemSet value) {
                if (deviceSysSetBuilder_ == null) {
                    if (deviceSysSet_ != null) {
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

            /**
             * Same reset as clearTimeInfo, for field 3: the plain reference is nulled, any holder
             * dropped, and onChanged called only on the plain path.
             */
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

            /**
             * Creates the holder on first call, seeded with the current value, and returns its
             * live nested builder.
             */
            public CommonDeviceSystemSet.Builder getDeviceSysSetBuilder() {

                onChanged();
                return getDeviceSysSetFieldBuilder().getBuilder();
            }

            /**
             * Read-only view of field 3 that never forces a build of the holder's content.
             */
            @Override
            public CommonDeviceSystemSetOrBuilder getDeviceSysSetOrBuilder() {
                if (deviceSysSetBuilder_ != null) {
                    return deviceSysSetBuilder_.getMessageOrBuilder();
                } else {
                    return deviceSysSet_ == null ? CommonDeviceSystemSet.getDefaultInstance() : deviceSysSet_;
                }
            }

            /**
             * Presence in the Builder means a holder exists or the plain reference is non-null.
             */
            @Override
            public boolean hasUserInfo() {
                return userInfoBuilder_ != null || userInfo_ != null;
            }

            /**
             * The holder's message is returned when one exists; otherwise the plain reference or
             * the default instance.
             */
            @Override
            public DeviceCommon.CommonSettingsPush getUserInfo() {
                if (userInfoBuilder_ == null) {
                    return userInfo_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : userInfo_;
                } else {
                    return userInfoBuilder_.getMessage();
                }
            }

            /**
             * Unsets field 4 by nulling the plain reference and dropping any holder.
             */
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

            /**
             * From the first call on, field 4 lives in the holder and userInfo_ stays null.
             */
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

            /**
             * Returns the bool as stored; false and never set look the same.
             */
            @Override
            public boolean getIsPublicSystem() {
                return isPublicSystem_;
            }

            /**
             * Resetting to false has the same effect on output as never setting it, since writeTo
             * omits false.
             */
            public Builder clearIsPublicSystem() {
                isPublicSystem_ = false;
                onChanged();
                return this;
            }

            /**
             * Presence of field 6 follows the same holder-or-reference rule as the other nested
             * fields.
             */
            @Override
            public boolean hasSportInfoSet() {
                return sportInfoSetBuilder_ != null || sportInfoSet_ != null;
            }

            /**
             * Never returns null; an unset field reads as CommonSportInfoSet's default instance.
             */
            @Override
            public CommonSportInfoSet getSportInfoSet() {
                if (sportInfoSetBuilder_ == null) {
                    return sportInfoSet_ == null ? CommonSportInfoSet.getDefaultInstance() : sportInfoSet_;
                } else {
                    return sportInfoSetBuilder_.getMessage();
                }
            }

            /**
             * Without a holder, a second merge goes through CommonSportInfoSet's builder merge.
             * There, its CommonSettingsPush fields combine through TextHelper and its alarm field
             * through AlarmPush's builder.
             */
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

            /**
             * Unsets field 6 and drops any holder, so a later getSportInfoSetBuilder starts from
             * the default instance.
             */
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

            /**
             * Marks the Builder changed and hands out the live nested builder for field 6.
             */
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

            /**
             * Ignores the argument and keeps nothing, in line with getUnknownFields always
             * reporting an empty set.
             */
            @Override
            public final Builder mergeUnknownFields(
                    UnknownFieldSet unknownFields) {
                return this;
            }


            // Construct using CommonDeviceDefaultSetPush.newBuilder()
            private Builder() {
                // The check inside has an empty body, so a new Builder starts with no field
                // builders.
                maybeForceBuilderInitialization();
            }

            /**
             * Used by newBuilderForType(parent). Passing the parent to the superclass is what lets
             * onChanged reach it.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * getTimeInfo runs while timeInfoBuilder_ is still null, so it reads the plain
             * reference and seeds the holder with the current value. Only then is timeInfo_
             * nulled. If these steps were reversed, the holder would start from the default
             * instance and the stored value would be lost.
             */
            private SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> getTimeInfoFieldBuilder() {
                if (timeInfoBuilder_ == null) {
                    // isClean passes whether this Builder has unreported changes, and
                    // getParentForChildren passes the parent that the holder notifies.
                    timeInfoBuilder_ = new SingleFieldBuilderV3<>(getTimeInfo(), getParentForChildren(), isClean());
                    timeInfo_ = null;
                }
                return timeInfoBuilder_;
            }

            /**
             * Same handover as for time info, for field 3: the current value seeds the holder
             * first, then deviceSysSet_ is nulled.
             */
            private SingleFieldBuilderV3<CommonDeviceSystemSet, CommonDeviceSystemSet.Builder, CommonDeviceSystemSetOrBuilder> getDeviceSysSetFieldBuilder() {
                if (deviceSysSetBuilder_ == null) {
                    deviceSysSetBuilder_ = new SingleFieldBuilderV3<>(getDeviceSysSet(), getParentForChildren(), isClean());
                    deviceSysSet_ = null;
                }
                return deviceSysSetBuilder_;
            }

            /**
             * Same handover for field 4: getUserInfo reads the plain value before userInfo_ is
             * cleared.
             */
            private SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> getUserInfoFieldBuilder() {
                if (userInfoBuilder_ == null) {
                    userInfoBuilder_ = new SingleFieldBuilderV3<>(getUserInfo(), getParentForChildren(), isClean());
                    userInfo_ = null;
                }
                return userInfoBuilder_;
            }

            /**
             * Same handover for field 6: the existing sportInfoSet_ becomes the holder's starting
             * message.
             */
            private SingleFieldBuilderV3<CommonSportInfoSet, CommonSportInfoSet.Builder, CommonSportInfoSetOrBuilder> getSportInfoSetFieldBuilder() {
                if (sportInfoSetBuilder_ == null) {
                    sportInfoSetBuilder_ = new SingleFieldBuilderV3<>(getSportInfoSet(), getParentForChildren(), isClean());
                    sportInfoSet_ = null;
                }
                return sportInfoSetBuilder_;
            }

			/**
			 * Reflective setter. The cast keeps the Builder type so chained calls continue on this
			 * class.
			 */
			@Override
			public Builder setField(
					Descriptors.FieldDescriptor field,
					Object value) {
				return (Builder) super.setField(field, value);
			}

			// Delegates to the typed override below.

			@Override
			public Builder setRepeatedField(
					Descriptors.FieldDescriptor field,
					int index, Object value) {
				// Reflective indexed setter, cast back to Builder like setField.
				return (Builder) super.setRepeatedField(field, index, value);
			}


			/**
			 * Replaces field 1 instead of merging. A null value is rejected only on the plain
			 * path; with a holder, the value is handed to setMessage.
			 */
			public Builder setTimeInfo(DeviceCommon.CommonSettingsPush value) {
				if (timeInfoBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					timeInfo_ = value;
					onChanged();
				} else {
					timeInfoBuilder_.setMessage(value);
				}
				return this;
			}

			/**
			 * Builds builderForValue once, up front, so later edits to that builder do not reach
			 * this field.
			 */
			public Builder setTimeInfo(DeviceCommon.CommonSettingsPush.Builder builderForValue) {
				if (timeInfoBuilder_ == null) {
					timeInfo_ = builderForValue.build();
					onChanged();
				} else {
					timeInfoBuilder_.setMessage(builderForValue.build());
				}
				return this;
			}


			/**
			 * Replaces field 4 outright. On the plain path, null throws NullPointerException
			 * before anything is stored.
			 */
			public Builder setUserInfo(DeviceCommon.CommonSettingsPush value) {
				if (userInfoBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					userInfo_ = value;
					onChanged();
				} else {
					userInfoBuilder_.setMessage(value);
				}
				return this;
			}

			/**
			 * Takes a snapshot via build(); the passed builder is not kept.
			 */
			public Builder setUserInfo(DeviceCommon.CommonSettingsPush.Builder builderForValue) {
				if (userInfoBuilder_ == null) {
					userInfo_ = builderForValue.build();
					onChanged();
				} else {
					userInfoBuilder_.setMessage(builderForValue.build());
				}
				return this;
			}

			/**
			 * Follows the same rule as mergeTimeInfo: the first value is stored as it is, and
			 * later ones are combined through TextHelper. With a holder, the value is merged into
			 * it instead.
			 */
			public Builder mergeUserInfo(DeviceCommon.CommonSettingsPush value) {
				if (userInfoBuilder_ == null) {
					userInfo_ = userInfo_ != null ? TextHelper.mergeSettingsPush(userInfo_, value) : value;
					onChanged();
				} else {
					userInfoBuilder_.mergeFrom(value);
				}
				return this;
			}


			/**
			 * Stores any int unchecked. For example, 99 is kept, written as 99, and read back by
			 * getDateShowType as UNRECOGNIZED.
			 */
			public Builder setDateShowTypeValue(int value) {
				dateShowType_ = value;
				onChanged();
				return this;
			}

			/**
			 * Rejects null, then stores the constant's wire number.
			 */
			public Builder setDateShowType(AdvanceSettings.DTST value) {
				if (value == null) {
					throw new NullPointerException();
				}

				dateShowType_ = value.getNumber();
				onChanged();
				return this;
			}


			/**
			 * Replaces field 3. A null value throws only when no holder exists.
			 */
			public Builder setDeviceSysSet(CommonDeviceSystemSet value) {
				if (deviceSysSetBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					deviceSysSet_ = value;
					onChanged();
				} else {
					deviceSysSetBuilder_.setMessage(value);
				}
				return this;
			}

			/**
			 * Snapshots builderForValue with build() before storing it.
			 */
			public Builder setDeviceSysSet(CommonDeviceSystemSet.Builder builderForValue) {
				if (deviceSysSetBuilder_ == null) {
					deviceSysSet_ = builderForValue.build();
					onChanged();
				} else {
					deviceSysSetBuilder_.setMessage(builderForValue.build());
				}
				return this;
			}


			/**
			 * Replaces field 6 without merging with any existing value.
			 */
			public Builder setSportInfoSet(CommonSportInfoSet value) {
				if (sportInfoSetBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					sportInfoSet_ = value;
					onChanged();
				} else {
					sportInfoSetBuilder_.setMessage(value);
				}
				return this;
			}

			/**
			 * Builds the passed builder at once; later changes to it do not affect this Builder.
			 */
			public Builder setSportInfoSet(CommonSportInfoSet.Builder builderForValue) {
				if (sportInfoSetBuilder_ == null) {
					sportInfoSet_ = builderForValue.build();
					onChanged();
				} else {
					sportInfoSetBuilder_.setMessage(builderForValue.build());
				}
				return this;
			}


			/**
			 * Setting false is the same as clearing, because writeTo and the typed mergeFrom treat
			 * false as absent.
			 */
			public Builder setIsPublicSystem(boolean value) {

				isPublicSystem_ = value;
				onChanged();
				return this;
			}

			// Unknown fields are not kept.
			@Override
			public final Builder setUnknownFields(
					final UnknownFieldSet unknownFields) {
				// Discards the argument, so unknown fields never reach a built message.
				return this;
			}

			// Throws any throwable without declaring it.
			private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
				throw (T) thrown;
			}
        }
    }

  /**
   * Read-only view of the sport settings, shared by CommonSportInfoSet and its Builder. It has six
   * nested fields numbered 1 to 6: five CommonSettingsPush fields and one AlarmPush field.
   */
  public interface CommonSportInfoSetOrBuilder extends
      MessageOrBuilder {

    /**
     * Each has method reports presence of a nested message; the matching get returns the default
     * instance when it is absent.
     */
    boolean hasSportTarget();
    DeviceCommon.CommonSettingsPush getSportTarget();
    DeviceCommon.CommonSettingsPushOrBuilder getSportTargetOrBuilder();

    boolean hasHeartRateReminder();
    DeviceCommon.CommonSettingsPush getHeartRateReminder();
    DeviceCommon.CommonSettingsPushOrBuilder getHeartRateReminderOrBuilder();

    boolean hasSetLap();
    DeviceCommon.CommonSettingsPush getSetLap();
    DeviceCommon.CommonSettingsPushOrBuilder getSetLapOrBuilder();

    boolean hasSedentaryReminder();
    DeviceCommon.CommonSettingsPush getSedentaryReminder();
    DeviceCommon.CommonSettingsPushOrBuilder getSedentaryReminderOrBuilder();

    boolean hasAlarmSet();
    /**
     * The alarm field is the only one here whose type is AlarmPush, and its merge differs from the
     * other five in the Builder.
     */
    Settings.AlarmPush getAlarmSet();
    Settings.AlarmPushOrBuilder getAlarmSetOrBuilder();

    boolean hasVirtualRabbit();
    DeviceCommon.CommonSettingsPush getVirtualRabbit();
    DeviceCommon.CommonSettingsPushOrBuilder getVirtualRabbitOrBuilder();
  }

    //运动设置
    public static final class CommonSportInfoSet extends GeneratedMessageV3 implements CommonSportInfoSetOrBuilder {
        /**
         * All six fields are messages, so field n arrives with wire type 2 as tag n*8+2. For
         * example, ALARM_SET_FIELD_NUMBER 5 is read as tag 42, and VIRTUAL_RABBIT_FIELD_NUMBER 6
         * as tag 50.
         */
        public static final int ALARM_SET_FIELD_NUMBER = 5;
        public static final int HEART_RATE_REMINDER_FIELD_NUMBER = 2;
        public static final int SEDENTARY_REMINDER_FIELD_NUMBER = 4;
        public static final int SET_LAP_FIELD_NUMBER = 3;
        public static final int SPORT_TARGET_FIELD_NUMBER = 1;
        public static final int VIRTUAL_RABBIT_FIELD_NUMBER = 6;
        public static final long serialVersionUID = 0L;
        /**
         * Nested message fields use null for unset; the getters return the matching default
         * instance instead.
         */
        public Settings.AlarmPush alarmSet_;
        public DeviceCommon.CommonSettingsPush heartRateReminder_;
        /**
         * Same cache rule as in the other messages: only 1 is ever stored, so isInitialized is
         * always true.
         */
        public byte memoizedIsInitialized = -1;
        public DeviceCommon.CommonSettingsPush sedentaryReminder_;
        public DeviceCommon.CommonSettingsPush setLap_;
        public DeviceCommon.CommonSettingsPush sportTarget_;
        public DeviceCommon.CommonSettingsPush virtualRabbit_;
        /**
         * Built at class initialization through the no-argument constructor, which leaves every
         * field null. newBuilder and toBuilder test against it by identity.
         */
        public static final CommonSportInfoSet DEFAULT_INSTANCE = new CommonSportInfoSet();
        /**
         * parsePartialFrom declares no checked exception. The stream constructor still throws
         * InvalidProtocolBufferException through sneakyRethrow, and callers receive it.
         */
        public static final Parser<CommonSportInfoSet> PARSER = new com.google.protobuf.AbstractParser<CommonSportInfoSet>() {
            @Override
            public CommonSportInfoSet parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                // Each call parses into a new message; no state is shared between parses.
                return new CommonSportInfoSet(input, extensionRegistry);
            }
        };

        /**
         * Each nested field lives in one of two places: the plain field, or the matching SingleFieldBuilderV3 holder
         * once that exists. Creating the holder nulls the plain field, so the two never both carry
         * a value. Every accessor checks the holder first.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CommonSportInfoSetOrBuilder {
            public SingleFieldBuilderV3<Settings.AlarmPush, Settings.AlarmPush.Builder, Settings.AlarmPushOrBuilder> alarmSetBuilder_;
            public SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> heartRateReminderBuilder_;
            public SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> sedentaryReminderBuilder_;
            public SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> setLapBuilder_;
            public SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> sportTargetBuilder_;
            public SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> virtualRabbitBuilder_;
            /**
             * The plain references start out null and stay the source of truth until the matching
             * get...Builder creates a holder.
             */
            public DeviceCommon.CommonSettingsPush sportTarget_ = null;
            public DeviceCommon.CommonSettingsPush heartRateReminder_ = null;
            public DeviceCommon.CommonSettingsPush setLap_ = null;
            public DeviceCommon.CommonSettingsPush sedentaryReminder_ = null;
            public Settings.AlarmPush alarmSet_ = null;
            public DeviceCommon.CommonSettingsPush virtualRabbit_ = null;


            /**
             * Reached through newBuilder and toBuilder. It nulls every plain reference, matching
             * the field initializers, then creates no holders.
             */
            private Builder() {
                this.sportTarget_ = null;
                this.heartRateReminder_ = null;
                this.setLap_ = null;
                this.sedentaryReminder_ = null;
                this.alarmSet_ = null;
                this.virtualRabbit_ = null;
                maybeForceBuilderInitialization();
            }

            /**
             * Same start state as the no-argument constructor, with the parent passed up so
             * changes are reported to it.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.sportTarget_ = null;
                this.heartRateReminder_ = null;
                this.setLap_ = null;
                this.sedentaryReminder_ = null;
                this.alarmSet_ = null;
                this.virtualRabbit_ = null;
                maybeForceBuilderInitialization();
            }

            /**
             * getAlarmSet reads the plain value while the holder is still null, so the holder
             * starts from the current alarm; only afterwards is alarmSet_ cleared.
             */
            private SingleFieldBuilderV3<Settings.AlarmPush, Settings.AlarmPush.Builder, Settings.AlarmPushOrBuilder> getAlarmSetFieldBuilder() {
                if (this.alarmSetBuilder_ == null) {
                    this.alarmSetBuilder_ = new SingleFieldBuilderV3<>(getAlarmSet(), getParentForChildren(), isClean());
                    this.alarmSet_ = null;
                }
                return this.alarmSetBuilder_;
            }
            /**
             * A static descriptor accessor on the Builder that returns the same descriptor as
             * CommonSportInfoSet.getDescriptor.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return DeviceCommonAdvanceSettings.internal_static_EP_CommonSportInfoSet_descriptor;
            }

            /**
             * The same seed-then-null handover is used for field 2 and, in the methods below, for
             * fields 4, 3, 1 and 6.
             */
            private SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> getHeartRateReminderFieldBuilder() {
                if (this.heartRateReminderBuilder_ == null) {
                    this.heartRateReminderBuilder_ = new SingleFieldBuilderV3<>(getHeartRateReminder(), getParentForChildren(), isClean());
                    this.heartRateReminder_ = null;
                }
                return this.heartRateReminderBuilder_;
            }

            private SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> getSedentaryReminderFieldBuilder() {
                if (this.sedentaryReminderBuilder_ == null) {
                    this.sedentaryReminderBuilder_ = new SingleFieldBuilderV3<>(getSedentaryReminder(), getParentForChildren(), isClean());
                    this.sedentaryReminder_ = null;
                }
                return this.sedentaryReminderBuilder_;
            }

            private SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> getSetLapFieldBuilder() {
                if (this.setLapBuilder_ == null) {
                    this.setLapBuilder_ = new SingleFieldBuilderV3<>(getSetLap(), getParentForChildren(), isClean());
                    this.setLap_ = null;
                }
                return this.setLapBuilder_;
            }

            private SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> getSportTargetFieldBuilder() {
                if (this.sportTargetBuilder_ == null) {
                    this.sportTargetBuilder_ = new SingleFieldBuilderV3<>(getSportTarget(), getParentForChildren(), isClean());
                    this.sportTarget_ = null;
                }
                return this.sportTargetBuilder_;
            }

            private SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> getVirtualRabbitFieldBuilder() {
                if (this.virtualRabbitBuilder_ == null) {
                    this.virtualRabbitBuilder_ = new SingleFieldBuilderV3<>(getVirtualRabbit(), getParentForChildren(), isClean());
                    this.virtualRabbit_ = null;
                }
                return this.virtualRabbitBuilder_;
            }

            /**
             * Does nothing: it creates none of the holders, so they stay
             * lazy until a get...Builder call.
             */
            private void maybeForceBuilderInitialization() {
            }


            /**
             * Reflective call cast back to Builder so chaining keeps this type.
             */
            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }




            /**
             * Resets all six nested fields to unset and drops every holder, so later accessors
             * read the default instances.
             */
            @Override
            public Builder clear() {
                super.clear();
                if (this.sportTargetBuilder_ == null) {
                    this.sportTarget_ = null;
                } else {
                    this.sportTarget_ = null;
                    this.sportTargetBuilder_ = null;
                }
                if (this.heartRateReminderBuilder_ == null) {
                    this.heartRateReminder_ = null;
                } else {
                    this.heartRateReminder_ = null;
                    this.heartRateReminderBuilder_ = null;
                }
                if (this.setLapBuilder_ == null) {
                    this.setLap_ = null;
                } else {
                    this.setLap_ = null;
                    this.setLapBuilder_ = null;
                }
                if (this.sedentaryReminderBuilder_ == null) {
                    this.sedentaryReminder_ = null;
                } else {
                    this.sedentaryReminder_ = null;
                    this.sedentaryReminderBuilder_ = null;
                }
                if (this.alarmSetBuilder_ == null) {
                    this.alarmSet_ = null;
                } else {
                    this.alarmSet_ = null;
                    this.alarmSetBuilder_ = null;
                }
                if (this.virtualRabbitBuilder_ == null) {
                    this.virtualRabbit_ = null;
                } else {
                    this.virtualRabbit_ = null;
                    this.virtualRabbitBuilder_ = null;
                }
                return this;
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
            public Builder clone() {
                return (Builder) super.clone();
            }


            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return DeviceCommonAdvanceSettings.internal_static_EP_CommonSportInfoSet_descriptor;
            }


            @Override
            public CommonSportInfoSet getDefaultInstanceForType() {
                return CommonSportInfoSet.getDefaultInstance();
            }

            /**
             * Returns the buildPartial result after the isInitialized check. That check caches 1
             * and never 0, so the exception path is not reached.
             */
            @Override
            public CommonSportInfoSet build() {
                CommonSportInfoSet result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Each field comes from its holder's build() when one exists, otherwise from the plain
             * reference; a null there leaves the field unset in the result.
             */
            @Override
            public CommonSportInfoSet buildPartial() {
                CommonSportInfoSet result = new CommonSportInfoSet(this);
                if (this.sportTargetBuilder_ == null) {
                    result.sportTarget_ = this.sportTarget_;
                } else {
                    result.sportTarget_ = this.sportTargetBuilder_.build();
                }
                if (this.heartRateReminderBuilder_ == null) {
                    result.heartRateReminder_ = this.heartRateReminder_;
                } else {
                    result.heartRateReminder_ = this.heartRateReminderBuilder_.build();
                }
                if (this.setLapBuilder_ == null) {
                    result.setLap_ = this.setLap_;
                } else {
                    result.setLap_ = this.setLapBuilder_.build();
                }
                if (this.sedentaryReminderBuilder_ == null) {
                    result.sedentaryReminder_ = this.sedentaryReminder_;
                } else {
                    result.sedentaryReminder_ = this.sedentaryReminderBuilder_.build();
                }
                if (this.alarmSetBuilder_ == null) {
                    result.alarmSet_ = this.alarmSet_;
                } else {
                    result.alarmSet_ = this.alarmSetBuilder_.build();
                }
                if (this.virtualRabbitBuilder_ == null) {
                    result.virtualRabbit_ = this.virtualRabbit_;
                } else {
                    result.virtualRabbit_ = this.virtualRabbitBuilder_.build();
                }
                // Runs only after all six fields are copied, so the notification refers to the
                // complete message.
                onBuilt();
                return result;
            }

            /**
             * The holder is checked first, because once it exists sportTarget_ is null and would
             * read as unset.
             */
            @Override
            public DeviceCommon.CommonSettingsPush getSportTarget() {
                if (this.sportTargetBuilder_ == null) {
                    return this.sportTarget_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : this.sportTarget_;
                } else {
                    return this.sportTargetBuilder_.getMessage();
                }
            }

            /**
             * Drops field 1's value and holder. onChanged is called only when no holder existed.
             */
            public Builder clearSportTarget() {
                if (this.sportTargetBuilder_ == null) {
                    this.sportTarget_ = null;
                    onChanged();
                } else {
                    this.sportTarget_ = null;
                    this.sportTargetBuilder_ = null;
                }
                return this;
            }

            /**
             * Marks the Builder changed, then returns the holder's live nested builder, creating
             * the holder from the current value if needed.
             */
            public DeviceCommon.CommonSettingsPush.Builder getSportTargetBuilder() {
                onChanged();
                return (DeviceCommon.CommonSettingsPush.Builder) getSportTargetFieldBuilder().getBuilder();
            }

            /**
             * Returns a view without building: the holder's builder or message, or else the stored
             * or default message.
             */
            @Override
            public DeviceCommon.CommonSettingsPushOrBuilder getSportTargetOrBuilder() {
                if (this.sportTargetBuilder_ != null) {
                    return this.sportTargetBuilder_.getMessageOrBuilder();
                }
                return this.sportTarget_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : this.sportTarget_;
            }

            @Override
            public DeviceCommon.CommonSettingsPush getHeartRateReminder() {
                if (this.heartRateReminderBuilder_ == null) {
                    return this.heartRateReminder_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : this.heartRateReminder_;
                } else {
                    return this.heartRateReminderBuilder_.getMessage();
                }
            }

            public Builder clearHeartRateReminder() {
                if (this.heartRateReminderBuilder_ == null) {
                    this.heartRateReminder_ = null;
                    onChanged();
                } else {
                    this.heartRateReminder_ = null;
                    this.heartRateReminderBuilder_ = null;
                }
                return this;
            }

            public DeviceCommon.CommonSettingsPush.Builder getHeartRateReminderBuilder() {
                onChanged();
                return (DeviceCommon.CommonSettingsPush.Builder) getHeartRateReminderFieldBuilder().getBuilder();
            }

            @Override
            public DeviceCommon.CommonSettingsPushOrBuilder getHeartRateReminderOrBuilder() {
                if (this.heartRateReminderBuilder_ != null) {
                    return this.heartRateReminderBuilder_.getMessageOrBuilder();
                }
                return this.heartRateReminder_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : this.heartRateReminder_;
            }

            @Override
            public DeviceCommon.CommonSettingsPush getSetLap() {
                if (this.setLapBuilder_ == null) {
                    return this.setLap_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : this.setLap_;
                } else {
                    return this.setLapBuilder_.getMessage();
                }
            }

            public Builder clearSetLap() {
                if (this.setLapBuilder_ == null) {
                    this.setLap_ = null;
                    onChanged();
                } else {
                    this.setLap_ = null;
                    this.setLapBuilder_ = null;
                }
                return this;
            }

            public DeviceCommon.CommonSettingsPush.Builder getSetLapBuilder() {
                onChanged();
                return (DeviceCommon.CommonSettingsPush.Builder) getSetLapFieldBuilder().getBuilder();
            }

            @Override
            public DeviceCommon.CommonSettingsPushOrBuilder getSetLapOrBuilder() {
                if (this.setLapBuilder_ != null) {
                    return this.setLapBuilder_.getMessageOrBuilder();
                }
                return this.setLap_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : this.setLap_;
            }

            @Override
            public DeviceCommon.CommonSettingsPush getSedentaryReminder() {
                if (this.sedentaryReminderBuilder_ == null) {
                    return this.sedentaryReminder_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : this.sedentaryReminder_;
                } else {
                    return this.sedentaryReminderBuilder_.getMessage();
                }
            }

            public Builder clearSedentaryReminder() {
                if (this.sedentaryReminderBuilder_ == null) {
                    this.sedentaryReminder_ = null;
                    onChanged();
                } else {
                    this.sedentaryReminder_ = null;
                    this.sedentaryReminderBuilder_ = null;
                }
                return this;
            }

            public DeviceCommon.CommonSettingsPush.Builder getSedentaryReminderBuilder() {
                onChanged();
                return (DeviceCommon.CommonSettingsPush.Builder) getSedentaryReminderFieldBuilder().getBuilder();
            }

            @Override
            public DeviceCommon.CommonSettingsPushOrBuilder getSedentaryReminderOrBuilder() {
                if (this.sedentaryReminderBuilder_ != null) {
                    return this.sedentaryReminderBuilder_.getMessageOrBuilder();
                }
                return this.sedentaryReminder_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : this.sedentaryReminder_;
            }

            /**
             * Returns the holder's alarm message if present, else the stored alarm or AlarmPush's
             * default instance.
             */
            @Override
            public Settings.AlarmPush getAlarmSet() {
                if (this.alarmSetBuilder_ == null) {
                    return this.alarmSet_ == null ? Settings.AlarmPush.getDefaultInstance() : this.alarmSet_;
                } else {
                    return this.alarmSetBuilder_.getMessage();
                }
            }

            public Builder clearAlarmSet() {
                if (this.alarmSetBuilder_ == null) {
                    this.alarmSet_ = null;
                    onChanged();
                } else {
                    this.alarmSet_ = null;
                    this.alarmSetBuilder_ = null;
                }
                return this;
            }

            public Settings.AlarmPush.Builder getAlarmSetBuilder() {
                onChanged();
                return (Settings.AlarmPush.Builder) getAlarmSetFieldBuilder().getBuilder();
            }

            @Override
            public Settings.AlarmPushOrBuilder getAlarmSetOrBuilder() {
                if (this.alarmSetBuilder_ != null) {
                    return this.alarmSetBuilder_.getMessageOrBuilder();
                }
                return this.alarmSet_ == null ? Settings.AlarmPush.getDefaultInstance() : this.alarmSet_;
            }

            /**
             * Drops field 6. With no holder, only the plain reference is nulled and onChanged
             * fires.
             */
            public Builder clearVirtualRabbit() {
                if (this.virtualRabbitBuilder_ == null) {
                    this.virtualRabbit_ = null;
                    onChanged();
                } else {
                    this.virtualRabbit_ = null;
                    this.virtualRabbitBuilder_ = null;
                }
                return this;
            }

			/**
			 * Binds the reflective accessors to CommonSportInfoSet and this Builder on first use,
			 * then returns the shared table.
			 */
			@Override
			public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				GeneratedMessageV3.FieldAccessorTable localref = DeviceCommonAdvanceSettings.internal_static_EP_CommonSportInfoSet_fieldAccessorTable;
				localref.ensureFieldAccessorsInitialized(CommonSportInfoSet.class, Builder.class);
				return localref;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * A CommonSportInfoSet goes to the typed merge; any other message goes to the
			 * superclass's descriptor-driven merge.
			 */
			@Override
			public Builder mergeFrom(Message other) {
				if (other instanceof CommonSportInfoSet) {
					return mergeFrom((CommonSportInfoSet) other);
				}
				super.mergeFrom(other);
				return this;
			}

			/**
			 * Merges one parsed message into this Builder. After a parse error, the partial
			 * message is merged before the exception propagates.
			 */
			@Override
			public CommonSportInfoSet.Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				CommonSportInfoSet parsedMessage = null;
				try {
					// Parsing builds a separate message; this Builder's fields change only in the
					// finally block.
					parsedMessage = (CommonSportInfoSet) CommonSportInfoSet.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (CommonSportInfoSet) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					// Null when the parser threw something other than
					// InvalidProtocolBufferException, so nothing partial is merged then.
					if (parsedMessage != null) {
						this.mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			/**
			 * All six fields are messages, and each is merged only when other has it. Five go
			 * through their merge methods that combine CommonSettingsPush values; the alarm goes
			 * through mergeAlarmSet. onChanged runs once at the end.
			 */
			public Builder mergeFrom(CommonSportInfoSet other) {
				// getDefaultInstance resolves to CommonSportInfoSet's static method. Merging the
				// shared default therefore returns early without calling onChanged.
				if (other == getDefaultInstance())
					return this;
				if (other.hasSportTarget()) {
					mergeSportTarget(other.getSportTarget());
				}
				if (other.hasHeartRateReminder()) {
					mergeHeartRateReminder(other.getHeartRateReminder());
				}
				if (other.hasSetLap()) {
					mergeSetLap(other.getSetLap());
				}
				if (other.hasSedentaryReminder()) {
					mergeSedentaryReminder(other.getSedentaryReminder());
				}
				if (other.hasAlarmSet()) {
					mergeAlarmSet(other.getAlarmSet());
				}
				if (other.hasVirtualRabbit()) {
					mergeVirtualRabbit(other.getVirtualRabbit());
				}
				onChanged();
				return this;
			}

			/**
			 * Keeps nothing, matching getUnknownFields always reporting an empty set.
			 */
			@Override
			public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return this;
			}

			/**
			 * Ignores the argument.
			 */
			@Override
			public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
				return this;
			}

			@Override
			public Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return (Builder) super.setField(field, value);
			}

			@Override
			public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
				return (Builder) super.setRepeatedField(field, index, value);
			}

			/**
			 * True when a holder exists or the plain reference is non-null.
			 */
			@Override
			public boolean hasSportTarget() {
				return sportTargetBuilder_ != null || sportTarget_ != null;
			}

			/**
			 * Replaces field 1. A null value throws only on the plain path; with a holder, it goes
			 * to setMessage.
			 */
			public Builder setSportTarget(DeviceCommon.CommonSettingsPush value) {
				if (sportTargetBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					sportTarget_ = value;
					onChanged();
				} else {
					sportTargetBuilder_.setMessage(value);
				}

				return this;
			}

			/**
			 * Builds the passed builder immediately and stores that snapshot.
			 */
			public Builder setSportTarget(DeviceCommon.CommonSettingsPush.Builder builderForValue) {
				if (sportTargetBuilder_ == null) {
					sportTarget_ = builderForValue.build();
					onChanged();
				} else {
					sportTargetBuilder_.setMessage(builderForValue.build());
				}

				return this;
			}

			/**
			 * The first merge stores value as it is. Later merges combine it with the held message
			 * through TextHelper.mergeSettingsPush. With a holder, the value is merged into the
			 * holder instead.
			 */
			public Builder mergeSportTarget(DeviceCommon.CommonSettingsPush value) {
				if (sportTargetBuilder_ == null) {
					if (sportTarget_ != null) {
						this.sportTarget_ = TextHelper.mergeSettingsPush(sportTarget_, value);
					} else {
						sportTarget_ = value;
					}
					onChanged();
				} else {
					sportTargetBuilder_.mergeFrom(value);
				}
				return this;
			}

			@Override
			public boolean hasHeartRateReminder() {
				return heartRateReminderBuilder_ != null || heartRateReminder_ != null;
			}

			public Builder setHeartRateReminder(DeviceCommon.CommonSettingsPush value) {
				if (heartRateReminderBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					heartRateReminder_ = value;
					onChanged();
				} else {
					heartRateReminderBuilder_.setMessage(value);
				}

				return this;
			}

			public Builder setHeartRateReminder(DeviceCommon.CommonSettingsPush.Builder builderForValue) {
				if (heartRateReminderBuilder_ == null) {
					heartRateReminder_ = builderForValue.build();
					onChanged();
				} else {
					heartRateReminderBuilder_.setMessage(builderForValue.build());
				}

				return this;
			}

			/**
			 * Field 2 follows the same merge rule as mergeSportTarget: store first, combine later
			 * through TextHelper, and use the holder when one exists.
			 */
			public Builder mergeHeartRateReminder(DeviceCommon.CommonSettingsPush value) {
				if (heartRateReminderBuilder_ == null) {
					if (heartRateReminder_ != null) {
						this.heartRateReminder_ = TextHelper.mergeSettingsPush(heartRateReminder_, value);
					} else {
						heartRateReminder_ = value;
					}

					onChanged();
				} else {
					heartRateReminderBuilder_.mergeFrom(value);
				}
				return this;
			}

			@Override
			public boolean hasSetLap() {
				return setLapBuilder_ != null || setLap_ != null;
			}

			public Builder setSetLap(DeviceCommon.CommonSettingsPush.Builder builderForValue) {
				if (setLapBuilder_ == null) {
					setLap_ = builderForValue.build();
					onChanged();
				} else {
					setLapBuilder_.setMessage(builderForValue.build());
				}

				return this;
			}

			public Builder setSetLap(DeviceCommon.CommonSettingsPush value) {
				if (setLapBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					setLap_ = value;
					onChanged();
				} else {
					setLapBuilder_.setMessage(value);
				}

				return this;
			}

			/**
			 * setLap_ merges by the same three-way rule: plain store, TextHelper combine, or
			 * holder merge.
			 */
			public Builder mergeSetLap(DeviceCommon.CommonSettingsPush value) {
				if (setLapBuilder_ == null) {
					if (setLap_ != null) {
						setLap_ = TextHelper.mergeSettingsPush(setLap_, value);
					} else {
						setLap_ = value;
					}
					onChanged();
				} else {
					setLapBuilder_.mergeFrom(value);
				}

				return this;
			}

			@Override
			public boolean hasSedentaryReminder() {
				return sedentaryReminderBuilder_ != null || sedentaryReminder_ != null;
			}

			public Builder setSedentaryReminder(DeviceCommon.CommonSettingsPush.Builder builderForValue) {
				if (sedentaryReminderBuilder_ == null) {
					sedentaryReminder_ = builderForValue.build();
					onChanged();
				} else {
					sedentaryReminderBuilder_.setMessage(builderForValue.build());
				}

				return this;
			}

			public Builder setSedentaryReminder(DeviceCommon.CommonSettingsPush value) {
				if (sedentaryReminderBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					sedentaryReminder_ = value;
					onChanged();
				} else {
					sedentaryReminderBuilder_.setMessage(value);
				}

				return this;
			}

			/**
			 * Field 4 follows the same TextHelper-based merge as the other CommonSettingsPush
			 * fields.
			 */
			public Builder mergeSedentaryReminder(DeviceCommon.CommonSettingsPush value) {
				if (sedentaryReminderBuilder_ == null) {
					if (sedentaryReminder_ != null) {
						sedentaryReminder_ = TextHelper.mergeSettingsPush(sedentaryReminder_, value);
					} else {
						sedentaryReminder_ = value;
					}

					onChanged();
				} else {
					sedentaryReminderBuilder_.mergeFrom(value);
				}
				return this;
			}

			@Override
			public boolean hasAlarmSet() {
				return alarmSetBuilder_ != null || alarmSet_ != null;
			}

			public Builder setAlarmSet(Settings.AlarmPush.Builder builderForValue) {
				if (alarmSetBuilder_ == null) {
					alarmSet_ = builderForValue.build();
					onChanged();
				} else {
					alarmSetBuilder_.setMessage(builderForValue.build());
				}

				return this;
			}

			public Builder setAlarmSet(Settings.AlarmPush value) {
				if (alarmSetBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					alarmSet_ = value;
					onChanged();
				} else {
					alarmSetBuilder_.setMessage(value);
				}

				return this;
			}

			/**
			 * Unlike the five CommonSettingsPush fields, the alarm combines through AlarmPush's
			 * own builder merge, not through TextHelper.
			 */
			public Builder mergeAlarmSet(Settings.AlarmPush value) {
				if (alarmSetBuilder_ == null) {
					if (alarmSet_ != null) {
						// newBuilder(existing) copies the existing alarm into a fresh builder,
						// merges value on top, and buildPartial skips the initialization check.
						alarmSet_ = Settings.AlarmPush.newBuilder(alarmSet_).mergeFrom(value).buildPartial();
					} else {
						alarmSet_ = value;
					}

					onChanged();
				} else {
					alarmSetBuilder_.mergeFrom(value);
				}

				return this;
			}

			@Override
			public boolean hasVirtualRabbit() {
				return virtualRabbitBuilder_ != null || virtualRabbit_ != null;
			}

			@Override
			public DeviceCommon.CommonSettingsPush getVirtualRabbit() {
				if (virtualRabbitBuilder_ == null) {
					return virtualRabbit_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : virtualRabbit_;
				} else {
					return (DeviceCommon.CommonSettingsPush) virtualRabbitBuilder_.getMessage();
				}
			}

			public DeviceCommon.CommonSettingsPush.Builder getVirtualRabbitBuilder() {
				onChanged();
				return (DeviceCommon.CommonSettingsPush.Builder) getVirtualRabbitFieldBuilder().getBuilder();
			}

			@Override
			public DeviceCommon.CommonSettingsPushOrBuilder getVirtualRabbitOrBuilder() {
				if (virtualRabbitBuilder_ != null) {
					return virtualRabbitBuilder_.getMessageOrBuilder();
				}
				return virtualRabbit_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : virtualRabbit_;
			}

			public Builder setVirtualRabbit(DeviceCommon.CommonSettingsPush value) {
				if (virtualRabbitBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					virtualRabbit_ = value;
					onChanged();
				} else {
					virtualRabbitBuilder_.setMessage(value);
				}

				return this;
			}

			public Builder setVirtualRabbit(DeviceCommon.CommonSettingsPush.Builder builderForValue) {
				if (virtualRabbitBuilder_ == null) {
					virtualRabbit_ = builderForValue.build();
					onChanged();
				} else {
					virtualRabbitBuilder_.setMessage(builderForValue.build());
				}

				return this;
			}

			/**
			 * Field 6 follows the same rule as the other CommonSettingsPush merges: stored on the
			 * first merge, combined through TextHelper after that.
			 */
			public Builder mergeVirtualRabbit(DeviceCommon.CommonSettingsPush value) {
				if (virtualRabbitBuilder_ == null) {
					if (virtualRabbit_ != null) {
						virtualRabbit_ = TextHelper.mergeSettingsPush(virtualRabbit_, value);
					} else {
						virtualRabbit_ = value;
					}

					onChanged();
				} else {
					virtualRabbitBuilder_.mergeFrom(value);
				}

				return this;
			}

        }

        // Reads tagged fields from the stream; an already set sub-message is merged with the newly read one.
        private CommonSportInfoSet(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            // The no-argument constructor sets nothing, so every field starts null and stays unset
            // unless its tag appears.
            this();
            try {
                boolean done = false;
                while (!done) {
                    // The inner catches turn stream errors into InvalidProtocolBufferException
                    // carrying this partial message. The outer catch makes sure
                    // makeExtensionsImmutable runs before any of them leaves the loop.
                    try {
                        try {
                            int tag = input.readTag();
                            // Tag 0 means the input is used up.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // As in the other messages, a repeated occurrence is merged into
                                // the earlier value; the first is stored as read.
                                DeviceCommon.CommonSettingsPush.Builder builder = this.sportTarget_ != null ? this.sportTarget_.toBuilder() : null;
                                DeviceCommon.CommonSettingsPush push = input.readMessage(DeviceCommon.CommonSettingsPush.parser(), extensionRegistry);
                                this.sportTarget_ = push;
                                if (builder != null) {
                                    builder.mergeFrom(push);
                                    this.sportTarget_ = builder.buildPartial();
                                }
                            } else if (tag == 18) {
                                // Tag 18 is field 2 (2*8+2), handled the same way.
                                DeviceCommon.CommonSettingsPush.Builder builder = this.heartRateReminder_ != null ? this.heartRateReminder_.toBuilder() : null;
                                DeviceCommon.CommonSettingsPush push = input.readMessage(DeviceCommon.CommonSettingsPush.parser(), extensionRegistry);
                                this.heartRateReminder_ = push;
                                if (builder != null) {
                                    builder.mergeFrom(push);
                                    this.heartRateReminder_ = builder.buildPartial();
                                }
                            } else if (tag == 26) {
                                // Tag 26 is field 3 with the same merge-on-repeat handling.
                                DeviceCommon.CommonSettingsPush.Builder builder = this.setLap_ != null ? this.setLap_.toBuilder() : null;
                                DeviceCommon.CommonSettingsPush push = input.readMessage(DeviceCommon.CommonSettingsPush.parser(), extensionRegistry);
                                this.setLap_ = push;
                                if (builder != null) {
                                    builder.mergeFrom(push);
                                    this.setLap_ = builder.buildPartial();
                                }
                            } else if (tag == 34) {
                                // Tag 34 is field 4 (4*8+2).
                                DeviceCommon.CommonSettingsPush.Builder builder = this.sedentaryReminder_ != null ? this.sedentaryReminder_.toBuilder() : null;
                                DeviceCommon.CommonSettingsPush push = input.readMessage(DeviceCommon.CommonSettingsPush.parser(), extensionRegistry);
                                this.sedentaryReminder_ = push;
                                if (builder != null) {
                                    builder.mergeFrom(push);
                                    this.sedentaryReminder_ = builder.buildPartial();
                                }
                            } else if (tag == 42) {
                                // Tag 42 is field 5, the alarm, merged on repeat through
                                // AlarmPush's builder.
                                Settings.AlarmPush.Builder builder = this.alarmSet_ != null ? this.alarmSet_.toBuilder() : null;
                                Settings.AlarmPush alarmPush = input.readMessage(Settings.AlarmPush.parser(), extensionRegistry);
                                this.alarmSet_ = alarmPush;
                                if (builder != null) {
                                    builder.mergeFrom(alarmPush);
                                    this.alarmSet_ = builder.buildPartial();
                                }
                            } else if (tag == 50) {
                                // Tag 50 is field 6 (6*8+2).
                                DeviceCommon.CommonSettingsPush.Builder builder = this.virtualRabbit_ != null ? this.virtualRabbit_.toBuilder() : null;
                                DeviceCommon.CommonSettingsPush push = input.readMessage(DeviceCommon.CommonSettingsPush.parser(), extensionRegistry);
                                this.virtualRabbit_ = push;
                                if (builder != null) {
                                    builder.mergeFrom(push);
                                    this.virtualRabbit_ = builder.buildPartial();
                                }
                            } else if (!input.skipField(tag)) {
                                // skipField returned false, which happens for an end-group tag, so
                                // parsing of this message stops.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial message so a Builder's mergeFrom can recover
                            // the fields read so far.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            // Wraps plain IO failures in the protobuf exception type, with the
                            // partial message attached.
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        // Runs on any failure before the throwable is rethrown.
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                // The success path calls the same finalization as the failure path.
                makeExtensionsImmutable();
            } catch (Throwable thrown) {
                // The constructor declares no exceptions, so checked ones such as
                // InvalidProtocolBufferException leave through this undeclared rethrow and reach
                // parsePartialFrom's caller unchanged.
                throw sneakyRethrow(thrown);
            }
        }

        /**
         * Used by the Builder's buildPartial, which assigns all six fields afterwards.
         */
        private CommonSportInfoSet(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Leaves all fields null. This is how DEFAULT_INSTANCE and the stream constructor's start
         * state are made.
         */
        public CommonSportInfoSet() {}

        /**
         * Always the same shared instance.
         */
        public static CommonSportInfoSet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DeviceCommonAdvanceSettings.internal_static_EP_CommonSportInfoSet_descriptor;
        }

        /**
         * Gives an empty Builder, because DEFAULT_INSTANCE takes the first branch of toBuilder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from an empty Builder and merges the given set into it.
         */
        public static Builder newBuilder(CommonSportInfoSet commonSportInfoSet) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(commonSportInfoSet);
        }

        /**
         * Reads a length-prefixed message from the stream, not the whole stream.
         */
        public static CommonSportInfoSet parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static CommonSportInfoSet parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        /**
         * Byte-based overloads go through PARSER and report bad input as
         * InvalidProtocolBufferException.
         */
        public static CommonSportInfoSet parseFrom(com.google.protobuf.ByteString bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static CommonSportInfoSet parseFrom(com.google.protobuf.ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistry);
        }

        /**
         * Stream-based overloads report read failures as IOException via parseWithIOException.
         */
        public static CommonSportInfoSet parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CommonSportInfoSet parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static CommonSportInfoSet parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static CommonSportInfoSet parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        /**
         * Parses a complete byte array as one message.
         */
        public static CommonSportInfoSet parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CommonSportInfoSet parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The same PARSER instance is shared by every call.
         */
        public static Parser<CommonSportInfoSet> parser() {
            return PARSER;
        }

        /**
         * Unlike the other two messages' equals, this one does not return at the first mismatch.
         * Each flag folds in the previous one with &&, so after a mismatch the later equals calls
         * on nested values are skipped. Presence is compared before value.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Anything that is not a CommonSportInfoSet goes to the superclass's comparison.
            if (!(obj instanceof CommonSportInfoSet)) {
                return super.equals(obj);
            }
            CommonSportInfoSet commonSportInfoSet = (CommonSportInfoSet) obj;
            // Each flag tells whether all fields up to and including the named one are equal.
            boolean sportTargetEqual = hasSportTarget() == commonSportInfoSet.hasSportTarget();
            if (hasSportTarget()) {
                sportTargetEqual = sportTargetEqual && getSportTarget().equals(commonSportInfoSet.getSportTarget());
            }
            boolean heartRateReminderEqual = sportTargetEqual && hasHeartRateReminder() == commonSportInfoSet.hasHeartRateReminder();
            if (hasHeartRateReminder()) {
                heartRateReminderEqual = heartRateReminderEqual && getHeartRateReminder().equals(commonSportInfoSet.getHeartRateReminder());
            }
            boolean setLapEqual = heartRateReminderEqual && hasSetLap() == commonSportInfoSet.hasSetLap();
            if (hasSetLap()) {
                setLapEqual = setLapEqual && getSetLap().equals(commonSportInfoSet.getSetLap());
            }
            boolean sedentaryReminderEqual = setLapEqual && hasSedentaryReminder() == commonSportInfoSet.hasSedentaryReminder();
            if (hasSedentaryReminder()) {
                sedentaryReminderEqual = sedentaryReminderEqual && getSedentaryReminder().equals(commonSportInfoSet.getSedentaryReminder());
            }
            boolean alarmSetEqual = sedentaryReminderEqual && hasAlarmSet() == commonSportInfoSet.hasAlarmSet();
            if (hasAlarmSet()) {
                alarmSetEqual = alarmSetEqual && getAlarmSet().equals(commonSportInfoSet.getAlarmSet());
            }
            boolean virtualRabbitEqual = alarmSetEqual && hasVirtualRabbit() == commonSportInfoSet.hasVirtualRabbit();
            if (hasVirtualRabbit()) {
                virtualRabbitEqual = virtualRabbitEqual && getVirtualRabbit().equals(commonSportInfoSet.getVirtualRabbit());
            }
            return virtualRabbitEqual;
        }

        /**
         * Never null: an unset alarm reads as AlarmPush's default instance.
         */
        @Override
        public Settings.AlarmPush getAlarmSet() {
            Settings.AlarmPush alarmPush = this.alarmSet_;
            return alarmPush == null ? Settings.AlarmPush.getDefaultInstance() : alarmPush;
        }

        @Override
        public Settings.AlarmPushOrBuilder getAlarmSetOrBuilder() {
            return getAlarmSet();
        }


        @Override
        public CommonSportInfoSet getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public DeviceCommon.CommonSettingsPush getHeartRateReminder() {
            DeviceCommon.CommonSettingsPush commonSettingsPush = this.heartRateReminder_;
            return commonSettingsPush == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : commonSettingsPush;
        }

        @Override
        public DeviceCommon.CommonSettingsPushOrBuilder getHeartRateReminderOrBuilder() {
            return getHeartRateReminder();
        }

        /**
         * Returns the one shared parser.
         */
        @Override
        public Parser<CommonSportInfoSet> getParserForType() {
            return PARSER;
        }

        /**
         * Caches in memoizedSize, where -1 means not computed. Each present field adds its
         * one-byte tag, a length varint and the body. For example, with only setLap_ set to an
         * empty message, the size is 2.
         */
        @Override
        public int getSerializedSize() {
            int cachedSize = this.memoizedSize;
            if (cachedSize != -1) {
                return cachedSize;
            }
            // The first term starts the sum: field 1's size when it is set, otherwise 0.
            int size = this.sportTarget_ != null ? 0 + com.google.protobuf.CodedOutputStream.computeMessageSize(1, getSportTarget()) : 0;
            if (this.heartRateReminder_ != null) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getHeartRateReminder());
            }
            if (this.setLap_ != null) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, getSetLap());
            }
            if (this.sedentaryReminder_ != null) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, getSedentaryReminder());
            }
            if (this.alarmSet_ != null) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, getAlarmSet());
            }
            if (this.virtualRabbit_ != null) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, getVirtualRabbit());
            }
            // Later calls return this value without reading the fields again.
            this.memoizedSize = size;
            return size;
        }

        @Override
        public DeviceCommon.CommonSettingsPush getSedentaryReminder() {
            DeviceCommon.CommonSettingsPush commonSettingsPush = this.sedentaryReminder_;
            return commonSettingsPush == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : commonSettingsPush;
        }

        @Override
        public DeviceCommon.CommonSettingsPushOrBuilder getSedentaryReminderOrBuilder() {
            return getSedentaryReminder();
        }

        @Override
        public DeviceCommon.CommonSettingsPush getSetLap() {
            DeviceCommon.CommonSettingsPush commonSettingsPush = this.setLap_;
            return commonSettingsPush == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : commonSettingsPush;
        }

        @Override
        public DeviceCommon.CommonSettingsPushOrBuilder getSetLapOrBuilder() {
            return getSetLap();
        }

        @Override
        public DeviceCommon.CommonSettingsPush getSportTarget() {
            DeviceCommon.CommonSettingsPush commonSettingsPush = this.sportTarget_;
            return commonSettingsPush == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : commonSettingsPush;
        }

        @Override
        public DeviceCommon.CommonSettingsPushOrBuilder getSportTargetOrBuilder() {
            return getSportTarget();
        }

        /**
         * Always the empty set, since parsing skips unknown tags.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }

        @Override
        public DeviceCommon.CommonSettingsPush getVirtualRabbit() {
            DeviceCommon.CommonSettingsPush commonSettingsPush = this.virtualRabbit_;
            return commonSettingsPush == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : commonSettingsPush;
        }

        @Override
        public DeviceCommon.CommonSettingsPushOrBuilder getVirtualRabbitOrBuilder() {
            return getVirtualRabbit();
        }

        /**
         * Presence is a plain non-null check on the stored reference.
         */
        @Override
        public boolean hasAlarmSet() {
            return this.alarmSet_ != null;
        }

        @Override
        public boolean hasHeartRateReminder() {
            return this.heartRateReminder_ != null;
        }

        @Override
        public boolean hasSedentaryReminder() {
            return this.sedentaryReminder_ != null;
        }

        @Override
        public boolean hasSetLap() {
            return this.setLap_ != null;
        }

        @Override
        public boolean hasSportTarget() {
            return this.sportTarget_ != null;
        }

        @Override
        public boolean hasVirtualRabbit() {
            return this.virtualRabbit_ != null;
        }

        /**
         * Cached in memoizedHashCode, where 0 means not computed, so a hash of exactly 0 is
         * recomputed on every call.
         */
        @Override
        public int hashCode() {
            int cachedHash = this.memoizedHashCode;
            if (cachedHash != 0) {
                return cachedHash;
            }
            // 779 is 19*41, the same start the other two messages reach by setting 41 and then
            // multiplying by 19 before adding the descriptor hash.
            int hash = getDescriptor().hashCode() + 779;
            if (hasSportTarget()) {
                // Each present field mixes in its field number, 1 to 6, with factors 37 and 53
                // through TextHelper.multiplyAddScale, then adds the nested message's hash. Absent
                // fields add nothing.
                hash = TextHelper.multiplyAddScale(hash, 37, 1, 53) + getSportTarget().hashCode();
            }
            if (hasHeartRateReminder()) {
                hash = TextHelper.multiplyAddScale(hash, 37, 2, 53) + getHeartRateReminder().hashCode();
            }
            if (hasSetLap()) {
                hash = TextHelper.multiplyAddScale(hash, 37, 3, 53) + getSetLap().hashCode();
            }
            if (hasSedentaryReminder()) {
                hash = TextHelper.multiplyAddScale(hash, 37, 4, 53) + getSedentaryReminder().hashCode();
            }
            if (hasAlarmSet()) {
                hash = TextHelper.multiplyAddScale(hash, 37, 5, 53) + getAlarmSet().hashCode();
            }
            if (hasVirtualRabbit()) {
                hash = TextHelper.multiplyAddScale(hash, 37, 6, 53) + getVirtualRabbit().hashCode();
            }
            // The final step multiplies by 29 and adds the unknown-field hash, which is that of
            // the empty set for every instance.
            int hashCode = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        /**
         * Ensures the reflective accessors are bound to this class and its Builder, then returns
         * the shared table.
         */
        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable table = DeviceCommonAdvanceSettings.internal_static_EP_CommonSportInfoSet_fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(CommonSportInfoSet.class, Builder.class);
            return table;
        }

        /**
         * Stores only 1, so every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte cached = this.memoizedIsInitialized;
            if (cached == 1) {
                return true;
            }
            if (cached == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * A Builder with a parent reports its changes to that parent.
         */
        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }


        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }


        /**
         * The shared default gets an empty Builder. Any other message is merged into a new one,
         * which keeps references to its nested messages.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Writes fields 1 to 6 in order, each only when non-null. getSerializedSize uses the same
         * conditions and must stay in step with this method.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if (this.sportTarget_ != null) {
                output.writeMessage(1, getSportTarget());
            }
            if (this.heartRateReminder_ != null) {
                output.writeMessage(2, getHeartRateReminder());
            }
            if (this.setLap_ != null) {
                output.writeMessage(3, getSetLap());
            }
            if (this.sedentaryReminder_ != null) {
                output.writeMessage(4, getSedentaryReminder());
            }
            if (this.alarmSet_ != null) {
                output.writeMessage(5, getAlarmSet());
            }
            if (this.virtualRabbit_ != null) {
                output.writeMessage(6, getVirtualRabbit());
            }
        }

        // Rethrows any throwable, checked ones included, without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Read-only view of the device system settings with nine fields: five bools, two enums held as
     * raw ints, and two nested messages. Most of the remaining members repeat MessageOrBuilder.
     */
    public interface CommonDeviceSystemSetOrBuilder extends MessageOrBuilder {
        List<String> findInitializationErrors();

        @Override
        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        /**
         * Nested field 8. The implementations return the default instance when it is unset, never
         * null.
         */
        AdvanceSettings.BackLightSet getBackLightSet();

        AdvanceSettings.BackLightSetOrBuilder getBackLightSetOrBuilder();

        @Override
        Message getDefaultInstanceForType();


        @Override
        Descriptors.Descriptor getDescriptorForType();

        DeviceCommon.CommonSettingsPush getDonotDisturb();

        DeviceCommon.CommonSettingsPushOrBuilder getDonotDisturbOrBuilder();

        @Override
        Object getField(Descriptors.FieldDescriptor field);

        String getInitializationErrorString();

        /**
         * Both enum getters map a number with no constant to UNRECOGNIZED; the Value variant
         * returns the raw number.
         */
        AdvanceSettings.LangType getLangType();

        int getLangTypeValue();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        boolean getOpenBt();

        boolean getOpenBtnVoice();

        boolean getOpenGlonass();

        boolean getOpenLock();

        boolean getOpenNightMode();

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        AdvanceSettings.SensorType getSensorType();

        int getSensorTypeValue();

        @Override
        UnknownFieldSet getUnknownFields();

        boolean hasBackLightSet();

        boolean hasDonotDisturb();

        @Override
        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        @Override
        boolean isInitialized();
    }

  /**
   * These descriptor and accessor-table statics are assigned once, in the static block below, and
   * every message's getDescriptor and internalGetFieldAccessorTable reads them.
   */
  public static final Descriptors.Descriptor
    internal_static_EP_CommonDeviceDefaultSetPush_descriptor;
  public static final GeneratedMessageV3.FieldAccessorTable
    internal_static_EP_CommonDeviceDefaultSetPush_fieldAccessorTable;
  public static final Descriptors.Descriptor
    internal_static_EP_CommonSportInfoSet_descriptor;
  public static final GeneratedMessageV3.FieldAccessorTable
    internal_static_EP_CommonSportInfoSet_fieldAccessorTable;
  public static final Descriptors.Descriptor
    internal_static_EP_CommonDeviceSystemSet_descriptor;
  public static final GeneratedMessageV3.FieldAccessorTable
    internal_static_EP_CommonDeviceSystemSet_fieldAccessorTable;

  /**
   * Returns the file descriptor, which is set while the static block runs.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, because the assigner callback sets it from inside internalBuildGeneratedFileFrom.
   */
  public static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor data split into literals that the compiler joins. The indexes used
    // below must follow the order in which this data declares its message types.
    String[] descriptorData = {
      "\n!DeviceCommonAdvanceSettings.proto\022\002EP\032" +
      "\016Settings.proto\032\025AdvanceSettings.proto\032\022" +
      "DeviceCommon.proto\"\221\002\n\032CommonDeviceDefau" +
      "ltSetPush\022)\n\ttime_info\030\001 \001(\0132\026.EP.Common" +
      "SettingsPush\022 \n\016date_show_type\030\002 \001(\0162\010.E" +
      "P.DTST\0221\n\016device_sys_set\030\003 \001(\0132\031.EP.Comm" +
      "onDeviceSystemSet\022)\n\tuser_info\030\004 \001(\0132\026.E" +
      "P.CommonSettingsPush\022\030\n\020is_public_system" +
      "\030\005 \001(\010\022.\n\016sport_info_set\030\006 \001(\0132\026.EP.Comm" +
      "onSportInfoSet\"\246\002\n\022CommonSportInfoSet\022,\n" +
      "\014sport_target\030\001 \001(\0132\026.EP.CommonSettingsP" +
      "ush\0223\n\023heart_rate_reminder\030\002 \001(\0132\026.EP.Co" +
      "mmonSettingsPush\022\'\n\007set_lap\030\003 \001(\0132\026.EP.C" +
      "ommonSettingsPush\0222\n\022sedentary_reminder\030" +
      "\004 \001(\0132\026.EP.CommonSettingsPush\022 \n\talarm_s" +
      "et\030\005 \001(\0132\r.EP.AlarmPush\022.\n\016virtual_rabbi" +
      "t\030\006 \001(\0132\026.EP.CommonSettingsPush\"\241\002\n\025Comm" +
      "onDeviceSystemSet\022\017\n\007open_bt\030\001 \001(\010\022\037\n\tla" +
      "ng_type\030\002 \001(\0162\014.EP.LangType\022\024\n\014open_glon" +
      "ass\030\003 \001(\010\022\026\n\016open_btn_voice\030\004 \001(\010\022\021\n\tope" +
      "n_lock\030\005 \001(\010\022\027\n\017open_night_mode\030\006 \001(\010\022-\n" +
      "\rdonot_disturb\030\007 \001(\0132\026.EP.CommonSettings" +
      "Push\022(\n\016back_light_set\030\010 \001(\0132\020.EP.BackLi" +
      "ghtSet\022#\n\013sensor_type\030\t \001(\0162\016.EP.SensorT" +
      "ypeB<\n\035com.zalvelio.protocbuf.entityB\033De" +
      "viceCommonAdvanceSettingsb\006proto3"
    };
    // The callback receives the built file descriptor and stores it. It returns null because this
    // file has no extensions to register.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor from the data, with the three dependency descriptors passed in.
    // Calling their getDescriptor methods here initializes those classes first.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[] { Settings.getDescriptor(), AdvanceSettings.getDescriptor(), DeviceCommon.getDescriptor(), }, assigner);
    // The accessor names are CamelCase field names. ensureFieldAccessorsInitialized later binds
    // them by name to each class's get, set and has methods, so renaming an accessor without
    // updating this list breaks reflective access.
    internal_static_EP_CommonDeviceDefaultSetPush_descriptor = getDescriptor().getMessageTypes().get(0);
    internal_static_EP_CommonDeviceDefaultSetPush_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_EP_CommonDeviceDefaultSetPush_descriptor,
        new String[] { "TimeInfo", "DateShowType", "DeviceSysSet", "UserInfo", "IsPublicSystem", "SportInfoSet", });
    // Index 1 and its name list serve CommonSportInfoSet; the names must match that class's
    // accessors such as getSportTarget.
    internal_static_EP_CommonSportInfoSet_descriptor = getDescriptor().getMessageTypes().get(1);
    internal_static_EP_CommonSportInfoSet_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_EP_CommonSportInfoSet_descriptor,
        new String[] { "SportTarget", "HeartRateReminder", "SetLap", "SedentaryReminder", "AlarmSet", "VirtualRabbit", });
    // Index 2 serves CommonDeviceSystemSet, with nine names matching its nine fields in number
    // order.
    internal_static_EP_CommonDeviceSystemSet_descriptor = getDescriptor().getMessageTypes().get(2);
    internal_static_EP_CommonDeviceSystemSet_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_EP_CommonDeviceSystemSet_descriptor,
        new String[] { "OpenBt", "LangType", "OpenGlonass", "OpenBtnVoice", "OpenLock", "OpenNightMode", "DonotDisturb", "BackLightSet", "SensorType", });
    Settings.getDescriptor();
    AdvanceSettings.getDescriptor();
    DeviceCommon.getDescriptor();
  }

  /**
   * Protobuf type {@code EP_CommonDeviceSystemSet}
     * Message holding the common device system settings: six scalar fields, two nested messages
     * and two enums kept as raw ints. Only the stream constructor is called by PARSER, once per
     * parse.
   */
  public static final class CommonDeviceSystemSet extends
      GeneratedMessageV3 implements CommonDeviceSystemSetOrBuilder {
    /**
     * The class begins with constructors and a stream parser, followed by accessors,
     * serialization, parse entry points and its Builder.
     */
    public static final long serialVersionUID = 0L;
    /**
     * Only Builder.buildPartial calls this, and it assigns all nine fields afterwards.
     */
    private CommonDeviceSystemSet(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets the scalar defaults to false and 0, and leaves both nested references null.
     */
    public CommonDeviceSystemSet() {
      openBt_ = false;
      langType_ = 0;
      openGlonass_ = false;
      openBtnVoice_ = false;
      openLock_ = false;
      openNightMode_ = false;
      sensorType_ = 0;
    }

    /**
     * Always the empty set; unknown tags are skipped during parsing.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Tags follow number*8+type. 8, 24, 32, 40 and 48 are bool fields 1, 3, 4, 5 and 6 as varints;
     * 16 and 72 are enum fields 2 and 9; 58 and 66 are message fields 7 and 8, with wire type 2.
     */
    private CommonDeviceSystemSet(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      try {
        boolean done = false;
        while (!done) {
          // Tag 0 means the end of the input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unmatched tags are skipped and their data dropped; an end-group tag ends the
            // message.
            default: {
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            // For bools, a later occurrence overwrites an earlier one.
            case 8: {
              openBt_ = input.readBool();
              break;
            }
            case 16: {
              // The language enum is stored unchecked, so an unknown number survives as an int.
              int rawValue = input.readEnum();
                  langType_ = rawValue;
              break;
            }
            case 24: {
              openGlonass_ = input.readBool();
              break;
            }
            case 32: {
              openBtnVoice_ = input.readBool();
              break;
            }
            case 40: {
              openLock_ = input.readBool();
              break;
            }
            case 48: {
              openNightMode_ = input.readBool();
              break;
            }
            // A repeated field 7 is merged into the earlier value through CommonSettingsPush's
            // builder.
            case 58: {
              DeviceCommon.CommonSettingsPush.Builder subBuilder = null;
              if (donotDisturb_ != null) {
                subBuilder = donotDisturb_.toBuilder();
              }
              donotDisturb_ = input.readMessage(DeviceCommon.CommonSettingsPush.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(donotDisturb_);
                donotDisturb_ = subBuilder.buildPartial();
              }

              break;
            }
            // A repeated field 8 is merged into the earlier back light value.
            case 66: {
              AdvanceSettings.BackLightSet.Builder subBuilder = null;
              if (backLightSet_ != null) {
                subBuilder = backLightSet_.toBuilder();
              }
              backLightSet_ = input.readMessage(AdvanceSettings.BackLightSet.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(backLightSet_);
                backLightSet_ = subBuilder.buildPartial();
              }

              break;
            }
            // Field 9 is stored raw, like field 2.
            case 72: {
              int rawValue = input.readEnum();
                  sensorType_ = rawValue;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message travels with the exception so a Builder can still merge what was
        // read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    /**
     * Reads the static field set by the outer class's static block, triggering that block if
     * needed.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DeviceCommonAdvanceSettings.internal_static_EP_CommonDeviceSystemSet_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DeviceCommonAdvanceSettings.internal_static_EP_CommonDeviceSystemSet_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CommonDeviceSystemSet.class, Builder.class);
    }

    public static final int OPEN_BT_FIELD_NUMBER = 1;
    public boolean openBt_;
    /**
     * <pre>
     * bool
     * </pre>
     *
     * <code>bool OpenBt = 1;</code>
     * @return The openBt.
     */
    @Override
    public boolean getOpenBt() {
      return openBt_;
    }

    public static final int LANG_TYPE_FIELD_NUMBER = 2;
    /**
     * Raw enum number. A value with no LangType constant is kept and written back unchanged.
     */
    public int langType_;
    /**
     * <pre>
     * LangType
     * </pre>
     *
     * @return The enum numeric value on the wire for langType.
     */
    @Override public int getLangTypeValue() {
      return langType_;
    }
    /**
     * <pre>
     * LangType
     * </pre>
     *
     * @return The langType.
     */
    @Override public AdvanceSettings.LangType getLangType() {
      // LangType.valueOf gives null for an unknown number, and that null becomes UNRECOGNIZED.
      AdvanceSettings.LangType result = AdvanceSettings.LangType.valueOf(langType_);
      return result == null ? AdvanceSettings.LangType.UNRECOGNIZED : result;
    }

    public static final int OPEN_GLONASS_FIELD_NUMBER = 3;
    public boolean openGlonass_;
    /**
     * <pre>
     * bool
     * </pre>
     *
     * <code>bool OpenGlonass = 3;</code>
     * @return The openGlonass.
     */
    @Override
    public boolean getOpenGlonass() {
      return openGlonass_;
    }

    public static final int OPEN_BTN_VOICE_FIELD_NUMBER = 4;
    public boolean openBtnVoice_;
    /**
     * <pre>
     * bool
     * </pre>
     *
     * <code>bool OpenBtnVoice = 4;</code>
     * @return The openBtnVoice.
     */
    @Override
    public boolean getOpenBtnVoice() {
      return openBtnVoice_;
    }

    public static final int OPEN_LOCK_FIELD_NUMBER = 5;
    public boolean openLock_;
    /**
     * <pre>
     * bool
     * </pre>
     *
     * <code>bool OpenLock = 5;</code>
     * @return The openLock.
     */
    @Override
    public boolean getOpenLock() {
      return openLock_;
    }

    public static final int OPEN_NIGHT_MODE_FIELD_NUMBER = 6;
    public boolean openNightMode_;
    /**
     * <pre>
     * bool
     * </pre>
     *
     * <code>bool OpenNightMode = 6;</code>
     * @return The openNightMode.
     */
    @Override
    public boolean getOpenNightMode() {
      return openNightMode_;
    }

    public static final int DONOT_DISTURB_FIELD_NUMBER = 7;
    /**
     * Null means unset. hasDonotDisturb checks exactly this reference.
     */
    public DeviceCommon.CommonSettingsPush donotDisturb_;
    /**
     * <pre>
     * 勿扰设置
     * </pre>
     *
     * @return Whether the donotDisturb field is set.
     */
    @Override
    public boolean hasDonotDisturb() {
      return donotDisturb_ != null;
    }
    /**
     * <pre>
     * 勿扰设置
     * </pre>
     *
     * @return The donotDisturb.
     */
    @Override
    public DeviceCommon.CommonSettingsPush getDonotDisturb() {
      return donotDisturb_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : donotDisturb_;
    }
    /**
     * <pre>
     * 勿扰设置
     * </pre>
     */
    @Override
    public DeviceCommon.CommonSettingsPushOrBuilder getDonotDisturbOrBuilder() {
      return getDonotDisturb();
    }

    public static final int BACK_LIGHT_SET_FIELD_NUMBER = 8;
    /**
     * Null means unset; the getter substitutes BackLightSet's default instance.
     */
    public AdvanceSettings.BackLightSet backLightSet_;
    /**
     * <pre>
     * 背光设置
     * </pre>
     *
     * @return Whether the backLightSet field is set.
     */
    @Override
    public boolean hasBackLightSet() {
      return backLightSet_ != null;
    }
    /**
     * <pre>
     * 背光设置
     * </pre>
     *
     * @return The backLightSet.
     */
    @Override
    public AdvanceSettings.BackLightSet getBackLightSet() {
      return backLightSet_ == null ? AdvanceSettings.BackLightSet.getDefaultInstance() : backLightSet_;
    }
    /**
     * <pre>
     * 背光设置
     * </pre>
     */
    @Override
    public AdvanceSettings.BackLightSetOrBuilder getBackLightSetOrBuilder() {
      return getBackLightSet();
    }

    public static final int SENSOR_TYPE_FIELD_NUMBER = 9;
    /**
     * Raw number for field 9, kept even when it matches no SensorType constant.
     */
    public int sensorType_;
    /**
     * <pre>
     * 传感器类型
     * </pre>
     *
     * @return The enum numeric value on the wire for sensorType.
     */
    @Override public int getSensorTypeValue() {
      return sensorType_;
    }
    /**
     * <pre>
     * 传感器类型
     * </pre>
     *
     * @return The sensorType.
     */
    @Override public AdvanceSettings.SensorType getSensorType() {
      // An unknown number maps to UNRECOGNIZED, while getSensorTypeValue still returns it.
      AdvanceSettings.SensorType result = AdvanceSettings.SensorType.valueOf(sensorType_);
      return result == null ? AdvanceSettings.SensorType.UNRECOGNIZED : result;
    }

    /**
     * Only 1 is ever stored here, so isInitialized is true after the first call.
     */
    public byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in number order. Each bool is written only when true, and each nested message
     * when non-null. Field 2 is skipped when it equals LangType.Chinese's number, and field 9 when
     * it equals SensorType.Light_Heart_Rate's number.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (openBt_ != false) {
        output.writeBool(1, openBt_);
      }
      // The raw int is written, so an unrecognized value is preserved on output.
      if (langType_ != AdvanceSettings.LangType.Chinese.getNumber()) {
        output.writeEnum(2, langType_);
      }
      if (openGlonass_ != false) {
        output.writeBool(3, openGlonass_);
      }
      if (openBtnVoice_ != false) {
        output.writeBool(4, openBtnVoice_);
      }
      if (openLock_ != false) {
        output.writeBool(5, openLock_);
      }
      if (openNightMode_ != false) {
        output.writeBool(6, openNightMode_);
      }
      if (donotDisturb_ != null) {
        output.writeMessage(7, getDonotDisturb());
      }
      if (backLightSet_ != null) {
        output.writeMessage(8, getBackLightSet());
      }
      // As for field 2, a value equal to the named constant's number is left out of the output.
      if (sensorType_ != AdvanceSettings.SensorType.Light_Heart_Rate.getNumber()) {
        output.writeEnum(9, sensorType_);
      }
    }

    /**
     * Uses the same conditions as writeTo and caches the result. For example, with only openBt_
     * and openLock_ true, each field costs a one-byte tag plus a one-byte value, so the size is 4.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (openBt_ != false) {
        size += CodedOutputStream
          .computeBoolSize(1, openBt_);
      }
      if (langType_ != AdvanceSettings.LangType.Chinese.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(2, langType_);
      }
      if (openGlonass_ != false) {
        size += CodedOutputStream
          .computeBoolSize(3, openGlonass_);
      }
      if (openBtnVoice_ != false) {
        size += CodedOutputStream
          .computeBoolSize(4, openBtnVoice_);
      }
      if (openLock_ != false) {
        size += CodedOutputStream
          .computeBoolSize(5, openLock_);
      }
      if (openNightMode_ != false) {
        size += CodedOutputStream
          .computeBoolSize(6, openNightMode_);
      }
      if (donotDisturb_ != null) {
        size += CodedOutputStream
          .computeMessageSize(7, getDonotDisturb());
      }
      if (backLightSet_ != null) {
        size += CodedOutputStream
          .computeMessageSize(8, getBackLightSet());
      }
      if (sensorType_ != AdvanceSettings.SensorType.Light_Heart_Rate.getNumber()) {
        size += CodedOutputStream
          .computeEnumSize(9, sensorType_);
      }
      memoizedSize = size;
      return size;
    }

    /**
     * Compares all nine fields. Enums are compared by raw int, so two different unrecognized
     * numbers are unequal. Nested fields need matching presence before their values are compared.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof CommonDeviceSystemSet)) {
        return super.equals(obj);
      }
      CommonDeviceSystemSet other = (CommonDeviceSystemSet) obj;

      if (getOpenBt()
          != other.getOpenBt()) return false;
      // Compares raw ints, so a stored 5 and a stored 6 differ even when both read as
      // UNRECOGNIZED.
      if (langType_ != other.langType_) return false;
      if (getOpenGlonass()
          != other.getOpenGlonass()) return false;
      if (getOpenBtnVoice()
          != other.getOpenBtnVoice()) return false;
      if (getOpenLock()
          != other.getOpenLock()) return false;
      if (getOpenNightMode()
          != other.getOpenNightMode()) return false;
      // An unset field and one set to the default instance are unequal because of this presence
      // check.
      if (hasDonotDisturb() != other.hasDonotDisturb()) return false;
      if (hasDonotDisturb()) {
        if (!getDonotDisturb()
            .equals(other.getDonotDisturb())) return false;
      }
      if (hasBackLightSet() != other.hasBackLightSet()) return false;
      if (hasBackLightSet()) {
        if (!getBackLightSet()
            .equals(other.getBackLightSet())) return false;
      }
      if (sensorType_ != other.sensorType_) return false;
      return true;
    }

    /**
     * Every scalar always contributes, via field number times 37 and value times 53. The two
     * nested fields contribute only when present. The result is cached in memoizedHashCode.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + OPEN_BT_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getOpenBt());
      hash = (37 * hash) + LANG_TYPE_FIELD_NUMBER;
      hash = (53 * hash) + langType_;
      hash = (37 * hash) + OPEN_GLONASS_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getOpenGlonass());
      hash = (37 * hash) + OPEN_BTN_VOICE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getOpenBtnVoice());
      hash = (37 * hash) + OPEN_LOCK_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getOpenLock());
      hash = (37 * hash) + OPEN_NIGHT_MODE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getOpenNightMode());
      if (hasDonotDisturb()) {
        hash = (37 * hash) + DONOT_DISTURB_FIELD_NUMBER;
        hash = (53 * hash) + getDonotDisturb().hashCode();
      }
      if (hasBackLightSet()) {
        hash = (37 * hash) + BACK_LIGHT_SET_FIELD_NUMBER;
        hash = (53 * hash) + getBackLightSet().hashCode();
      }
      hash = (37 * hash) + SENSOR_TYPE_FIELD_NUMBER;
      hash = (53 * hash) + sensorType_;
      // The unknown-field set is always empty here, so this term is the same for every instance.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Byte-based overloads go through PARSER and report bad input as
     * InvalidProtocolBufferException.
     */
    public static CommonDeviceSystemSet parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommonDeviceSystemSet parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CommonDeviceSystemSet parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CommonDeviceSystemSet parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream-based overloads read the whole stream and report failures as IOException.
     */
    public static CommonDeviceSystemSet parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CommonDeviceSystemSet parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads one length-prefixed message instead of the whole stream.
     */
    public static CommonDeviceSystemSet parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static CommonDeviceSystemSet parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static CommonDeviceSystemSet parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static CommonDeviceSystemSet parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder() takes the first branch of toBuilder, giving an empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CommonDeviceSystemSet prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance yields an empty Builder; any other message is merged into a fresh one.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Assigned in the static block below, which runs before PARSER is assigned; the no-argument
     * constructor does not use PARSER.
     */
    public static final CommonDeviceSystemSet DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CommonDeviceSystemSet();
    }

    public static CommonDeviceSystemSet getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parse creates a new message through the stream constructor.
     */
    public static final Parser<CommonDeviceSystemSet>
        PARSER = new AbstractParser<CommonDeviceSystemSet>() {
      @Override
      public CommonDeviceSystemSet parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new CommonDeviceSystemSet(input, extensionRegistry);
      }
    };

    public static Parser<CommonDeviceSystemSet> parser() {
      return PARSER;
    }

    @Override
    public Parser<CommonDeviceSystemSet> getParserForType() {
      return PARSER;
    }

    @Override
    public CommonDeviceSystemSet getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

        /**
         * Holds the nine fields until buildPartial copies them. The two nested fields each switch
         * from their plain reference to a holder on the first get...Builder call.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CommonDeviceSystemSetOrBuilder {
            /**
             * Once a holder is non-null, it owns its field and the matching plain reference stays
             * null.
             */
            public SingleFieldBuilderV3<AdvanceSettings.BackLightSet, AdvanceSettings.BackLightSet.Builder, AdvanceSettings.BackLightSetOrBuilder> backLightSetBuilder_;
            public SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> donotDisturbBuilder_;
            /**
             * The five bools start false by Java's field defaults, which the typed mergeFrom also
             * treats as not set.
             */
            public boolean openBt_;
            public boolean openBtnVoice_;
            public boolean openGlonass_;
            public boolean openLock_;
            public boolean openNightMode_;
            /**
             * Both enum ints start at 0, the same value clear and the clear methods restore.
             */
            public int langType_ = 0;
            public DeviceCommon.CommonSettingsPush donotDisturb_ = null;
            public AdvanceSettings.BackLightSet backLightSet_ = null;
            public int sensorType_ = 0;

            /**
             * No holders are created here, since maybeForceBuilderInitialization is empty.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            // Lazily switches the back light field to a nested field builder.
            private SingleFieldBuilderV3<AdvanceSettings.BackLightSet, AdvanceSettings.BackLightSet.Builder, AdvanceSettings.BackLightSetOrBuilder> getBackLightSetFieldBuilder() {
                // getBackLightSet runs while the holder is still null, so the holder starts from
                // the current value; only after that is backLightSet_ nulled.
                if (backLightSetBuilder_ == null) {
                    backLightSetBuilder_ = new SingleFieldBuilderV3<>(getBackLightSet(), getParentForChildren(), isClean());
                    backLightSet_ = null;
                }
                return backLightSetBuilder_;
            }

            /**
             * A static accessor on the Builder that returns the same descriptor as the message
             * class.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return DeviceCommonAdvanceSettings.internal_static_EP_CommonDeviceSystemSet_descriptor;
            }

            // Lazily switches the do-not-disturb field to a nested field builder.
            private SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> getDonotDisturbFieldBuilder() {
                // Same handover for field 7: the holder is seeded from the current value before
                // donotDisturb_ is cleared.
                if (donotDisturbBuilder_ == null) {
                    donotDisturbBuilder_ = new SingleFieldBuilderV3<>(getDonotDisturb(), getParentForChildren(), isClean());
                    donotDisturb_ = null;
                }
                return donotDisturbBuilder_;
            }

            /**
             * Empty, so holders are only ever created lazily.
             */
            private void maybeForceBuilderInitialization() {
            }


            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * The isInitialized check cannot fail, because it caches 1 and never 0, so build
             * returns the buildPartial result.
             */
            @Override
            public CommonDeviceSystemSet build() {
                CommonDeviceSystemSet set = buildPartial();
                if (!set.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(set);
                }
                return set;
            }

            /**
             * Scalars are copied directly. Each nested field comes from its holder's build() when
             * a holder exists, otherwise from the plain reference, which may be null.
             */
            @Override
            public CommonDeviceSystemSet buildPartial() {
                CommonDeviceSystemSet set = new CommonDeviceSystemSet(this);
                set.openBt_ = openBt_;
                set.langType_ = langType_;
                set.openGlonass_ = openGlonass_;
                set.openBtnVoice_ = openBtnVoice_;
                set.openLock_ = openLock_;
                set.openNightMode_ = openNightMode_;
                SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> donotDisturbBuilder_ = this.donotDisturbBuilder_;
                // The local copy reads the holder field once; its name shadows the instance field
                // only within this method.
                set.donotDisturb_ = donotDisturbBuilder_ == null ? donotDisturb_ : donotDisturbBuilder_.build();
                SingleFieldBuilderV3<AdvanceSettings.BackLightSet, AdvanceSettings.BackLightSet.Builder, AdvanceSettings.BackLightSetOrBuilder> backLightSetBuilder_ = this.backLightSetBuilder_;
                set.backLightSet_ = backLightSetBuilder_ == null ? backLightSet_ : backLightSetBuilder_.build();
                set.sensorType_ = sensorType_;
                onBuilt();
                return set;
            }




            /**
             * Resets all nine fields and drops both holders, so the nested fields read as unset
             * afterwards.
             */
            @Override
            public Builder clear() {
                super.clear();
                openBt_ = false;
                langType_ = 0;
                openGlonass_ = false;
                openBtnVoice_ = false;
                openLock_ = false;
                openNightMode_ = false;
                SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> donotDisturbBuilder_ = this.donotDisturbBuilder_;
                donotDisturb_ = null;
                if (donotDisturbBuilder_ != null) {
                    this.donotDisturbBuilder_ = null;
                }
                SingleFieldBuilderV3<AdvanceSettings.BackLightSet, AdvanceSettings.BackLightSet.Builder, AdvanceSettings.BackLightSetOrBuilder> backLightSetBuilder_ = this.backLightSetBuilder_;
                backLightSet_ = null;
                if (backLightSetBuilder_ != null) {
                    this.backLightSetBuilder_ = null;
                }
                sensorType_ = 0;
                return this;
            }

            /**
             * Nulls the plain reference and drops any holder. onChanged is called only when no
             * holder existed.
             */
            public Builder clearBackLightSet() {
                SingleFieldBuilderV3<AdvanceSettings.BackLightSet, AdvanceSettings.BackLightSet.Builder, AdvanceSettings.BackLightSetOrBuilder> backLightSetBuilder_ = this.backLightSetBuilder_;
                backLightSet_ = null;
                if (backLightSetBuilder_ == null) {
                    onChanged();
                } else {
                    this.backLightSetBuilder_ = null;
                }
                return this;
            }

            /**
             * Clears field 7 the same way as field 8.
             */
            public Builder clearDonotDisturb() {
                SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> donotDisturbBuilder_ = this.donotDisturbBuilder_;
                donotDisturb_ = null;
                if (donotDisturbBuilder_ == null) {
                    onChanged();
                } else {
                    this.donotDisturbBuilder_ = null;
                }
                return this;
            }


            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            /**
             * Restores the starting value 0.
             */
            public Builder clearLangType() {
                langType_ = 0;
                onChanged();
                return this;
            }


            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            /**
             * The bool clear methods each reset one flag to false, which writeTo then omits, and
             * notify the parent.
             */
            public Builder clearOpenBt() {
                openBt_ = false;
                onChanged();
                return this;
            }

            public Builder clearOpenBtnVoice() {
                openBtnVoice_ = false;
                onChanged();
                return this;
            }

            public Builder clearOpenGlonass() {
                openGlonass_ = false;
                onChanged();
                return this;
            }

            public Builder clearOpenLock() {
                openLock_ = false;
                onChanged();
                return this;
            }

            public Builder clearOpenNightMode() {
                openNightMode_ = false;
                onChanged();
                return this;
            }

            public Builder clearSensorType() {
                sensorType_ = 0;
                onChanged();
                return this;
            }



            /**
             * The result is cast back to this Builder type so callers keep the typed methods.
             */
            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }


            /**
             * The holder is checked first, since once it exists backLightSet_ is null.
             */
            @Override
            public AdvanceSettings.BackLightSet getBackLightSet() {
                SingleFieldBuilderV3<AdvanceSettings.BackLightSet, AdvanceSettings.BackLightSet.Builder, AdvanceSettings.BackLightSetOrBuilder> backLightSetBuilder_ = this.backLightSetBuilder_;
                if (backLightSetBuilder_ == null) {
                    AdvanceSettings.BackLightSet backLightSet_ = this.backLightSet_;
                    return backLightSet_ == null ? AdvanceSettings.BackLightSet.getDefaultInstance() : backLightSet_;
                }
                return backLightSetBuilder_.getMessage();
            }

            /**
             * Marks the Builder changed, then returns the holder's live nested builder, creating
             * the holder if needed.
             */
            public AdvanceSettings.BackLightSet.Builder getBackLightSetBuilder() {
                onChanged();
                return (AdvanceSettings.BackLightSet.Builder) getBackLightSetFieldBuilder().getBuilder();
            }

            /**
             * Returns a view without forcing a build.
             */
            @Override
            public AdvanceSettings.BackLightSetOrBuilder getBackLightSetOrBuilder() {
                SingleFieldBuilderV3<AdvanceSettings.BackLightSet, AdvanceSettings.BackLightSet.Builder, AdvanceSettings.BackLightSetOrBuilder> backLightSetBuilder_ = this.backLightSetBuilder_;
                if (backLightSetBuilder_ != null) {
                    return backLightSetBuilder_.getMessageOrBuilder();
                }
                AdvanceSettings.BackLightSet backLightSet_ = this.backLightSet_;
                return backLightSet_ == null ? AdvanceSettings.BackLightSet.getDefaultInstance() : backLightSet_;
            }


            @Override
            public CommonDeviceSystemSet getDefaultInstanceForType() {
                return CommonDeviceSystemSet.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return DeviceCommonAdvanceSettings.internal_static_EP_CommonDeviceSystemSet_descriptor;
            }

            @Override
            public DeviceCommon.CommonSettingsPush getDonotDisturb() {
                SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> donotDisturbBuilder_ = this.donotDisturbBuilder_;
                if (donotDisturbBuilder_ == null) {
                    DeviceCommon.CommonSettingsPush donotDisturb_ = this.donotDisturb_;
                    return donotDisturb_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : donotDisturb_;
                }
                return donotDisturbBuilder_.getMessage();
            }

            public DeviceCommon.CommonSettingsPush.Builder getDonotDisturbBuilder() {
                onChanged();
                return (DeviceCommon.CommonSettingsPush.Builder) getDonotDisturbFieldBuilder().getBuilder();
            }

            @Override
            public DeviceCommon.CommonSettingsPushOrBuilder getDonotDisturbOrBuilder() {
                SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> donotDisturbBuilder_ = this.donotDisturbBuilder_;
                if (donotDisturbBuilder_ != null) {
                    return donotDisturbBuilder_.getMessageOrBuilder();
                }
                DeviceCommon.CommonSettingsPush donotDisturb_ = this.donotDisturb_;
                return donotDisturb_ == null ? DeviceCommon.CommonSettingsPush.getDefaultInstance() : donotDisturb_;
            }

            /**
             * Maps an unknown number to UNRECOGNIZED, the same way as the message class.
             */
            @Override
            public AdvanceSettings.LangType getLangType() {
                AdvanceSettings.LangType type = AdvanceSettings.LangType.valueOf(langType_);
                return type == null ? AdvanceSettings.LangType.UNRECOGNIZED : type;
            }

            @Override
            public int getLangTypeValue() {
                return langType_;
            }

            @Override
            public boolean getOpenBt() {
                return openBt_;
            }

            @Override
            public boolean getOpenBtnVoice() {
                return openBtnVoice_;
            }

            @Override
            public boolean getOpenGlonass() {
                return openGlonass_;
            }

            @Override
            public boolean getOpenLock() {
                return openLock_;
            }

            @Override
            public boolean getOpenNightMode() {
                return openNightMode_;
            }

            /**
             * Maps the raw sensor number, with unknown values reading as UNRECOGNIZED.
             */
            @Override
            public AdvanceSettings.SensorType getSensorType() {
                AdvanceSettings.SensorType type = AdvanceSettings.SensorType.valueOf(sensorType_);
                return type == null ? AdvanceSettings.SensorType.UNRECOGNIZED : type;
            }

            @Override
            public int getSensorTypeValue() {
                return sensorType_;
            }

            /**
             * True when a holder exists or the plain reference is non-null.
             */
            @Override
            public boolean hasBackLightSet() {
                return backLightSetBuilder_ != null || backLightSet_ != null;
            }

            @Override
            public boolean hasDonotDisturb() {
                return donotDisturbBuilder_ != null || donotDisturb_ != null;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable accessorTable = DeviceCommonAdvanceSettings.internal_static_EP_CommonDeviceSystemSet_fieldAccessorTable;
                accessorTable.ensureFieldAccessorsInitialized(CommonDeviceSystemSet.class, Builder.class);
                return accessorTable;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Without a holder, the first merge stores set as it is. A later merge combines the
             * two through BackLightSet's builder merge and buildPartial. With a holder, set is
             * merged into it.
             */
            public Builder mergeBackLightSet(AdvanceSettings.BackLightSet set) {
                SingleFieldBuilderV3<AdvanceSettings.BackLightSet, AdvanceSettings.BackLightSet.Builder, AdvanceSettings.BackLightSetOrBuilder> backLightSetBuilder_ = this.backLightSetBuilder_;
                if (backLightSetBuilder_ == null) {
                    AdvanceSettings.BackLightSet backLightSet_ = this.backLightSet_;
                    this.backLightSet_ = backLightSet_ != null
                            ? AdvanceSettings.BackLightSet.newBuilder(backLightSet_).mergeFrom(set).buildPartial() : set;
                    onChanged();
                } else {
                    backLightSetBuilder_.mergeFrom(set);
                }
                return this;
            }

            public Builder mergeDonotDisturb(DeviceCommon.CommonSettingsPush push) {
                SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> donotDisturbBuilder_ = this.donotDisturbBuilder_;
                // With no current value, push is stored directly. With one, the combination comes
                // from TextHelper.mergeSettingsPush, not from a CommonSettingsPush builder as
                // the back light field does.
                if (donotDisturbBuilder_ == null) {
                    DeviceCommon.CommonSettingsPush donotDisturb_ = this.donotDisturb_;
                    this.donotDisturb_ = donotDisturb_ != null ? TextHelper.mergeSettingsPush(donotDisturb_, push) : push;
                    onChanged();
                } else {
                    // Once a holder exists, push is merged into it instead of the plain reference.
                    donotDisturbBuilder_.mergeFrom(push);
                }
                return this;
            }



            /**
             * A CommonDeviceSystemSet goes to the typed merge; other messages use the superclass's
             * descriptor-driven merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof CommonDeviceSystemSet) {
                    return mergeFrom((CommonDeviceSystemSet) other);
                }
                super.mergeFrom(other);
                return this;
            }

            // Parses a message from the stream and merges it; on a parse error the partly read message is merged before rethrowing.
            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                // The outer try hands every throwable to rethrow$. That lets the IOException from
                // unwrapIOException reach the caller even though this signature declares none.
                try {
                    CommonDeviceSystemSet set = null;
                    CommonDeviceSystemSet parsedSet;
                    try {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            // Parsing produces a separate message; this Builder changes only in
                            // the merges below.
                            parsedSet = (CommonDeviceSystemSet) CommonDeviceSystemSet.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException exception) {
                            // Keeps the partial message, so the catch below can merge the fields
                            // read before the failure.
                            set = (CommonDeviceSystemSet) exception.getUnfinishedMessage();
                            throw exception.unwrapIOException();
                        }
                    } catch (Throwable thrown) {
                        // set is null when the failure was not a parse error, so nothing is merged
                        // in that case.
                        if (set != null) {
                            mergeFrom(set);
                        }
                        throw thrown;
                    }
                    // Reached only after a successful parse, so the whole message is merged.
                    if (parsedSet != null) {
                        mergeFrom(parsedSet);
                    }
                    return this;
                } catch (Throwable undeclared) {
                    // Passes the throwable on unchanged, checked or not.
                    throw rethrow$(undeclared);
                }
            }

            /**
             * Copies only non-default values. Bools are copied when true, enums when non-zero, and
             * nested fields are merged when present. For example, merging openBt false and
             * langType 4 into a Builder with openBt true and langType 1 leaves openBt true and
             * sets langType to 4.
             */
            public Builder mergeFrom(CommonDeviceSystemSet set) {
                if (set == CommonDeviceSystemSet.getDefaultInstance()) {
                    return this;
                }
                // A false in set cannot clear a true here, since false counts as absent.
                if (set.getOpenBt()) {
                    setOpenBt(set.getOpenBt());
                }
                // The raw number is copied, so an unrecognized value carries over.
                if (set.langType_ != 0) {
                    setLangTypeValue(set.getLangTypeValue());
                }
                if (set.getOpenGlonass()) {
                    setOpenGlonass(set.getOpenGlonass());
                }
                if (set.getOpenBtnVoice()) {
                    setOpenBtnVoice(set.getOpenBtnVoice());
                }
                if (set.getOpenLock()) {
                    setOpenLock(set.getOpenLock());
                }
                if (set.getOpenNightMode()) {
                    setOpenNightMode(set.getOpenNightMode());
                }
                if (set.hasDonotDisturb()) {
                    mergeDonotDisturb(set.getDonotDisturb());
                }
                if (set.hasBackLightSet()) {
                    mergeBackLightSet(set.getBackLightSet());
                }
                if (set.sensorType_ != 0) {
                    setSensorTypeValue(set.getSensorTypeValue());
                }
                // Called once, after all fields are merged.
                onChanged();
                return this;
            }


            /**
             * Drops the argument, so unknown fields never enter a built message.
             */
            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            /**
             * Builds the passed builder before choosing a path, so a failing build leaves this
             * Builder unchanged.
             */
            public Builder setBackLightSet(AdvanceSettings.BackLightSet.Builder builder) {
                SingleFieldBuilderV3<AdvanceSettings.BackLightSet, AdvanceSettings.BackLightSet.Builder, AdvanceSettings.BackLightSetOrBuilder> backLightSetBuilder_ = this.backLightSetBuilder_;
                AdvanceSettings.BackLightSet set = builder.build();
                if (backLightSetBuilder_ == null) {
                    backLightSet_ = set;
                    onChanged();
                } else {
                    backLightSetBuilder_.setMessage(set);
                }
                return this;
            }

            /**
             * The parameter shadows the field. On the plain path, throw null raises
             * NullPointerException; with a holder, the value goes to setMessage.
             */
            public Builder setBackLightSet(AdvanceSettings.BackLightSet backLightSet_) {
                SingleFieldBuilderV3<AdvanceSettings.BackLightSet, AdvanceSettings.BackLightSet.Builder, AdvanceSettings.BackLightSetOrBuilder> backLightSetBuilder_ = this.backLightSetBuilder_;
                if (backLightSetBuilder_ == null) {
                    if (backLightSet_ == null) {
                        // throw null raises a NullPointerException, so a null never gets stored in
                        // the plain reference.
                        throw null;
                    }
                    this.backLightSet_ = backLightSet_;
                    onChanged();
                } else {
                    backLightSetBuilder_.setMessage(backLightSet_);
                }
                return this;
            }

            /**
             * Snapshots builder with build() before storing it; later edits to that builder are
             * not seen here.
             */
            public Builder setDonotDisturb(DeviceCommon.CommonSettingsPush.Builder builder) {
                SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> donotDisturbBuilder_ = this.donotDisturbBuilder_;
                DeviceCommon.CommonSettingsPush push = builder.build();
                if (donotDisturbBuilder_ == null) {
                    donotDisturb_ = push;
                    onChanged();
                } else {
                    donotDisturbBuilder_.setMessage(push);
                }
                return this;
            }

            /**
             * Replaces field 7 without merging. A null is rejected only on the plain path.
             */
            public Builder setDonotDisturb(DeviceCommon.CommonSettingsPush donotDisturb_) {
                SingleFieldBuilderV3<DeviceCommon.CommonSettingsPush, DeviceCommon.CommonSettingsPush.Builder, DeviceCommon.CommonSettingsPushOrBuilder> donotDisturbBuilder_ = this.donotDisturbBuilder_;
                if (donotDisturbBuilder_ == null) {
                    if (donotDisturb_ == null) {
                        throw null;
                    }
                    this.donotDisturb_ = donotDisturb_;
                    onChanged();
                } else {
                    donotDisturbBuilder_.setMessage(donotDisturb_);
                }
                return this;
            }


            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            /**
             * A null type raises NullPointerException through throw null; otherwise the constant's
             * number is stored.
             */
            public Builder setLangType(AdvanceSettings.LangType type) {
                if (type == null) {
                    throw null;
                }
                langType_ = type.getNumber();
                onChanged();
                return this;
            }

            /**
             * Stores any int unchecked. For example, 42 is kept and read back as UNRECOGNIZED if
             * no constant has that number.
             */
            public Builder setLangTypeValue(int langType_) {
                this.langType_ = langType_;
                onChanged();
                return this;
            }

            /**
             * Setting false has the same effect on output as clearing, since writeTo omits false.
             */
            public Builder setOpenBt(boolean openBt_) {
                this.openBt_ = openBt_;
                onChanged();
                return this;
            }

            public Builder setOpenBtnVoice(boolean openBtnVoice_) {
                this.openBtnVoice_ = openBtnVoice_;
                onChanged();
                return this;
            }

            public Builder setOpenGlonass(boolean openGlonass_) {
                this.openGlonass_ = openGlonass_;
                onChanged();
                return this;
            }

            public Builder setOpenLock(boolean openLock_) {
                this.openLock_ = openLock_;
                onChanged();
                return this;
            }

            public Builder setOpenNightMode(boolean openNightMode_) {
                this.openNightMode_ = openNightMode_;
                onChanged();
                return this;
            }


            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            /**
             * Rejects null, then stores the constant's wire number.
             */
            public Builder setSensorType(AdvanceSettings.SensorType type) {
                if (type == null) {
                    throw null;
                }
                sensorType_ = type.getNumber();
                onChanged();
                return this;
            }

            /**
             * Stores the raw number without checking it against SensorType.
             */
            public Builder setSensorTypeValue(int sensorType_) {
                this.sensorType_ = sensorType_;
                onChanged();
                return this;
            }

            /**
             * Ignores the argument, in line with getUnknownFields always returning the empty set.
             */
            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return this;
            }

            // Rethrows any throwable unchecked.
            private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
  }

}
